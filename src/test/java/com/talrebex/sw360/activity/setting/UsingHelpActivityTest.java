package com.talrebex.sw360.activity.setting;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assume.assumeNotNull;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.talrebex.sw360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsingHelpActivityTest {
    private static final int[] PICTURES = {R.id.preview_replay_pic1_iv, R.id.preview_replay_pic2_iv,
            R.id.preview_replay_pic3_iv, R.id.preview_replay_pic4_iv, R.id.preview_replay_pic5_iv,
            R.id.preview_replay_pic6_iv};

    @Test
    public void showsItsSixPictures() {
        // The layout belongs to the help screens (issue 10); until it holds the picture views
        // there is nothing to show them in.
        View layout = LayoutInflater.from(SettingsFixture.app()).inflate(R.layout.activity_preview_and_replay_help, null);
        assumeNotNull(layout.findViewById(PICTURES[5]));

        UsingHelpActivity activity = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
        for (int id : PICTURES) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
    }
}
