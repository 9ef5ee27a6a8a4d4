// Stands for kotlin.jvm.internal.Intrinsics under the shrunk name intrinsics.Preconditions; hands on to
// runtime.Preconditions (which hands on to the served Intrinsics): its static checks are inherited.
package intrinsics;

public final class Preconditions extends runtime.Preconditions {
    private Preconditions() {
    }
}
