package ir.tapsell.plus.model;

import java.util.List;

/** The SDK configuration from the ad server: the ad networks to register. */
public final class SdkConfigurationModel {
    public boolean stackTraceEnabled;
    public List<AdNetworkModel> adNetworks;

    public boolean isStackTraceEnabled() {
        return stackTraceEnabled;
    }
}
