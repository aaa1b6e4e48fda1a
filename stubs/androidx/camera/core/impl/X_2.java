// Stand-in for CameraX: a capture config, a plain type.
package androidx.camera.core.impl;

public class X_2 {
}
