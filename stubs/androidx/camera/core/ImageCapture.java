// Stand-in for the camera library (CameraX), which the registries here do not serve: the camera is
// a device. Only the members the selfie screen calls; see ProcessCameraProvider for what it does.
package androidx.camera.core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.net.Uri;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.L;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.r;
import androidx.camera.core.impl.utils.executor.a_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ImageCapture {
    public final L options;
    /** The lens this capture is bound to, or -1 while unbound (set by ProcessCameraProvider). */
    public int boundLens = -1;

    // The internals a picture request goes through, under their short names: the image reader
    // (f, read through z), the flash mode locked for the request (o, from H()), the processing
    // pipeline A and processor w (none set), the most stages a bundle may have (v), the bundle
    // set for captures (F gives it, or the default), the still-capture settings t, the session
    // settings y, the reader's surface E_2, the capture callback D, capture mode n and flash type
    // p, the executor s_2 the request's outcome is handled on, and the camera control b().
    public final ImageReaderProxy f = new ImageReaderProxy(ImageFormat.JPEG);
    public final ImageReaderProxy z = f;
    public final AtomicReference<Integer> o = new AtomicReference<>();
    public int flashMode = FLASH_MODE_OFF;
    public CaptureProcessorPipeline A;
    public Object w;
    public int v = 1;
    public r captureBundle;
    public final CaptureConfig t = new CaptureConfig(TEMPLATE_STILL_CAPTURE);
    public final SessionConfig.Builder y = new SessionConfig.Builder();
    public final DeferrableSurface E_2 = new DeferrableSurface();
    /** Captures that ended, and picture requests whose captures were all submitted. */
    public int completedCaptures;
    public int submittedPictures;
    public final CameraCaptureCallback D = new CameraCaptureCallback() {
        @Override
        public void b() {
            completedCaptures++;
        }
    };
    public int n = 1;
    public int p = 0;
    public final Executor s_2 = a_2.a();
    private final CameraControlInternal control = new CameraControlInternal(f, () -> boundLens >= 0);

    static final int FLASH_MODE_OFF = 2;
    static final int TEMPLATE_STILL_CAPTURE = 2;

    public int H() {
        return flashMode;
    }

    public r F(r defaultBundle) {
        return captureBundle != null ? captureBundle : defaultBundle;
    }

    public CameraControlInternal b() {
        return control;
    }

    /** A picture request: its JPEG rotation [a] and quality [b], or its callback [e], handed the image taken. */
    public static final class g_2 {
        public final int a;
        public final int b;
        /** Told of the picture taken, for a request made with a callback. */
        public final Callback e;

        public g_2(int rotation, int jpegQuality) {
            this.a = rotation;
            this.b = jpegQuality;
            this.e = null;
        }

        public g_2(Callback e) {
            this(0, 100, e);
        }

        private g_2(int rotation, int jpegQuality, Callback e) {
            this.a = rotation;
            this.b = jpegQuality;
            this.e = e;
        }

        public interface Callback {
            void a(V image);
        }
    }

    ImageCapture(L options) {
        this.options = options;
    }

    /**
     * Takes a picture on [executor]: the stand-in camera sees a plain frame, green for the front
     * lens and blue for the back, saved as a JPEG to the options' file. Unbound, it fails.
     */
    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        int lens = boundLens;
        executor.execute(() -> {
            if (lens < 0) {
                callback.onError(new ImageCaptureException("The camera is not bound"));
                return;
            }
            Bitmap frame = Bitmap.createBitmap(48, 64, Bitmap.Config.ARGB_8888);
            frame.eraseColor(lens == CameraSelector.LENS_FACING_FRONT ? Color.GREEN : Color.BLUE);
            try (FileOutputStream out = new FileOutputStream(options.file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            } catch (IOException e) {
                callback.onError(new ImageCaptureException(e.getMessage()));
                return;
            }
            callback.onImageSaved(new OutputFileResults(Uri.fromFile(options.file)));
        });
    }

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException error);
    }

    public static final class OutputFileResults {
        private final Uri savedUri;

        OutputFileResults(Uri savedUri) {
            this.savedUri = savedUri;
        }

        public Uri getSavedUri() {
            return savedUri;
        }
    }

    public static final class OutputFileOptions {
        final File file;

        public OutputFileOptions(File file, ContentResolver contentResolver, Uri saveCollection,
                                 ContentValues contentValues, OutputStream outputStream, Object metadata) {
            this.file = file;
        }

        public static final class Builder {
            public File a;
            public ContentResolver b;
            public Uri c;
            public ContentValues d;
            public OutputStream e;
            public Object f;

            public Builder(File file) {
                this.a = file;
            }
        }
    }

    public static final class Builder {
        public final L a = new L();

        public ImageCapture build() {
            return new ImageCapture(a);
        }
    }

    /** Hears a picture taken to memory, or why it failed. */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(V image) {
        }

        public void onError(ImageCaptureException exception) {
        }
    }

}
