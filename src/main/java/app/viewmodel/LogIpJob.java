/*
 * A coroutine body that records one reachable host found by the scan by raising the view model's
 * count and logging the host's address. WifiViewModel launches one of these per host on the main
 * dispatcher, which is what allows setValue on count. The WifiData travels in a Ref.ObjectRef
 * whose element is set before launch.
 */
package app.viewmodel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.braremex.finder.data.WifiData;

public final class LogIpJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiViewModel viewModel;
    public final Ref.ObjectRef wifiData;

    public LogIpJob(WifiViewModel wifiViewModel, Ref.ObjectRef wifiData, Continuation cont) {
        super(2, cont);
        this.viewModel = wifiViewModel;
        this.wifiData = wifiData;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new LogIpJob(this.viewModel, this.wifiData, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        // Builds a new instance through create with the given continuation and runs its body at
        // once.
        return ((LogIpJob) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Adds one to count, then logs the IP address of the WifiData in wifiData.element at error level
     * under "TAG". A null address is logged as an empty string.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableLiveData countData = this.viewModel.count;
        Object value = countData.getValue();
        Intrinsics.checkNotNull(value);
        // This read-modify-write stays consistent because the main dispatcher runs these jobs one
        // at a time, so for example a count of 4 becomes 5.
        countData.setValue(Integer.valueOf(((Number) value).intValue() + 1));
        // Assumes element was set to a WifiData before launch, so a null element throws here.
        WifiData data = (WifiData) this.wifiData.element;
        String ipAddress = data.getIpAddress();
        if (ipAddress == null) {
            ipAddress = "";
        }
        Log.e("TAG", ipAddress);
        return Unit.INSTANCE;
    }
}
