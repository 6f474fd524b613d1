/*
 * Walks the guided add-by-model screens under Robolectric. Each test starts a screen directly with
 * a model index and then inspects the next intent the screen starts. Picking a cell in the model
 * grid opens the guide. The guide's yes button leads to a search screen and its no button leads to
 * a reset screen, both for the same index. The index also chooses the prompts, which search screen
 * opens, and whether a voice prompt plays in the Chinese locale.
 */
package com.talrebex.sw360.activity.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.talrebex.sw360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/**
 * The guided add by model. Nothing in the app starts AddCamDeviceActivity; these screens are
 * started with the extras their code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class AddDeviceGuideTest {

    /**
     * Builds the screen with only the model index extra, and setup runs it through to resumed.
     */
    private static <T extends Activity> T start(Class<T> type, int index) {
        Intent intent = new Intent(PhoneWifi.app(), type).putExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, index);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Takes the next started intent off the activity's queue. A negative index skips the extra
     * check for screens that are given none.
     */
    private static void assertStarted(Activity from, Class<?> type, int index) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        if (index >= 0) {
            assertEquals(index, next.getIntExtra(AddDeviceGuideActivity.INTENT_DEVICE_INDEX, -1));
        }
    }

    @Test
    public void pickingAModelOpensItsGuide() {
        AddCamDeviceActivity activity = Robolectric.buildActivity(AddCamDeviceActivity.class).setup().get();
        RecyclerView grid = activity.findViewById(R.id.add_device_recyclerview);
        // A 1080 by 4000 area is tall enough for every row, so every cell gets a child view to
        // count and tap.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 4000);
        // eleven models, padded to full rows of four
        assertEquals(12, grid.getChildCount());

        // Cell 11 is the single filler: 11 models need three rows of four, which makes 12 cells.
        // Tapping it starts nothing.
        PhoneWifi.click(grid.getChildAt(11));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Cell 3 opens the guide for model 3 and passes the index on.
        PhoneWifi.click(grid.getChildAt(3));
        assertStarted(activity, AddDeviceGuideActivity.class, 3);
    }

    @Test
    public void guideYesSearchesNoShowsReset() {
        // Yes opens the hotspot search without an index and finishes the guide.
        AddDeviceGuideActivity guide = start(AddDeviceGuideActivity.class, 3);
        PhoneWifi.click(guide.findViewById(R.id.yes_btn));
        assertStarted(guide, AddDeviceActivity.class, -1);
        assertTrue(guide.isFinishing());

        guide = start(AddDeviceGuideActivity.class, 3);
        PhoneWifi.click(guide.findViewById(R.id.no_btn));
        // No passes the model index on, so the reset screen can choose its own prompts.
        assertStarted(guide, AddDeviceGuideResetActivity.class, 3);

        // the mini NVR (index 10) goes to its own search; models 2 and 9 ask about a sound
        guide = start(AddDeviceGuideActivity.class, 10);
        PhoneWifi.click(guide.findViewById(R.id.yes_btn));
        assertStarted(guide, AddNVRDeviceActivity.class, -1);
        guide = start(AddDeviceGuideActivity.class, 9);
        assertEquals(guide.getString(R.string.addDevice_guide_hearSound),
                ((TextView) guide.findViewById(R.id.prompt_tv)).getText().toString());
    }

    @Test
    public void resetDoneSearchesAndBackReturnsToTheGuide() {
        AddDeviceGuideResetActivity reset = start(AddDeviceGuideResetActivity.class, 3);
        // The reset screen for model 3 shows a third prompt line.
        assertEquals(View.VISIBLE, reset.findViewById(R.id.prompt3_tv).getVisibility());
        PhoneWifi.click(reset.findViewById(R.id.ok_btn));
        assertStarted(reset, AddDeviceActivity.class, -1);

        // For model 9 the second prompt shows prompt4 and the third prompt is hidden.
        reset = start(AddDeviceGuideResetActivity.class, 9);
        assertEquals(reset.getString(R.string.addDevice_guideReset_prompt4),
                ((TextView) reset.findViewById(R.id.prompt2_tv)).getText().toString());
        assertEquals(View.GONE, reset.findViewById(R.id.prompt3_tv).getVisibility());
        PhoneWifi.click(reset.findViewById(R.id.title_bar_back_iv));
        // Back returns to the guide for the same model, not to the screen before it.
        assertStarted(reset, AddDeviceGuideActivity.class, 9);
    }

    @Test
    @Config(qualifiers = "zh")
    public void chineseGuidePlaysItsVoicePrompt() {
        // Records each media source the screens hand to the player.
        final List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(new ShadowMediaPlayer.MediaInfoProvider() {
            @Override
            public ShadowMediaPlayer.MediaInfo get(DataSource dataSource) {
                played.add(dataSource);
                // Every source reports a 2000 ms clip with no preparation delay, so playback can
                // go ahead without a real file.
                return new ShadowMediaPlayer.MediaInfo(2000, 0);
            }
        });
        start(AddDeviceGuideActivity.class, 3);
        // The idle runs the posted playback setup. Each screen asks for exactly one source, so the
        // count goes from 1 to 2.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, played.size());
        start(AddDeviceGuideResetActivity.class, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, played.size());
    }

    @Test
    public void nvrSearchShowsAnEmptyListUntilSomethingIsFound() {
        // The NVR search opens with the add-device title and keeps its list hidden while the
        // adapter is empty.
        AddNVRDeviceActivity nvr = Robolectric.buildActivity(AddNVRDeviceActivity.class).setup().get();
        assertEquals(nvr.getString(R.string.addDevice),
                ((TextView) nvr.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        assertEquals(View.GONE, nvr.findViewById(R.id.device_list_ll).getVisibility());
        assertEquals(0, ((RecyclerView) nvr.findViewById(R.id.device_list_recycler_view)).getAdapter().getItemCount());
        PhoneWifi.click(nvr.findViewById(R.id.title_bar_back_iv));
        // Back finishes the NVR search screen.
        assertTrue(nvr.isFinishing());
    }
}
