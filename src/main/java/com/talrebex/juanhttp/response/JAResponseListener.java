/*
 * Callback pair for an asynchronous call: a transport failure, or a result typed as T.
 */
package com.talrebex.juanhttp.response;

import java.io.IOException;

import okhttp3.Call;

/**
 * 由于返回的数据类型不一样，这边需要的时候设定所需的类型
 *
 * @param <T>
 */

public interface JAResponseListener<T> {

    void onFailure(Call call, IOException e);

    void onResponse(Call call, T result);


}
