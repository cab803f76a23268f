package com.melnefen.hgn;

import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;

import com.melnefen.hgn.modules.ui.activity.MainActivity;
import com.melnefen.hgn.modules.ui.activity.SplashActivity;
import com.melnefen.hgn.modules.ui.activity.WelcomeActivity;

import org.junit.Test;

/** The start from the launcher: the guide on a first start, then straight to the main screen. */
public class StartTest extends ShopTestCase {

    @Test
    public void firstStartShowsGuideThenMainAndSecondStartGoesToMain() {
        launch(SplashActivity.class);
        WelcomeActivity welcome = launch(WelcomeActivity.class, awaitStarted(WelcomeActivity.class, 5000));
        click(welcome, R.id.tv_study);
        MainActivity main = follow(MainActivity.class);
        assertTrue(((RadioButton) main.findViewById(R.id.rb_home)).isChecked());

        MainActivity second = startApp();
        assertTrue(((RadioButton) second.findViewById(R.id.rb_home)).isChecked());
    }
}
