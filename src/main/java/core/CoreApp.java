/*
 * Supplies the storage key under which the app's stored data is kept.
 */
package core;

/**
 * The caller's app: the key its stored data is kept under.
 */
public interface CoreApp {
    String getStorageKey();
}
