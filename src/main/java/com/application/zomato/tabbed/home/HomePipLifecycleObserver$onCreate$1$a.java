package com.application.zomato.tabbed.home;

import com.zomato.ui.lib.data.video.NetworkVideoData;

/** Plays {@code video} in the home's picture-in-picture player of {@code activity}, run on the player's container. */
public final class HomePipLifecycleObserver$onCreate$1$a implements Runnable {
    private final HomePipLifecycleObserver observer;
    private final HomeActivity activity;
    private final NetworkVideoData video;

    public HomePipLifecycleObserver$onCreate$1$a(HomePipLifecycleObserver observer, HomeActivity activity, NetworkVideoData video) {
        this.observer = observer;
        this.activity = activity;
        this.video = video;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        observer.playVideo(video);
    }
}
