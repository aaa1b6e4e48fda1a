package app.functions;

import app.continuation.ApiClient;
import app.continuation.ApiRequest;
import app.coroutines.ContinuationImpl;

import kotlin.ResultKt;

public final class ChainedIdentityTransform extends ContinuationImpl {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object l(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }

    /**
     * Both arguments go to the ContinuationImpl constructor; nothing extra is stored here.
     */
    public ChainedIdentityTransform(ApiClient completion, ApiRequest context) {
        super(completion, context);
    }
}
