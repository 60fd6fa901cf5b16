/*
 * Robolectric tests that click views on MainActivity, UsActivity and HelpActivity and check where
 * each click leads. click returns the next intent recorded by the activity's shadow, so each
 * assertion sees the intent from the click just before it. The help test inspects the first child
 * of the main layout.
 */
package com.example.flujo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The menu behind the splash, the about screen and the help screen. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {

    /**
     * getNextStartedActivity removes the intent it returns, so consecutive clicks each see their
     * own; if a click started nothing it returns null and the caller's getComponent throws.
     */
    static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void menuOpensEachTool() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The logo opens UsActivity, and the other four buttons each open one explicit tool
        // activity.
        assertEquals(UsActivity.class.getName(), click(main, R.id.logo).getComponent().getClassName());
        assertEquals(CalculateActivity.class.getName(), click(main, R.id.calculate).getComponent().getClassName());
        assertEquals(SelectorActivity.class.getName(), click(main, R.id.selector).getComponent().getClassName());
        assertEquals(ChargeActivity.class.getName(), click(main, R.id.charge).getComponent().getClassName());
        assertEquals(ConvertActivity.class.getName(), click(main, R.id.convert).getComponent().getClassName());
        // helpLink starts an implicit ACTION_VIEW intent with a web address, not a component.
        Intent help = click(main, R.id.helpLink);
        assertEquals(Intent.ACTION_VIEW, help.getAction());
        assertEquals("https://www.help-site.example/#faq", help.getDataString());
    }

    @Test
    public void aboutImagesOpenTheirAddresses() {
        UsActivity us = Robolectric.setupActivity(UsActivity.class);
        // For the two social images only the address is checked; the action is checked for logoApp
        // alone.
        assertEquals("https://www.facebook.com/example.page", click(us, R.id.logoFacebook).getDataString());
        assertEquals("https://www.instagram.com/example.page", click(us, R.id.logoInstagram).getDataString());
        Intent app = click(us, R.id.logoApp);
        assertEquals(Intent.ACTION_VIEW, app.getAction());
        assertEquals("https://www.appsite.example/", app.getDataString());
    }

    @Test
    public void helpShowsItsText() {
        HelpActivity help = Robolectric.setupActivity(HelpActivity.class);
        // Assumes R.id.main is a ViewGroup whose first child is a TextView; otherwise the cast
        // throws.
        TextView text = (TextView) ((android.view.ViewGroup) help.findViewById(R.id.main)).getChildAt(0);
        assertTrue(text.isShown());
        assertTrue(text.getText().toString().contains("Ecuación de continuidad"));
    }
}
