/*
 * Resolves an instance's name as its runtime Java class's simple name.
 */
package com.solraren.android.compose.analytics.scroller

internal class DefaultClassNameResolver : ClassNameResolver {
    override operator fun invoke(instance: Any): String? {
        return instance.javaClass.simpleName
    }
}
