/*
 * Opens its private preferences file once, in the constructor; provide then reads the id, or
 * creates and stores it, under the object's lock.
 */
package sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The SDK's own data for this app: its installation id, created once and kept in SharedPreferences.
 */
public final class DataProvider {
    public final SharedPreferences prefs;

    public DataProvider(Context context) {
        this.prefs = context.getSharedPreferences("sdk", Context.MODE_PRIVATE);
    }

    /**
     * Synchronized, so two threads cannot both find no id and store two different ones.
     */
    public synchronized Object provide() {
        String id = prefs.getString("installation_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // commit writes synchronously, so the new id is persisted before it is returned.
            prefs.edit().putString("installation_id", id).commit();
        }
        return id;
    }
}
