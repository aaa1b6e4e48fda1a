package app.coroutines;

import app.cancellation.CancellableTask;
import app.continuation.ApiClient;
import app.continuation.ApiRequest;
import app.continuation.ContextElement;
import app.continuation.Interceptor;
import app.continuation.InterceptorKey;
import app.dispatch.DispatchSymbols;
import app.dispatch.InterceptedContinuation;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Keeps the context taken at construction and releases its intercepted continuation once.
 */
public abstract class ContinuationImpl extends ContinuationBase {

    transient public ApiClient intercepted;
    public final ApiRequest context;

    public ContinuationImpl(ApiClient completion, ApiRequest context) {
        super(completion);
        this.context = context;
    }

    @Override
    public ApiRequest getContext() {
        return this.context;
    }

    @Override
    public void releaseIntercepted() {
        ApiClient intercepted = this.intercepted;
        // Nothing to release when no continuation was intercepted or when it is this one.
        if (intercepted != null && intercepted != this) {
            ContextElement element = getContext().get(InterceptorKey.INSTANCE);
            Interceptor interceptor = (Interceptor) element;
            InterceptedContinuation continuation = (InterceptedContinuation) intercepted;
            AtomicReferenceFieldUpdater updater;
            // Wait while the intercepted continuation is still claimed for reuse
            do {
                updater = InterceptedContinuation.REUSABLE_UPDATER;
            } while (updater.get(continuation) == DispatchSymbols.CLAIMED);
            // Read again after the wait, so the state is no longer CLAIMED.
            Object state = updater.get(continuation);
            CancellableTask task;
            if (state instanceof CancellableTask) {
                task = (CancellableTask) state;
            } else {
                task = null;
            }
            if (task != null) {
                task.detach();
            }
        }
        // Set on every path, including when nothing was released.
        this.intercepted = ReleasedMarker.INSTANCE;
    }

    public ContinuationImpl(ApiClient completion) {
        // A null completion gives a null context.
        this(completion, completion != null ? completion.getContext() : null);
    }

}
