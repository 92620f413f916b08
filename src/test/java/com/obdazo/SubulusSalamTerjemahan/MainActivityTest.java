/*
 * Launches whichever activity the manifest makes this package's launcher, rather than naming
 * MainActivity. It then checks two things: the content root's first child is a visible layout
 * whose first child is a Facebook AdView, and, once the main looper has run its posted tasks, the
 * AdMob interstitial reports loaded.
 */
package com.obdazo.SubulusSalamTerjemahan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.obdazo.SubulusSalamTerjemahan.config.admob;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsBannerStripAndLoadsInterstitials() throws Exception {
        // getLaunchIntentForPackage gives null when no activity has the launcher intent filter,
        // and getComponent below would then throw NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(BuildConfig.APPLICATION_ID);
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        assertEquals(BuildConfig.APPLICATION_ID, activity.getPackageName());
        LinearLayout banner = (LinearLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertTrue(banner.getChildAt(0) instanceof com.facebook.ads.AdView);
        // The ad loads are posted to the main looper, so the interstitial is not loaded until this
        // runs them.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(admob.mInterstitialAd.isLoaded());
    }
}
