/*
 * Integer codes for success and failure results, positive and negative respectively.
 */
package com.talrebex.juanhttp.response;

public class JAResultStatus {
    public static final int RESULT_SUCCESS = 1;
    public static final int RESULT_FAILURE = -1;
}
