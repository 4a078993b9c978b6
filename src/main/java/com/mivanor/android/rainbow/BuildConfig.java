package com.mivanor.android.rainbow;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.mivanor.android.rainbow";
  public static final String BUILD_TYPE = "release";
  // The release build is distributed through Pgyer, so it offers the manual update check.
  public static final boolean isPgyer = true;
}
