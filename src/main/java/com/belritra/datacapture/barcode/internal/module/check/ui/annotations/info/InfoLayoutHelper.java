/*
 * A final class that declares no members, so it has only the default constructor.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations.info;

public final class InfoLayoutHelper {
}
