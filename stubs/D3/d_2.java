// Stands for kotlin.coroutines.Continuation under the shrunk name D3.d_2; it is the served
// Continuation<Object>. of() views any other Continuation (a kotlinx completion) as a d_2 by forwarding.
package D3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface d_2 extends Continuation<Object> {

    static d_2 of(Continuation<?> completion) {
        if (completion == null || completion instanceof d_2) {
            return (d_2) completion;
        }
        return new Forwarding(completion);
    }

    /** Forwards context and resumption to the wrapped continuation. */
    final class Forwarding implements d_2 {
        private final Continuation<Object> target;

        @SuppressWarnings("unchecked")
        Forwarding(Continuation<?> target) {
            this.target = (Continuation<Object>) target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
