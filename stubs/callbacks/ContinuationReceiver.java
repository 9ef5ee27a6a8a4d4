// Stands for androidx.core.os.ContinuationOutcomeReceiver (what Continuation.asOutcomeReceiver() returns;
// androidx.core is served only as an AAR): an android.os.OutcomeReceiver that resumes the served
// kotlin Continuation once, with the result or with the error as a failure.
package callbacks;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

public class ContinuationReceiver<R, E extends Throwable> extends AtomicBoolean implements OutcomeReceiver<R, E> {
    private final Continuation<? super R> continuation;

    public ContinuationReceiver(Continuation<? super R> continuation) {
        super(false);
        this.continuation = continuation;
    }

    @Override
    public void onResult(R result) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(result);
        }
    }

    @Override
    public void onError(E error) {
        if (compareAndSet(false, true)) {
            continuation.resumeWith(ResultKt.createFailure(error));
        }
    }
}
