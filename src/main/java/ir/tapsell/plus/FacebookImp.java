package ir.tapsell.plus;

import android.content.Context;

import ir.tapsell.plus.model.AdTypeEnum;

/** A registered ad network whose SDK and adapters join with the other ad networks; until then it stays uninitialized. */
public final class FacebookImp extends AdNetworkImp {
    public static void initialize(Context context) {
    }

    @Override
    protected ZoneAdapter newZoneAdapter(AdTypeEnum adType) {
        return null;
    }
}
