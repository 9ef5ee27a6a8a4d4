// Stands for kotlin.LazyThreadSafetyMode (final, so it can't be reused); real() hands each constant
// on to the served enum constant of the same name.
package lazy;

public enum LazyThreadSafetyMode {
    SYNCHRONIZED;

    public kotlin.LazyThreadSafetyMode real() {
        return kotlin.LazyThreadSafetyMode.valueOf(name());
    }
}
