/*
 * Lists two stop reasons, USER with ordinal 0 and TIMEOUT with ordinal 1.
 */
package com.belritra.datacapture.barcode.internal.module.spark.data;

public enum SparkScanStopReason {
    USER,

    TIMEOUT;
}
