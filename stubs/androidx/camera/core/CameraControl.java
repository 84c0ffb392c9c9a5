// Stands in for CameraX's CameraControl (androidx.camera.core), on the platform camera API.
package androidx.camera.core;

import androidx.camera.core.impl.utils.futures.Futures;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Controls of a bound camera device.
 */
@SuppressWarnings("deprecation")
public class CameraControl {
    private final android.hardware.Camera device;

    public CameraControl(android.hardware.Camera device) {
        this.device = device;
    }

    /**
     * Turns the flash on as a torch, or off; fails when the device refuses the mode.
     */
    public ListenableFuture<Void> enableTorch(boolean torch) {
        try {
            android.hardware.Camera.Parameters parameters = device.getParameters();
            parameters.setFlashMode(torch ? android.hardware.Camera.Parameters.FLASH_MODE_TORCH
                    : android.hardware.Camera.Parameters.FLASH_MODE_OFF);
            device.setParameters(parameters);
            return Futures.immediateFuture(null);
        } catch (RuntimeException e) {
            return Futures.immediateFailedFuture(e);
        }
    }
}
