/* Stand-in for the nend SDK, which no registry here serves: what a NendAdView tells of its ad. */
package net.nend.android;

public interface NendAdListener {
    void onReceiveAd(NendAdView view);

    void onFailedToReceiveAd(NendAdView view);

    void onDismissScreen(NendAdView view);

    void onClick(NendAdView view);
}
