/*
 * Fixes a kind and an owner at construction; the handler never looks at the incoming call.
 */
package n0;

/**
 * A method call handler that answers each call with a null reply.
 */
public final class a_2 implements z3.n_2 {
    public final int kind;
    public final Object owner;

    public a_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /**
     * Replies through a cast to y3.m_2, so a result of any other z3.o_2 type throws
     * ClassCastException.
     */
    @Override
    public void onMethodCall(z3.m_2 call, z3.o_2 result) {
        ((y3.m_2) result).b(null);
    }
}
