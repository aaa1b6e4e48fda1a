/*
 * Has no members; FlagValueProvider uses its Class object as a lookup key.
 */
package app.feature;

public final class FeatureMarker {
}
