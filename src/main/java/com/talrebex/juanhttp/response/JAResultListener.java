/*
 * Abstract callback that delivers a status value and a result together.
 */
package com.talrebex.juanhttp.response;

public abstract class JAResultListener <Status, Result>{
    public abstract void onResultBack(Status status, Result result);
}
