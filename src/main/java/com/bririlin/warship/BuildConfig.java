package com.bririlin.warship;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.gamedreamer.tw.cjhz";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "game";
  public static final int VERSION_CODE = 310;
  public static final String VERSION_NAME = "1.4.0";
}
