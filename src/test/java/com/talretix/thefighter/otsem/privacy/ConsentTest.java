/*
 * Covers the GDPR consent flow around WallpaperActivity. The first start shows a custom consent
 * dialog. Its buttons store a ConsentStatus through ConsentInformation and set
 * ConsentManager.nonPersonalized, and its learn-more link opens a policy dialog. The settings and
 * policy screens read or render the same state. ConsentInformation is reached through getInstance
 * from any activity, so a status set through one activity is seen by another within the same test.
 */
package com.talretix.thefighter.otsem.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Switch;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.talretix.thefighter.otsem.R;
import com.talretix.thefighter.otsem.WallpaperActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest {

    /**
     * On a first run, starting the app is what brings up the consent dialog checked below.
     */
    private static Activity startApp() {
        return Robolectric.buildActivity(WallpaperActivity.class).setup().get();
    }

    private static ConsentStatus stored(Activity activity) {
        return ConsentInformation.getInstance(activity).getConsentStatus();
    }

    /**
     * Opens a dialog on a separate ConsentManager, so each button can be tried on a fresh dialog
     * reached through the manager's dialog field.
     */
    private static ConsentManager consentDialog(Activity activity) {
        ConsentManager manager = new ConsentManager(activity);
        manager.showConsentDialog(activity, false);
        return manager;
    }

    @Test
    public void firstStartAsksAndYesStoresPersonalized() {
        Activity activity = startApp();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The standard positive button is gone, so the choice has to be made through the layout's
        // own consent buttons.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());

        dialog.findViewById(R.id.btn_eu_consent_yes).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(ConsentStatus.PERSONALIZED, stored(activity));
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentButtonsAndLookupBranches() {
        Activity activity = startApp();
        ConsentManager no = consentDialog(activity);
        // No closes the dialog, sets the flag, stores NON_PERSONALIZED and thanks the user.
        no.dialog.findViewById(R.id.btn_eu_consent_no).performClick();
        assertFalse(no.dialog.isShowing());
        assertTrue(no.nonPersonalized);
        assertEquals(ConsentStatus.NON_PERSONALIZED, stored(activity));
        assertEquals(activity.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());

        ConsentManager yes = consentDialog(activity);
        // The flag is forced true first, so the assertion proves that yes clears it.
        yes.nonPersonalized = true;
        yes.dialog.findViewById(R.id.btn_eu_consent_yes).performClick();
        assertFalse(yes.nonPersonalized);

        ConsentManager removeAds = consentDialog(activity);
        // The status is set to UNKNOWN first; remove-ads closes the dialog and leaves it UNKNOWN,
        // so that button stores no consent.
        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.UNKNOWN);
        removeAds.dialog.findViewById(R.id.btn_eu_consent_remove_ads).performClick();
        assertFalse(removeAds.dialog.isShowing());
        assertEquals(ConsentStatus.UNKNOWN, stored(activity));

        ConsentInformation.getInstance(activity).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        // Saved so the checks below can prove that no further dialog is opened.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ConsentManager known = new ConsentManager(activity);
        // With NON_PERSONALIZED already stored, requestConsent sets the flag without showing any
        // dialog.
        known.requestConsent(activity);
        assertTrue(known.nonPersonalized);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());

        ConsentManager failed = new ConsentManager(activity);
        // A failed lookup leaves the flag false and shows no dialog. The reason it is given must
        // appear in the most recent entry logged under the GDPR tag.
        new ConsentUpdateListener(failed, activity).onFailedToUpdateConsentInfo("offline");
        assertFalse(failed.nonPersonalized);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowLog.getLogsForTag("GDPR").get(ShadowLog.getLogsForTag("GDPR").size() - 1).msg.contains("offline"));
    }

    @Test
    public void learnMoreShowsThePolicyWithTheGoogleLink() {
        Activity activity = startApp();
        ConsentManager manager = consentDialog(activity);
        manager.dialog.findViewById(R.id.tv_eu_learn_more).performClick();

        AlertDialog policy = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(policy.isShowing());
        assertTrue(manager.dialog.isShowing());
        // The policy layout sits two groups deep inside the dialog's android.R.id.custom frame. It
        // has three children: the first holds the filled-in text and the third reads Google.
        ViewGroup lines = (ViewGroup) ((ViewGroup) policy.findViewById(android.R.id.custom)).getChildAt(0);
        lines = (ViewGroup) lines.getChildAt(0);
        String text = ((TextView) lines.getChildAt(0)).getText().toString();
        assertTrue(text.contains("Privacy policy of Wallpapers"));
        assertTrue(text.contains(activity.getString(R.string.developer)));
        assertTrue(text.contains(activity.getString(R.string.email)));
        assertEquals(3, lines.getChildCount());
        assertEquals("Google", ((TextView) lines.getChildAt(2)).getText().toString());
    }

    @Test
    public void settingsSwitchShowsAndStoresTheChoice() {
        Activity app = startApp();
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
        Activity settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        Switch consent = settings.findViewById(R.id.consent);
        // The switch shows checked while NON_PERSONALIZED is stored, so checked means
        // non-personalized.
        assertTrue(consent.isChecked());

        // Each toggle writes at once: unchecking stores PERSONALIZED and checking again stores
        // NON_PERSONALIZED.
        consent.toggle();
        assertEquals(ConsentStatus.PERSONALIZED, stored(settings));
        consent.toggle();
        assertEquals(ConsentStatus.NON_PERSONALIZED, stored(settings));

        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.UNKNOWN);
        // A new settings screen picks up the changed status, and with UNKNOWN stored the switch
        // starts unchecked.
        settings = Robolectric.buildActivity(PrivacySettingsActivity.class).setup().get();
        assertFalse(((Switch) settings.findViewById(R.id.consent)).isChecked());
    }

    @Test
    public void policyScreenFillsThePlaceholders() {
        Activity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // The WebView shadow records the last loadDataWithBaseURL call, so the generated HTML can
        // be read without rendering it.
        String page = shadowOf((WebView) policy.findViewById(R.id.webView)).getLastLoadDataWithBaseURL().data;
        assertTrue(page.contains("Privacy policy of Wallpapers"));
        assertTrue(page.contains(policy.getString(R.string.developer)));
        assertTrue(page.contains(policy.getString(R.string.email)));
        assertTrue(page.contains("may use your device's advertising id"));
        // No percent sign may remain in the page, which the test takes to mean every placeholder
        // was filled.
        assertFalse(page.contains("%"));
    }
}
