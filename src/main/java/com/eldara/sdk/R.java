package com.eldara.sdk;

public final class R {
}
