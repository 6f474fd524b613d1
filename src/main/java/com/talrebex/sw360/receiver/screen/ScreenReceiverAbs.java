/*
 * Empty default for the screen callback, which subclasses override as needed.
 */
package com.talrebex.sw360.receiver.screen;

import android.content.Intent;

public abstract class ScreenReceiverAbs implements ScreenReceiverListener {

    @Override
    public void onScreenReceiverCallBack(Intent intent) {

    }
}
