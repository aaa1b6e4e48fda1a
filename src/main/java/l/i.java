package l;

/**
 * A menu.
 */
public class i {
}
