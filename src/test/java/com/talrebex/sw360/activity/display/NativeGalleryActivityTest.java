/*
 * Checks the path from the local resources list into NativeGalleryActivity. Three photos are saved
 * a minute apart, the list is opened, the second row on page 0 is tapped, and the started intent
 * is replayed into the gallery. The test then checks the pager count, start position and title,
 * swipes, and deletes the shown photo; the delete needs dialog confirmation and also removes the
 * row from the list still open behind. List pages, rows, dialog confirmation and looper settling
 * all use NativeResourcesActivityTest's helpers.
 */
package com.talrebex.sw360.activity.display;

import static com.talrebex.sw360.activity.person.NativeResourcesActivityTest.confirmLatestDialog;
import static com.talrebex.sw360.activity.person.NativeResourcesActivityTest.page;
import static com.talrebex.sw360.activity.person.NativeResourcesActivityTest.row;
import static com.talrebex.sw360.activity.person.NativeResourcesActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.talrebex.sw360.LocalFiles;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.person.NativeResourcesActivity;
import com.talrebex.sw360.activity.person.NativeResourcesActivityTest;
import com.talrebex.sw360.widget.GalleryViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class NativeGalleryActivityTest {

    @Test
    public void aTappedPhotoOpensInTheGalleryWhichSwipesAndDeletesWithConfirmation() throws Exception {
        // Photos land at t-60000, t and t+60000 ms. Listed newest first, row 1 is the photo at t
        // and index 2 is the oldest.
        long t = 1714558530000L;
        LocalFiles.savePhoto(t);
        LocalFiles.savePhoto(t + 60000);
        File oldest = new File(LocalFiles.savePhoto(t - 60000));
        NativeResourcesActivity list = NativeResourcesActivityTest.open();

        row(page(list, 0), 1).performClick();
        // Robolectric only records the started intent, so the gallery is built from that intent by
        // hand.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NativeGalleryActivity.class.getName(), intent.getComponent().getClassName());
        NativeGalleryActivity gallery = Robolectric.buildActivity(NativeGalleryActivity.class, intent).setup().get();
        settle();
        GalleryViewPager pager = gallery.findViewById(R.id.gallery_vp);
        TextView title = gallery.findViewById(R.id.title_bar_theme_tv);
        assertEquals(3, pager.getAdapter().getCount());
        // The gallery starts on the tapped item, index 1.
        assertEquals(1, pager.getCurrentItem());
        assertEquals(LocalFiles.name(t, ".jpg"), title.getText().toString());

        pager.setCurrentItem(2);
        settle();
        assertEquals(oldest.getName(), title.getText().toString());

        gallery.findViewById(R.id.title_bar_func_iv).performClick();
        settle();
        // Tapping delete only raises the dialog; the file stays until it is confirmed.
        assertTrue(oldest.exists());
        confirmLatestDialog();
        assertFalse(oldest.exists());
        assertEquals(2, pager.getAdapter().getCount());
        // With the oldest photo gone, the pager falls back to the photo at t, now the last of two
        // items.
        assertEquals(LocalFiles.name(t, ".jpg"), title.getText().toString());
        // the list behind it dropped the row (ResourceRefreshEvent)
        assertEquals(2, page(list, 0).getAdapter().getItemCount());
    }
}
