/* Stand-in for the nend SDK: no ad server can be reached here, so each load reports that no ad
 * came, posted to the main looper as the real SDK calls back later; pause() drops what is pending. */
package net.nend.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class NendAdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final int spotId;
    private NendAdListener listener;

    public NendAdView(Context context, int spotId, String apiKey, boolean adjustSize) {
        super(context);
        this.spotId = spotId;
    }

    public void setListener(NendAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(() -> {
            if (listener != null) {
                listener.onFailedToReceiveAd(this);
            }
        });
    }

    public void pause() {
        handler.removeCallbacksAndMessages(null);
    }
}
