/*
 * An empty final class; its instances carry no state, only their type.
 */
package support;

public final class Marker {
}
