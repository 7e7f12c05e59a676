package ir.tapsell.plus;

import com.google.android.gms.ads.mediation.NativeAdMapper;

/**
 * A loaded native ad mapper, as the ad SDK is told of it.
 */
public final class NativeAdMapperWrapper {
    public final NativeAdMapper mapper;

    public NativeAdMapperWrapper(NativeAdMapper mapper) {
        this.mapper = mapper;
    }
}
