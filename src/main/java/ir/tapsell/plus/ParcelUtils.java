package ir.tapsell.plus;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelUtils {
    /** A presence flag, then the parcelable's own fields. */
    public static void writeParcelable(Parcel p, Parcelable value) {
        if (value == null) {
            p.writeInt(0);
        } else {
            p.writeInt(1);
            value.writeToParcel(p, 0);
        }
    }

    /** The callback's binder, or null when it has none. */
    public static void writeStrongInterface(Parcel p, Object callback) {
        p.writeStrongBinder(callback instanceof IInterface ? ((IInterface) callback).asBinder() : null);
    }
}
