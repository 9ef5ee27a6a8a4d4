// Stands for kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED(); holds the served marker
// object itself, so == comparisons with kotlinx results hold.
package suspension;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class CoroutineState {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private CoroutineState() {
    }
}
