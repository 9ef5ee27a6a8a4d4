// Stands for kotlin.jvm.internal.DefaultConstructorMarker (final in the stdlib): a parameter type that
// only ever receives null.
package intrinsics;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }
}
