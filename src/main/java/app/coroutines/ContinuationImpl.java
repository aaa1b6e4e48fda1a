/*
 * Base continuation that carries its own coroutine context and releases its intercepted wrapper
 * when it finishes. The context comes from the constructor or, failing that, from the completion.
 * releaseIntercepted waits while the wrapper's reuse state is claimed, then detaches any pending
 * cancellable task.
 */
package app.coroutines;

import app.cancellation.CancellableTask;
import app.dispatch.DispatchSymbols;
import app.dispatch.InterceptedContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.jvm.internal.CompletedContinuation;

public abstract class ContinuationImpl extends BaseContinuationImpl {

    /**
     * Holds the intercepted wrapper, and releaseIntercepted replaces it with the completed marker.
     */
    transient public Continuation intercepted;
    public final CoroutineContext context;

    public ContinuationImpl(Continuation completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return this.context;
    }

    @Override
    public void releaseIntercepted() {
        Continuation intercepted = this.intercepted;
        // Skipped when nothing was intercepted or the continuation intercepted to itself, but the
        // field is still reset below.
        if (intercepted != null && intercepted != this) {
            CoroutineContext.Element element = getContext().get(ContinuationInterceptor.Key);
            ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
            InterceptedContinuation continuation = (InterceptedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater;
            // Wait while the intercepted continuation is still claimed for reuse
            do {
                updater = InterceptedContinuation.REUSABLE_UPDATER;
            } while (updater.get(continuation) == DispatchSymbols.CLAIMED);
            Object state = updater.get(continuation);
            CancellableTask task;
            // Only a CancellableTask state leads to a detach, and any other state is left as is.
            if (state instanceof CancellableTask) {
                task = (CancellableTask) state;
            } else {
                task = null;
            }
            if (task != null) {
                task.detach();
            }
        }
        this.intercepted = CompletedContinuation.INSTANCE;
    }

    public ContinuationImpl(Continuation completion) {
        // A null completion gives a null context.
        this(completion, completion != null ? completion.getContext() : null);
    }

}
