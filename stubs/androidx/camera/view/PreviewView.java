// Stands in for CameraX's PreviewView (androidx.camera.view), not served: a FrameLayout with a
// SurfaceView that shows the bound camera's preview.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;

import java.io.IOException;

/**
 * Preview surface for a camera; give getSurfaceProvider() to Preview.setSurfaceProvider.
 */
@SuppressWarnings("deprecation")
public class PreviewView extends FrameLayout implements SurfaceHolder.Callback {
    private final SurfaceView surfaceView;
    private android.hardware.Camera device;
    private boolean surfaceReady;

    public PreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(this);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return camera -> {
            device = camera;
            startPreview();
        };
    }

    private void startPreview() {
        if (device == null || !surfaceReady) return;
        try {
            device.setPreviewDisplay(surfaceView.getHolder());
            device.startPreview();
        } catch (IOException | RuntimeException e) {
            // The camera was released meanwhile; the next bind shows it again.
            device = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceReady = true;
        startPreview();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        surfaceReady = false;
    }
}
