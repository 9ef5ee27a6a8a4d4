// Stands for kotlin.collections.CollectionsKt (W = sortWith); hands on to the served CollectionsKt.sortWith.
package A3;

import java.util.Comparator;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    @SuppressWarnings("unchecked")
    public static void W(List list, Comparator comparator) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
