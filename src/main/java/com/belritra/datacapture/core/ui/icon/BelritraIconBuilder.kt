/*
 * Holds a native icon-building entry point that can be reached only from inside this class,
 * through its private companion object.
 */
package com.belritra.datacapture.core.ui.icon

@Suppress("UNUSED")
class BelritraIconBuilder {

    private companion object {

        /**
         * Because this is external, its body is native; it takes the icon type, the colors, shape
         * and size as strings, an optional style and a callback.
         */
        @JvmStatic
        private external fun withIcon(
            type: BelritraIconType,
            primaryColorDto: String,
            backgroundColorDto: String,
            shapeDto: String,
            sizeDto: String,
            style: String?,
            callback: com.belritra.datacapture.core.ui.icon.internal.BelritraIconBuilderCallback,
        )
    }
}
