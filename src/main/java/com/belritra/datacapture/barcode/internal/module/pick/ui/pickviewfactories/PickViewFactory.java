/*
 * Declares an abstract class with no members, so it can only be used through subclasses.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories;

public abstract class PickViewFactory {
}
