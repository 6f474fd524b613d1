/*
 * Two callbacks, one per title-bar menu item, each given the clicked view.
 */
package com.talrebex.sw360.activity.main;

import android.view.View;

public interface MainActTitleMenuListener {
    void onFirstClick(View view);
    void onSecondClick(View view);
}
