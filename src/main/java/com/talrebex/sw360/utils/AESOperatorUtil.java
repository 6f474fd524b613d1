package com.talrebex.sw360.utils;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the device key (devKey, device_password) that a camera or the cloud hands out:
 * Base64 text of AES/ECB/PKCS5Padding cipher bytes under the fixed 16-byte app key below.
 */
public class AESOperatorUtil {

    private static final String TAG = "AESOperatorUtil";

    /** The shared device key; the device stand-in encrypts with the same one. */
    private static final String KEY = "<DEVICE_AES_KEY>";
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private static AESOperatorUtil mInstance;

    private final SecretKeySpec mKeySpec;

    private AESOperatorUtil() {
        mKeySpec = new SecretKeySpec(KEY.getBytes(UTF_8), "AES");
    }

    public static synchronized AESOperatorUtil getInstance() {
        if (mInstance == null) {
            mInstance = new AESOperatorUtil();
        }
        return mInstance;
    }

    /**
     * Returns the plain text of a Base64 cipher text; throws on bad input, as callers catch.
     */
    public static String decrypt(String cipherText) throws Exception {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.DECRYPT_MODE, getInstance().mKeySpec);
        byte[] plain = cipher.doFinal(Base64.decode(cipherText, Base64.NO_WRAP));
        return new String(plain, UTF_8);
    }
}
