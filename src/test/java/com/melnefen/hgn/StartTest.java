/*
 * Drives the app's start from the launcher end to end. It covers the splash asking for permissions
 * and handing over to the guide, then the guide leading to the main screen with the home tab
 * checked. A later start goes straight to that screen, a splash destroyed before its delay starts
 * nothing, and a recreated main screen keeps three tab fragments.
 */
package com.melnefen.hgn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;

import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity;
import com.melnefen.hgn.modules.ui.fragment.HomeFragment;
import com.melnefen.hgn.modules.ui.fragment.MineFragment;
import com.melnefen.hgn.modules.ui.fragment.ShopCarFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;

/** The start from the launcher: the guide on a first start, then straight to the main screen. */
public class StartTest extends ShopTestCase {

    @Test
    public void firstStartShowsGuideThenMainAndSecondStartGoesToMain() {
        SplashActivity splash = launch(SplashActivity.class);
        // Only checks that READ_PHONE_STATE is among the asked permissions; the request is left
        // unanswered.
        assertTrue(Arrays.asList(shadowOf(splash).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.READ_PHONE_STATE));
        // Waits up to 5 s of real time for the splash's timed hand-over to the guide.
        WelcomeActivity welcome = launch(WelcomeActivity.class, awaitStarted(WelcomeActivity.class, 5000));
        click(welcome, R.id.tv_study);
        MainActivity main = follow(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        // startApp marks the guide as seen and drains earlier starts, so only the splash's own
        // start of MainActivity is followed.
        MainActivity second = startApp();
        assertTrue(((RadioButton) second.findViewById(R.id.rb_home)).isChecked());
    }

    @Test
    public void splashLeftBeforeItsDelayStartsNothing() throws InterruptedException {
        // Runs the whole lifecycle through destroy at once, before any delayed hand-over could
        // fire.
        Robolectric.buildActivity(SplashActivity.class).setup().pause().stop().destroy();
        // A real sleep covers timers on other threads; idle() then runs whatever they posted.
        Thread.sleep(3500);
        idle();
        // Only the system permission dialog, which names no component, may have been started.
        Intent started;
        while ((started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertNull(started.getComponent());
        }
    }

    @Test
    public void recreatedMainScreenKeepsOneFragmentPerTab() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        // Fragments restored from saved state plus any the new onCreate adds are all counted, so
        // exactly 3 means no tab fragment was doubled.
        main.recreate();
        idle();
        int tabs = 0;
        for (Fragment f : main.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment || f instanceof ShopCarFragment || f instanceof MineFragment) {
                tabs++;
            }
        }
        assertEquals(3, tabs);
    }
}
