package com.dortatix.sdk;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.dortatix.sdk";
  /**
   * @deprecated APPLICATION_ID is misleading in libraries. For the library package name use
   * LIBRARY_PACKAGE_NAME
   */
  @Deprecated
  public static final String APPLICATION_ID = "com.dortatix.sdk";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "generated";
  public static final int VERSION_CODE = 210036000;
  public static final String VERSION_NAME = "";
}
