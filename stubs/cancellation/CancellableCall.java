// Stands for kotlinx.coroutines.CancellableContinuationImpl (what suspendCancellableCoroutine builds);
// hands on to the served class. The constructor takes (resumeMode, delegate), the reverse of the real order.
package cancellation;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableCall extends CancellableContinuationImpl<Object> {
    @SuppressWarnings("unchecked")
    public CancellableCall(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }
}
