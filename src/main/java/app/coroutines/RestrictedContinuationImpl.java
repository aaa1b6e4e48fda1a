/*
 * Base for continuations whose context is fixed to EmptyCoroutineContext. The constructor rejects
 * completions that carry any other context, and getContext never consults the completion.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class RestrictedContinuationImpl extends BaseContinuationImpl {
    public RestrictedContinuationImpl(Continuation completion) {
        super(completion);
        // A null completion skips the check. Any context other than
        // EmptyCoroutineContext.INSTANCE is rejected.
        if (completion != null && completion.getContext() != EmptyCoroutineContext.INSTANCE) {
            throw new IllegalArgumentException("Coroutines with restricted suspension must have EmptyCoroutineContext");
        }
    }

    @Override
    public final CoroutineContext getContext() {
        // Returned even when the completion was null, so callers always see the empty context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
