package com.obdazo.SubulusSalamTerjemahan;

import android.app.Activity;

/**
 * Activity subclass that only holds static ad settings read by admob.
 */
public class SettingsClasse extends Activity{

    public static boolean TESTMODE_FAN = false;

    //facebook ID
    public static String fbBanner = "YOUR_FB_BANNER_PLACEMENT_ID"; // FACEBOOK ID
    public static String fbInterstitial = "YOUR_FB_INTERSTITIAL_PLACEMENT_ID";// FACEBOOK ID

    //Admob id
    public static String admBanner = "YOUR_ADMOB_BANNER_UNIT_ID"; // ADMOB ID
    public static String Interstitial = "YOUR_ADMOB_INTERSTITIAL_UNIT_ID"; //ADMOB ID

    public static String startappID = "YOUR_STARTAPP_APP_ID"; //startapp app ID

    public static String PILIH_IKLAN = "1";
    /**
     * Read once into admob.mCount when admob loads, so changing it later does not reset the
     * counter.
     */
    public static int interstitialFrequence = 1;//interstitial count

    public static String ON_OFF_JSON = "1";
    public static String LINK_URL = "https://drive.google.com/uc?id=YOUR_FILE_ID";


}
