/*
 * Implements ToolbarListener and adds no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.handlers;

import com.belritra.datacapture.barcode.internal.module.count.ui.toolbar.ToolbarListener;

public final class BarcodeCountToolbarListener implements ToolbarListener {
}
