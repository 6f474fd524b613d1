/*
 * Receives the share-code result on the network callback, dismisses the fragment's loading dialog,
 * and posts the result to the fragment's handler wrapped in a ShareInfoRunnable.
 */
package com.talrebex.sw360.activity.main;

import com.talrebex.juanhttp.response.JAResultListener;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;

class ShareInfoListener extends JAResultListener<Integer, ShareQRCodeInfo> {
    final MyDeviceFragment fragment;

    ShareInfoListener(MyDeviceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResultBack(Integer integer, ShareQRCodeInfo shareDeviceInfo) {
        fragment.dismissLoadingDialog();
        fragment.mHandler.post(new ShareInfoRunnable(this, integer, shareDeviceInfo));
    }
}
