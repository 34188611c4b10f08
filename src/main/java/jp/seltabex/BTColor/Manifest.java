/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package jp.seltabex.BTColor;

public final class Manifest {

    public static final class permission {
        public static final String C2D_MESSAGE = "jp.seltabex.BTColor.permission.C2D_MESSAGE";
    }
}
