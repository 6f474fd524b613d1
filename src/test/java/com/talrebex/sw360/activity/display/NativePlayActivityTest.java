/*
 * Checks NativePlayActivity opened from the video page of the local resources list. A saved
 * 60-second clip is tapped, the started intent is replayed into the player, and the main looper
 * clock is advanced so playback time moves. The test pauses, steps forward and back, resumes,
 * seeks with the progress bar and plays to the end. It then deletes the clip with confirmation and
 * checks that the player finishes and the list row is gone. mPlayer holds the player so that
 * time() and click() can read and drive it.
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
import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;

import com.talrebex.sw360.LocalFiles;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.person.NativeResourcesActivity;
import com.talrebex.sw360.activity.person.NativeResourcesActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NativePlayActivityTest {
    private NativePlayActivity mPlayer;

    private String time() {
        return ((TextView) mPlayer.findViewById(R.id.current_time_tv)).getText().toString();
    }

    /**
     * Settles after each click so posted UI updates land before the next assertion.
     */
    private void click(int id) {
        mPlayer.findViewById(id).performClick();
        settle();
    }

    private static void run(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void aTappedClipPlaysPausesSeeksAndIsDeletedWithConfirmation() throws Exception {
        // The second argument matches the 01:00 total asserted below.
        File clip = new File(LocalFiles.saveClip(1714558530000L, 60000));
        NativeResourcesActivity list = NativeResourcesActivityTest.open();
        // The list is expected to open on page 1, the page that holds the clip row tapped next.
        assertEquals(1, ((com.talrebex.commonui.pager.DefaultViewPager) list.findViewById(R.id.resource_vp)).getCurrentItem());
        row(page(list, 1), 0).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(NativePlayActivity.class.getName(), intent.getComponent().getClassName());

        mPlayer = Robolectric.buildActivity(NativePlayActivity.class, intent).setup().get();
        // The time shows whole seconds, so 5500 ms of playback reads 00:05.
        run(5500);
        assertEquals("00:05", time());
        assertEquals("01:00", ((TextView) mPlayer.findViewById(R.id.total_time_tv)).getText().toString());
        // No dialog is left showing while the clip plays.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        click(R.id.play_pause_iv);          // pause
        run(3000);
        // While paused, 3000 ms of clock leaves the time at 00:05.
        assertEquals("00:05", time());
        click(R.id.forward_iv);             // +10 s
        assertEquals("00:15", time());
        click(R.id.rewind_iv);              // -10 s
        // Paused at 5 s, forward gives 15 s and rewind returns to 5 s. Resuming for 2000 ms then
        // gives 00:07.
        assertEquals("00:05", time());
        click(R.id.play_pause_iv);          // play on
        run(2000);
        assertEquals("00:07", time());

        SeekBar bar = mPlayer.findViewById(R.id.progress_sb);
        // setProgress alone does not call the seek handler, so onStopTrackingTouch is invoked
        // directly. Progress 50 of 100 on a 60 s clip seeks to 30 s, and one second more of
        // playback reads 00:31.
        bar.setProgress(50);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
        run(1000);
        assertEquals("00:31", time());
        // Thirty more seconds runs past the 60 s end, so the bar ends at 100.
        run(30000);
        assertEquals(100, bar.getProgress());

        click(R.id.title_bar_func_iv);
        assertTrue(clip.exists());
        confirmLatestDialog();
        assertFalse(clip.exists());
        // Confirming the delete removes the file, finishes the player and empties the list's clip
        // page.
        assertTrue(mPlayer.isFinishing());
        assertEquals(0, page(list, 1).getAdapter().getItemCount());
    }
}
