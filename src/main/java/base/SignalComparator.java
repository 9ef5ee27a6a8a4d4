/*
 * Orders BlueData by rssi, descending; the variant is stored but never read.
 */
package base;

import com.braremex.finder.data.BlueData;

import java.util.Comparator;

/**
 * Variant 3 sorts found devices by signal, strongest (highest rssi) first; equal signals keep
 * their order in the stable sort.
 */
public final class SignalComparator implements Comparator<Object> {
    public final int variant;

    public SignalComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public final int compare(Object a, Object b) {
        // The arguments are swapped: a = -70 and b = -40 gives Integer.compare(-40, -70) = 1, so
        // -40 sorts first. Integer.compare also cannot overflow as subtraction could.
        return Integer.compare(((BlueData) b).getRssi(), ((BlueData) a).getRssi());
    }
}
