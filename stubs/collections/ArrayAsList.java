// Stands for kotlin.collections.ArrayAsCollection (package-private in the stdlib): what arrayListOf(vararg)
// copies from; a read-only java.util.Collection view of the array, in order.
package collections;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;

public class ArrayAsList extends AbstractCollection<Object> {
    private final Object[] values;
    private final boolean isVarargs;

    public ArrayAsList(Object[] values, boolean isVarargs) {
        this.values = values;
        this.isVarargs = isVarargs;
    }

    @Override
    public int size() {
        return values.length;
    }

    @Override
    public Iterator<Object> iterator() {
        return Arrays.asList(values).iterator();
    }

    @Override
    public Object[] toArray() {
        // A varargs array belongs to the call, so it may be handed out as Object[] without a copy.
        if (isVarargs && values.getClass() == Object[].class) {
            return values;
        }
        return Arrays.copyOf(values, values.length, Object[].class);
    }
}
