/*
 * Checks the role picker: at start the list shows four benefits for the agent role. Tapping
 * maintainer_ll switches both the content heading and the list to the repairman's benefits.
 */
package com.bravora.modulemain.activity.networkmap;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravora.modulemain.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectServiceRegTypeActivityTest {

    /**
     * Measures and lays out the list by hand at 1080 by 5000 px so its rows exist as children. The
     * tall height holds all rows, so the count of 4 is the whole list rather than a visible part
     * of it.
     */
    private static String firstTitle(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        assertEquals(4, list.getChildCount());
        return ((TextView) list.getChildAt(0).findViewById(R.id.reg_type_content_title_tv)).getText().toString();
    }

    @Test
    public void listsTheBenefitsOfTheRoleTapped() {
        SelectServiceRegTypeActivity activity =
                Robolectric.buildActivity(SelectServiceRegTypeActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerview);
        assertEquals("Join as an agent", firstTitle(list));

        // Idling runs anything the click queued on the main looper before the heading is read.
        // firstTitle then lays the list out again, so its rows reflect the new role's data.
        activity.findViewById(R.id.maintainer_ll).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("What a repairman gets",
                ((TextView) activity.findViewById(R.id.content_title)).getText().toString());
        assertEquals("Get more orders", firstTitle(list));
    }
}
