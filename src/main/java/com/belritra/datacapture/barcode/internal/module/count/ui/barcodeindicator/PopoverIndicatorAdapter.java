/*
 * Implements the popover PopoverAdapter interface and adds no members.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

public final class PopoverIndicatorAdapter implements com.belritra.datacapture.barcode.internal.module.count.ui.popover.PopoverAdapter {}
