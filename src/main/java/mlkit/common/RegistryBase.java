/*
 * Every subclass shares one static HashMap, and close() stays abstract here.
 */
package mlkit.common;

import java.io.Closeable;
import java.util.HashMap;

public abstract class RegistryBase implements Closeable {
    public static final HashMap entries = new HashMap();
}
