/* Stand-in for AdMob (Google Mobile Ads), which no registry here serves: the sizes of an ad slot,
 * told apart by identity. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();

    private AdSize() {
    }
}
