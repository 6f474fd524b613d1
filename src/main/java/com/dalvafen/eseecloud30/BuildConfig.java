package com.dalvafen.eseecloud30;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.talrebex.pano360s";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "pano360s";
  public static final int VERSION_CODE = 1867;
  public static final String VERSION_NAME = "3.3.28";
}
