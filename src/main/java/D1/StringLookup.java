/*
 * Reads a string with a fallback, and resolves a module's ModuleState with a ModuleLoader that the
 * caller supplies.
 */
package D1;

import android.content.Context;

import D0.ModuleState;

public interface StringLookup {
    String lookupString(String key, String defaultValue);

    ModuleState resolveModuleState(Context context, String moduleId, ModuleLoader moduleLoader);
}
