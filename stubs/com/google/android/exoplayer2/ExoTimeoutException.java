package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer 2's timeout error (ExoPlayer 2's core is not in the build): which player
 * operation (1 release, 2 foreground mode, 3 detaching the surface) timed out.
 */
public final class ExoTimeoutException extends RuntimeException {
    public final int timeoutOperation;

    public ExoTimeoutException(int timeoutOperation) {
        super(timeoutOperation == 1 ? "Player release timed out."
                : timeoutOperation == 2 ? "Setting foreground mode timed out."
                : timeoutOperation == 3 ? "Detaching surface timed out." : "Undefined timeout.");
        this.timeoutOperation = timeoutOperation;
    }
}
