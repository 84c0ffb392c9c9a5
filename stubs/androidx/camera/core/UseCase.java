// Stands in for CameraX's UseCase (androidx.camera.core), not served.
package androidx.camera.core;

/**
 * Something done with a bound camera device (preview, capture).
 */
@SuppressWarnings("deprecation")
public abstract class UseCase {
    android.hardware.Camera device;

    /**
     * Called by ProcessCameraProvider when bound (the device) or unbound (null).
     */
    public void attach(android.hardware.Camera device) {
        this.device = device;
    }
}
