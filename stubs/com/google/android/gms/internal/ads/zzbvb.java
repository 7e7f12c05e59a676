// Stand-in for Play services ads' ad request parcel: the payload that the binder proxy sends.
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public class zzbvb implements Parcelable {
    public final String request;

    public zzbvb(String request) {
        this.request = request;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(request);
    }
}
