/*
 * An empty final class with no fields or methods.
 */
package text;

public final class TextOptions {
}
