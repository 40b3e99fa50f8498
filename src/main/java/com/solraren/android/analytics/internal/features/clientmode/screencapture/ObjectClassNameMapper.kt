package com.solraren.android.analytics.internal.features.clientmode.screencapture

/**
 * The Mapper implementation that returns the classname from the given Mappable object
 */
class ObjectClassNameMapper : ValueMapper {

    override fun invoke(mappable: Mappable): String {
        // Returns the runtime binary class name, so nested classes appear as "a.B$C".
        return mappable::class.java.name
    }
}
