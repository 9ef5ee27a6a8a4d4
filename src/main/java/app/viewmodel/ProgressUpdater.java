/*
 * A coroutine body that busy-polls the WifiViewModel during a scan and publishes progress as a
 * whole percentage. It never suspends: it loops on the calling thread until isScanning reads true,
 * which ResetStateJob sets when the sweep ends. Whenever more than 500 ms have passed since timer,
 * it resets timer and posts the share of probes done out of total.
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

public final class ProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WifiViewModel viewModel;
    public final Ref.LongRef timer;
    public final int total;

    public ProgressUpdater(WifiViewModel wifiViewModel, Ref.LongRef timer, int total, Continuation cont) {
        super(2, cont);
        this.viewModel = wifiViewModel;
        this.timer = timer;
        this.total = total;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ProgressUpdater(this.viewModel, this.timer, this.total, completion);
    }

    @Override
    public final Object invoke(Object object, Object continuation) {
        return ((ProgressUpdater) create((CoroutineScope) object, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // 每 500ms 更新一次进度，直到 isScanning 为 true
        while (true) {
            Object value = this.viewModel.isScanning.getValue();
            Intrinsics.checkNotNull(value);
            if (((Boolean) value).booleanValue()) {
                return Unit.INSTANCE;
            }
            if (System.currentTimeMillis() - this.timer.element > 500) {
                this.timer.element = System.currentTimeMillis();
                // progress is raised by the probe threads, so for example 37 of 254 probes gives
                // 14.57, which is posted as 14.
                float progress = (float) 100 * this.viewModel.progress / this.total;
                // Capped below 100 so that only the end of the scan shows 100, and 99.99 then
                // truncates to 99.
                if (progress >= 100.0f) {
                    progress = 99.99f;
                }
                this.viewModel.progressPercent.postValue((int) progress);
            }
        }
    }
}
