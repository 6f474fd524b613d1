/*
 * Turns text into a square QR-code bitmap: ZXing's QRCodeWriter encodes the text into a BitMatrix
 * of QR_SIZE by QR_SIZE cells, which is then copied cell by cell into an ARGB bitmap.
 */
package com.app.jagles.qr;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Log;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds QR-code images from text.
 */
public class EncodingUtil {
    private static final String TAG = "EncodingUtil";
    /**
     * The matrix and the bitmap both use this edge length, so each matrix cell maps to exactly one
     * pixel.
     */
    private static final int QR_SIZE = 400;

    /**
     * Returns a QR_SIZE square black-on-white QR code of the UTF-8 text, or null when the text
     * cannot be encoded (for example when it is empty).
     */
    public static Bitmap createQRCodeImage(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Asks for a narrow quiet zone of one module around the symbol.
        hints.put(EncodeHintType.MARGIN, 1);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, QR_SIZE, QR_SIZE, hints);
            int[] pixels = new int[QR_SIZE * QR_SIZE];
            for (int y = 0; y < QR_SIZE; y++) {
                for (int x = 0; x < QR_SIZE; x++) {
                    // Row-major fill to match the stride given to setPixels below: cell (x 3, y 2)
                    // lands at 2 * 400 + 3 = 803.
                    pixels[y * QR_SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(QR_SIZE, QR_SIZE, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, QR_SIZE, 0, 0, QR_SIZE, QR_SIZE);
            return bitmap;
        } catch (WriterException | IllegalArgumentException e) {
            Log.d(TAG, "createQRCodeImage: " + e);
            return null;
        }
    }
}
