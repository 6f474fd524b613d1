/*
 * Opens AboutActivity with a title passed in the PAGE_TITLE intent extra. It checks that the title
 * bar shows exactly that text and that the WebView's last loaded URL is the imprint page.
 * Robolectric's WebView shadow records the requested URL instead of fetching it, so the test needs
 * no network.
 */
package com.bradelor.moduleperson.activity.about;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.talrebex.pano360s.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    @Test
    public void showsTheTitleItIsGivenAndTheImprintPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutActivity.class)
                .putExtra(AboutActivity.PAGE_TITLE, "Imprint");
        AboutActivity activity = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("Imprint", ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        WebView webView = (WebView) activity.findViewById(R.id.wv_terms);
        assertEquals("http://www.vendor.example/privacypolicy/imprint_de.html", shadowOf(webView).getLastLoadedUrl());
    }
}
