/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.animation;

public abstract class AnimationBase {

}
