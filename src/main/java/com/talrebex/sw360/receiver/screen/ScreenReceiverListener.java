/*
 * Single callback that passes a screen-related Intent to its implementer.
 */
package com.talrebex.sw360.receiver.screen;

import android.content.Intent;

public interface ScreenReceiverListener {
    void onScreenReceiverCallBack(Intent intent);
}
