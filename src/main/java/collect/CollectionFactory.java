/*
 * Makes a new collection and returns it as an untyped Object.
 */
package collect;

public interface CollectionFactory {
    Object createCollection();
}
