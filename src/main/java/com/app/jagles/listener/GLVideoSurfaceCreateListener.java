package com.app.jagles.listener;

/**
 * Called when the drawing surface of a GLVideoDisplay is ready.
 */
public interface GLVideoSurfaceCreateListener {
    void onGLVideoSurfaceCreate();
}
