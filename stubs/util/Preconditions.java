// Stands for kotlin.jvm.internal.Intrinsics under the shrunk name util.Preconditions; hands on to
// runtime.Preconditions (which hands on to the served Intrinsics): its static checks are inherited.
package util;

public final class Preconditions extends runtime.Preconditions {
    private Preconditions() {
    }
}
