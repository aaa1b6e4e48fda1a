/*
 * Forwards each ExecutorService method it implements to the delegate held by ManagedExecutor, so
 * lifecycle, submission and bulk invocation all act on that one underlying service. Every method
 * first casts this to ManagedExecutor, so the runtime object must be a ManagedExecutor or each
 * call throws ClassCastException. execute(Runnable) is not overridden here and is left to the
 * concrete subclass.
 */
package mlkit.common;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import sdk.ManagedExecutor;

public abstract class DelegatingExecutorService implements ExecutorService {
    @Override
    public final boolean awaitTermination(long timeout, TimeUnit timeUnit) throws InterruptedException {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.awaitTermination(timeout, timeUnit);
    }

    @Override
    public final List invokeAll(Collection collection) throws InterruptedException {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.invokeAll(collection);
    }

    @Override
    public final Object invokeAny(Collection collection) throws InterruptedException, ExecutionException {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.invokeAny(collection);
    }

    @Override
    public final boolean isShutdown() {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.isTerminated();
    }

    @Override
    public final void shutdown() {
        ManagedExecutor executor = (ManagedExecutor) this;
        executor.delegate.shutdown();
    }

    /**
     * Returns the delegate's list of tasks that were queued but never started.
     */
    @Override
    public final List shutdownNow() {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.shutdownNow();
    }

    @Override
    public final Future submit(Runnable runnable) {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.submit(runnable);
    }

    @Override
    public final String toString() {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.toString();
    }

    @Override
    public final List invokeAll(Collection collection, long timeout, TimeUnit timeUnit) throws InterruptedException {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.invokeAll(collection, timeout, timeUnit);
    }

    /**
     * A TimeoutException from the delegate is passed on when no task completes within the timeout.
     */
    @Override
    public final Object invokeAny(Collection collection, long timeout, TimeUnit timeUnit)
            throws InterruptedException, ExecutionException, TimeoutException {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.invokeAny(collection, timeout, timeUnit);
    }

    @Override
    public final Future submit(Runnable runnable, Object obj) {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.submit(runnable, obj);
    }

    @Override
    public final Future submit(Callable callable) {
        ManagedExecutor executor = (ManagedExecutor) this;
        return executor.delegate.submit(callable);
    }
}
