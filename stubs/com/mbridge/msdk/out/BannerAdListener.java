// Stand-in for Mintegral's banner listener: each event does nothing unless an implementation overrides it.
package com.mbridge.msdk.out;

public interface BannerAdListener {
    default void onLoadSuccessed() {
    }

    default void onLoadFailed(String message) {
    }
}
