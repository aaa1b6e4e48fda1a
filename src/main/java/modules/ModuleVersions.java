// Own code, but remoteVersion is a stand-in for Google Play services, which can't be had.
package modules;

import android.content.Context;

/**
 * Versions of a module: the local one shipped in the app, and the remote one. The remote one comes
 * from Google Play services, which can't be had: that lookup is a stand-in that finds none.
 */
public final class ModuleVersions {
    /**
     * The MODULE_VERSION of the module's descriptor class shipped in the app, or 0 when there is none.
     */
    public static int localVersion(Context context, String moduleId) {
        try {
            // The class name is built from moduleId and loaded with the context's class loader;
            // false means loading alone does not initialize the class, and reading the field below
            // may initialize it.
            Class descriptor = Class.forName("com.google.android.gms.dynamite.descriptors." + moduleId + ".ModuleDescriptor",
                    false, context.getClassLoader());
            // MODULE_VERSION is read as a static field, hence the null receiver.
            return descriptor.getDeclaredField("MODULE_VERSION").getInt(null);
        } catch (ReflectiveOperationException e) {
            // A missing class or field, or one that cannot be accessed, gives 0.
            return 0;
        }
    }

    /**
     * Stand-in for Google Play services: no remote module is installed, so 0.
     */
    public static int remoteVersion(Context context, String moduleId, boolean flag) {
        // Returns 0 for every argument, so any caller always sees no remote version.
        return 0;
    }
}
