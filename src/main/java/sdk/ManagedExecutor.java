/*
 * Overrides only execute, handing each task straight to the delegate given at construction.
 */
package sdk;

import java.util.concurrent.ExecutorService;

import mlkit.common.DelegatingExecutorService;

/**
 * An ExecutorService whose every call runs on its delegate.
 */
public final class ManagedExecutor extends DelegatingExecutorService {
    public final ExecutorService delegate;

    public ManagedExecutor(ExecutorService delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        // Nothing is queued or wrapped here; order and threading are whatever the delegate
        // provides.
        delegate.execute(task);
    }
}
