package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner;

/**
 * Final class implementing ViewPositioner with no members of its own.
 */
public final class ViewPositionerImpl implements ViewPositioner {}
