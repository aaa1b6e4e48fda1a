/*
 * Holds one shared list in a static final field, empty when the class loads.
 */
package flags;

import java.util.ArrayList;
import java.util.List;

public final class FlagRegistry {
    /**
     * Read by the flag readers only to load this class.
     */
    public static final List registered = new ArrayList();
}
