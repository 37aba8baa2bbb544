/*
 * Robolectric tests that install fake packages through the shadow package manager, start
 * MainActivity and read back the text of each list row. They expect only some packages to be
 * listed, chosen by exact package name or suffix, and the list to be rebuilt on every start.
 */
package com.pelrerix.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static void install(String packageName, String version) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionName = version;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // A label of "L" plus the package name makes each row's first line predictable, e.g.
        // "La.camera".
        info.applicationInfo.nonLocalizedLabel = "L" + packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static List<String> rows(ActivityController<MainActivity> controller) {
        ListView list = controller.get().findViewById(R.id.listViewApps);
        // These two checks confirm loading has finished before the rows are read.
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, controller.get().findViewById(R.id.progressBar).getVisibility());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // A null convertView makes the adapter inflate a new row for every position.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            assertNotNull(row.getCompoundDrawables()[0]);
            rows.add(row.getText().toString());
        }
        // Sorting by natural order keeps the comparison independent of the order the list shows.
        rows.sort(null);
        return rows;
    }

    @Test
    public void listsChosenAppsOnEveryStart() {
        install("com.android.chrome", "120");
        install("a.camera", null);
        install("a.notes", "1");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // a.notes is expected to be left out, and a null versionName prints as "null" through
        // string concatenation.
        assertEquals(List.of("La.camera\na.camera\nnull", "Lcom.android.chrome\ncom.android.chrome\n120"),
                rows(controller));
        install("a.album", "2");
        // After the restart one more row is expected, from a.album installed after the first
        // start.
        controller.stop().restart();
        assertEquals(3, rows(controller).size());
    }

    @Test
    public void choosesExactNamesAndCaseSensitiveSuffixes() {
        for (String p : List.of("com.android.gallery3d", "a.gallery", "a.Camera", "a.camera.b", "com.android.chrome.b")) {
            install(p, "1");
        }
        // A different letter case or an extra suffix keeps a package out of the list.
        assertEquals(List.of("La.gallery\na.gallery\n1", "Lcom.android.gallery3d\ncom.android.gallery3d\n1"),
                rows(Robolectric.buildActivity(MainActivity.class).setup()));
    }
}
