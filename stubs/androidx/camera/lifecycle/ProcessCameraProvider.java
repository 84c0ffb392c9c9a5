// Stands in for CameraX's ProcessCameraProvider (androidx.camera.lifecycle), not served: binds the
// use cases to a platform camera (android.hardware.Camera) opened for the selected lens.
package androidx.camera.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * One per process; holds at most one open camera, released on unbindAll, shutdown, or when the
 * owner pauses.
 */
@SuppressWarnings("deprecation")
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private android.hardware.Camera device;
    private UseCase[] useCases = new UseCase[0];
    private LifecycleOwner owner;
    private final LifecycleEventObserver observer = (source, event) -> {
        // Unbinds on pause, unlike CameraX, which stops on ON_STOP and restarts on ON_START; the
        // owner must bind again.
        if (event == Lifecycle.Event.ON_PAUSE) unbindAll();
    };

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Opens the camera of the selector's lens (the first camera when it names none) and gives it
     * to the use cases. Throws IllegalArgumentException when there is no such camera.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector selector, UseCase... cases) {
        // Drops earlier bindings, unlike CameraX, where use cases stay bound until unbindAll.
        unbindAll();
        Integer lens = selector.getLensFacing();
        int facing = lens == null ? -1 : lens == CameraSelector.LENS_FACING_FRONT
                ? android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT : android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK;
        android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
        int id = -1;
        for (int i = 0; i < android.hardware.Camera.getNumberOfCameras() && id < 0; i++) {
            android.hardware.Camera.getCameraInfo(i, info);
            if (facing < 0 || info.facing == facing) id = i;
        }
        if (id < 0) throw new IllegalArgumentException("No camera for lens facing " + lens);
        device = android.hardware.Camera.open(id);
        int degrees = lifecycleOwner instanceof Activity
                ? ((Activity) lifecycleOwner).getWindowManager().getDefaultDisplay().getRotation() * 90 : 0;
        device.setDisplayOrientation(info.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360 : (info.orientation - degrees + 360) % 360);
        android.hardware.Camera.Parameters parameters = device.getParameters();
        parameters.setRotation(info.orientation);
        device.setParameters(parameters);
        useCases = cases;
        for (UseCase useCase : cases) useCase.attach(device);
        owner = lifecycleOwner;
        owner.getLifecycle().addObserver(observer);
        CameraControl control = new CameraControl(device);
        return () -> control;
    }

    /** Stops the preview, releases the camera and detaches the use cases. */
    public void unbindAll() {
        if (owner != null) owner.getLifecycle().removeObserver(observer);
        owner = null;
        for (UseCase useCase : useCases) useCase.attach(null);
        useCases = new UseCase[0];
        if (device != null) {
            device.stopPreview();
            device.release();
            device = null;
        }
    }

    public void shutdown() {
        unbindAll();
    }
}
