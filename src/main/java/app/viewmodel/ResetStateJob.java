package app.viewmodel;

import V3.t_2;

import java.util.List;

import kotlin.Unit;

public final class ResetStateJob extends F3.f implements L3.p_2 {
    public final WifiViewModel viewModel;
    public final List wifiList;

    public ResetStateJob(WifiViewModel wifiViewModel, List list, D3.d_2 cont) {
        super(2, cont);
        this.viewModel = wifiViewModel;
        this.wifiList = list;
    }

    @Override
    public final D3.d_2 a(Object obj, D3.d_2 completion) {
        return new ResetStateJob(this.viewModel, this.wifiList, completion);
    }

    @Override
    public final Object e(Object object, Object continuation) {
        return ((ResetStateJob) a((t_2) object, (D3.d_2) continuation)).c(Unit.INSTANCE);
    }

    /**
     * Ends a scan. Setting isScanning true is what stops ProgressUpdater's loop. Progress is
     * forced to 100, and wifiList is published through wifiListState.
     */
    @Override
    public final Object c(Object obj) {
        a.a_2.y(obj);
        WifiViewModel wifiViewModel = this.viewModel;
        wifiViewModel.isScanning.i(Boolean.TRUE);
        wifiViewModel.connected.i(Boolean.FALSE);
        wifiViewModel.progressPercent.i(100);
        wifiViewModel.wifiListState.g(this.wifiList);
        return Unit.INSTANCE;
    }
}
