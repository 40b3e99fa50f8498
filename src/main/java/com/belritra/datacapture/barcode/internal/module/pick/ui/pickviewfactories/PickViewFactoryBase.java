/*
 * Declares an abstract base class with no members; it cannot be instantiated directly.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories;

public abstract class PickViewFactoryBase {
}
