// Stand-in for CameraX: a camera's config, a plain type.
package androidx.camera.core.impl;

public class j_2 {
}
