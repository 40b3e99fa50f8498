/*
 * A final class that implements ViewPositioner and declares no fields or methods of its own.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.statusicon;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

public final class StatusIconViewPositioner implements ViewPositioner {
}
