/*
 * Presizes the backing array to size; the list still starts empty and can grow past it, and a
 * negative size throws IllegalArgumentException.
 */
package containers;

import java.util.ArrayList;

/**
 * A list made with room for the given number of elements.
 */
public final class SizedContainer extends ArrayList {
    public SizedContainer(int size) {
        super(size);
    }
}
