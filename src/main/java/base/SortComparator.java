/*
 * Splits BlueData into favourites and the rest by looking up each MAC in the list on every
 * comparison; the variant is never read.
 */
package base;

import com.braremex.finder.data.BlueData;

import java.util.Comparator;
import java.util.List;

/**
 * Variant 1 orders devices whose MAC is among the favourites first; within each group the stable
 * sort keeps the order they had.
 */
public final class SortComparator implements Comparator<Object> {
    public final int variant;
    public final List<String> favourites;

    public SortComparator(int variant, List<String> favourites) {
        this.variant = variant;
        this.favourites = favourites;
    }

    @Override
    public final int compare(Object a, Object b) {
        boolean first = favourites.contains(((BlueData) a).getMac());
        boolean second = favourites.contains(((BlueData) b).getMac());
        // Negation puts favourites first. A favourite a and a non-favourite b give
        // Boolean.compare(false, true) = -1, so a sorts ahead, and two of the same kind give 0.
        return Boolean.compare(!first, !second);
    }
}
