/*
 * Builds AsyncResults in two ways: completed runs the task on the calling thread before it
 * returns, so get never blocks, while call hands the task to an executor and returns at once.
 */
package common;

import async.AsyncResult;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class AsyncResults {
    public static AsyncResult completed(Object value) {
        AsyncResult result = new AsyncResult(() -> value);
        result.run();
        return result;
    }

    /**
     * Runs callable on executor; the result completes with its value or its exception.
     */
    public static AsyncResult call(Executor executor, Callable callable) {
        AsyncResult result = new AsyncResult(callable);
        executor.execute(result);
        return result;
    }
}
