// Stand-in for CameraX: a camera's interop config, a plain type.
package androidx.camera.core.impl;

public class A_2 {
}
