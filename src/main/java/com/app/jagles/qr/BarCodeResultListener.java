package com.app.jagles.qr;

/**
 * Receives the text of a scanned bar code.
 */
public interface BarCodeResultListener {
    void result(String str);
}
