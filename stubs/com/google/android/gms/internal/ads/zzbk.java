// Stand-in for Play services' media metadata: the entries of one tag.
package com.google.android.gms.internal.ads;

import java.util.List;

public final class zzbk {
    public final List entries;

    public zzbk(List entries) {
        this.entries = entries;
    }
}
