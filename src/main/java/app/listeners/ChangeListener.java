/*
 * Two callbacks: one takes four int values, the other takes three ints and a flag.
 */
package app.listeners;

public interface ChangeListener {
    void onSizeChange(int first, int second, int third, int fourth);

    void onRecord(int first, int second, int third, boolean flag);
}
