/*
 * Runs on the fragment's handler thread with a share-code result. A result of -1, a null body or a
 * positive error shows a failure toast. Otherwise it caches the info in the fragment, sets the
 * token from the URL and opens the share dialog.
 */
package com.talrebex.sw360.activity.main;

import android.net.Uri;

import com.talrebex.commonui.widget.JAToast;
import com.talrebex.sw360.pojo.share.ShareQRCodeInfo;

class ShareInfoRunnable implements Runnable {
    final ShareInfoListener listener;
    final Integer integer;
    final ShareQRCodeInfo shareDeviceInfo;

    ShareInfoRunnable(ShareInfoListener listener, Integer integer, ShareQRCodeInfo shareDeviceInfo) {
        this.listener = listener;
        this.integer = integer;
        this.shareDeviceInfo = shareDeviceInfo;
    }

    @Override
    public void run() {
        if (integer.intValue() == -1 || null == shareDeviceInfo || shareDeviceInfo.getError() > 0) {
            JAToast.show(listener.fragment.mContext, "获取设备分享信息失败，请重新尝试");
        } else {
            listener.fragment.mShareDeviceInfo = shareDeviceInfo;
            listener.fragment.mShareDeviceInfo.setToken(Uri.parse(listener.fragment.mShareDeviceInfo.getUrl()).getQueryParameter("token"));
            listener.fragment.showShareDialog();
        }
    }
}
