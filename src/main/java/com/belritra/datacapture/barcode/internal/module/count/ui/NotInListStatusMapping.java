/*
 * Builds switch lookup tables that turn enum constants into small case numbers starting at 1.
 * There is one table each for the native not-in-list status, the indicator kind and the scan
 * state. Each table has one slot per enum constant, and slots left unassigned stay 0, which
 * matches no case. Each assignment is wrapped so that a constant missing at run time is skipped
 * rather than failing class loading. Only the not-in-list table is published through the static
 * field.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus;
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.IndicatorKind;
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.ScanState;

public abstract class NotInListStatusMapping {
    /**
     * Indexed by NativeBarcodeCountNotInListStatus ordinal. ACCEPTED maps to 1, REJECTED maps to
     * 2, and any other constant, such as NONE, maps to 0.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountNotInListStatus;

    // Switch lookup tables for the enums used by the count view.
    static {
        int[] statusMap = new int[NativeBarcodeCountNotInListStatus.values().length];
        try {
            statusMap[NativeBarcodeCountNotInListStatus.ACCEPTED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusMap[NativeBarcodeCountNotInListStatus.REJECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$belritra$datacapture$barcode$count$internal$module$capture$NativeBarcodeCountNotInListStatus = statusMap;
        int[] kindMap = new int[IndicatorKind.values().length];
        try {
            // These slots use fixed positions 0 to 2 rather than named constants. Reordering
            // IndicatorKind would therefore change which kind each case number refers to.
            kindMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] scanStateMap = new int[ScanState.values().length];
        try {
            // Uses fixed positions as well, so the cases follow ScanState ordinal order: SCANNED
            // 1, UNSCANNED 2, FILTERED_OUT 3.
            scanStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
