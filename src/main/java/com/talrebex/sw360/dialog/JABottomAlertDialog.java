/*
 * Shows a list of choices in a bottom dialog fragment with a cancel button. Callers queue items
 * and an optional selection through setItem, setItems and setSelection. When the fragment view is
 * created, updateItem passes that list and selection to a fresh adapter on the recycler view.
 * Picking an item or pressing cancel schedules a dismiss 100 ms later on a Handler, and an item
 * click is forwarded to the caller's listener at once. View bindings last from onCreateView until
 * onDestroyView.
 */
package com.talrebex.sw360.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.talrebex.commonui.dialog.dialogfragment.BottomDialogFragment;
import com.talrebex.commonui.widget.JARecyclerView;
import com.talrebex.sw360.R;
import com.talrebex.sw360.adapter.recycler.DialogItemRecycleAdapter;
import com.talrebex.sw360.decoration.DefaultItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * bottom alert dialog
 */
public class JABottomAlertDialog extends BottomDialogFragment implements AdapterView.OnItemClickListener {

    /**
     * Set from the hosting activity in onCreateView, so it is null before the view exists.
     */
    private Context mContext;

    @BindView(R.id.dialog_recycler_view)
    JARecyclerView mDialogRecyclerView;
    @BindView(R.id.dialog_cancel_btn)
    Button mDialogCancelBtn;

    private Unbinder unbinder;
    private View mContentView;

    private DialogItemRecycleAdapter mAdapter;

    private AdapterView.OnItemClickListener mOnItemClickListener;
    /**
     * Items accumulate here across setItem and setItems calls until clearDialogContentList. The
     * list is created with the fragment, so items can be added before the dialog is shown.
     */
    private List<DialogItemRecycleAdapter.DialogItemInfo> mDialogItemList = new ArrayList<>();
    /**
     * Passed to the adapter as it is; -1 is the value used when setSelection was never called.
     */
    private int mSelection = -1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        WindowManager.LayoutParams mWindowlayoutParams;
        // getDialog must not be null here, and the window animation style is set on the window's
        // attributes before the content is built.
        Window mWindow = getDialog().getWindow();
        mWindowlayoutParams = mWindow.getAttributes();
        mWindowlayoutParams.windowAnimations = R.style.dialog_fragment_bottom_default;
        mContext = getActivity();
        // Inflated without a parent, and the returned view is attached by the fragment framework.
        mContentView = LayoutInflater.from(mContext).inflate(R.layout.fragment_dialog_default, null);

        // Binding must come before updateItem, which uses mDialogRecyclerView.
        unbinder = ButterKnife.bind(this, mContentView);

        updateItem();

        return mContentView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; without a prior onCreateView, unbinder would
        // be null here.
        unbinder.unbind();
    }

    @OnClick(R.id.dialog_cancel_btn)
    public void onCancelClicked() {
        dismissDialog();
    }

    /**
     * component item click
     *
     * @param parent   parent view
     * @param view     item view
     * @param position clicked index
     * @param id       item ID
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The dismiss is only scheduled, so the listener below still runs while the dialog is
        // visible.
        dismissDialog();
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(parent, view, position, id);
        }
    }

    private void updateItem() {
        mAdapter = new DialogItemRecycleAdapter(mContext);

        // The adapter reports clicks to this fragment, whose onItemClick closes the dialog and
        // passes the click on.
        mAdapter.setOnItemClickListener(this);
        mAdapter.setData(mDialogItemList);
        mAdapter.setSelection(mSelection);

        mDialogRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mDialogRecyclerView.setHasFixedSize(true);
        mDialogRecyclerView.addItemDecoration(new DefaultItemDecoration(mContext));
        mDialogRecyclerView.setAdapter(mAdapter);
    }

    /**
     * set component item click
     */
    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setItem(String text) {
        DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
        info.setText(text);
        mDialogItemList.add(info);
    }

    public void setItem(int textID) {
        DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
        info.setTextID(textID);
        mDialogItemList.add(info);
    }

    public void setItem(int imgID, String text) {
        DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
        info.setImgID(imgID);
        info.setText(text);
        mDialogItemList.add(info);
    }

    public void setItem(int imgID, String text, boolean isNotEnable) {
        DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
        info.setImgID(imgID);
        info.setText(text);
        info.setNotEnableClick(isNotEnable);
        mDialogItemList.add(info);
    }

    /**
     * On a length mismatch this returns false and adds nothing; for example, 3 images and 2 texts
     * leave the list unchanged.
     */
    public boolean setItems(int[] imgIDList, String[] textList) {
        if (imgIDList.length != textList.length) {
            return false;
        }

        for (int i = 0; i < imgIDList.length; i++) {
            DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
            info.setImgID(imgIDList[i]);
            info.setText(textList[i]);
            mDialogItemList.add(info);
        }
        return true;
    }

    public void setItems(int imgID, int textID) {
        DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
        info.setImgID(imgID);
        info.setTextID(textID);
        mDialogItemList.add(info);
    }

    /**
     * Same length check as the string version, using string resource IDs instead of strings.
     */
    public boolean setItems(int[] imgIDList, int[] textIDList) {
        if (imgIDList.length != textIDList.length) {
            return false;
        } else {
            for (int i = 0; i < imgIDList.length; i++) {
                DialogItemRecycleAdapter.DialogItemInfo info = new DialogItemRecycleAdapter.DialogItemInfo();
                info.setImgID(imgIDList[i]);
                info.setTextID(textIDList[i]);
                mDialogItemList.add(info);
            }
            return true;
        }
    }

    /**
     * clear bottom dialog content
     */
    public void clearDialogContentList() {
        mDialogItemList.clear();
    }

    /**
     * Returns the live list, so a caller's changes alter what the next view creation shows.
     */
    public List<DialogItemRecycleAdapter.DialogItemInfo> getDialogContentList() {
        return mDialogItemList;
    }

    public void setSelection(int selection) {
        mSelection = selection;
    }

    /**
     * dialog dismiss
     */
    private void dismissDialog() {
        // The Handler uses the calling thread's looper, which is the main thread for click
        // callbacks, and runs dismiss 100 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    public boolean isShowing() {
        // Before the fragment has created its dialog, getDialog is null and this returns false.
        Dialog dialog = getDialog();
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

}
