/*
 * Starts billing from the view model's scope. Launching it creates a copy bound to the new
 * continuation. That copy passes the activity and an ActivityCallback to googleBillUtil.initGoogle
 * once, then finishes without suspending.
 */
package viewmodel;

import app.viewmodel.BluetoothViewModel;

import com.braremex.finder.ui.MainActivity;

import listeners.ActivityCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Launched on the view model's scope when MainActivity is created: billing setup starts, and
 * the callback hears when the product details have loaded.
 */
public final class ViewModelCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BluetoothViewModel viewModel;
    public final MainActivity activity;
    public final ActivityCallback callback;

    public ViewModelCollector(BluetoothViewModel viewModel, MainActivity activity, ActivityCallback callback, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each launch gets its own instance with the same view model, activity and callback.
        return new ViewModelCollector(this.viewModel, this.activity, this.callback, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ViewModelCollector) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed resume result is rethrown before billing is touched.
        ResultKt.throwOnFailure(obj);
        this.viewModel.googleBillUtil.initGoogle(this.activity, this.callback);
        return Unit.INSTANCE;
    }
}
