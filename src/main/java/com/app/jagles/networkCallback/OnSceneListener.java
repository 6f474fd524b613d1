/*
 * Single-method callback that hands one integer scene value to the implementer.
 */
package com.app.jagles.networkCallback;

public interface OnSceneListener {

    void onSceneInfo(int scene);
}
