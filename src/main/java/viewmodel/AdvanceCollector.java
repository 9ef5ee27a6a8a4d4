package viewmodel;

import listeners.ActivityCallback;

import kotlin.Unit;

/**
 * Launched on the view model's scope when the walkthrough ends; CallbackTask's body runs the
 * callback.
 */
public final class AdvanceCollector extends CallbackTask {
    public AdvanceCollector(ActivityCallback callback, D3.d_2 cont) {
        super(callback, cont);
    }
}
