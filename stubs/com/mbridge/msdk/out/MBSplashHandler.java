// Stand-in for the Mintegral SDK (not served; ad services are not rebuilt): a splash ad: a load by bid token answers at once on the main looper; show puts the placeholder ad into the group, and a tap on it dismisses it.
package com.mbridge.msdk.out;

import android.view.ViewGroup;

import standin.AdScreen;

public class MBSplashHandler {
    private final MBridgeIds ids;
    private MBSplashLoadListener loadListener;
    private MBSplashShowListener showListener;

    public MBSplashHandler(String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setSplashLoadListener(MBSplashLoadListener listener) {
        loadListener = listener;
    }

    public void setSplashShowListener(MBSplashShowListener listener) {
        showListener = listener;
    }

    public void preLoadByToken(String token) {
        AdScreen.post(() -> {
            if (loadListener != null) {
                loadListener.onLoadSuccessed(ids, 1);
            }
        });
    }

    public void show(ViewGroup group, String token) {
        android.view.View ad = AdScreen.placeholder(group.getContext(), ids.getUnitId());
        ad.setOnClickListener(v -> {
            group.removeView(ad);
            if (showListener != null) {
                showListener.onDismiss(ids, 1);
            }
        });
        group.addView(ad, new ViewGroup.LayoutParams(-1, -1));
        if (showListener != null) {
            showListener.onShowSuccessed(ids);
        }
    }
}
