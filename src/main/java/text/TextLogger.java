/*
 * Holds a context and TextOptions as final fields, assigned once in the constructor.
 */
package text;

import android.content.Context;

public final class TextLogger {
    public final Context context;
    public final TextOptions options;

    public TextLogger(Context context, TextOptions options) {
        this.context = context;
        this.options = options;
    }
}
