/*
 * Built only through the nested builder: aWaterfallViewInfo sets name, network and status,
 * withMessage and withErrorCode chain optional details, and build hands back the result.
 */
package ir.tapsell.plus.model;

/** One network's line in a request or impression report. */
public final class WaterfallViewInfo {
    public String name;
    public AdNetworkEnum adNetwork;
    public WaterfallItemStatus status;
    public String message;
    /**
     * Stays 0 when withErrorCode is never called, so a line without an error still carries code 0.
     */
    public int errorCode;

    public static final class WaterfallViewInfoBuilder {
        private final WaterfallViewInfo info = new WaterfallViewInfo();

        public static WaterfallViewInfoBuilder aWaterfallViewInfo(String name, AdNetworkEnum adNetwork, WaterfallItemStatus status) {
            WaterfallViewInfoBuilder builder = new WaterfallViewInfoBuilder();
            builder.info.name = name;
            builder.info.adNetwork = adNetwork;
            builder.info.status = status;
            return builder;
        }

        public WaterfallViewInfoBuilder withMessage(String message) {
            info.message = message;
            return this;
        }

        public WaterfallViewInfoBuilder withErrorCode(int errorCode) {
            info.errorCode = errorCode;
            return this;
        }

        /**
         * Returns the builder's own instance rather than a copy, so any with-call made after build
         * still changes the object already returned.
         */
        public WaterfallViewInfo build() {
            return info;
        }
    }
}
