// Stands for com.google.common.util.concurrent.ListenableFuture (Guava is not served): a Future that runs
// listeners on their executors once it is done.
package N2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface b_2<V> extends Future<V> {
    void addListener(Runnable listener, Executor executor);
}
