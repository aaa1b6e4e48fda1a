/*
 * Bundles a context, a DataProvider and a TextLogger as final fields; shared is a mutable static
 * common to every instance.
 */
package text;

import android.content.Context;

import sdk.DataProvider;

public final class TextReader {
    public static Object shared;

    public final Context context;
    public final DataProvider dataProvider;
    public final TextLogger logger;

    public TextReader(Context context, DataProvider dataProvider, TextLogger logger) {
        this.context = context;
        this.dataProvider = dataProvider;
        this.logger = logger;
    }
}
