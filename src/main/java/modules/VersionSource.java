/*
 * Supplies two int versions of a module: the local one, and one that is loaded with an extra
 * boolean.
 */
package modules;

import android.content.Context;

public interface VersionSource {
    int getLocalVersion(Context context, String moduleId);

    int loadModuleVersion(Context context, String moduleId, boolean flag);
}
