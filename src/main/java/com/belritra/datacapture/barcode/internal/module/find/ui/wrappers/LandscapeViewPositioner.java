/*
 * Final ViewPositioner implementation that declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.wrappers;

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner;

public final class LandscapeViewPositioner implements ViewPositioner {
}
