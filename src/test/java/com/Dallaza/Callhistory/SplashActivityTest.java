/*
 * Robolectric tests of the startup screen's routing. launch() finds the launcher activity through
 * the manifest's launch intent, builds it through setup, and steps the main looper to 4900 ms and
 * then to 5000 ms, so the next screen must start between those two points. The online test checks
 * that the next screen is VideoLoginHome, that AdPreferences holds the written defaults and that
 * the download service was started. The launch-mode test must store its value before calling
 * launch(). The offline test replaces the active network with null and drives the retry dialog by
 * hand.
 */
package com.Dallaza.Callhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;


import com.Dallaza.Callhistory.VideoCodeForEarnReward.Add_Utils.FirebaseDownloadService;
import com.Dallaza.Callhistory.VideoCodeForEarnReward.VideoLoginHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import unnamed.AdPreferences;

/** The start: also the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Robolectric gives each test a fresh Application, so preferences written in one test are not
     * seen by the next.
     */
    Application app = RuntimeEnvironment.getApplication();

    /** Starts the launcher activity as the launcher would, and lets the splash's 5 s pass. */
    Intent launch() throws Exception {
        // Resolving the MAIN/LAUNCHER entry means the tests follow whichever activity the manifest
        // declares; with none declared this returns null and the next line throws.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // A null result consumes nothing, so the intent fetched after the further 100 ms is the
        // first activity started at all.
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void onlineWritesDefaultsAndOpensSignUp() throws Exception {
        // The network is left as the shadow reports it, which here counts as online, in contrast
        // to the offline test.
        Intent next = launch();
        assertEquals(VideoLoginHome.class.getName(), next.getComponent().getClassName());
        AdPreferences prefs = new AdPreferences(app);
        assertEquals("1", prefs.getLaunchMode());
        assertEquals("3", prefs.getAdInterval());
        assertEquals("No", prefs.getReviewFlag());
        assertEquals(FirebaseDownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void launchModeZeroOpensDemo() throws Exception {
        // This is written before launch(), so the splash finds a stored "0" and routes to
        // DemoActivity instead of writing its default "1".
        new AdPreferences(app).setLaunchMode("0");
        assertEquals(DemoActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void offlineShowsDialogAndTryAgainGoesOn() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        // Built by class with no launch intent; the offline path does not depend on how the
        // activity was started.
        Activity splash = Robolectric.buildActivity(com.Dallaza.Callhistory.VideoCodeForEarnReward.SplashActivity.class).setup().get();
        // Ten seconds is twice the normal delay, which shows that nothing opens while offline.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(null, shadowOf(splash).getNextStartedActivity());
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection available.", ((TextView) dialog.findViewById(R.id.msg)).getText().toString());
        // This drops any service started during startup, so the check below can only see the one
        // started by the retry click.
        shadowOf(app).clearStartedServices();
        dialog.findViewById(R.id.btn_try_again).performClick();
        assertEquals(FirebaseDownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // The active network is still null here, yet the retry goes on to the service and, after
        // the same 5 s delay, to VideoLoginHome.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(VideoLoginHome.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
