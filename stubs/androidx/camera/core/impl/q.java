// Stand-in for CameraX: the camera control interface.
package androidx.camera.core.impl;

import android.graphics.Rect;

import com.google.common.util.concurrent.ListenableFuture;

public interface q {
    void b(A_2 config);

    A_2 c();

    Rect e();

    void g(int flashMode);

    ListenableFuture i(float zoomRatio);

    void j(X_2 captureConfig);

    ListenableFuture l();

    ListenableFuture m(boolean torchEnabled);

    void n();
}
