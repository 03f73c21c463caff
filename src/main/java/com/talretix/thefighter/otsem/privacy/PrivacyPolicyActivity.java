/*
 * Shows the bundled policy2.html asset in a WebView, after replacing its %email%, %developer% and
 * %app% placeholders with string resources.
 */
package com.talretix.thefighter.otsem.privacy;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.talretix.thefighter.otsem.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class PrivacyPolicyActivity extends Activity {

    /**
     * Reads the asset the same way ConsentManager.readPolicy does: lines are joined without line
     * breaks, and an I/O error yields the text read so far.
     */
    private String readPolicy() {
        BufferedReader reader = null;
        StringBuilder builder = new StringBuilder();
        try {
            reader = new BufferedReader(new InputStreamReader(getAssets().open("policy2.html")));
            String mLine;
            while ((mLine = reader.readLine()) != null) {
                builder.append(mLine);
            }
        } catch (IOException e) {

        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {

                }
            }
        }
        return builder.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy_policy);
        WebView webView = findViewById(R.id.webView);

        // The finished HTML string is loaded directly as text/html in UTF-8, with every occurrence
        // of each placeholder already replaced.
        webView.loadDataWithBaseURL("",
                readPolicy().replace("%email%", getString(R.string.email)).replace("%developer%", getString(R.string.developer)).replace("%app%", getString(R.string.app_name)),
                "text/html",
                "UTF-8",
                "");
    }
}
