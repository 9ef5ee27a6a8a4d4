// Stands for androidx's Deferred.asListenableFuture() (d); hands on to the served kotlinx
// FutureKt.asCompletableFuture, seen as an N2.b_2 (cancelling the future cancels the Deferred).
package e4;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.future.FutureKt;

public final class k_2 {
    private k_2() {
    }

    @SuppressWarnings("unchecked")
    public static N2.b_2 d(Deferred deferred) {
        return new Listenable<Object>(FutureKt.asCompletableFuture((Deferred<Object>) deferred));
    }

    private static final class Listenable<V> implements N2.b_2<V> {
        private final CompletableFuture<V> future;

        Listenable(CompletableFuture<V> future) {
            this.future = future;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            future.whenComplete((value, error) -> executor.execute(listener));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return future.cancel(mayInterruptIfRunning);
        }

        @Override
        public boolean isCancelled() {
            return future.isCancelled();
        }

        @Override
        public boolean isDone() {
            return future.isDone();
        }

        @Override
        public V get() throws InterruptedException, ExecutionException {
            return future.get();
        }

        @Override
        public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
            return future.get(timeout, unit);
        }
    }
}
