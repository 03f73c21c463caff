/*
 * Runs the ad-consent flow: requestConsent asks the consent SDK for the user's status, and
 * ConsentUpdateListener may then call showConsentDialog, whose buttons hand off to small listener
 * classes. Those listeners share this object's dialog field to close the dialog and its
 * nonPersonalized flag to record the choice, so showConsentDialog must run before any of them
 * fire. The learn-more text opens showPolicyDialog, which renders the bundled policy HTML with its
 * placeholders filled in, plus a link for each ad provider named Google.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.talretix.thefighter.otsem.R;
import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ConsentManager {
    /**
     * Starts false, is set true by a non-personalized choice or by a stored non-personalized
     * status for an EEA user, and is reset to false by a personalized choice.
     */
    public boolean nonPersonalized = false;

    /**
     * Holds the dialog last created by showConsentDialog, and stays null until that method runs.
     * The button listeners cancel it through this field.
     */
    AlertDialog dialog;

    public ConsentManager(Context context) {
    }

    /**
     * Reads the policy2.html asset line by line and joins the lines without separators, so "<p>a"
     * and "b</p>" become "<p>ab</p>". On an I/O error it returns whatever was read before the
     * failure, which may be nothing.
     */
    private String readPolicy(Activity activity) {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(activity.getAssets().open("policy2.html")));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {

        } finally {
            // The reader is null if opening the asset failed, so only a reader that was opened
            // gets closed.
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return builder.toString();
    }


    /**
     * Writes a debug-level log under the GDPR tag, and the listeners call it to trace the consent
     * flow.
     */
    void logMessage(String message) {
        Log.d("GDPR", message);
    }

    void showToast(String message, Activity activity) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a scrollable policy dialog whose views are created in code rather than inflated from
     * a layout.
     */
    final void showPolicyDialog(Activity activity) {
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(activity, R.style.Base_Theme_AppCompat_Dialog_Alert);


        ScrollView scroller = new ScrollView(activity);
        LinearLayout linear = new LinearLayout(activity);
        linear.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, and this one params object is reused for the policy text and
        // every provider link.
        params.setMargins(40, 20, 40, 20);

        TextView appPolicy = new TextView(activity);

        String app_link = "<a href=>" + activity.getResources().getString(R.string.app_name) + "</a>";

        // The placeholders %email%, %developer% and %app% are replaced with string resources
        // before the HTML is parsed, and each replace changes every occurrence.
        appPolicy.setText(Html.fromHtml(readPolicy(activity).replace("%email%", activity.getString(R.string.email)).replace("%developer%", activity.getString(R.string.developer)).replace("%app%", activity.getString(R.string.app_name))));
        // Without LinkMovementMethod the anchors would render but would not respond to taps.
        appPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        linear.addView(appPolicy, params);

        TextView googlePartners = new TextView(activity);
        googlePartners.setText(R.string.google_partners);
        googlePartners.setPadding(40, 40, 40, 20);
        linear.addView(googlePartners);

        // Only providers whose name equals Google get a link and all others are skipped, so an
        // empty list leaves just the heading.
        for (AdProvider adProvider : ConsentInformation.getInstance(activity).getAdProviders()) {
            if ("Google".equals(adProvider.getName())) {
                String ad_link = "<a href=" + adProvider.getPrivacyPolicyUrlString() + ">" + adProvider.getName() + "</a>";

                TextView adPolicy = new TextView(activity);
                adPolicy.setText(Html.fromHtml(ad_link));
                adPolicy.setMovementMethod(LinkMovementMethod.getInstance());

                linear.addView(adPolicy, params);
            }
        }

        scroller.addView(linear);

        // A positive button with a null listener simply closes the dialog when pressed.
        dialogBuilder.setTitle(R.string.privacy_policy).setView(scroller).
                setPositiveButton(R.string.dialog_close, null);

        // This dialog is kept in a local variable, not in the dialog field, so the consent
        // listeners never cancel it.
        AlertDialog dialog = dialogBuilder.create();

        dialog.show();
    }

    /**
     * Requests a status update for the app's publisher id, and the result arrives in
     * ConsentUpdateListener, which decides whether to show the consent dialog.
     */
    public void requestConsent(Activity activity) {
        ConsentInformation consentInformation = ConsentInformation.getInstance(activity);
        String[] publisherIds = {activity.getString(R.string.admob_publisher_id)};
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(this, activity));
    }

    /**
     * show_close_button adds a Close button. The update listener passes false, so a first-time EEA
     * user must pick one of the layout's own buttons.
     */
    public void showConsentDialog(Activity activity, boolean show_close_button) {
        AlertDialog.Builder dialogBuilder =
                new AlertDialog.Builder(activity, R.style.AppCompatAlertDialogStyle);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View dialogView = layoutInflater.inflate(R.layout.eu_consent, null);
        // Because the dialog is not cancelable, back presses and outside taps cannot close it and
        // only its buttons can.
        dialogBuilder.setView(dialogView).
                setCancelable(false);
        if (show_close_button)
            dialogBuilder.setPositiveButton(R.string.dialog_close, null);

        // Each call replaces the field, so the listeners can cancel only the most recent consent
        // dialog.
        dialog = dialogBuilder.create();
        dialog.show();

        Button button_eu_consent_yes = dialogView.findViewById
                (R.id.btn_eu_consent_yes);
        Button button_eu_consent_no = dialogView.findViewById
                (R.id.btn_eu_consent_no);
        // This button is labelled remove-ads but only closes the dialog through
        // CancelClickListener, recording no choice.
        Button button_eu_consent_cancel = dialogView.findViewById
                (R.id.btn_eu_consent_remove_ads);
        button_eu_consent_yes.setOnClickListener(new PersonalizedClickListener(this, activity));
        button_eu_consent_no.setOnClickListener(new NonPersonalizedClickListener(this, activity));
        button_eu_consent_cancel.setOnClickListener(new CancelClickListener(this));

        TextView learnMore = dialogView.findViewById(R.id.tv_eu_learn_more);
        learnMore.setOnClickListener(new LearnMoreListener(this, activity));
    }
}
