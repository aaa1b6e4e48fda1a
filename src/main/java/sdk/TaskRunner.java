/*
 * Holds one eagerly built instance whose executor runs everything on a single daemon thread, so
 * tasks run one at a time in the order they were submitted.
 */
package sdk;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import tasks.IndexedTask;

/**
 * Runs the SDK's tasks on one worker thread.
 */
public final class TaskRunner {
    private static final TaskRunner INSTANCE = new TaskRunner();

    public final ManagedExecutor executor = new ManagedExecutor(Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "sdk-worker");
        // A daemon thread, so the worker never keeps the JVM alive at exit.
        thread.setDaemon(true);
        return thread;
    }));

    public static TaskRunner getInstance() {
        return INSTANCE;
    }

    /**
     * Static and fire-and-forget, while the instance method run(Callable) returns a Future for the
     * task's result.
     */
    public static void run(IndexedTask task) {
        INSTANCE.executor.execute(task);
    }

    public Future run(Callable task) {
        return executor.submit(task);
    }
}
