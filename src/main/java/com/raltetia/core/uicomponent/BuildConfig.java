package com.raltetia.core.uicomponent;

public final class BuildConfig {
}
