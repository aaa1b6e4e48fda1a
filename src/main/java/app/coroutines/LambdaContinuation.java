/*
 * Coroutine continuation for a lambda that reports a fixed arity. When it has no completion, it
 * prints as its functional interface type.
 */
package app.coroutines;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;

public abstract class LambdaContinuation extends ContinuationImpl implements FunctionBase<Object> {

    // Number of parameters of the generated lambda
    public final int arity;

    public LambdaContinuation(int arity, Continuation completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        if (getCompletion() == null) {
            // Render the lambda by its functional interface type
            String rendered = getClass().getGenericInterfaces()[0].toString();
            if (rendered.startsWith("kotlin.jvm.functions.")) {
                // Drops the 21-character package prefix, so kotlin.jvm.functions.Function2<...>
                // becomes Function2<...>.
                rendered = rendered.substring(21);
            }
            return rendered;
        }
        // With a completion, the inherited rendering is used.
        return super.toString();
    }
}
