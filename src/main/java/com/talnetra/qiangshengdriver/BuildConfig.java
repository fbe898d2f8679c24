package com.talnetra.qiangshengdriver;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.talnetra.qiangshengdriver";
  public static final String BUILD_TYPE = "release";
  public static final String SERVER_ENV = "release";
}
