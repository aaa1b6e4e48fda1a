/*
 * Yields a flag value as a plain Object for the caller to cast.
 */
package app.apk;

public interface FlagSource {
    Object getFlagValue();
}
