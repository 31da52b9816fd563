package com.airbnb.lottie;

import android.os.Build;
import android.os.Handler;
import java.util.concurrent.Semaphore;

/**
 * Stand-in for the short-named progress step of the Lottie drawable the app bundles (the served
 * LottieDrawable keeps its layer, animator, lock and handler private): {@link #r} is the layer
 * that takes the progress {@link #b} gives ({@link Progress#e}), under the lock {@link #R};
 * {@link #M} says the layer changed since drawn; where {@link #Y} (API 25 and older) the drawable is
 * invalidated on the main thread through {@link #S} and {@link #T} (androidx.activity.h_2 kind 14).
 */
public class LayerProgressDrawable extends LottieDrawable {
    public static boolean Y = Build.VERSION.SDK_INT <= 25;

    public Layer r;
    public final Progress b = new Progress();
    public final Semaphore R = new Semaphore(1);
    public boolean M;
    public Handler S;
    public Runnable T;

    public interface Layer {
        void s(float progress);
    }

    /** The animator's progress, from 0 to 1. */
    public static class Progress {
        public float value;

        public float e() {
            return value;
        }
    }
}
