// Stands in for CameraX's ImageCaptureException (androidx.camera.core), not served.
package androidx.camera.core;

/**
 * Why a picture was not saved; the code is one of ImageCapture.ERROR_*.
 */
public class ImageCaptureException extends Exception {
    private final int imageCaptureError;

    public ImageCaptureException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public int getImageCaptureError() {
        return imageCaptureError;
    }
}
