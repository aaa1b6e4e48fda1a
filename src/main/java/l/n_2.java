/*
 * Both callbacks take an i; implementers supply b, which returns nothing, and d, which returns a
 * boolean.
 */
package l;

/**
 * Told when a menu closes, and asked whether it opens a submenu.
 */
public interface n_2 {
    void b(i menu, boolean flag);

    boolean d(i menu);
}
