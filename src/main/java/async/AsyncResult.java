/*
 * A FutureTask that runs its callable once, when run is first called; get blocks until that has
 * finished.
 */
package async;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A result that the caller can wait on and read with get.
 */
public class AsyncResult extends FutureTask {
    public AsyncResult(Callable callable) {
        super(callable);
    }
}
