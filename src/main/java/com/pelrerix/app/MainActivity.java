/*
 * Shows a list of installed apps taken from a fixed set of package names, plus any package whose
 * name ends in .camera, .gallery or .album. onCreate binds the list and progress views. Each
 * onStart rescans the installed packages and builds App entries. It then hides the progress bar,
 * shows the list and attaches a new AppsAdapter.
 */
package com.pelrerix.app;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    private ListView listViewApps;
    private ProgressBar progressBar;

    private String[] choicesApps = {
            "com.google.android.youtube",
            "com.google.android.apps.plus",
            "com.lenovo.anyshare.gps",
            "com.android.chrome",
            "com.google.android.apps.maps",
            "com.android.gallery3d"
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        listViewApps = findViewById(R.id.listViewApps);
        progressBar = findViewById(R.id.progressBar);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        List<PackageInfo> pkgAppsList = getPackageManager().getInstalledPackages(0);
        ArrayList<App> apps = new ArrayList<>();
        for (PackageInfo packageInfo : pkgAppsList) {
            // A package is kept only if isInChoicesApp accepts it. Its label and icon are loaded
            // through the package manager, and String.valueOf turns a null versionName into the
            // text "null".
            if (isInChoicesApp(packageInfo.packageName)) {
                apps.add(new App(packageInfo.applicationInfo.loadLabel(getPackageManager()).toString(),
                        packageInfo.packageName, String.valueOf(packageInfo.versionName),
                        packageInfo.applicationInfo.loadIcon(getPackageManager())));
            }
        }
        AppsAdapter appsAdapter = new AppsAdapter(this, apps);
        listViewApps.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        listViewApps.setAdapter(appsAdapter);
    }

    /**
     * Checks for an exact match against choicesApps first, then tests the suffixes. For example,
     * com.android.gallery3d matches exactly, com.example.gallery passes only through the .gallery
     * suffix, and com.example.gallery2 fails both tests.
     */
    private boolean isInChoicesApp(String packageName) {
        for (String p : choicesApps) {
            if (p.equals(packageName)) return true;
        }
        if (packageName.endsWith(".camera")) return true;
        if (packageName.endsWith(".gallery")) return true;
        if (packageName.endsWith(".album")) return true;
        return false;
    }
}
