package ir.tapsell.plus.model;

/** One ad network of the SDK configuration, with the ids it is registered with. */
public final class AdNetworkModel {
    public AdNetworkEnum name;
    public Params params;

    public AdNetworkEnum getName() {
        return name;
    }

    public Params getParams() {
        return params;
    }

    public static final class Params {
        public String id;
        public String signature;
        public String key;

        public String getId() {
            return id;
        }

        public String getSignature() {
            return signature;
        }

        public String getKey() {
            return key;
        }
    }
}
