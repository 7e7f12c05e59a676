/*
 * A Runnable whose four untyped slots mean different things per kind, so a caller must fill them
 * to match the kind it passes. Kind 8 reads second as an AdRequestListener and third as a
 * ZoneModel. Kind 10 hands second, third and fourth on as Context and two Strings. Every other
 * kind reads second only for the message text and fourth as the AdShowCallback.
 */
package ir.tapsell.plus;

import android.content.Context;

import ir.tapsell.plus.model.ZoneModel;

/**
 * Posted network work: a request to an uninitialized network fails (kind 8), Mintegral initializes
 * (kind 10), a show on an unregistered network fails (kind 11).
 */
public final class NetworkTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public NetworkTask(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Leaves fourth null; of the three paths in run, only kind 8 never reads fourth.
     */
    public NetworkTask(Object first, int kind, Object second, Object third) {
        this(first, second, third, null, kind);
    }

    @Override
    public void run() {
        switch (kind) {
            case 8:
                // The error reuses the zone's id and name and always carries code 0.
                ZoneModel zoneModel = (ZoneModel) third;
                ((AdRequestListener) second).onError(new AdNetworkErrorModel(zoneModel.getZoneId(), zoneModel.getName(), 0,
                        "Ad network " + zoneModel.getName() + " is not initialized"));
                return;
            case 10:
                MintegralImp.initialize((Context) second, (String) third, (String) fourth);
                return;
            // Any kind other than 8 or 10 ends here; second is only concatenated into the message,
            // so any object, even null, gives readable text.
            default:
                ((AdShowCallback) fourth).onError("Ad network " + second + " is not registered");
        }
    }
}
