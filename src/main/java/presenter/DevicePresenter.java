/*
 * Holds the BluetoothCallback that the scan page's rows report to. Because the class is abstract,
 * binding the rows is left to subclasses.
 */
package presenter;

import app.adapter.DataBindingAdapter;

import base.BluetoothCallback;

/**
 * Presenter of the scan page's rows: a tapped row's device goes to clickCallback.
 */
public abstract class DevicePresenter extends DataBindingAdapter {
    public final BluetoothCallback clickCallback;

    public DevicePresenter(BluetoothCallback clickCallback) {
        this.clickCallback = clickCallback;
    }
}
