/*
 * Shows a help page for live view and playback: six bundled images go into six ImageViews, and
 * three step texts are recolored by rewriting their backslash-delimited segments. onCreate binds
 * the views, loads the bitmaps and then fills the views, and onDestroy recycles the bitmaps. The
 * bitmap list is the state these steps share, and it holds each image at the same index as its
 * view in ivIds.
 */
package com.talrebex.sw360.activity.setting;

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
import com.talrebex.sw360.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

public class UsingHelpActivity extends BaseActivity {

    @BindView(R.id.step_1_tv)
    TextView mStep1Tv;
    @BindView(R.id.step_2_tv)
    TextView mStep2Tv;
    @BindView(R.id.step_4_tv)
    TextView mStep4Tv;

    private List<Bitmap> mBitmapList;
    private ForegroundColorSpan mColorSpan;

    /**
     * ivIds and imgIds are paired by position: the image from imgIds[i] goes into the view at
     * ivIds[i], so both arrays must keep the same length and order.
     */
    private final static int ivIds[] = {
            R.id.preview_replay_pic1_iv,
            R.id.preview_replay_pic2_iv,
            R.id.preview_replay_pic3_iv,
            R.id.preview_replay_pic4_iv,
            R.id.preview_replay_pic5_iv,
            R.id.preview_replay_pic6_iv
    };
    private final static int[] imgIds = {
            R.mipmap.icon_help_preview_1,
            R.mipmap.icon_help_preview_2,
            R.mipmap.icon_help_preview_3,
            R.mipmap.icon_help_preview_4,
            R.mipmap.icon_help_preview_5,
            R.mipmap.icon_help_preview_6
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_and_replay_help);
        // Views must be bound before initView reads the step TextViews, and initData must run
        // before initView indexes mBitmapList.
        ButterKnife.bind(this);
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseBitmapResources();
    }

    private void initData() {
        mBitmapList = new ArrayList<>();
        for (int id : imgIds) {
            Bitmap bitmap = MediaUtil.getBitmapResource(this, id);
            mBitmapList.add(bitmap);
        }
    }

    private void initView() {
        setTheme(getResources().getString(R.string.help_liveAndPlayback));
        bindBack();
        mStep1Tv.setText(getBuild(mStep1Tv,1));
        mStep2Tv.setText(getBuild(mStep2Tv,2));
        // The fourth step uses the same parenthesized style as the second.
        mStep4Tv.setText(getBuild(mStep4Tv,2));
        for (int i = 0; i < ivIds.length; i++) {
            ImageView imageView = (ImageView) findViewById(ivIds[i]);
            imageView.setImageBitmap(mBitmapList.get(i));
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //如果捕捉到返回按键，则做回退按钮需要做的操作，并返回true
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private SpannableStringBuilder getBuild(TextView tv,int style) {
        String textString = tv.getText().toString();
        // Both styles need at least two backslashes, and style 1 also needs a quote before them;
        // with one missing, the substring calls below throw StringIndexOutOfBoundsException.
        int start1 = textString.indexOf("\\");
        int end1 = textString.lastIndexOf("\\");
        CharSequence text;
        String refine;
        SpannableStringBuilder builder = null;
        int quoteIndex = textString.indexOf("\"");
        switch (style) {
            // The quote becomes an opening parenthesis, both backslashes are dropped and a closing
            // parenthesis is appended. For ab"cd\ef\gh, quoteIndex 2, start1 5 and end1 8 give
            // ab(cdefgh), and the span [5, 7) covers ef. Earlier offsets are unchanged, and only
            // one backslash lies before end1, so end1 - 1 ends the span.
            case 1:
                refine = textString.substring(0, quoteIndex);
                refine += "(";
                refine += textString.substring(quoteIndex + 1, start1);
                refine += textString.substring(start1 + 1, end1);
                refine += textString.substring(end1 + 1);
                refine += ")";
                builder = new SpannableStringBuilder(refine);
                mColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vr_cam_theme_color_01));
                builder.setSpan(mColorSpan, start1, end1 - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
            // Each backslash is replaced one for one by a parenthesis, so offsets are unchanged.
            // For ab\cd\ef, start1 2 and end1 5 give ab(cd)ef, and the span [2, 6) covers (cd),
            // closing parenthesis included. Any style other than 1 or 2 returns null.
            case 2:
                refine = textString.substring(0, start1);
                refine += "(";
                refine += textString.substring(start1 + 1, end1);
                refine += ")";
                refine += textString.substring(end1 + 1);
                text = new SpannableStringBuilder(refine);
                mColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.vr_cam_theme_color_07));
                builder = new SpannableStringBuilder(refine);
                builder.setSpan(mColorSpan, start1, end1 + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                break;
        }
        return builder;
    }

    /**
     * Needs initData to have run; bitmaps that are already recycled are skipped, and the list is
     * dropped afterwards.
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
