/*
 * Holds the Bluetooth device list and a toggle flag as LiveData for the UI. addDevice copies the
 * current list, drops a device whose MAC is already present, sorts the rest with SignalComparator
 * and publishes the new list, so observers get a new list object rather than a mutated one.
 * toggleSecond flips secondEnabled and posts FoundState.LOST on a second event channel.
 */
package app.viewmodel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

import androidx.lifecycle.MutableLiveData;

import app.adapter.BaseViewModel;

import com.braremex.finder.data.BlueData;
import com.braremex.finder.util.GoogleBillUtil;
import com.braremex.finder.util.PreferenceDataUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import base.SignalComparator;

import event.SingleLiveEvent;

public final class BluetoothViewModel extends BaseViewModel {
    public final GoogleBillUtil googleBillUtil;
    public final SingleLiveEvent eventChannel2;
    public final SingleLiveEvent events2;

    public final MutableLiveData secondEnabled;
    public final MutableLiveData busy;
    public final MutableLiveData devices;
    public final MutableLiveData deviceList;

    public BluetoothViewModel(GoogleBillUtil googleUtil, PreferenceDataUtil preferenceUtils) {
        super();
        Intrinsics.checkNotNullParameter(googleUtil, "googleUtil");
        Intrinsics.checkNotNullParameter(preferenceUtils, "preferenceUtils");
        this.googleBillUtil = googleUtil;
        this.eventChannel2 = new SingleLiveEvent();
        this.events2 = eventChannel2;
        this.secondEnabled = new MutableLiveData();
        this.busy = new MutableLiveData();
        this.devices = new MutableLiveData();
        // deviceList is the same object as devices, exposed under a second name.
        this.deviceList = devices;
        // The flag starts from the stored preference, and toggleSecond flips it without writing
        // the preference back.
        this.secondEnabled.setValue(preferenceUtils.isSecond());
        this.busy.setValue(Boolean.FALSE);
        // postValue delivers later on the main thread, so devices is null until then, and an
        // earlier addDevice fails its non-null check.
        this.deviceList.postValue(new ArrayList<>());
    }

    public final void addDevice(BlueData device) {
        ArrayList currentList = new ArrayList();
        Object value = devices.getValue();
        Intrinsics.checkNotNull(value);
        currentList.addAll((Collection) value);

        // 避免重复添加
        ArrayList arrayList = currentList;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            BlueData existing = (BlueData) it.next();
            // Duplicates are matched by MAC alone, so a repeat device is dropped with no update
            // even if its signal changed.
            if (device.getMac().equals(existing.getMac())) {
                return;
            }
        }

        arrayList.add(device);
        // A one-element list needs no sorting.
        if (arrayList.size() > 1) {
            CollectionsKt.sortWith(arrayList, new SignalComparator(3));
        }
        this.devices.setValue(arrayList);
    }

    public final void toggleSecond() {
        MutableLiveData enabled = this.secondEnabled;
        Object current = enabled.getValue();
        Intrinsics.checkNotNull(current);
        boolean value = !(Boolean) current;

        enabled.setValue(value);
        // The event is posted, so observers receive it after secondEnabled has already changed.
        eventChannel2.postValue(FoundState.LOST);
    }
}
