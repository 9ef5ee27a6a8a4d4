// Stands for kotlin.collections.ArrayDeque (final in the stdlib, so not reused), the navigation back
// queue; a java.util.ArrayList with ArrayDeque's last().
package collections;

import java.util.ArrayList;
import java.util.NoSuchElementException;

public class BackStack extends ArrayList<Object> {
    public BackStack() {
    }

    public Object last() {
        if (isEmpty()) {
            throw new NoSuchElementException("ArrayDeque is empty.");
        }
        return get(size() - 1);
    }
}
