/*
 * Builds one OkHttp Request step by step. A setEntity variant chooses the method and body: form or
 * JSON POST, JSON PATCH or JSON DELETE. For GET it stores an encoded query string instead. setUrl
 * then attaches the URL and build produces the request, so setEntityForGET must run before setUrl,
 * which reads the stored query.
 */
package com.talrebex.juanhttp.request;

import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/*
这是对需要提交的信息的处理类
需要创建对应的实例，利用setEntity方法
*/
public class JARequestBuild {

    private static final String TAG = JARequestBuild.class.getSimpleName();

    private static final String MEDIA_TYPE_JSON = "application/json; charset=utf-8";

    /**
     * 用于request的构建
     */
    private Request.Builder mReBuilder;
    /**
     * 用于get的url数据的拼接
     */
    private String mQueryString;
    private Request mRequest;


    {
        // Every instance starts with a fresh builder, which stays GET until a body setter runs.
        mReBuilder = new Request.Builder();
    }

    /**
     * 将参数以表单形式提交，然后构建对应的request
     *
     * @param map
     */

    public void setEntity(HashMap<String, Object> map) {

        final FormBody.Builder builder = new FormBody.Builder();

        for (String key : map.keySet()) {
            // Each value becomes text by concatenation, so a null value is sent as the text
            // "null".
            builder.add(key, "" + map.get(key));
        }
        RequestBody formBody = builder.build();
        mReBuilder.post(formBody);
    }

    public void setEntityForGET(HashMap<String, Object> map) {

        final StringBuffer stringBuffer = new StringBuffer();
        for (String key : map.keySet()) {
            // Example: {a=1, b="x y"} gives "&a=1&b=x%20y", with key order following HashMap
            // iteration; the leading "&" is removed below.
            stringBuffer.append("&" + Uri.encode(key) + "=" + Uri.encode(String.valueOf(map.get(key))));
        }
        //这里去除第一个
        if (stringBuffer.length() > 0) {
            stringBuffer.deleteCharAt(0);
        }
        mQueryString = stringBuffer.toString();
    }

    public void setEntityForPatch(String jsonString) {

        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), jsonString);
        mReBuilder.patch(body);
    }

    public void setEntityForDelete(String jsonString) {
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), jsonString);
        mReBuilder.delete(body);
    }

    public void setEntity(String jsonString) {
        RequestBody body = RequestBody.create(MediaType.parse(MEDIA_TYPE_JSON), jsonString);
        mReBuilder.post(body);
    }

    /**
     * 添加请求的url
     *
     * @param url
     */

    public void setUrl(String url) {
        if (!TextUtils.isEmpty(mQueryString)) {
            mReBuilder.url(url + "?" + mQueryString);
        } else {
            mReBuilder.url(url);
        }
    }

    public void setTag(Object tag) {
        mReBuilder.tag(tag);
    }

    public Request build() {
        mRequest = mReBuilder.build();
        return mRequest;
    }
}
