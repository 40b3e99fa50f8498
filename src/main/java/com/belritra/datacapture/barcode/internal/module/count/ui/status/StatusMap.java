/*
 * Maps the eight BarcodeCountStatus constants to case numbers 1 through 8 when the class first
 * loads, so a switch over a status can use those fixed labels.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.status;

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountStatus;

public abstract class StatusMap {
    // Ordinal lookup table for switches over BarcodeCountStatus.
    static {
        // The array has one slot per constant present at runtime, and a slot stays 0 if its
        // constant is not assigned below.
        int[] ordinals = new int[BarcodeCountStatus.values().length];
        // Each constant gets its own try block, so a missing constant affects only its own slot.
        // For example, if NONE were absent, EXPIRING_SOON would still receive 8.
        try {
            ordinals[BarcodeCountStatus.NOT_AVAILABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.EXPIRED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.FRAGILE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.QUALITY_CHECK.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.LOW_STOCK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.WRONG.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BarcodeCountStatus.NONE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // EXPIRING_SOON receives 8, the last number, even though it is not necessarily the last
        // constant in declaration order.
        try {
            ordinals[BarcodeCountStatus.EXPIRING_SOON.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
    }
}
