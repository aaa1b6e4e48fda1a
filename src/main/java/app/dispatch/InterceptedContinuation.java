/*
 * Forwards a continuation's context and resumption, unchanged, to the continuation it wraps.
 * reusableState is volatile, and REUSABLE_UPDATER lets callers compare-and-set it atomically
 * without keeping an AtomicReference in each instance. The updater needs the field to stay a
 * non-static, volatile Object field named reusableState; otherwise newUpdater throws when the
 * class initializes.
 */
package app.dispatch;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Wraps a continuation for its interceptor; reusableState is null, DispatchSymbols.CLAIMED or the
 * CancellableTask it is reused by.
 */
public final class InterceptedContinuation implements Continuation {
    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "reusableState");

    public volatile Object reusableState;
    public final Continuation continuation;

    public InterceptedContinuation(Continuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public CoroutineContext getContext() {
        return continuation.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        continuation.resumeWith(result);
    }
}
