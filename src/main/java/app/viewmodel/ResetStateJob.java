/*
 * A coroutine body that ends a Wi-Fi sweep on the main thread. It sets isScanning true, which
 * stops ProgressUpdater's loop, then clears connected, forces progressPercent to 100 and publishes
 * the collected list.
 */
package app.viewmodel;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ResetStateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiViewModel viewModel;
    public final List wifiList;

    public ResetStateJob(WifiViewModel wifiViewModel, List list, Continuation cont) {
        super(2, cont);
        this.viewModel = wifiViewModel;
        this.wifiList = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ResetStateJob(this.viewModel, this.wifiList, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ResetStateJob) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WifiViewModel wifiViewModel = this.viewModel;
        // setValue needs the main thread, which is why this runs as a launched job rather than on
        // the probe threads.
        wifiViewModel.isScanning.setValue(Boolean.TRUE);
        wifiViewModel.connected.setValue(Boolean.FALSE);
        wifiViewModel.progressPercent.setValue(100);
        // The list is posted, so observers receive it after the values set above, and they get the
        // same list object the probes filled.
        wifiViewModel.wifiListState.postValue(this.wifiList);
        return Unit.INSTANCE;
    }
}
