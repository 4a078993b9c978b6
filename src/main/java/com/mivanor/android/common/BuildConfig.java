package com.mivanor.android.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String DEVELOPMENT_ENVIRONMENT = "0";
  public static final String BUILD_TYPE = "release";
  public static final String LIBRARY_PACKAGE_NAME = "com.mivanor.android.common";
  public static final String RAINBOW_CLOUD_URL = "https://cloud-api.example:4443";
}
