/*
 * Declares the binding type for the bluetooth_wifi_fragment layout: a LottieAnimationView, a
 * LinearLayout row, and a WifiViewModel that subclasses set through setVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WifiViewModel;
import com.airbnb.lottie.LottieAnimationView;
import com.braremex.finder.R;

public abstract class LottieLinearBinding extends ViewDataBinding {
    public static final int NONE;
    public WifiViewModel viewModel;
    public final LottieAnimationView lottieView;
    public final LinearLayout rootRow;

    static {
        NONE = 0;
    }

    public LottieLinearBinding(View view, LottieAnimationView lottieView, LinearLayout rootRow) {
        // The 6 reserves six observer slots for the subclass's LiveData registrations.
        super(null, view, 6);
        this.lottieView = lottieView;
        this.rootRow = rootRow;
    }

    public static LottieLinearBinding inflate(LayoutInflater inflater) {
        // Inflates without a parent and without attaching. The cast requires that layout's
        // generated binding to extend this class.
        return (LottieLinearBinding) DataBindingUtil.inflate(inflater, R.layout.bluetooth_wifi_fragment, null, false);
    }

    public WifiViewModel getVm() {
        return viewModel;
    }

    public abstract void setVm(WifiViewModel vm);
}
