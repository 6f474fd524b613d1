/*
 * Checks that the preset help screen shows its title and seven help lines. The second line must be
 * the preview_preset_help_6 string. The dot must be visible on the fourth row and invisible, while
 * still taking its space, on the fifth.
 */
package com.bravora.modulemain.activity.preset;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PresetUsageActivityTest {

    @Test
    public void listsTheSevenPresetHelpLinesTheFirstFourDotted() {
        PresetUsageActivity activity = Robolectric.buildActivity(PresetUsageActivity.class).setup().get();
        assertEquals("Preset description",
                ((TextView) activity.findViewById(R.id.title_bar_theme_tv)).getText().toString());
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.rv_preset_list);
        // Measures and lays out the list by hand at 1080 by 5000 px so that all seven rows become
        // children that can be read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        assertEquals(7, list.getChildCount());
        View second = list.getChildAt(1);
        assertEquals(activity.getString(R.string.preview_preset_help_6),
                ((TextView) second.findViewById(R.id.preset_usage_text_tv)).getText().toString());
        assertEquals(View.VISIBLE, list.getChildAt(3).findViewById(R.id.preset_usage_dot_v).getVisibility());
        // Asserting INVISIBLE rather than GONE requires that the row keeps the dot's space even
        // though the dot is not drawn.
        assertEquals(View.INVISIBLE, list.getChildAt(4).findViewById(R.id.preset_usage_dot_v).getVisibility());
    }
}
