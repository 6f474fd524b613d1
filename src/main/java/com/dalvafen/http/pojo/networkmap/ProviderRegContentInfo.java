package com.dalvafen.http.pojo.networkmap;

/**
 * One benefit row of the service-map registration: a title and its description.
 */
public class ProviderRegContentInfo {
    private static final String TAG = "ProviderRegContentInfo";

    private String mTitle;
    private String mContent;

    public ProviderRegContentInfo(String title, String content) {
        mTitle = title;
        mContent = content;
    }

    public String getTitle() {
        return mTitle;
    }

    public String getContent() {
        return mContent;
    }
}
