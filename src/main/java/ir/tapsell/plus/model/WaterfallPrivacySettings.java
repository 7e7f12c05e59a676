/*
 * Mutable holder for the privacy part of a waterfall request: the user's consent status, the SDK's
 * own consent flag and the installation source, each filled in by its own setter after
 * construction.
 */
package ir.tapsell.plus.model;

import ir.tapsell.plus.ConsentStatus;

/** The privacy settings sent with a waterfall request. */
public final class WaterfallPrivacySettings {
    public ConsentStatus userConsentStatus;
    public boolean sdkConsentStatus;
    public String installationSource;

    public void setUserConsentStatus(ConsentStatus userConsentStatus) {
        this.userConsentStatus = userConsentStatus;
    }

    public void setSdkConsentStatus(boolean sdkConsentStatus) {
        this.sdkConsentStatus = sdkConsentStatus;
    }

    public void setInstallationSource(String installationSource) {
        this.installationSource = installationSource;
    }
}
