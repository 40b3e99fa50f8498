package com.raltetia.core.data.impl;

public final class BuildConfig {
}
