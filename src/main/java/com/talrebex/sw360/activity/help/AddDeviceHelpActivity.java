/*
 * Shows a static add-device help page made of step images. onCreate binds the layout; initData
 * then decodes bitmap resources and puts them into image views, and initView sets the title and
 * back button. onDestroy recycles every decoded bitmap. The app name reported by AppVersionUtil
 * decides whether the SW360 variant shows six images or all eight. The bitmap list is shared
 * between initData, which fills it, and releaseBitmapResources, which empties it.
 */
package com.talrebex.sw360.activity.help;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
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
import java.util.Locale;

public class AddDeviceHelpActivity extends BaseActivity {

    private static final String TAG = "AddDeviceHelpActivity";
    /**
     * Bitmap resources in display order. After the SW360 skips are applied, each remaining image
     * goes into the view at the same position in ivIds.
     */
    private static final int[] imgIds = {
            R.mipmap.icon_help_add_device_1, R.mipmap.icon_help_add_device_2,
            R.mipmap.icon_help_add_device_3, R.mipmap.icon_help_add_device_4,R.mipmap.icon_help_add_device_5,
            R.mipmap.icon_help_add_device_6, R.mipmap.icon_help_add_device_7, R.mipmap.icon_help_add_device_13
    };
    @BindView(R.id.add_camera_step_1_tv)
    TextView mCamStep1Tv;

    @BindView(R.id.add_camera_step_2_tv)
    TextView mCamStep2Tv;

    private ForegroundColorSpan mColorSpan;
    private List<Integer> viewIdList = new ArrayList<>();
    /**
     * Image view IDs, matched position by position with the loaded bitmaps.
     */
    private int[] ivIds = new int[]{R.id.add_device_pic1_iv, R.id.add_device_pic2_iv, R.id.add_device_pic3_iv,
            R.id.add_device_pic4_iv, R.id.add_device_pic5_iv, R.id.add_device_pic6_iv,
            R.id.add_device_pic7_iv, R.id.add_device_pic13_iv
    };

    /**
     * Owned by this activity: filled in initData, then recycled and dropped in onDestroy.
     */
    private List<Bitmap> mBitmapList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_device_help);
        // Binding and the content view must be in place before initData, because it looks the
        // image views up in this layout.
        ButterKnife.bind(this);

        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        releaseBitmapResources();
    }

    private void initView(){

        setTheme(getResources().getString(R.string.help));
        bindBack();
        String language = Locale.getDefault().getLanguage();
        if (language.equals("zh")) {
        }
    }

    private void initData(){
        // Only the exact app name "SW360" selects the shorter variant; any other name shows the
        // full set.
        boolean isSW360 = false;
        String appName = AppVersionUtil.getAppName(this);
        if (appName.equals("SW360")) {
            isSW360 = true;
        }
        Log.i(TAG, "initData: ------->" + isSW360);
        // SW360 uses only the first six view IDs, which matches the six bitmaps left after two of
        // the eight images are skipped. Other apps get eight views and eight bitmaps.
        int length = isSW360 ? 6 : ivIds.length;
        for (int i = 0; i < length; i++) {
            viewIdList.add(ivIds[i]);
        }
        mBitmapList = new ArrayList<>();
        for (int i = 0; i < imgIds.length; i++) {
            if (isSW360 && (i == 2 || i == 3)) {  // SW360 skips the third and fourth screenshots
                continue;
            }
            int id = imgIds[i];
            Bitmap bitmap = MediaUtil.getBitmapResource(this, id);
            mBitmapList.add(bitmap);
        }
        // Example for SW360: views 0 to 5 receive the images at indexes 0, 1, 4, 5, 6 and 7, and
        // the last two views get nothing.
        for (int i = 0; i < viewIdList.size(); i++) {
            ImageView imageView = findViewById(viewIdList.get(i));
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
     * Removes backslash markers from a text view's text and colors what lay between the first and
     * last one. For "ab\cd\e", first is 2 and last is 5. The result is "abcde", and the span
     * covers 2 to 4 exclusive, which is "cd", because removing the first marker shifts the inner
     * text left by one. A single backslash is only deleted, and text without one is returned
     * unchanged.
     */
    private SpannableStringBuilder getBuild(TextView tv) {
        String str = tv.getText().toString();
        int firstIndex = str.indexOf("\\");
        int lastIndex = str.lastIndexOf("\\");
        SpannableStringBuilder builder;
        if (firstIndex != -1) {
            if (lastIndex != firstIndex) {
                str = str.substring(0, firstIndex) + str.substring(firstIndex + 1, lastIndex) + str.substring(lastIndex + 1);
                mColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vr_cam_theme_color_07));
                builder = new SpannableStringBuilder(str);
                builder.setSpan(mColorSpan, firstIndex, lastIndex - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                str = str.substring(0, firstIndex) + str.substring(firstIndex + 1);
                builder = new SpannableStringBuilder(str);
            }
        } else {
            builder = new SpannableStringBuilder(str);
        }
        return builder;
    }

    private void releaseBitmapResources() {

        // Recycling frees each bitmap's pixel memory at once instead of waiting for the collector.
        // A bitmap that is already recycled is passed over.
        for (Bitmap bitmap : mBitmapList) {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        mBitmapList = null;
        // Requests a collection now that neither the list nor its bitmaps are referenced here.
        System.gc();
    }
}
