/*
 * A raw ArrayList subtype with no members of its own; it only gives the list a distinct type.
 */
package E2;

import java.util.ArrayList;

public final class FlagCollection extends ArrayList {
}
