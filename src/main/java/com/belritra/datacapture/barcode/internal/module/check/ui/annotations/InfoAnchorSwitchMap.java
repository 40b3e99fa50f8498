/*
 * Fills three ordinal-indexed tables in its static initializer, one for each anchor enum (info,
 * status icon, popover), and each gives ordinals 0 through 3 the values 1 through 4. The public
 * field receives the status icon table, so a reader gets ordinal + 1 for the first four status
 * icon anchors and 0 for any later ordinal.
 */
package com.belritra.datacapture.barcode.internal.module.check.ui.annotations;

import com.belritra.datacapture.barcode.check.ui.annotations.info.BarcodeCheckInfoAnnotationAnchor;
import com.belritra.datacapture.barcode.check.ui.annotations.popover.BarcodeCheckPopoverAnnotationAnchor;
import com.belritra.datacapture.barcode.check.ui.annotations.statusicon.BarcodeCheckStatusIconAnnotationAnchor;

public abstract class InfoAnchorSwitchMap {

    // Holds the status icon anchor mapping, despite its name.
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$check$ui$annotations$info$BarcodeCheckInfoAnnotationAnchor;

    static {
        // The array length is the info anchor enum's constant count, so writing index 3 needs at
        // least four constants or an ArrayIndexOutOfBoundsException escapes the catch.
        int[] infoAnchorMapping = new int[BarcodeCheckInfoAnnotationAnchor.values().length];
        try {
            infoAnchorMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            infoAnchorMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            infoAnchorMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            infoAnchorMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        // This table has one slot per status icon anchor constant, so a lookup with ordinal 2
        // returns 3.
        int[] statusIconAnchorMapping = new int[BarcodeCheckStatusIconAnnotationAnchor.values().length];
        try {
            statusIconAnchorMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            statusIconAnchorMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            statusIconAnchorMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            statusIconAnchorMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four slots are written, so code that reads it after
        // class initialization sees the complete table.
        $SwitchMap$com$belritra$datacapture$barcode$check$ui$annotations$info$BarcodeCheckInfoAnnotationAnchor = statusIconAnchorMapping;
        // The popover table follows the same rule: ordinal 0 gives 1, and ordinal 3 gives 4.
        int[] popoverAnchorMapping = new int[BarcodeCheckPopoverAnnotationAnchor.values().length];
        try {
            popoverAnchorMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            popoverAnchorMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            popoverAnchorMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            popoverAnchorMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
