/*
 * Holds one shared static list that starts empty, is created when the class loads and has no
 * synchronization.
 */
package O1;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /**
     * Read by the flag readers only to load this class.
     */
    public static final List entries = new ArrayList();
}
