/*
 * Filters the package names in the cp_apps array down to those that are not installed, wrapping
 * each in a new AppInfo in array order.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;

import com.talretix.thefighter.otsem.R;

import java.util.ArrayList;
import java.util.List;

import app.model.AppInfo;

/**
 * The promoted apps that the device does not have yet.
 */
public class InstalledAppsProvider {

    public static List<AppInfo> getApps(Context context) {
        List<AppInfo> apps = new ArrayList<>();
        PackageManager packageManager = context.getPackageManager();
        for (String packageName : context.getResources().getStringArray(R.array.cp_apps)) {
            try {
                // Only the not-found exception adds an app; a name that is listed twice and
                // missing gives two entries.
                packageManager.getPackageInfo(packageName, 0);
            } catch (PackageManager.NameNotFoundException notInstalled) {
                apps.add(new AppInfo(packageName));
            }
        }
        return apps;
    }
}
