/*
 * A marker interface with no methods; implementing it only tags a type.
 */
package O1;

public interface ListEncoder {
}
