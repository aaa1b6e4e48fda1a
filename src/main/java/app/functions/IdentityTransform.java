package app.functions;

import J1.C0_2;

import O3.g_2;

/**
 * Adds no state of its own; everything beyond l is inherited from g_2.
 */
public final class IdentityTransform extends g_2 {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object l(Object result) {
        C0_2.b(result);
        return result;
    }

    public IdentityTransform(M3.d_2 completion) {
        super(completion);
    }
}
