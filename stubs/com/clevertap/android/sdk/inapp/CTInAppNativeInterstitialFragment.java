package com.clevertap.android.sdk.inapp;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.calvizo.calvizoCommonsKit.ui.snippets.typepromisetime.SwitchingClickListener;

/**
 * Stand-in for the analytics SDK's interstitial in-app message (the SDK is not served here), under
 * the short members the app calls: the media frame l holds the media o and the full-screen button q;
 * a tap on the media moves it into the full-screen dialog k (j tells it is there, r, s and t keep
 * the views' layout), and Sj() brings it back.
 */
public class CTInAppNativeInterstitialFragment extends Fragment {
    public boolean j;
    public ViewGroup.LayoutParams r;
    public ViewGroup.LayoutParams s;
    public ViewGroup.LayoutParams t;
    public FrameLayout l;
    public View o;
    public View q;
    public Dialog k;
    private FrameLayout root;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = new FrameLayout(inflater.getContext());
        l = new FrameLayout(inflater.getContext());
        o = new View(inflater.getContext());
        q = new View(inflater.getContext());
        l.addView(o);
        l.addView(q);
        root.addView(l);
        k = new Dialog(inflater.getContext());
        o.setOnClickListener(new SwitchingClickListener(this, 2));
        return root;
    }

    /** Closes the full-screen dialog and puts the media back in its frame. */
    public void Sj() {
        ((ViewGroup) o.getParent()).removeView(o);
        l.addView(o, s);
        l.addView(q, r);
        root.addView(l, t);
        k.dismiss();
        j = false;
    }
}
