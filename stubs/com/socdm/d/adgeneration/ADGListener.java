/* Stand-in for the Ad Generation SDK, which no registry here serves: what an ADG view tells of
 * its ad. */
package com.socdm.d.adgeneration;

public abstract class ADGListener {
    public abstract void onReceiveAd();

    public void onFailedToReceiveAd(ADGConsts.ADGErrorCode code) {
    }

    public void onClickAd() {
    }
}
