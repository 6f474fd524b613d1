package com.app.jagles.view;

import android.content.Context;
import android.util.AttributeSet;

import com.app.jagles.video.GLVideoDisplay;

/**
 * STAND-IN for the maker's newer OpenGL video view: the same plain view as GLVideoDisplay.
 */
public class JAGLSurfaceView extends GLVideoDisplay {
    private static final String TAG = "JAGLSurfaceView";

    public JAGLSurfaceView(Context context) {
        super(context);
    }

    public JAGLSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
