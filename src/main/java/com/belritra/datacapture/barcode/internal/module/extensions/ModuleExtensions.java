/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.belritra.datacapture.barcode.internal.module.extensions;

public abstract class ModuleExtensions {

}
