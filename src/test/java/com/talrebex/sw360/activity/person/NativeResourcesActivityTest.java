/*
 * Robolectric tests of the local photos and videos screen. Files are saved under DCIM with a time
 * in their names, and the screen is opened from the person centre. The tests then check the
 * picture and video tabs of its pager for order, shown texts and name filtering, and run the edit,
 * select and delete flow. The static helpers open, page, row, settle and confirmLatestDialog are
 * public or package-level; LocalMediaActivityTest imports settle.
 */
package com.talrebex.sw360.activity.person;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.talrebex.commonui.dialog.JAAlertBaseDialog;
import com.talrebex.commonui.pager.DefaultViewPager;
import com.talrebex.sw360.LocalFiles;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.main.PersonCentre;
import com.talrebex.sw360.adapter.pager.MainFragmentPagerAdapter;
import com.talrebex.sw360.utils.FileUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;
import java.time.Instant;

@RunWith(RobolectricTestRunner.class)
public class NativeResourcesActivityTest {
    // File names carry the local wall time in ms; the list shows it as is.
    static final long MAY_1_0905 = Instant.parse("2024-05-01T09:05:10Z").toEpochMilli();
    /**
     * The three instants fall on two days, giving the list two date groups for its newest-first
     * checks.
     */
    static final long MAY_1_1015 = Instant.parse("2024-05-01T10:15:30Z").toEpochMilli();
    static final long MAY_2_0800 = Instant.parse("2024-05-02T08:00:00Z").toEpochMilli();

    /**
     * Opens the local photos and videos from the person centre and waits for its scan.
     */
    public static NativeResourcesActivity open() throws InterruptedException {
        // The intent comes from a real tap on the person-centre row, so the test also checks that
        // the row starts this screen.
        Intent intent = PersonCentre.tap(R.id.start_local_resource_fl);
        assertEquals(NativeResourcesActivity.class.getName(), intent.getComponent().getClassName());
        NativeResourcesActivity activity = Robolectric.buildActivity(NativeResourcesActivity.class, intent).setup().get();
        // Polls up to 250 times, 20 ms apart (about 5 s), until either tab lists a row. A folder
        // with nothing listable waits the full time and then carries on.
        for (int i = 0; i < 250 && page(activity, 0).getAdapter().getItemCount() + page(activity, 1).getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        settle();
        return activity;
    }

    public static RecyclerView page(NativeResourcesActivity activity, int index) {
        DefaultViewPager pager = activity.findViewById(R.id.resource_vp);
        // Gets the fragment at that index from the pager adapter; the tests use index 0 as the
        // picture tab and index 1 as the video tab.
        return ((MainFragmentPagerAdapter) pager.getAdapter()).getItem(index).getView().findViewById(R.id.resource_recycler_view);
    }

    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only rows
        // on screen can be read this way.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    public static void confirmLatestDialog() {
        ((JAAlertBaseDialog) ShadowDialog.getLatestDialog()).getRightView().performClick();
        settle();
    }

    @Test
    public void listsPhotosAndVideosOnTheirTabsByTheTimeInTheirNamesNewestFirst() throws Exception {
        LocalFiles.savePhoto(MAY_1_0905);
        LocalFiles.savePhoto(MAY_2_0800);
        LocalFiles.saveClip(MAY_1_1015, 30000);
        // A text file saved in the same folder must appear in neither list.
        new File(FileUtil.saveFileToSystemDCIM("notes.txt")).createNewFile();

        NativeResourcesActivity activity = open();
        // The loading dialog is not left on screen (a scan that ends first cancels its show).
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        RecyclerView pictures = page(activity, 0);
        // Newest first: the May 2 08:00 photo comes before the May 1 09:05 one.
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals("08:00", text(row(pictures, 0), R.id.hour_tv));
        assertEquals("May 2", text(row(pictures, 0), R.id.date_tv));
        assertEquals("09:05", text(row(pictures, 1), R.id.hour_tv));
        assertEquals("May 1", text(row(pictures, 1), R.id.date_tv));

        activity.findViewById(R.id.tab_video_tv).performClick();
        settle();
        assertEquals(1, ((DefaultViewPager) activity.findViewById(R.id.resource_vp)).getCurrentItem());
        RecyclerView videos = page(activity, 1);
        assertEquals(1, videos.getAdapter().getItemCount());
        // A video row shows its start and end: 10:15:30 plus 30000 ms gives 10:16:00.
        assertEquals("10:15:30-10:16:00", text(row(videos, 0), R.id.hour_tv));
        assertEquals("May 1", text(row(videos, 0), R.id.date_tv));
    }

