/*
 * Supplies a module's local version, which also takes a flag, and its remote version, both as ints
 * for a context and module id.
 */
package D1;

import android.content.Context;

/**
 * The caller's source of a module's local and remote versions.
 */
public interface ModuleLoader {
    int getLocalVersion(Context context, String moduleId, boolean flag);

    int getRemoteVersion(Context context, String moduleId);
}
