/*
 * Turns a module id and a VersionSource into a ModuleStatus for the given context.
 */
package modules;

import android.content.Context;

import core.ModuleStatus;

public interface VersionPolicy {
    ModuleStatus resolveModuleStatus(Context context, String moduleId, VersionSource versionSource);
}
