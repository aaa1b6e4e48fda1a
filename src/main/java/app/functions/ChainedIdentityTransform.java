package app.functions;

import J1.C0_2;

import M3.i;

public final class ChainedIdentityTransform extends O3.c_2 {
    // Checks the result and passes it through unchanged.
    @Override
    public final Object l(Object result) {
        C0_2.b(result);
        return result;
    }

    /**
     * Both arguments go to the O3.c_2 constructor; nothing extra is stored here.
     */
    public ChainedIdentityTransform(M3.d_2 completion, i context) {
        super(completion, context);
    }
}
