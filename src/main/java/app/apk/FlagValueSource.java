/*
 * Yields one flag value as an untyped Object; FlagValueProvider implements it by switching on its
 * mode.
 */
package app.apk;

public interface FlagValueSource {
    Object getFlagValue();
}
