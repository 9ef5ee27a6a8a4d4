// Stands for the thread kotlin.concurrent.thread {} creates (kotlin.concurrent.ThreadsKt), in R8-merged
// form with a variant number (only 0 is used: a plain thread); run() invokes the served Function0 block.
package concurrent;

import kotlin.jvm.functions.Function0;

public class TaskThread extends Thread {
    public final int variant;
    private final Function0<?> block;

    public TaskThread(int variant, Function0 block) {
        this.variant = variant;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
