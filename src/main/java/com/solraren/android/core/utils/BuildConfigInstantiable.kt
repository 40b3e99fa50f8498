package com.solraren.android.core.utils

/**
 * The library's build configuration, as an instance that callers hold (the web view tag manager, the configuration
 * downloader). Nothing here calls a member of it.
 */
internal class BuildConfigInstantiable
