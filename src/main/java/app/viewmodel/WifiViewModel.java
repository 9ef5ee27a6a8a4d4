package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import app.adapter.BaseViewModel;

import com.braremex.finder.util.PreferenceDataUtil;
import com.braremex.finder.util.ScanningWifiUtil;

/**
 * events3 and wifiListSource are the same objects as eventChannel3 and wifiListState. progress is
 * the count ProgressUpdater divides by its total.
 */
public final class WifiViewModel extends BaseViewModel {
    public final q3.b_2 eventChannel3;
    public final q3.b_2 events3;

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

        M3.h_2.e(mPreferenceUtil, "mPreferenceUtil");
        M3.h_2.e(scanningUtil, "scanningUtil");
        this.scanningUtil = scanningUtil;
        this.eventChannel3 = new q3.b_2();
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
        selectedSsid.i("None");
        connected.i(Boolean.FALSE);
        isScanning.i(Boolean.FALSE);
        hasError.i(Boolean.FALSE);
        currentSsid.i("None");
        count.i(0);
    }

    /**
     * Setting isScanning false keeps ProgressUpdater looping until ResetStateJob sets it true.
     * SCANNING is sent on eventChannel3 afterwards.
     */
    public final void startScan() {
        this.connected.i(true);
        this.isScanning.i(false);
        eventChannel3.g(ScanState.SCANNING);
    }
}
