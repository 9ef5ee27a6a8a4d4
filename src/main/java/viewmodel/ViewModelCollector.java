package viewmodel;

import V3.t_2;

import app.viewmodel.BluetoothViewModel;

import com.braremex.finder.ui.MainActivity;

import listeners.ActivityCallback;

import kotlin.Unit;

/**
 * Launched on the view model's scope when MainActivity is created: billing setup starts, and
 * the callback hears when the product details have loaded.
 */
public final class ViewModelCollector extends F3.f implements L3.p_2 {
    public final BluetoothViewModel viewModel;
    public final MainActivity activity;
    public final ActivityCallback callback;

    public ViewModelCollector(BluetoothViewModel viewModel, MainActivity activity, ActivityCallback callback, D3.d_2 cont) {
        super(2, cont);
        this.viewModel = viewModel;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new ViewModelCollector(this.viewModel, this.activity, this.callback, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((ViewModelCollector) a((t_2) object, (D3.d_2) continuation)).c(Unit.INSTANCE);
    }

    @Override
    public final Object c(Object obj) {
        a.a_2.y(obj);
        this.viewModel.googleBillUtil.initGoogle(this.activity, this.callback);
        return Unit.INSTANCE;
    }
}
