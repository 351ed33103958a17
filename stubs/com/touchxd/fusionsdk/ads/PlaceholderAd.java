// Stand-in for the ad SDK: a shown ad is a plain coloured box with the word
// "Ad"; a click on it is a click on the ad, and closing removes it.
package com.touchxd.fusionsdk.ads;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class PlaceholderAd {
    protected static final long SHOWN_MILLIS = 3000;

    protected final Handler handler = new Handler(Looper.getMainLooper());
    private final AdListener listener;
    private TextView view;

    protected PlaceholderAd(AdListener listener) {
        this.listener = listener;
    }

    protected void showIn(ViewGroup parent, int color) {
        view = new TextView(parent.getContext());
        view.setText("Ad");
        view.setTextColor(Color.WHITE);
        view.setBackgroundColor(color);
        view.setOnClickListener(v -> listener.onAdClicked());
        parent.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShow();
    }

    protected void close() {
        ((ViewGroup) view.getParent()).removeView(view);
        listener.onAdClosed();
    }
}
