package com.solraren.android.core.utils

/**
 * True when the class of [instance] or one of its superclasses has the simple name [simpleName]
 * (the class may not be on the class path, so it is matched by name).
 */
internal fun matchesClassName(instance: Any, simpleName: String): Boolean =
    generateSequence<Class<*>>(instance.javaClass) { it.superclass }.any { it.simpleName == simpleName }
