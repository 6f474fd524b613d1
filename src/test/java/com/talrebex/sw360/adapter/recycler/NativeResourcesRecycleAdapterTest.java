/*
 * Checks in plain JUnit, without Robolectric, how the adapter's ResourceManager groups media files
 * by date and hour.
 */
package com.talrebex.sw360.adapter.recycler;

import static org.junit.Assert.assertEquals;

import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceHourInfo;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceInfo;
import com.talrebex.sw360.adapter.recycler.NativeResourcesRecycleAdapter.ResourceManager;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

public class NativeResourcesRecycleAdapterTest {

    private static ResourceInfo info(String date, int hour, String path) {
        ResourceInfo info = new ResourceInfo();
        info.setDate(date);
        info.setHour(hour);
        info.setFilePath(path);
        return info;
    }

    @Test
    public void filesAreGroupedByDateAndHourInFirstSeenOrderWithoutDuplicates() {
        // Trace of the adds below: May 1 at 10 takes /a.jpg and then /d.mp4, and the second /a.jpg
        // is skipped as a duplicate. May 1 at 11 and May 2 at 10 each hold one file. The null
        // entry adds nothing, which leaves three groups in the order first seen.
        ResourceManager manager = new ResourceManager();
        manager.addResourceInfo(info("May 1", 10, "/a.jpg"));
        manager.addResourceInfo(info("May 1", 11, "/b.jpg"));
        manager.addResourceInfo(info("May 2", 10, "/c.jpg"));
        manager.addResourceInfo(info("May 1", 10, "/d.mp4"));
        manager.addResourceInfo(info("May 1", 10, "/a.jpg"));
        manager.addResourceInfo(null);

        List<ResourceHourInfo> groups = manager.getResourceHourInfoList();
        assertEquals(3, groups.size());
        assertEquals(Arrays.asList("/a.jpg", "/d.mp4"), groups.get(0).getFilePathList());
        assertEquals(11, groups.get(1).getHour());
        assertEquals("May 2", groups.get(2).getDate());
    }
}
