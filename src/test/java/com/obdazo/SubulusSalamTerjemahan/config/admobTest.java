package com.obdazo.SubulusSalamTerjemahan.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;
import com.obdazo.SubulusSalamTerjemahan.MainActivity;
import com.obdazo.SubulusSalamTerjemahan.SettingsClasse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class admobTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /** Runs the main looper's due tasks, at most 20, and says whether it came to rest. */
    private static boolean idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        return looper.isIdle();
    }

    @Test
    public void admobBannersStayHiddenUntilLoaded() {
        LinearLayout layout = new LinearLayout(activity);
        admob.admobBannerCallx(activity, layout);
        assertEquals(View.GONE, layout.getVisibility());
        assertTrue(layout.getChildAt(0) instanceof AdView);
        idle();
        assertEquals(View.VISIBLE, layout.getVisibility());

        String admBanner = SettingsClasse.admBanner;
        SettingsClasse.admBanner = "";
        try {
            LinearLayout failed = new LinearLayout(activity);
            LinearLayout startapp = new LinearLayout(activity);
            admob.admobBannerCallx(activity, failed);
            admob.admobBannerCallp(activity, startapp);
            assertEquals(View.GONE, startapp.getVisibility());
            assertTrue(startapp.getChildAt(0) instanceof AdView);
            idle();
            assertEquals(View.GONE, failed.getVisibility());
            assertEquals(View.VISIBLE, startapp.getVisibility());
        } finally {
            SettingsClasse.admBanner = admBanner;
        }
    }

    @Test
    public void facebookBannerShowsAtOnceAndFallsBackToAdmobOnce() {
        String fbBanner = SettingsClasse.fbBanner;
        SettingsClasse.fbBanner = "";
        try {
            LinearLayout layout = new LinearLayout(activity);
            admob.admobBannerCall(activity, layout);
            assertEquals(View.VISIBLE, layout.getVisibility());
            assertTrue(layout.getChildAt(0) instanceof com.facebook.ads.AdView);
            assertTrue(idle());
            assertEquals(2, layout.getChildCount());
            assertTrue(layout.getChildAt(1) instanceof AdView);
            assertEquals(View.VISIBLE, layout.getVisibility());
        } finally {
            SettingsClasse.fbBanner = fbBanner;
        }
    }
}
