/*
 * Enumerates four module states, with ordinals 0 (Initialized) through 3 (Frozen) in declaration
 * order.
 */
package com.belritra.datacapture.barcode.internal.module.shared;

public enum ModuleState {
    Initialized,

    Started,

    Stopped,

    Frozen;
}
