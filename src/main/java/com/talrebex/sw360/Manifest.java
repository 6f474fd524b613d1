/*
 * Holds the app's custom permission name as a string constant.
 */
package com.talrebex.sw360;

public final class Manifest {
  public static final class permission {
    public static final String sw360 = "baidu.push.permission.WRITE_PUSHINFOPROVIDER.com.talrebex.sw360";
  }
}
