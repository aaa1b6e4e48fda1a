/*
 * Bundles a context, a DataProvider, a DocumentLogger and a key as final fields, all assigned once
 * in the constructor.
 */
package document;

import android.content.Context;

import sdk.DataProvider;

public final class DocumentReader {
    /**
     * Static and not final, so one value is common to every reader and any code may replace it.
     */
    public static Object shared;

    public final Context context;
    public final DataProvider dataProvider;
    public final DocumentLogger logger;
    public final String key;

    public DocumentReader(Context context, DataProvider dataProvider, DocumentLogger logger, String key) {
        this.context = context;
        this.dataProvider = dataProvider;
        this.logger = logger;
        this.key = key;
    }
}
