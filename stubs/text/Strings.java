// Stands for an R8 outline of new StringBuilder().append(s) (no library behind it); a null s appends "null".
package text;

public final class Strings {
    private Strings() {
    }

    public static StringBuilder builderOf(String s) {
        return new StringBuilder().append(s);
    }
}
