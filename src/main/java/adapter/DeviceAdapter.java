/*
 * Gives the scan page's device rows their layout and fills each row's binding. The adapter goes
 * into variable 4, so the row's click reaches the callback given at construction, and the item
 * goes into variable 1.
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;

import base.BluetoothCallback;

import presenter.DevicePresenter;

import com.braremex.finder.R;

/**
 * The scan page's device rows (adapter_bluetooth), each bound to its BlueData with this adapter
 * as presenter.
 */
public class DeviceAdapter extends DevicePresenter {
    /**
     * The click callback is passed unchanged to DevicePresenter.
     */
    public DeviceAdapter(BluetoothCallback clickCallback) {
        super(clickCallback);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_bluetooth;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, BindingViewHolder holder) {
        binding.setVariable(4, this);
        binding.setVariable(1, item);
        // Runs the pending bindings at once, so a recycled row shows its new device before it is
        // drawn instead of on the next frame.
        binding.executePendingBindings();
    }
}
