// Stands for an R8 string-concatenation outline: b(s) = new StringBuilder().append(s); hands on to
// text.Strings.builderOf.
package q;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String s) {
        return text.Strings.builderOf(s);
    }
}
