/*
 * Declares an abstract base class for the count view with no members.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

public abstract class CountViewBase {}
