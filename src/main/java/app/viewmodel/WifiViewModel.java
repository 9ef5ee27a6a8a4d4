package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import app.adapter.BaseViewModel;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.util.NetData;
import com.braremex.finder.util.PreferenceDataUtil;
import com.braremex.finder.util.ScanningWifiUtil;


import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import event.SingleLiveEvent;

/**
 * events3 and wifiListSource are the same objects as eventChannel3 and wifiListState. progress is
 * the count ProgressUpdater divides by its total.
 */
public final class WifiViewModel extends BaseViewModel {
    public final SingleLiveEvent eventChannel3;
    public final SingleLiveEvent events3;

    public int progress;
    public final ScanningWifiUtil scanningUtil;

    public final MutableLiveData selectedSsid;
    public final MutableLiveData scanning;
    public final MutableLiveData connected;
    public final MutableLiveData count;
    public final MutableLiveData currentSsid;
    public final MutableLiveData progressPercent;
    public final MutableLiveData isScanning;
    public final MutableLiveData hasError;
    public final MutableLiveData wifiListState;
    public final MutableLiveData wifiListSource;

    public WifiViewModel(PreferenceDataUtil mPreferenceUtil, ScanningWifiUtil scanningUtil) {
        super();

        Intrinsics.checkNotNullParameter(mPreferenceUtil, "mPreferenceUtil");
        Intrinsics.checkNotNullParameter(scanningUtil, "scanningUtil");
        this.scanningUtil = scanningUtil;
        this.eventChannel3 = new SingleLiveEvent();
        this.events3 = eventChannel3;
        this.selectedSsid = new MutableLiveData();
        this.scanning = new MutableLiveData();
        this.connected = new MutableLiveData();
        this.count = new MutableLiveData();
        this.currentSsid = new MutableLiveData();
        this.progressPercent = new MutableLiveData();
        this.isScanning = new MutableLiveData();
        this.hasError = new MutableLiveData();
        this.wifiListState = new MutableLiveData();
        this.wifiListSource = wifiListState;

        // count starts at 0 because LogIpJob reads and increments it. progressPercent, scanning
        // and wifiListState start unset.
        selectedSsid.setValue("None");
        connected.setValue(Boolean.FALSE);
        isScanning.setValue(Boolean.FALSE);
        hasError.setValue(Boolean.FALSE);
        currentSsid.setValue("None");
        count.setValue(0);
    }

    /**
     * Setting isScanning false keeps ProgressUpdater looping until ResetStateJob sets it true.
     * SCANNING is sent on eventChannel3 afterwards.
     */
    public final void startScan() {
        this.connected.setValue(true);
        this.isScanning.setValue(false);
        eventChannel3.postValue(ScanState.SCANNING);
    }

    /**
     * Runs ProgressUpdater on the calling background thread: it publishes the sweep's percentage
     * until ResetStateJob ends the scan. startTime is when the sweep began.
     */
    public final void progressUpdater(int total, long startTime) {
        Ref.LongRef timer = new Ref.LongRef();
        timer.element = startTime;
        new ProgressUpdater(this, timer, total, null).invokeSuspend(Unit.INSTANCE);
        // A percentage posted just before the scan ended must not replace the final 100.
        progressPercent.postValue(100);
    }

    /**
     * Probes the addresses low .. low + 40n + m - 1 on the calling background thread, 40 at a
     * time, each with ScanningWifiUtil. Every probe raises progress; every host that answers goes
     * into list and raises count (LogIpJob). After the last one ResetStateJob ends the scan.
     */
    public final void ipLoop(long low, int n, int m, ArrayList<WifiData> list) {
        ExecutorService pool = Executors.newFixedThreadPool(40);
        try {
            for (int chunk = 0; chunk <= n; chunk++) {
                int size = chunk < n ? 40 : m;
                ArrayList<Callable<Object>> probes = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String ip = NetData.getIpFromUnsignedLong(low + 40L * chunk + i);
                    probes.add(() -> {
                        probe(ip, list);
                        return null;
                    });
                }
                pool.invokeAll(probes);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            pool.shutdown();
        }
        onMain(new ResetStateJob(this, list, null));
    }

    private void probe(String ip, ArrayList<WifiData> list) {
        WifiData data = scanningUtil.probe(ip);
        synchronized (this) {
            progress++;
        }
        if (data != null) {
            synchronized (list) {
                list.add(data);
            }
            Ref.ObjectRef found = new Ref.ObjectRef();
            found.element = data;
            onMain(new LogIpJob(this, found, null));
        }
    }

    /**
     * Launches the job on the main thread, in posting order. Not on viewModelScope: once this view
     * model is cleared that scope runs nothing, and without ResetStateJob ProgressUpdater would
     * never stop.
     */
    private static void onMain(Function2 job) {
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, job);
    }
}
