/*
 * Holds one camera start's activity, provider future, aspect ratio and lens facing as a Runnable.
 * SelfieValidationView.startCamera registers it as the future's listener on the main executor.
 * When the future completes, run passes the stored values to bindCameraProvider. Each bind
 * therefore uses the lens and ratio from the moment its start was requested.
 */
package com.pelnenix.pineperks.screens.activities;

import androidx.camera.core.impl.utils.futures.b_2;

import com.google.common.util.concurrent.ListenableFuture;

public final class StartCameraTask implements Runnable
{
    public final SelfieValidationView view;
    public final ListenableFuture cameraProviderFuture;
    public final int aspectRatio;
    public final int lensFacing;

    public StartCameraTask(final SelfieValidationView view, final b_2 cameraProviderFuture, final int aspectRatio, final int lensFacing)
    {
        this.view = view;
        this.cameraProviderFuture = cameraProviderFuture;
        this.aspectRatio = aspectRatio;
        this.lensFacing = lensFacing;
    }

    @Override
    public void run() {
        view.bindCameraProvider((b_2) cameraProviderFuture, aspectRatio, lensFacing);
    }
}
