package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import V3.t_2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.braremex.finder.data.WifiData;

public final class LogIpJob extends F3.f implements L3.p_2 {
    public final WifiViewModel viewModel;
    public final M3.n wifiData;

    public LogIpJob(WifiViewModel wifiViewModel, M3.n wifiData, D3.d_2 cont) {
        super(2, cont);
        this.viewModel = wifiViewModel;
        this.wifiData = wifiData;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new LogIpJob(this.viewModel, this.wifiData, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((LogIpJob) a((t_2) object, (D3.d_2) continuation)).c(Unit.INSTANCE);
    }

    /**
     * Adds one to count, then logs the IP address of the WifiData in wifiData.a at error level
     * under "TAG". A null address is logged as an empty string.
     */
    @Override
    public final Object c(Object obj) {
        a.a_2.y(obj);
        MutableLiveData countData = this.viewModel.count;
        Object value = countData.d();
        Intrinsics.checkNotNull(value);
        // count must already hold a number; WifiViewModel starts it at 0.
        countData.i(Integer.valueOf(((Number) value).intValue() + 1));
        WifiData data = (WifiData) this.wifiData.a;
        String ipAddress = data.getIpAddress();
        if (ipAddress == null) {
            ipAddress = "";
        }
        Log.e("TAG", ipAddress);
        return Unit.INSTANCE;
    }
}
