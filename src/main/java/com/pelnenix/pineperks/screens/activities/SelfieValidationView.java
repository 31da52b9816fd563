/*
 * Runs the selfie step of a KYC flow. It shows a CameraX preview, saves one JPEG into the app's
 * external files directory, and shows that photo for retake or validation. On validation it
 * encrypts the bytes with ckycUniqueId and hands them to PinePerksKYCService. Control starts in
 * onCreate with a camera permission check, then passes through startCamera, StartCameraTask and
 * bindCameraProvider on the main thread, and then through captureImage's save callback. lensFacing
 * and processCameraProvider are shared by every bind and unbind. Every outcome, success or error,
 * ends in sendKycManagerResponse, which returns a PLKYCResponse and finishes.
 */
package com.pelnenix.pineperks.screens.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Size;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.core.AspectRatio;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import com.library.zomato.ordering.menucart.rv.viewholders.cart.MultiActionClickListener;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.C;
import androidx.camera.core.impl.F;
import androidx.camera.core.impl.L;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.utils.futures.b_2;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.content.ContextCompat;

import com.application.zomato.R;
import com.google.common.util.concurrent.ListenableFuture;
import com.pelnenix.pineperks.model.PLKYCResponse;
import com.pelnenix.pineperks.screens.activities.callback.KYCManagerObserver;
import com.pelnenix.pineperks.service.PinePerksKYCService;
import com.pelnenix.pineperks.utils.EncryptedSelfieValidationImage;
import com.pelnenix.pineperks.utils.ResponseCodes;
import com.pelnenix.pineperks.utils.ResponseMessage;
import com.pelnenix.pineperks.utils.SDKErrors;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashSet;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

public class SelfieValidationView extends AppCompatActivity implements KYCManagerObserver {

