/*
 * Robolectric test that groups two saved clips with ResourceManager and passes the first hour
 * group to LocalMediaActivity as an intent extra. It checks that the grid lists both clips, and
 * that tapping one starts NativePlayActivity with that clip's file path.
 */
package com.talrebex.sw360.activity.person;

import static com.talrebex.sw360.activity.person.NativeResourcesActivityTest.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.talrebex.sw360.LocalFiles;
import com.talrebex.sw360.R;
import com.talrebex.sw360.activity.display.NativePlayActivity;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceHourInfo;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceInfo;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocalMediaActivityTest {

    /**
     * Gives every info the same date and hour; the test expects both clips in the first hour
     * group, which the grid count of 2 confirms.
     */
    private static ResourceInfo info(String path) {
        ResourceInfo info = new ResourceInfo();
        info.setDate("May 1");
        info.setHour(10);
        info.setFilePath(path);
        return info;
    }

    @Test
    public void startedWithAnHourGroupItShowsItsClipsAndATapPlaysOne() throws Exception {
        ResourceManager manager = new ResourceManager();
        // The clips are saved 60000 ms apart (1714558590000 − 1714558530000), each 20000 ms long;
        // only the second path is kept, to check the tap on position 1.
        manager.addResourceInfo(info(LocalFiles.saveClip(1714558530000L, 20000)));
        String second = LocalFiles.saveClip(1714558590000L, 20000);
        manager.addResourceInfo(info(second));
        ResourceHourInfo hour = manager.getResourceHourInfoList().get(0);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LocalMediaActivity.class)
                .putExtra(LocalMediaActivity.INTENT_MEDIA_LIST, hour);
        LocalMediaActivity activity = Robolectric.buildActivity(LocalMediaActivity.class, intent).setup().get();
        settle();
        RecyclerView grid = activity.findViewById(R.id.media_recycle_view);
        assertEquals(2, grid.getAdapter().getItemCount());

        // Position 1 is the second clip added, so the started intent must carry the path kept in
        // second.
        grid.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.item_fl).performClick();
        settle();   // lets ButterKnife take clicks again
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(NativePlayActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(second, play.getStringExtra(NativePlayActivity.INTENT_FILE_PATH));
    }
}
