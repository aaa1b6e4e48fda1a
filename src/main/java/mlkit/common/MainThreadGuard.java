/*
 * Passes Assertions.check whether the current thread is the main Looper's thread, together with a
 * fixed message.
 */
package mlkit.common;

import document.Assertions;

import android.os.Looper;

public abstract class MainThreadGuard {
    public static ComponentFactory componentFactory;

    public static void assertMainThread() {
        Assertions.check("Not in application's main thread", Looper.getMainLooper().getThread() == Thread.currentThread());
    }
}
