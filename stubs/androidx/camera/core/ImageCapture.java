// Stands in for CameraX's ImageCapture (androidx.camera.core), not served: takes a JPEG with the
// bound platform camera and writes it to the file of the OutputFileOptions.
package androidx.camera.core;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/**
 * Takes pictures with the bound camera.
 */
@SuppressWarnings("deprecation")
public class ImageCapture extends UseCase {
    public static final int ERROR_FILE_IO = 1;
    public static final int ERROR_CAPTURE_FAILED = 2;
    public static final int ERROR_INVALID_CAMERA = 5;

    private ImageCapture() {
    }

    /**
     * Takes a picture and saves it; the callback runs on the executor.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        if (device == null) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_INVALID_CAMERA, "No camera bound", null)));
            return;
        }
        try {
            device.takePicture(null, null, (data, camera) -> {
                try (FileOutputStream out = new FileOutputStream(options.file)) {
                    out.write(data);
                    executor.execute(() -> callback.onImageSaved(new OutputFileResults()));
                } catch (IOException e) {
                    executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_FILE_IO, e.getMessage(), e)));
                }
                // The platform camera stops its preview after taking a picture; restarting it here
                // keeps the preview live as CameraX does.
                camera.startPreview();
            });
        } catch (RuntimeException e) {
            executor.execute(() -> callback.onError(new ImageCaptureException(ERROR_CAPTURE_FAILED, e.getMessage(), e)));
        }
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    /** Where a picture goes. */
    public static final class OutputFileOptions {
        final File file;

        OutputFileOptions(File file) {
            this.file = file;
        }

        public static final class Builder {
            private final File file;

            public Builder(File file) {
                this.file = file;
            }

            public OutputFileOptions build() {
                return new OutputFileOptions(file);
            }
        }
    }

    /** Tells that a picture was saved (to the file of its OutputFileOptions). */
    public static class OutputFileResults {
    }

    public static final class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }
}
