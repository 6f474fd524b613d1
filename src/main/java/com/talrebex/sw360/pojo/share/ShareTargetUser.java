package com.talrebex.sw360.pojo.share;

import java.io.Serializable;

/**
 * A user a device is shared with (an entry of DeviceInfo.target_user). checked is the selection
 * state of the share manager list and is not sent by the cloud.
 */
public class ShareTargetUser implements Serializable {

    private static final String TAG = "ShareTargetUser";

    private String username;
    private String share_id;
    private boolean checked;

    public String getUsername() {
        return username;
    }

    public String getShare_id() {
        return share_id;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
