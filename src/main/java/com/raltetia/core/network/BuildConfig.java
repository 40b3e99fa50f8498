package com.raltetia.core.network;

public final class BuildConfig {
}