    private ImageView capturedImageView;
    private ImageButton capture;
    /**
     * Starts on the front lens; switchCamera flips it and every startCamera call from this class
     * passes the current value on.
     */
    private  int lensFacing = CameraSelector.LENS_FACING_FRONT;
    private PreviewView previewView;
    /**
     * Null until the first bind completes; stopCameraBeforeRotation checks for that, while
     * stopCameraAfterImageTaken is only reached after a capture, which needs a bound camera.
     */
    private ProcessCameraProvider processCameraProvider;
    private ImageView validateImage,retakeImage, rotateCamera;
    private ProgressDialog progressDialog;
    private String baseUrl, username, ckycUniqueId;
    private PinePerksKYCService pinePerksKycService;
    /**
     * Passed unchanged to PinePerksKYCService; it is 10 when the launching intent has no "timeout"
     * extra.
     */
    private int timeout;
    /**
     * Registered as a field initializer, because the activity result API needs registration before
     * the activity starts. The camera and storage requests share this launcher, so any grant
     * restarts the camera with the current lens. Any denial ends the activity with
     * PERMISSION_ERROR, whichever permission was asked.
     */
    private final ActivityResultLauncher<String> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(),
            isGranted -> {
                if (isGranted) {
                    startCamera(lensFacing);
                } else {
                    PLKYCResponse plKYCResponse = new PLKYCResponse();
                    plKYCResponse.setResponseCode(ResponseCodes.PERMISSION_ERROR.getValue());
                    plKYCResponse.setResponseMessage(ResponseMessage.PERMISSION_ERROR.toString());
                    sendKycManagerResponse(plKYCResponse);
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        com.pelnenix.pineperks.utils.ScreenUtility.getInstance().disableScreenShot(this);
        setContentView(R.layout.activity_selfie_validation);

        capturedImageView = findViewById(R.id.capturedImageView);
        capture = findViewById(R.id.capture);
        previewView = findViewById(R.id.cameraPreview);
        validateImage = findViewById(R.id.validateImage);
        retakeImage = findViewById(R.id.retakeImage);
        rotateCamera = findViewById(R.id.rotateCamera);

        Intent receivedIntent = getIntent();
        // A missing string extra leaves its field null; these values are only read later, when the
        // selfie is encrypted and sent.
        baseUrl = receivedIntent.getStringExtra("baseUrl");
        username = receivedIntent.getStringExtra("username");
        ckycUniqueId = receivedIntent.getStringExtra("ckycUniqueId");
        timeout = receivedIntent.getIntExtra("timeout", 10);

        // With the permission already held the camera starts at once; otherwise startCamera waits
        // for the grant callback in activityResultLauncher.
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
        if(!isPermissionGranted){
            activityResultLauncher.launch(android.Manifest.permission.CAMERA);
        } else {
            //Open the camera preview
            startCamera(lensFacing);
        }

        rotateCamera.setOnClickListener(this::onRotateClick);

    }

    private void onRotateClick(View v) {
        switchCamera();
    }

    /**
     * Reached through onCaptureClicked. The storage request is asynchronous, so the capture below
     * starts at once without waiting for the user's answer.
     */
    private void onCaptureClick(ImageCapture imageCapture, View v) {
        // Storage permission is only requested below Android 4.4, where the app-specific directory needs it
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activityResultLauncher.launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        captureImage(imageCapture);
    }

    /**
     * Picks whichever standard ratio is closer to the long/short side ratio, with ties going to
     * 4:3. Example: 1080x1920 gives 1.778, which is 0.444 from 4:3 and 0 from 16:9, so RATIO_16_9.
     * For 0x0, 0/0 is NaN, the comparison is false, and the result is RATIO_16_9.
     */
    private int aspectRatio(int width, int height){
        double previewRatio = (double) Math.max(width, height) / Math.min(width, height);
        if (Math.abs(previewRatio - (4 / 3D)) <= Math.abs(previewRatio - (16 / 9D))) {
            return AspectRatio.RATIO_4_3;
        }

        return AspectRatio.RATIO_16_9;
    }

    private void startCamera(int lensFacing) {
        beforeStartingCamera();

        // Called from onCreate before layout, both sizes can still be 0, which aspectRatio turns
        // into RATIO_16_9.
        int aspectRatio = aspectRatio(previewView.getWidth(), previewView.getHeight());
        Size resolution = new Size(previewView.getWidth(), previewView.getHeight());

        b_2 cameraProviderFuture =
            ProcessCameraProvider.getInstance(this);

        // Binding waits for the provider future; StartCameraTask runs on the main executor once it
        // completes, carrying this call's ratio and lens.
        cameraProviderFuture.addListener(new StartCameraTask(this, cameraProviderFuture, aspectRatio,
            lensFacing), ContextCompat.getMainExecutor(this));
    }

    /**
     * Puts the views in camera mode; stopCameraAfterImageTaken sets the opposite visibility on
     * each of the same six views.
     */
    private void beforeStartingCamera(){
        previewView.setVisibility(View.VISIBLE);
        capture.setVisibility(View.VISIBLE);
        capturedImageView.setVisibility(View.GONE);
        rotateCamera.setVisibility(View.VISIBLE);
        validateImage.setVisibility(View.GONE);
        retakeImage.setVisibility(View.GONE);
    }

    void bindCameraProvider(ListenableFuture cameraProviderFuture, int aspectRatio, int lensFacing) {
        try {
            // Reached from StartCameraTask after the future has completed, so get returns without
            // blocking. A failed or cancelled provider lands in the catch below.
            processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();

            Preview.Builder builder = new Preview.Builder();
            builder.a.D(F.e, aspectRatio);
            Preview preview = builder.build();

            // capture resolution
            Size resolution = new Size(960, 1280);
            ImageCapture.Builder icBuilder = new ImageCapture.Builder();
            L icConfig = icBuilder.a;
            icConfig.D(C.x, 1);
            icConfig.D(F.f, getWindowManager().getDefaultDisplay().getRotation());
            icConfig.D(F.h, resolution);
            ImageCapture imageCapture = icBuilder.build();

            // The selector is given a filter set that keeps only cameras with the requested lens
            // facing.
            LinkedHashSet<CameraFilter> cameraFilters = new CameraSelector.Builder().a;
            cameraFilters.add(new LensFacingCameraFilter(lensFacing));
            CameraSelector cameraSelector = new CameraSelector(0);
            cameraSelector.a = cameraFilters;

            // Unbinding first means a restart or lens switch never leaves the previous preview and
            // capture use cases bound next to the new ones.
            processCameraProvider.unbindAll();
            processCameraProvider.a(this, cameraSelector, null, preview, imageCapture);

            //Capture or click the image
            capture.setOnClickListener(new MultiActionClickListener(13, this, imageCapture));

            // The preview is connected to previewView's surface after binding, so frames reach the
            // on-screen view.
            preview.setSurfaceProvider(previewView.getSurfaceProvider());
        } catch (CancellationException | ExecutionException | InterruptedException e) {
            e.toString();

            // Any failure in getting the provider ends the activity with CAMERA_ERROR and carries
            // the exception's stack trace in the SDK error.
            SDKErrors sdkError = new SDKErrors();
            sdkError.setErrorStackTrace(e.getStackTrace());

            PLKYCResponse plKYCResponse = new PLKYCResponse();
            plKYCResponse.setResponseCode(ResponseCodes.CAMERA_ERROR.getValue());
            plKYCResponse.setResponseMessage(ResponseMessage.CAMERA_ERROR.toString());
            plKYCResponse.setSdkError(sdkError);
            sendKycManagerResponse(plKYCResponse);
        }
    }

    /**
     * Called on the UI thread from both capture callbacks; unbinding stops the live preview so the
     * saved photo replaces it.
     */
    private void stopCameraAfterImageTaken(){
        processCameraProvider.unbindAll();
        previewView.setVisibility(View.GONE);
        capture.setVisibility(View.GONE);
        capturedImageView.setVisibility(View.VISIBLE);
        rotateCamera.setVisibility(View.GONE);
        validateImage.setVisibility(View.VISIBLE);
        retakeImage.setVisibility(View.VISIBLE);
    }

    private void stopCameraBeforeRotation(){
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
    }

    /**
     * Any lensFacing other than front becomes front, so two taps bring back the starting lens. The
     * old binding is released before the new start, whose bind also unbinds everything.
     */
    private void switchCamera() {
        stopCameraBeforeRotation();
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            // Switch to the back camera
            lensFacing = CameraSelector.LENS_FACING_BACK;
        } else {
            // Switch to the front camera
            lensFacing = CameraSelector.LENS_FACING_FRONT;
        }

        startCamera(lensFacing);
    }

