package com.solraren.android.survey;

public final class BuildConfig {
}
