/*
 * Listens for Bluetooth broadcasts and passes each discovered device, with its signal strength, to
 * the callback given at construction. Only the device-found action reaches the callback; a
 * finished-discovery broadcast is matched but does nothing.
 */
package com.braremex.finder.util;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class BluetoothReceiver extends BroadcastReceiver {
	private final Function2 listener;
	/**
	 * Starts as "1234" and changes only through setPin.
	 */
	private String pin;

	public BluetoothReceiver(Function2 listener) {
		Intrinsics.checkNotNullParameter(listener, "listener");
		this.listener = listener;
		this.pin = "1234";
	}

	public final Function2 getListener() {
		return this.listener;
	}

	public final String getPin() {
		return this.pin;
	}

	@Override
	@SuppressLint({"MissingPermission"})
	public void onReceive(Context context, Intent intent) {
		Intrinsics.checkNotNullParameter(context, "context");
		Intrinsics.checkNotNullParameter(intent, "intent");
		String action = intent.getAction();

		// Read before the action is checked, so it is null for broadcasts that carry no device.
		BluetoothDevice device =
			(BluetoothDevice) intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
		if ("android.bluetooth.device.action.FOUND".equals(action)) {
			Bundle extras = intent.getExtras();
			Intrinsics.checkNotNull(extras);
			// Bundle.getShort returns 0 when the extra is missing, and the short is widened to int
			// before being passed on.
			int rssi = extras.getShort(BluetoothDevice.EXTRA_RSSI);
			Function2 deviceFoundListener = this.listener;
			// Fails fast here if a found broadcast lacks the device extra, instead of handing null
			// to the listener.
			Intrinsics.checkNotNull(device);
			deviceFoundListener.invoke(device, rssi);
		} else {
			"android.bluetooth.adapter.action.DISCOVERY_FINISHED".equals(action);
		}
	}

	public final void setPin(String str) {
		Intrinsics.checkNotNullParameter(str, "<set-?>");
		this.pin = str;
	}
}
