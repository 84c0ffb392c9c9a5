// Stands in for CameraX's Camera (androidx.camera.core), not served: a camera bound by ProcessCameraProvider.
package androidx.camera.core;

/**
 * A bound camera.
 */
public interface Camera {

    CameraControl getCameraControl();
}
