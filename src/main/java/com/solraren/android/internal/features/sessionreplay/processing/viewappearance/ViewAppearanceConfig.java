package com.solraren.android.internal.features.sessionreplay.processing.viewappearance;

public final class ViewAppearanceConfig {}
