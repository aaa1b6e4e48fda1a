/*
 * Carries one key string, fixed at construction and never changed afterwards.
 */
package document;

public final class DocumentOptions {
    public final String key;

    public DocumentOptions(String key) {
        this.key = key;
    }
}
