/*
 * Tests the demos tab of the main screen: after a fresh login it switches to the tab, waits until
 * the three cloud demos are loaded, and checks that the grid has two columns and what the first
 * card shows. Tapping the second card on mobile data shows a warning and starts nothing until the
 * warning's left button is tapped. After that, tapping another card starts its display at once
 * with no dialog. Each started intent carries the demo as a serializable "device_info" extra.
 */
package com.talrebex.sw360.activity.main;

import static com.talrebex.sw360.activity.main.MainScreens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.DemosDisplayActivity;
import com.talrebex.sw360.adapter.recycler.DemosCenterRecyclerAdapter;
import com.talrebex.sw360.dialog.JAAlertDialog;
import com.talrebex.sw360.pojo.DemosDeviceInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DemosCenterFragmentTest {

    @Test
    public void demoListInTwoColumnsOpensADemoAfterTheMobileDataWarning() {
        MainScreens.login("secret1");
        MainActivity main = MainScreens.startMain().get();
        MainScreens.click(main.findViewById(R.id.tabs_demos_center_fl));
        final DemosCenterFragment demos = MainScreens.fragment(main, DemosCenterFragment.class);
        final DemosCenterRecyclerAdapter adapter = (DemosCenterRecyclerAdapter) demos.mRecyclerView.getAdapter();
        // The list loads asynchronously, so the test waits for three items and for the refresh
        // spinner to stop before it reads the rows.
        MainScreens.awaitTrue(() -> adapter.getItemCount() == 3 && !demos.mSwipeRefreshLayout.isRefreshing());
        assertEquals(2, ((GridLayoutManager) demos.mRecyclerView.getLayoutManager()).getSpanCount());
        assertEquals("Panorama 360 demo", ((TextView) MainScreens.row(main, demos.mRecyclerView, 0)
                .findViewById(R.id.item_device_name_tv)).getText().toString());

        // On mobile data the warning comes first; "don't remind me" opens the demo and ends it.
        click(MainScreens.row(main, demos.mRecyclerView, 1).findViewById(R.id.item_demos_center_bg));
        JAAlertDialog warning = (JAAlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(warning.isShowing());
        // While the warning is up, no activity has been started yet.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The left button both starts the display for this demo and turns off later warnings.
        click(warning.getLeftView());
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(DemosDisplayActivity.class.getName(), intent.getComponent().getClassName());
        // Row 1 is the demo with id "1000002".
        assertEquals("1000002", ((DemosDeviceInfo) intent.getSerializableExtra("device_info")).getEseeid());

        // Clears the recorded dialogs, so the null check below sees only what the next tap opens.
        ShadowDialog.reset();
        click(MainScreens.row(main, demos.mRecyclerView, 0).findViewById(R.id.item_demos_center_bg));
        // No warning this time, because the earlier choice turned it off.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("1000001", ((DemosDeviceInfo) shadowOf(main).getNextStartedActivity()
                .getSerializableExtra("device_info")).getEseeid());
    }
}
