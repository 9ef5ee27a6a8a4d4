/*
 * A CallbackTask that accepts only an ActivityCallback, so it runs that callback once on the scope
 * it is launched in.
 */
package viewmodel;

import listeners.ActivityCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Launched on the view model's scope when the walkthrough ends; CallbackTask's body runs the
 * callback.
 */
public final class AdvanceCollector extends CallbackTask {
    public AdvanceCollector(ActivityCallback callback, Continuation cont) {
        super(callback, cont);
    }
}
