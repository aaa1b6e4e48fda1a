/*
 * Has one method, g, which takes a Preference and returns its text as a CharSequence.
 */
package w0;

import androidx.preference.Preference;

/**
 * Gives the summary that a preference shows.
 */
public interface a_2 {
    CharSequence g(Preference preference);
}
