/*
 * Starts the package's registered launcher activity under Robolectric and checks its widgets,
 * title and options menu. The class is resolved from the manifest's launcher intent rather than
 * named directly.
 */
package com.galbenix.allmathsformula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.Toolbar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherOpensTheMainScreen() throws Exception {
        // This is null if no launcher activity is declared, and the next line would then throw and
        // fail the test.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galbenix.allmathsformula");
        Class<? extends Activity> launched = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        // setup() runs the create, start, postCreate, resume and visible steps, so the layout and
        // menu exist before the checks.
        Activity activity = Robolectric.buildActivity(launched, intent).setup().get();

        assertTrue(activity.findViewById(R.id.webView) instanceof WebView);
        assertTrue(activity.findViewById(R.id.mainSpinner1) instanceof Spinner);
        assertNotNull(activity.findViewById(R.id.banner));
        assertNotNull(activity.findViewById(R.id.startAppBanner));
        assertEquals(activity.getString(R.string.app_name), activity.getTitle().toString());
        // The platform action bar is found by its framework id and is expected to be a Toolbar, or
        // the cast fails.
        int actionBar = activity.getResources().getIdentifier("action_bar", "id", "android");
        Menu menu = ((Toolbar) activity.getWindow().getDecorView().findViewById(actionBar)).getMenu();
        assertEquals(1, menu.size());
        assertEquals(activity.getString(R.string.action_settings), menu.getItem(0).getTitle().toString());
    }
}
