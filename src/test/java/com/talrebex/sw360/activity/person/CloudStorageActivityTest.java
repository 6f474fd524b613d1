package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.talrebex.sw360.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Nothing in the program starts this screen (the person centre hides its row); started directly it
 * loads the cloud-storage page for the logged-in user.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageActivityTest {

    @Before
    public void setUpPersonCentre() {
        PersonCentre.setUp();
    }

    @After
    public void tearDownPersonCentre() {
        PersonCentre.tearDown();
    }

    @Test
    public void loadsTheCloudStoragePageForTheUsersToken() {
        PersonCentre.loggedIn("secret31");
        CloudStorageActivity screen = Robolectric.buildActivity(CloudStorageActivity.class).setup().get();
        WebView web = screen.findViewById(R.id.webview_cloud_storage);
        assertEquals(System.getProperty("sw360.cloud.url") + "/cloud/storage?access_token=" + PersonCentre.token()
                + "&lang=zh", shadowOf(web).getLastLoadedUrl());
    }
}