    /**
     * Reads the content in 1 KB chunks into memory. On IOException it sends SELFIE_READ_ERROR,
     * finishes the activity and returns null.
     */
    private byte[] getImageByte(Uri uri){
        // Example: a 2500-byte image is read as 1024, 1024 and 452 bytes, then read returns -1 and
        // the loop ends.
        byte[] bytes = new byte[1024];

        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        InputStream is = null;
        int bytesRead;

        try {
            is = getContentResolver().openInputStream(uri);
            while((bytesRead = is.read(bytes)) != -1){
                bos.write(bytes, 0, bytesRead);
            }
        } catch(IOException e){
            e.toString();

            SDKErrors sdkError = new SDKErrors();
            sdkError.setErrorStackTrace(e.getStackTrace());

            PLKYCResponse plKYCResponse = new PLKYCResponse();
            plKYCResponse.setResponseCode(ResponseCodes.SELFIE_READ_ERROR.getValue());
            plKYCResponse.setResponseMessage(ResponseMessage.SELFIE_READ_ERROR.toString());
            plKYCResponse.setSdkError(sdkError);
            sendKycManagerResponse(plKYCResponse);
            return null;
        } finally {
            // The stream is closed whether reading ended normally or in the catch above; a failure
            // while closing is dropped and does not change the result.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }

        return bos.toByteArray();
    }

    /**
     * The dialog cannot be cancelled and is dismissed in onReceive or when an error ends the
     * activity here. If encryption returns
     * null, the activity ends with ENCRYPTION_ERROR. Otherwise the service reports back through
     * onReceive with this activity as observer.
     */
    private void initiateSelfieValidation(Uri uri) throws IOException {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A null result means getImageByte already sent SELFIE_READ_ERROR and finished the
        // activity, so only the dialog is left to close.
        byte[] imageBytes = getImageByte(uri);
        if (imageBytes == null) {
            progressDialog.dismiss();
            return;
        }
        // The same ckycUniqueId is used for encryption and for the service call.
        String encryptedImage = EncryptedSelfieValidationImage.getEncryptedSelfieImage(imageBytes, ckycUniqueId);
        PLKYCResponse plKYCResponse = new PLKYCResponse();
        if (encryptedImage != null) {
            //Call Selfie API
            pinePerksKycService = new PinePerksKYCService(baseUrl, username, timeout);
            pinePerksKycService.selfieValidation(encryptedImage, ckycUniqueId, this);

        } else {
            plKYCResponse.setResponseCode(ResponseCodes.ENCRYPTION_ERROR.getValue());
            plKYCResponse.setResponseMessage(ResponseMessage.ENCRYPTION_ERROR.toString());
            progressDialog.dismiss();
            sendKycManagerResponse(plKYCResponse);
        }
    }

    @Override
    public void onReceive(PLKYCResponse plKYCResponse) {
        // progressDialog is created in initiateSelfieValidation before the service is called with
        // this activity as observer, so it exists whenever the service reports here.
        progressDialog.dismiss();
        sendKycManagerResponse(plKYCResponse);
    }

    /**
     * Success and every error path use RESULT_OK; the caller tells them apart by the response code
     * inside the "PLKYCResponse" extra.
     */
    private void sendKycManagerResponse(PLKYCResponse plKYCResponse) {
        Intent resultIntent = new Intent();
        resultIntent.putExtra("PLKYCResponse", plKYCResponse);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    private void captureImage(ImageCapture imageCapture) {
        // The name is the current time in milliseconds, so each retake writes a new file in the
        // app-specific external directory instead of overwriting the last.
        File photoFile = new File(getExternalFilesDir(null),
            System.currentTimeMillis() + ".jpeg");

            ImageCapture.OutputFileOptions.Builder optionsBuilder =
                new ImageCapture.OutputFileOptions.Builder(photoFile);
            ImageCapture.OutputFileOptions options = new ImageCapture.OutputFileOptions(optionsBuilder.a,
                optionsBuilder.b, optionsBuilder.c, optionsBuilder.d, optionsBuilder.e, optionsBuilder.f);

        // Callbacks run on a pool thread, so both of them switch to the UI thread before touching
        // views or finishing.
        imageCapture.takePicture(options, Executors.newCachedThreadPool(), new ImageCapture.OnImageSavedCallback() {
            @Override
            public void onError(@NonNull ImageCaptureException error) {
                runOnUiThread(() -> {
                    stopCameraAfterImageTaken();

                    SDKErrors sdkError = new SDKErrors();
                    sdkError.setErrorStackTrace(error.getStackTrace());

                    PLKYCResponse plKYCResponse = new PLKYCResponse();
                    plKYCResponse.setResponseCode(ResponseCodes.CAMERA_ERROR.getValue());
                    plKYCResponse.setResponseMessage(ResponseMessage.CAMERA_ERROR.toString());
                    plKYCResponse.setSdkError(sdkError);
                    sendKycManagerResponse(plKYCResponse);
                });
            }

            @Override
            public void onImageSaved(@NonNull ImageCapture.OutputFileResults outputFileResults) {
                runOnUiThread(() -> {
                    // The retake and validate listeners are set again on every save, so validate
                    // always sends the URI of the latest photo.
                    Uri savedUri = outputFileResults.getSavedUri();
                    capturedImageView.setImageURI(savedUri);
                    stopCameraAfterImageTaken();

                    retakeImage.setOnClickListener(new SelfieValidationClickHandler(SelfieValidationView.this));

                    validateImage.setOnClickListener(v -> {
                        try {
                            initiateSelfieValidation(savedUri);
                        } catch (IOException e) {
                            throw new RuntimeException(e);
                        }
                    });
                });
            }
        });

    }

    /**
     * These static methods let other classes reach this activity's private camera methods and
     * views; each one only forwards to the given activity, and onRotateClicked ignores the clicked
     * view.
     */
    public static void callStartCamera(SelfieValidationView view, int lensFacing) {
        view.startCamera(lensFacing);
    }

    public static int getLensFacing(SelfieValidationView view) {
        return view.lensFacing;
    }

    public static void onCaptureClicked(SelfieValidationView view, ImageCapture imageCapture, View clicked) {
        view.onCaptureClick(imageCapture, clicked);
    }

    public static void onRotateClicked(SelfieValidationView view, View clicked) {
        view.switchCamera();
    }

    public static void callStopCameraAfterImageTaken(SelfieValidationView view) {
        view.stopCameraAfterImageTaken();
    }

    public static ImageView getCapturedImageView(SelfieValidationView view) {
        return view.capturedImageView;
    }

    public static ImageView getValidateImage(SelfieValidationView view) {
        return view.validateImage;
    }

    public static ImageView getRetakeImage(SelfieValidationView view) {
        return view.retakeImage;
    }

    /** Sends the selfie saved at {@code uri} for validation; an IOException is rethrown unchecked. */
    public static void validateSelfie(SelfieValidationView view, Uri uri) {
        // The checked IOException is wrapped so callers that cannot throw checked exceptions, such
        // as click listeners, can use this.
        try {
            view.initiateSelfieValidation(uri);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /** A capture's handler: once its image is saved, it is shown, and retake opens the camera again. */
    public static final class ImageSavedCallback extends SelfieValidationClickHandler {
        /**
         * Holds the same activity reference that the parent class stores in selfieValidationView.
         */
        public final SelfieValidationView this$0;

        ImageSavedCallback(SelfieValidationView selfieValidationView) {
            super(selfieValidationView);
            this$0 = selfieValidationView;
        }
    }

    /** The retake button: the camera opens again, with the lens in use, once the tap is handled. */
    public static class SelfieValidationClickHandler implements View.OnClickListener {
        public final SelfieValidationView selfieValidationView;

        SelfieValidationClickHandler(SelfieValidationView selfieValidationView) {
            this.selfieValidationView = selfieValidationView;
        }

        public SelfieValidationView getOuter() {
            return selfieValidationView;
        }

        @Override
        public void onClick(View v) {
            // The work is posted to the clicked view's message queue, so it runs after the current
            // click handling has returned.
            v.post(new com.library.zomato.jumbo2.DispatchRunnable(this, 12));
        }
    }
}
