/*
 * Fills a HashMap subclass from a flat array of keys and values; the constructor is private, so
 * create is the only way to build one.
 */
package mlkit.common;

import java.util.HashMap;

/**
 * A map made from alternating keys and values.
 */
public final class CompactMap extends HashMap {
    private CompactMap(int size) {
        super(size);
    }

    /**
     * Takes the first size pairs of keysAndValues; the last argument is not used.
     */
    public static CompactMap create(int size, Object[] keysAndValues, Object unused) {
        CompactMap map = new CompactMap(size);
        for (int i = 0; i < size; i++) {
            // Pair i reads indices 2i and 2i+1, so size 2 reads indices 0 to 3; a repeated key
            // keeps its last value, and an array that is too short throws
            // ArrayIndexOutOfBoundsException.
            map.put(keysAndValues[2 * i], keysAndValues[2 * i + 1]);
        }
        return map;
    }
}
