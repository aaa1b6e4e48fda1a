/*
 * A raw HashMap subtype with no members of its own.
 */
package containers;

import java.util.HashMap;

public final class DefaultContainer extends HashMap {
}
