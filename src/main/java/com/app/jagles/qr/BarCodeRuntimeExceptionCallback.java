package com.app.jagles.qr;

/**
 * Told when the scanner fails at run time.
 */
public interface BarCodeRuntimeExceptionCallback {
    void RuntimeExceptionCallback();
}
