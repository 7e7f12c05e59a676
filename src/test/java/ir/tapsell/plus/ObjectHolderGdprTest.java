/*
 * Tests how ObjectHolder turns the stored GDPR consent integer into a ConsentStatus and how it
 * decides whether to show the GDPR dialog. The store helper writes consent straight into the
 * preferences under PREF_GDPR_CONSENT, so PreferenceManager.init must run before it. The first
 * test clears the static instance so getInstance builds a fresh holder. The second test marks a
 * Play Store installer and weighs the holder's primary status against the stored value.
 */
package ir.tapsell.plus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ObjectHolderGdprTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Writes the raw integer with commit, going round ObjectHolder, so each read that follows sees
     * exactly the value just stored.
     */
    private void store(int consent) {
        PreferenceManager.getInstance().getPreferences().edit().putInt("PREF_GDPR_CONSENT", consent).commit();
    }

    @Test
    public void storedConsentIsReadBackAndDecidesTheDialog() {
        PreferenceManager.init(context);
        // Clearing the static field forces getInstance to build a new holder, so primary starts at
        // UNKNOWN whatever earlier tests left behind.
        ObjectHolder.instance = null;
        ObjectHolder holder = ObjectHolder.getInstance();
        assertSame(holder, ObjectHolder.getInstance());
        assertEquals(ConsentStatus.UNKNOWN, holder.primary);

        // The mapping traced here: nothing stored gives UNKNOWN, 1 gives REJECTED, 2 gives
        // APPROVED, 0 gives UNKNOWN again, and an out-of-range 3 gives null rather than a fallback
        // status.
        assertEquals(ConsentStatus.UNKNOWN, ObjectHolder.getGdprConsent());
        store(1);
        assertEquals(ConsentStatus.REJECTED, ObjectHolder.getGdprConsent());
        store(2);
        assertEquals(ConsentStatus.APPROVED, ObjectHolder.getGdprConsent());
        store(0);
        assertEquals(ConsentStatus.UNKNOWN, ObjectHolder.getGdprConsent());
        store(3);
        assertNull(ObjectHolder.getGdprConsent());

        // Installed from elsewhere: the dialog shows whatever the consent.
        for (ConsentStatus status : ConsentStatus.values()) {
            holder.primary = status;
            assertTrue(holder.shouldShowGdprDialog(context));
        }
    }

    @Test
    public void aPlayStoreInstallShowsTheDialogOnlyForApprovedConsent() {
        PreferenceManager.init(context);
        // With this installer, shouldShowGdprDialog depends on consent instead of always returning
        // true.
        context.getPackageManager().setInstallerPackageName(context.getPackageName(), "com.android.vending");
        ObjectHolder holder = new ObjectHolder(0, false);
        holder.primary = ConsentStatus.UNKNOWN;
        store(1);
        // While primary is UNKNOWN the stored value decides: 1 hides the dialog and 2 shows it.
        assertFalse(holder.shouldShowGdprDialog(context));
        store(2);
        assertTrue(holder.shouldShowGdprDialog(context));
        // Once primary is set it wins over the stored value: REJECTED hides the dialog even with 2
        // stored, and APPROVED shows it even with 1 stored.
        holder.primary = ConsentStatus.REJECTED;
        assertFalse(holder.shouldShowGdprDialog(context));
        holder.primary = ConsentStatus.APPROVED;
        store(1);
        assertTrue(holder.shouldShowGdprDialog(context));
    }
}
