package com.raltetia.core.common.api;

public final class BuildConfig {
}
