// Stands in for CameraX's Preview (androidx.camera.core), not served: the live picture of the camera.
package androidx.camera.core;

/**
 * Shows the bound camera's picture on the surface a SurfaceProvider (a PreviewView) gives.
 */
@SuppressWarnings("deprecation")
public class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
        if (device != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(device);
        }
    }

    @Override
    public void attach(android.hardware.Camera device) {
        super.attach(device);
        if (device != null && surfaceProvider != null) {
            surfaceProvider.onSurfaceRequested(device);
        }
    }

    /**
     * Puts a camera device's preview on its surface.
     */
    public interface SurfaceProvider {
        void onSurfaceRequested(android.hardware.Camera device);
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
