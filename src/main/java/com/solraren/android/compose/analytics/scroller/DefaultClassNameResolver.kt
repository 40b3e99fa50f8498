package com.solraren.android.compose.analytics.scroller

internal class DefaultClassNameResolver : ClassNameResolver {
    override operator fun invoke(obj: Any): String? {
        // Uses the unqualified class name, so same-named classes in different packages resolve
        // equally.
        return obj.javaClass.simpleName
    }
}
