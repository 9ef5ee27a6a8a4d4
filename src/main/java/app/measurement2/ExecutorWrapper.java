package app.measurement2;

import executors.TaskExecutors;

import java.util.concurrent.Executor;

/**
 * Every variant other than 0, including negative ones, takes the background path; the value is
 * never checked at construction.
 */
public final class ExecutorWrapper implements Executor {
   public final int variant;

   public ExecutorWrapper(int variant) {
      this.variant = variant;
   }

   // Variant 0 runs the task on the calling thread, any other variant hands it to the shared background executor.
   @Override
   public final void execute(Runnable runnable) {
      switch(this.variant) {
      case 0:
         runnable.run();
         return;
      default:
         TaskExecutors.getInstance().delegate.backgroundExecutor.execute(runnable);
      }
   }
}
