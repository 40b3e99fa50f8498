package com.pelvarel.mobileapp.analytics;

public final class R {
}
