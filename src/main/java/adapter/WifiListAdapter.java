/*
 * Supplies the found-host row layout and binds each row to this presenter and to its WifiData. The
 * click function given at construction gets the tapped row's WifiData.
 */
package adapter;

import androidx.databinding.ViewDataBinding;

import app.adapter.BindingViewHolder;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import presenter.WifiPresenter;

/**
 * The found hosts' rows (adapter_wifi), each bound to its WifiData with this adapter as presenter.
 */
public class WifiListAdapter extends WifiPresenter {
    /**
     * onItemClick is passed unchanged to WifiPresenter.
     */
    public WifiListAdapter(Function1<? super WifiData, Unit> onItemClick) {
        super(onItemClick);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_wifi;
    }

    @Override
    public void bind(ViewDataBinding binding, Object item, BindingViewHolder holder) {
        binding.setVariable(4, this);
        binding.setVariable(1, item);
        // Runs the pending bindings at once, so a reused row never shows the previous host's data
        // for a frame.
        binding.executePendingBindings();
    }
}
