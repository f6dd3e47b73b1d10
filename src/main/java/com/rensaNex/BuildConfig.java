package com.rensaNex;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.rensaNex";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "product";
  public static final int VERSION_CODE = 160;
  public static final String VERSION_NAME = "1.6.156";
  public static final String API_BASE_URL = "http://203.0.113.10:10086/api/";
  public static final String API_BUS_QUERY_URL = "http://203.0.113.10:13392/";
  public static final String API_CHECK_VERSION = "http://203.0.113.10:13390/";
  public static final String API_SHARE_URL = "http://share-host.example:10096/h5/#/";
}
