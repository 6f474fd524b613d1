package com.talrebex.sw360.pojo;

/**
 * A one-time nonce from the cloud and the request id it is kept under.
 */
public class NonceInfo {

    private static final String TAG = "NonceInfo";

    private String nonce;
    private String request_id;

    public String getNonce() {
        return nonce;
    }

    public String getRequest_id() {
        return request_id;
    }
}
