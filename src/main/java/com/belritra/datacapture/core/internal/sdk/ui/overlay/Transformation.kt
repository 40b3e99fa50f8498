/*
 * Declares an internal empty class with a companion object, used as the transformation type that
 * Augmentation holds.
 */
package com.belritra.datacapture.core.internal.sdk.ui.overlay

internal class Transformation {

    companion object
}
