package com.belritra.datacapture.barcode.internal.module.ui.exitbutton;

/**
 * Final class implementing ExitButtonWrapper without adding any fields or methods.
 */
public final class ExitButtonWrapperImpl implements ExitButtonWrapper {}
