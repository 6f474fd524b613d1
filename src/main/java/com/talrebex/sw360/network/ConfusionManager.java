package com.talrebex.sw360.network;

import com.talrebex.sw360.utils.EncryptionUtil;

import java.nio.charset.Charset;

/**
 * Builds the "verify" value of a request: the lowercase hex MD5 of the nonce and the other parts
 * joined in call order with no separator, e.g. stringConfusion(nonce, user, requestId) =
 * md5(nonce + user + requestId). The cloud recomputes it the same way.
 */
public class ConfusionManager {

    private static final String TAG = "ConfusionManager";

    public static String stringConfusion(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return EncryptionUtil.encode(builder.toString().getBytes(Charset.forName("UTF-8")));
    }
}
