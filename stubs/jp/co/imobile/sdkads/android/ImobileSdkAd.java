/* Stand-in for the i-mobile SDK: it keeps the registered spots and their listeners. No ad server
 * can be reached here, so showing a spot reports that it failed, posted to the main looper as the
 * real SDK calls back later; activityDestory() drops the spots. */
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public final class ImobileSdkAd {
    private static final Map<String, ImobileSdkAdListener> spots = new HashMap<>();

    private ImobileSdkAd() {
    }

    public static void registerSpotInline(Activity activity, String publisherId, String mediaId, String spotId) {
        spots.put(spotId, null);
    }

    public static void start(String spotId) {
    }

    public static void setImobileSdkAdListener(String spotId, ImobileSdkAdListener listener) {
        spots.put(spotId, listener);
    }

    public static void showAd(Activity activity, String spotId, ViewGroup layout, boolean adjustSize) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ImobileSdkAdListener listener = spots.get(spotId);
            if (listener != null) {
                listener.onFailed(FailNotificationReason.NETWORK_NOT_READY);
            }
        });
    }

    public static void activityDestory() {
        spots.clear();
    }
}
