// Stands for an R8 outline of string concatenation (no library behind it): concat(value, prefix) = prefix + value.
package text;

public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(Object value, String prefix) {
        return prefix + value;
    }
}
