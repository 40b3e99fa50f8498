package com.pelvarel.mobileapp.universalapplication;

public final class BuildConfig {
}
