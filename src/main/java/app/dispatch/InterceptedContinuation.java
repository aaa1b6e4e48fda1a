package app.dispatch;

import app.continuation.ApiClient;
import app.continuation.ApiRequest;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * Wraps a continuation for its interceptor; reusableState is null, DispatchSymbols.CLAIMED or the
 * CancellableTask it is reused by.
 */
public final class InterceptedContinuation implements ApiClient {
    public static final AtomicReferenceFieldUpdater REUSABLE_UPDATER =
            AtomicReferenceFieldUpdater.newUpdater(InterceptedContinuation.class, Object.class, "reusableState");

    public volatile Object reusableState;
    public final ApiClient continuation;

    public InterceptedContinuation(ApiClient continuation) {
        this.continuation = continuation;
    }

    @Override
    public ApiRequest getContext() {
        return continuation.getContext();
    }
}
