package com.talrebex.sw360;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.talrebex.pano360s";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pano360s";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "3.0.2";
  public static final int ODM_TYPE = 2;
}
