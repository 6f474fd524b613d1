/*
 * Robolectric test of the help screen, started with a plain intent. Each topic row is tapped in
 * turn and the page shown in the WebView is checked; back then closes that page, and back with the
 * list showing finishes the screen.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.talrebex.sw360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HelpActivityTest {

    private static void showsAsset(HelpActivity help, int rowId, String asset) throws Exception {
        WebView web = help.findViewById(R.id.webview);
        help.findViewById(rowId).performClick();
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("file:///android_asset/" + asset, shadowOf(web).getLastLoadedUrl());
        try (InputStream in = help.getAssets().open(asset)) {
            assertTrue(in.read() != -1);
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void eachTopicShowsItsBundledPageAndBackReturnsToTheList() throws Exception {
        // MyDeviceFragment's empty list starts it this way (my_device_teach_tv).
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HelpActivity.class)).setup().get();
        assertEquals(View.GONE, help.findViewById(R.id.webview).getVisibility());

        showsAsset(help, R.id.add_device_ll, "add_device_help.svg");
        showsAsset(help, R.id.preview_playback_ll, "preview_help.svg");
        showsAsset(help, R.id.common_problem_ll, "common_problem.html");
        // With no page open, back finishes the screen instead of hiding the WebView.
        help.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(help.isFinishing());
    }
}
