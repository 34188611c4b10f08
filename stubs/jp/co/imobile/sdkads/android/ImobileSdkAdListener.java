/* Stand-in for the i-mobile SDK: what a spot tells of its ad. */
package jp.co.imobile.sdkads.android;

public abstract class ImobileSdkAdListener {
    public void onAdReadyCompleted() {
    }

    public void onFailed(FailNotificationReason reason) {
    }

    public void onAdCliclkCompleted() {
    }
}
