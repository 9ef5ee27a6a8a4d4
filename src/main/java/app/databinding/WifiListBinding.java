/*
 * Abstract binding for a screen holding a LinearLayout container and a RecyclerView, with a
 * BluetoothWifiListFragment as its one variable, exposed as vm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.braremex.finder.fragment.BluetoothWifiListFragment;
import com.braremex.finder.R;

public abstract class WifiListBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final LinearLayout container;
    public BluetoothWifiListFragment fragment;
    public final RecyclerView recycler;

    static {
        DEFAULT_VALUE = 0;
    }

    public WifiListBinding(View rootView, LinearLayout container, RecyclerView recycler) {
        super(null, rootView, 0);
        this.container = container;
        this.recycler = recycler;
    }

    public static WifiListBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller adds the root view
        // itself.
        return (WifiListBinding) DataBindingUtil.inflate(inflater, R.layout.bluetooth_wifi_list_fragment, null, false);
    }

    public BluetoothWifiListFragment getVm() {
        return fragment;
    }

    public void setVm(BluetoothWifiListFragment vm) {
        // The stored fragment also becomes the target of the concrete subclass's click handlers;
        // property id 4 is announced and a rebind is requested.
        fragment = vm;
        notifyPropertyChanged(4);
        requestRebind();
    }
}