    @Test
    public void namesWithOrWithoutTheAppPrefixAreListedAndOtherNamesSkipped() throws Exception {
        LocalFiles.savePhoto(MAY_1_0905);
        // DeviceTypeThreeFragment names its screenshots by the time alone
        new File(FileUtil.saveFileToSystemDCIM(MAY_2_0800 + ".jpg")).createNewFile();
        // SW360_today.jpg has no number and the SW360_ file has no extension; neither is listed,
        // leaving the two pictures counted below.
        new File(FileUtil.saveFileToSystemDCIM("SW360_today.jpg")).createNewFile();
        new File(FileUtil.saveFileToSystemDCIM("SW360_" + MAY_1_1015)).createNewFile();

        RecyclerView pictures = page(open(), 0);
        assertEquals(2, pictures.getAdapter().getItemCount());
        assertEquals("08:00", text(row(pictures, 0), R.id.hour_tv));
        assertEquals("09:05", text(row(pictures, 1), R.id.hour_tv));
    }

    @Test
    public void editSelectAllThenDeleteRemovesTheFilesOnlyAfterConfirming() throws Exception {
        File first = new File(LocalFiles.savePhoto(MAY_1_0905));
        File second = new File(LocalFiles.savePhoto(MAY_2_0800));
        NativeResourcesActivity activity = open();
        Button func = activity.findViewById(R.id.title_bar_func_btn);

        // The first tap enters edit mode: the button turns to Select all, cancel shows, and a
        // popup with the delete row opens. The second tap selects every row.
        func.performClick();
        settle();
        assertEquals("Select all", func.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cancel_tv).getVisibility());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View delete = popup.getContentView().findViewById(R.id.delete_ll);

        func.performClick();
        settle();
        assertEquals("Deselect all", func.getText().toString());
        assertTrue(delete.isEnabled());

        delete.performClick();
        settle();
        ((JAAlertBaseDialog) ShadowDialog.getLatestDialog()).getLeftView().performClick();
        settle();
        assertTrue(first.exists() && second.exists());

        delete.performClick();
        settle();
        confirmLatestDialog();
        assertFalse(first.exists() || second.exists());
        assertEquals(0, page(activity, 0).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.prompt_ll).getVisibility());
        assertEquals("Edit", func.getText().toString());
        assertFalse(popup.isShowing());
    }

    @Test
    public void checkingEveryRowByHandTurnsTheButtonToDeselectAll() throws Exception {
        LocalFiles.savePhoto(MAY_1_0905);
        LocalFiles.savePhoto(MAY_2_0800);
        NativeResourcesActivity activity = open();
        Button func = activity.findViewById(R.id.title_bar_func_btn);
        func.performClick();
        settle();

        // In edit mode a row tap checks the row rather than opening it. One checked row enables
        // delete, both checked turns the button to Deselect all, and no activity is started.
        row(page(activity, 0), 0).performClick();
        settle();
        assertEquals("Select all", func.getText().toString());
        View delete = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.delete_ll);
        assertTrue(delete.isEnabled());
        row(page(activity, 0), 1).performClick();
        settle();
        assertEquals("Deselect all", func.getText().toString());
        assertTrue(shadowOf(activity).getNextStartedActivity() == null);
    }
}
