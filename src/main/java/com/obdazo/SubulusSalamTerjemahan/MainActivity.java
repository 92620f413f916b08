/*
 * Sets one empty LinearLayout as the whole content view, starts admob's interstitial loading, then
 * has admob put its banner into that same layout.
 */
package com.obdazo.SubulusSalamTerjemahan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.obdazo.SubulusSalamTerjemahan.config.admob;

/**
 * The launcher activity: its content is the banner strip, and it loads both interstitials.
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout linearLayout = new LinearLayout(this);
        setContentView(linearLayout);
        admob.initialInterstitial(this);
        admob.admobBannerCall(this, linearLayout);
    }
}
