package com.syvano.findmyip;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.syvano.findmyip";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 3;

  public static final String VERSION_NAME = "v1.1.1";

  public static final String IPV4_PROVIDER = "https://api.ipify.org";

  public static final String IPV6_PROVIDER = "https://api6.ipify.org";
}
