/*
 * Sets up shared SDK state when constructed: it stores the context, creates the FlagSupplier
 * singleton once, runs two tasks through TaskRunner, and may query a remote module version.
 */
package mlkit.common;

import android.content.Context;

import modules.ModuleVersions;
import sdk.ContextHolder;
import sdk.DataProvider;
import sdk.TaskRunner;
import tasks.IndexedTask;

public final class ComponentInitializer {
    public static final CompactMap optionalModules = CompactMap.create(1,
            new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String libraryName;

    public ComponentInitializer(Context context, DataProvider dataProvider) {
        ContextHolder.initialize(context);
        // The lock on FlagSupplier.class stops two concurrent constructors from both creating
        // sInstance, so later calls keep the first instance.
        synchronized (FlagSupplier.class) {
            if (FlagSupplier.sInstance == null) {
                FlagSupplier.sInstance = new FlagSupplier(0);
            }
        }
        this.libraryName = "common";
        IndexedTask task = new IndexedTask(1, this);
        TaskRunner.run(task);
        TaskRunner.getInstance().run(new ResultCallable(dataProvider, 0));
        CompactMap modules = optionalModules;
        // When the "common" key is present, its value is used as the module id, and the returned
        // version is ignored.
        if (modules.containsKey("common")) {
            ModuleVersions.remoteVersion(context, (String) modules.get("common"), false);
        }
    }
}
