// Stand-in for Play services' ID3 frame: the frame id and its undecoded body.
package com.google.android.gms.internal.ads;

public final class zzagd {
    public final String id;
    public final byte[] data;

    public zzagd(String id, byte[] data) {
        this.id = id;
        this.data = data;
    }
}
