package com.solraren.android.api.sessionreplay

/**
 * Looks up the field with the given name on this object and reads its value
 */
internal fun Any.maskNamedField(fieldName: String) {
    // getDeclaredField searches only the runtime class itself, not its superclasses. It throws
    // NoSuchFieldException when the name is absent.
    javaClass
        .getDeclaredField(fieldName)
        .run {
            if (!isAccessible) {
                // The accessibility change persists on this Field object after the call returns.
                isAccessible = true
            }
            get(this@maskNamedField)
        }
}
