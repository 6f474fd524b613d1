/*
 * Builds the help screen under Robolectric and checks two things: each of its six preview images
 * has a drawable loaded, and the second step's text begins with its key word in brackets.
 */
package com.talrebex.sw360.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.ImageView;
import android.widget.TextView;

import com.talrebex.sw360.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UsingHelpActivityTest {
    /**
     * The loop below checks each of these views, so a seventh picture is checked only if its id is
     * added here.
     */
    private static final int[] PICTURES = {R.id.preview_replay_pic1_iv, R.id.preview_replay_pic2_iv,
            R.id.preview_replay_pic3_iv, R.id.preview_replay_pic4_iv, R.id.preview_replay_pic5_iv,
            R.id.preview_replay_pic6_iv};

    @Test
    public void showsItsSixPictures() {
        UsingHelpActivity activity = Robolectric.buildActivity(UsingHelpActivity.class).setup().get();
        for (int id : PICTURES) {
            assertNotNull(((ImageView) activity.findViewById(id)).getDrawable());
        }
        // Step texts mark their key word with backslashes; the screen puts it in brackets.
        assertEquals("2. Tap the (view mode) button", ((TextView) activity.findViewById(R.id.step_2_tv))
                .getText().toString().substring(0, 29));
    }
}
