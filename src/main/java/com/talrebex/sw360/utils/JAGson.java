package com.talrebex.sw360.utils;

import com.google.gson.Gson;

/**
 * The one Gson instance of the app: plain Gson, no naming policy, so JSON names are the field names.
 */
public class JAGson {

    private static final String TAG = "JAGson";

    private static final Gson mGson = new Gson();

    public static Gson getInstance() {
        return mGson;
    }
}
