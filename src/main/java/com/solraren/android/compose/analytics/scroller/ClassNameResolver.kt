package com.solraren.android.compose.analytics.scroller

/**
 * Names the class of a scroll container's object (DefaultClassNameResolver: its simple name).
 */
internal interface ClassNameResolver {
    operator fun invoke(instance: Any): String?
}
