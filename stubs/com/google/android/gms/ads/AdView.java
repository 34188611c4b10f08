/* Stand-in for AdMob (Google Mobile Ads): no ad server can be reached here, so each load reports a
 * network error to the listener, posted to the main looper as the real SDK calls back later. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) {
                adListener.onAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
            }
        });
    }

    /** Releases the ad: a load still pending no longer calls back. */
    public void destroy() {
        adListener = null;
    }

    /** The adapter that served the ad shown; none, as no ad is loaded here. */
    public String getMediationAdapterClassName() {
        return null;
    }
}
