/*
 * Single-method callback receiving index, channel, time and OSD id values.
 */
package com.app.jagles.networkCallback;

public interface OnOSDTextureAvaibleListener {
    void OnOSDTextureAvaible(int index, int channel, long time, int osdId);
}
