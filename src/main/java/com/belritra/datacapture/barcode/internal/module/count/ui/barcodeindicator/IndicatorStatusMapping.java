/*
 * Builds switch lookup tables for indicator status, scan state, native not-in-list status and
 * indicator kind. Each table maps constants to case numbers from 1 upward. Unassigned slots stay 0
 * and so match no case. Every assignment tolerates a constant that is missing at run time.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator;

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountNotInListStatus;

public abstract class IndicatorStatusMapping {
    // Switch lookup tables for indicator status, scan state, not-in-list status and kind.
    static {
        int[] statusMap = new int[IndicatorStatus.values().length];
        try {
            // Only ordinal 5, FilteredOut, gets a case here; the other five statuses fall to 0.
            statusMap[5] = 1;
        } catch (NoSuchFieldError e) {}
        int[] scanStateMap = new int[ScanState.values().length];
        try {
            // Scan states map in ordinal order: SCANNED 1, UNSCANNED 2, FILTERED_OUT 3.
            scanStateMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            scanStateMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            scanStateMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] notInListMap = new int[NativeBarcodeCountNotInListStatus.values().length];
        try {
            // Unlike NotInListStatusMapping, this table gives NONE a case, which shifts ACCEPTED
            // and REJECTED to cases 2 and 3.
            notInListMap[NativeBarcodeCountNotInListStatus.NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            notInListMap[NativeBarcodeCountNotInListStatus.ACCEPTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            notInListMap[NativeBarcodeCountNotInListStatus.REJECTED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        int[] kindMap = new int[IndicatorKind.values().length];
        try {
            // The kind table runs in reverse: ordinal 2 maps to case 1, ordinal 1 to case 2 and
            // ordinal 0 to case 3.
            kindMap[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kindMap[0] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
