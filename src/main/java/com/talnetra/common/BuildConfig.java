package com.talnetra.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.talnetra.common";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 337;
  public static final String VERSION_NAME = "3.3.7";
  public static final String HOST = "release";
  public static final String FLAVOR = "release";
  public static final String SERVER_IP = "release";
  public static final String TABLE_NAME_TEMPLATE = "template";
  public static final String bugly_key = "YOUR_BUGLY_APP_ID";
  public static final String speech = "YOUR_IFLYTEK_APP_ID";
  public static final boolean isRelease = false;
  public static final String INTENT_ACTION_PAY = "com.talnetra.qiangshengdriver.choisepay";
  public static final String INTENT_ACTION_NAVI = "com.talnetra.qiangshengdriver.navigation";
  public static final String INTENT_ACTION_LOGIN = "com.talnetra.qiangshengdriver.login";
  public static final String INTENT_ACTION_CHAT = "com.talnetra.lib_jmessage.chat";
  public static final String INTENT_ACTION_DELIV = "com.talnetra.qiangshengdriver.deliver";
}
