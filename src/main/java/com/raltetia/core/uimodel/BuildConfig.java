package com.raltetia.core.uimodel;

public final class BuildConfig {
}
