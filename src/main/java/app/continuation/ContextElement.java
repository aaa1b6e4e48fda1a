package app.continuation;

/**
 * One element of an ApiRequest context.
 */
public interface ContextElement {
}
