/*
 * Passes each task straight to the wrapped executor and adds no queueing, ordering or error
 * handling of its own.
 */
package D;

import java.util.concurrent.Executor;

/**
 * Runs the tasks it is given on the executor it wraps.
 */
public final class i implements Executor {
    public final Executor executor;

    public i(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
