/*
 * Robolectric tests of the launch and onboarding chain, from Splash_activity through
 * AppHelpActivity, LanguageActivity, PrivacyPolicyActivity and PermissionActivity to MainActivity.
 * Each finished step leaves a boolean in the default shared preferences ("AppHelpActivity",
 * "Lang_Selected", "StartPrivacy"). The splash start button opens the first screen whose flag is
 * unset. setUp clears those preferences and the static ad config so each test starts as a first
 * launch. next turns the intent an activity started into its target class so tests can compare
 * screens.
 */
package com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.AppHelpActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.MainActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PermissionActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.PrivacyPolicyActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.activities.Splash_activity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.language.LanguageActivity;
import com.calteFen.fileExtractor.rar.fileManager.zipFile.rar4x.zipMaker.remoteConfig.AdsRemoteConfigModel;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import adconfig.AdConfigHolder;

/** Issue 7 (start and onboarding) and issue 4's splash/config test, from the launcher on. */
@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // commit, not apply, so the preferences are empty before any activity is built.
        prefs.edit().clear().commit();
        // The static config outlives a single activity, so it is cleared to make the splash load
        // it again.
        AdConfigHolder.config = null;
    }

    private Splash_activity splash(Intent intent) {
        return Robolectric.buildActivity(Splash_activity.class, intent).setup().get();
    }

    private static Intent launcher() {
        return new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
    }

    private static Class<?> next(Activity activity) {
        // Robolectric hands out each started intent once, so a second call for the same activity
        // returns the next intent or null.
        Intent next = shadowOf(activity).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A recorded component whose class cannot be loaded fails the test rather than being
            // returned as null.
            throw new AssertionError(e);
        }
    }

    @Test
    public void StartSplashShowsStartAfterDelayWithTheDefaultsConfigAndOpensHelp() {
        // The consent choice of an earlier launch is kept.
        SharedPreferences consent = RuntimeEnvironment.getApplication().getSharedPreferences("consent_info", 0);
        consent.edit().putInt("consent_type", 2).commit();
        Splash_activity splash = splash(launcher());
        // Starting the splash leaves an earlier consent type of 2 unchanged.
        assertEquals(2, consent.getInt("consent_type", 0));
        // Main looper time is advanced in two steps. The button is still hidden after 7 seconds
        // and shown after 9, so it appears between those two points and the progress hides with
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
        assertEquals(View.GONE, splash.btnStartApp.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(View.VISIBLE, splash.btnStartApp.getVisibility());
        assertEquals(View.GONE, splash.progressSplash.getVisibility());

        // The config the home screen and the lists consult is the defaults XML's.
        AdsRemoteConfigModel config = AdConfigHolder.config;
        // The splash fills AdConfigHolder.config from the defaults XML. These checks read a show
        // flag and placement IDs from that config as the home screen would.
        assertTrue(config.getMainNative().isShow());
        assertEquals("ca-app-pub-3940256099942544/2247696110", config.getMainNative().getPlacementID());
        assertEquals("ca-app-pub-3940256099942544/1033173712", config.getSplashInterstitial().getPlacementID());

        // With no flags set, start opens AppHelpActivity and finishes the splash.
        splash.btnStartApp.performClick();
        assertEquals(AppHelpActivity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void StartRouterSkipsEachScreenOnceItsFlagIsSet() {
        String[] flags = {"AppHelpActivity", "Lang_Selected", "StartPrivacy"};
        Class<?>[] expected = {LanguageActivity.class, PrivacyPolicyActivity.class, MainActivity.class};
        // Flags are set cumulatively, never cleared. Help done leads to LanguageActivity, adding
        // Lang_Selected leads to PrivacyPolicyActivity, and adding StartPrivacy leads to
        // MainActivity; the flag name is the failure message.
        for (int i = 0; i < flags.length; i++) {
            prefs.edit().putBoolean(flags[i], true).commit();
            Splash_activity splash = splash(launcher());
            // Nine seconds covers the delay before the start button appears.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(9));
            splash.btnStartApp.performClick();
            assertEquals(flags[i], expected[i], next(splash));
            assertTrue(splash.isFinishing());
        }
    }

    @Test
    public void StartPushExtrasOpenTheLinkOrRestartTheSplash() {
        // With content_type "app", the splash sends an ACTION_VIEW intent for the appid value as
        // soon as it is created, with no wait.
        Splash_activity splash = splash(launcher().putExtra("content_type", "app").putExtra("appid", "https://example.com/app"));
        Intent view = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.com/app", view.getDataString());

        // With content_type "self", the splash starts itself again and finishes.
        splash = splash(launcher().putExtra("content_type", "self").putExtra("appid", ""));
        assertEquals(Splash_activity.class, next(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void StartHelpButtonGoesPastTheAdToLanguage() {
        AppHelpActivity help = Robolectric.buildActivity(AppHelpActivity.class).setup().get();
        // btn_user_demo stores the help flag before moving on to LanguageActivity.
        help.findViewById(R.id.btn_user_demo).performClick();
        assertTrue(prefs.getBoolean("AppHelpActivity", false));
        assertEquals(LanguageActivity.class, next(help));
        assertTrue(help.isFinishing());
    }

    @Test
    public void StartLanguagePickStoresItAndGoesOn() {
        LanguageActivity language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ListView list = language.findViewById(R.id.languageList);
        // Position 2 stores "de" and marks the language as chosen; the view argument is null
        // because the click handler only needs the position.
        list.performItemClick(null, 2, 2);
        assertEquals("de", prefs.getString("lang", null));
        assertTrue(prefs.getBoolean("Lang_Selected", false));
        assertEquals(PrivacyPolicyActivity.class, next(language));
        assertTrue(language.isFinishing());

        // Privacy accepted, or opened from the home drawer: back home.
        prefs.edit().putBoolean("isFromMain", true).commit();
        language = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ((ListView) language.findViewById(R.id.languageList)).performItemClick(null, 4, 4);
        assertEquals("fr", prefs.getString("lang", null));
        assertEquals(MainActivity.class, next(language));
    }

    @Test
    public void StartPrivacyRefusesUntickedBoxAcceptsTickedAndOpensThePolicyLink() {
        PrivacyPolicyActivity privacy = Robolectric.buildActivity(PrivacyPolicyActivity.class).setup().get();
        // With the box unticked, start shows the toast and does nothing else: no screen opens, the
        // activity stays, and StartPrivacy stays unset.
        privacy.findViewById(R.id.privacyStartButton).performClick();
        assertEquals("Please Accept Terms & Policies", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(privacy).getNextStartedActivity());
        assertFalse(privacy.isFinishing());
        assertFalse(prefs.getBoolean("StartPrivacy", false));

        // The policy text opens an https link through ACTION_VIEW.
        privacy.findViewById(R.id.privacyTextLink).performClick();
        Intent link = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString().startsWith("https://"));

        ((CheckBox) privacy.findViewById(R.id.privacycb)).setChecked(true);
        // Once the box is ticked, start stores StartPrivacy and opens PermissionActivity.
        privacy.findViewById(R.id.privacyStartButton).performClick();
        assertTrue(prefs.getBoolean("StartPrivacy", false));
        assertEquals(PermissionActivity.class, next(privacy));
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void StartPermissionAsksWhatHomeChecksAndOpensHomeOnceGranted() {
        PermissionActivity permission = Robolectric.buildActivity(PermissionActivity.class).setup().get();
        // On API 33+ the screen asks for the media permission the home tiles check.
        assertTrue(Arrays.asList(shadowOf(permission).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.READ_MEDIA_IMAGES));
        // Asking for permissions does not finish the screen by itself.
        assertFalse(permission.isFinishing());

        // The three media permissions are granted before the tap, so the grant button goes
        // straight to MainActivity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_IMAGES);
        permission.findViewById(R.id.grant_access_btn).performClick();
        assertEquals(MainActivity.class, next(permission));
        assertTrue(permission.isFinishing());
    }
}
