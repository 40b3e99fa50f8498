package com.pelvarel.mobileapp.universalapplication;

public final class BuildConfig {
  public static final String FLAVOR = "pelvarel";
  public static final String FlavorName = "pelvarel";
  public static final String EASTBAY = "eastbay";
  public static final boolean FEATURE_COUNTRY_SELECTOR = false;
}
