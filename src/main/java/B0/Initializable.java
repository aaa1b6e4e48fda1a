/*
 * Declares a single callback, onInitialize, that takes no arguments and returns nothing.
 */
package B0;

public interface Initializable {
    void onInitialize();
}
