// Stands for an R8 string-concatenation outline: b(s) = new StringBuilder().append(s).
package q;

public final class e_2 {
    private e_2() {
    }

    public static StringBuilder b(String s) {
        return new StringBuilder().append(s);
    }
}
