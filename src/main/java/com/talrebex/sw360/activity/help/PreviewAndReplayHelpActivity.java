/*
 * Shows the preview and playback help page with up to six step images. onCreate binds the layout,
 * and initView then sets the title, back button and images; onDestroy recycles the bitmaps loaded
 * there. For the app named SW360, the loading loop skips every image index, so no bitmap is
 * decoded. The bitmap list is filled in initView and emptied by releaseBitmapResources, so
 * initView must run before onDestroy.
 */
package com.talrebex.sw360.activity.help;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talrebex.sw360.R;
import com.talrebex.sw360.base.activity.BaseActivity;
import com.talrebex.sw360.utils.AppVersionUtil;
import com.talrebex.sw360.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

public class PreviewAndReplayHelpActivity extends BaseActivity {

    private  static final String TAG = "PreviewAndReplayHelpAct";
    @BindView(R.id.step_1_tv)
    TextView mStep1Tv;

    @BindView(R.id.step_2_tv)
    TextView mStep2Tv;

    @BindView(R.id.step_4_tv)
    TextView mStep4Tv;

    private ForegroundColorSpan mColorSpan;
    /**
     * View IDs in display order, filled from ivIds in initView. Each position pairs with the
     * bitmap at the same index.
     */
    private List<Integer> viewIDList = new ArrayList<>();
    private int[] ivIds = new int[]{R.id.preview_replay_pic1_iv, R.id.preview_replay_pic2_iv,R.id.preview_replay_pic3_iv,
        R.id.preview_replay_pic4_iv,R.id.preview_replay_pic5_iv,R.id.preview_replay_pic6_iv };
    /**
     * Image resources, one for each view in ivIds and in the same order.
     */
    private int[] imgIds = new int[]{R.mipmap.icon_help_preview_1, R.mipmap.icon_help_preview_2,
            R.mipmap.icon_help_preview_3, R.mipmap.icon_help_preview_4,
            R.mipmap.icon_help_preview_5, R.mipmap.icon_help_preview_6};
    /**
     * Owned by this activity, and null after onDestroy.
     */
    private List<Bitmap> mBitmapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_preview_and_replay_help);
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseBitmapResources();
    }

    private void initData(){

    }

    private void initView(){

        setTheme(getResources().getString(R.string.help));
        bindBack();
        // Only the exact name "SW360" selects the variant without screenshots.
        boolean isSW360 = false;
        String appName = AppVersionUtil.getAppName(this);
        if (appName.equals("SW360")) {
            isSW360 = true;
        }
        for (int i = 0; i < ivIds.length; i++) {
            viewIDList.add(ivIds[i]);
        }
        mBitmapList = new ArrayList<>();
        for (int i = 0; i < imgIds.length; i++) {
            // There are six images, so i < 6 holds for every index and SW360 ends with an empty
            // list.
            if (isSW360 && i < 6) {  //移除前六个截图
                continue;
            }
            int id = imgIds[i];
            Bitmap bitmap = MediaUtil.getBitmapResource(this, id);
            mBitmapList.add(bitmap);
        }
        // View i shows bitmap i; views past the last loaded bitmap stay empty (SW360 loads none).
        for (int i = 0; i < viewIDList.size() && i < mBitmapList.size(); i++) {
            ImageView imageView = findViewById(viewIDList.get(i));
            imageView.setImageBitmap(mBitmapList.get(i));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity. Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Strips backslash markers and colors the text between the first and last one: style 1 uses
     * theme color 01 and style 2 uses theme color 07. For "x\yz\w", first is 1 and last is 4; the
     * result is "xyzw", and the span 1 to 3 exclusive covers "yz". Any other style returns the
     * text with its markers kept. A single backslash is deleted without color, and text with none
     * is unchanged.
     */
    private SpannableStringBuilder getBuild(TextView tv, int style) {
        String str = tv.getText().toString();
        int firstIndex = str.indexOf("\\");
        int lastIndex = str.lastIndexOf("\\");
        SpannableStringBuilder builder;
        if (firstIndex != -1) {
            if (firstIndex != lastIndex) {
                switch (style) {
                    case 1:
                        str = str.substring(0, firstIndex) + str.substring(firstIndex + 1, lastIndex) + str.substring(lastIndex + 1);
                        mColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vr_cam_theme_color_01));
                        builder = new SpannableStringBuilder(str);
                        builder.setSpan(mColorSpan, firstIndex, lastIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    case 2:
                        str = str.substring(0, firstIndex) + str.substring(firstIndex + 1, lastIndex) + str.substring(lastIndex + 1);
                        mColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vr_cam_theme_color_07));
                        builder = new SpannableStringBuilder(str);
                        builder.setSpan(mColorSpan, firstIndex, lastIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        break;
                    default:
                        builder = new SpannableStringBuilder(str);
                        break;
                }
            } else {
                str = str.substring(0, firstIndex) + str.substring(firstIndex + 1);
                builder = new SpannableStringBuilder(str);
            }
        } else {
            builder = new SpannableStringBuilder(str);
        }

        return builder;
    }

    /**
     * Recycles each bitmap not yet recycled, to free its pixel memory at once, then drops the list
     * and requests a collection.
     */
    private void releaseBitmapResources() {

        for (Bitmap bitmap : mBitmapList) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        mBitmapList = null;
        System.gc();
    }
}
