// Stands for androidx.arch.core.executor.ArchTaskExecutor (core-runtime, served only as an AAR):
// delegate = mDelegate, the DefaultTaskExecutor; backgroundExecutor = its disk-IO pool of four threads.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutors {
    private static volatile TaskExecutors instance;

    public final DefaultTaskExecutor delegate = new DefaultTaskExecutor();

    private TaskExecutors() {
    }

    public static TaskExecutors getInstance() {
        if (instance == null) {
            synchronized (TaskExecutors.class) {
                if (instance == null) {
                    instance = new TaskExecutors();
                }
            }
        }
        return instance;
    }

    /** androidx DefaultTaskExecutor: its background (disk IO) pool. */
    public static class DefaultTaskExecutor {
        private final AtomicInteger threadId = new AtomicInteger();

        public final Executor backgroundExecutor = newPool();

        private ExecutorService newPool() {
            return Executors.newFixedThreadPool(4, runnable -> {
                Thread thread = new Thread(runnable, "arch_disk_io_" + threadId.getAndIncrement());
                thread.setDaemon(true);
                return thread;
            });
        }
    }
}
