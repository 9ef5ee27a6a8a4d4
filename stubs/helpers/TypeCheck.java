// Stands for R8's synthetic throwCCEIfNotNull: what is left of a cast to a class that is never created.
package helpers;

public final class TypeCheck {
    private TypeCheck() {
    }

    public static void verify(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }
}
