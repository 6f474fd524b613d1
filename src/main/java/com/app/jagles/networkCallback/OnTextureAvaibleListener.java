/*
 * Callback delivering one YUV byte buffer with its format, size and pts.
 */
package com.app.jagles.networkCallback;

public interface OnTextureAvaibleListener {

    void OnTextureAvaible(int index, int channel, byte[] yuv, int format, int width, int height, int pts, long handler);
}
