/*
 * Holds a context and DocumentOptions as final fields, assigned once in the constructor.
 */
package document;

import android.content.Context;

public final class DocumentLogger {
    public final Context context;
    public final DocumentOptions options;

    public DocumentLogger(Context context, DocumentOptions options) {
        this.context = context;
        this.options = options;
    }
}
