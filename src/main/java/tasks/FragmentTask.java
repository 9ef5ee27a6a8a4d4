/*
 * Runs the ping for BluetoothWifiDetailFragment. It starts ping on the page's host address, stores
 * the process in the fragment so onDestroyView can destroy it, and posts every output line to
 * ssid. When reading ends, enable goes back to false unless a newer run owns process.
 */
package tasks;

import com.braremex.finder.data.WifiData;
import com.braremex.finder.fragment.BluetoothWifiDetailFragment;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Variant 6, run on its own thread: pings the host page's address until the process ends or the
 * page destroys it. Each output line shows under the host; at the end the button goes back to off.
 */
public final class FragmentTask extends Lambda<Object> implements Function0<Object> {
    public final int variant;
    public final Object owner;

    public FragmentTask(int variant, Object owner) {
        super(0);
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        BluetoothWifiDetailFragment fragment = (BluetoothWifiDetailFragment) owner;
        // wifiData is set in onCreateView, so this must run after it.
        String ip = ((WifiData) fragment.wifiData.getValue()).getIpAddress();
        Process process = null;
        try {
            // Error output is merged into the same stream, so failures also arrive as lines.
            process = new ProcessBuilder("ping", ip).redirectErrorStream(true).start();
            fragment.process = process;
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // postValue is needed off the main thread. Lines that arrive faster than the main
                // thread handles them collapse to the latest one.
                fragment.ssid.postValue(line);
            }
        } catch (IOException ignored) {
            // No ping program, or the process was destroyed while being read.
        } finally {
            // A newer run may have replaced the process; its button state is left alone.
            if (process == null || fragment.process == process) {
                fragment.enable.postValue(Boolean.FALSE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
