/*
 * Starts PlatformInActivity without extras and checks its fixed English title. It also checks that
 * the WebView was last asked to load the English service map agreement page, read back through
 * Robolectric's WebView shadow.
 */
package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformInActivityTest {

    @Test
    public void showsTheServiceMapAgreementPageInEnglish() {
        // setup runs create, start and resume, so any page load made during them has happened
        // before the assertions.
        PlatformInActivity activity = Robolectric.buildActivity(PlatformInActivity.class).setup().get();
        assertEquals("Service map agreement",
                ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        WebView webView = (WebView) activity.findViewById(R.id.web_view);
        assertEquals("http://www.vendor.example/OutletMap/app_en.html", shadowOf(webView).getLastLoadedUrl());
    }
}
