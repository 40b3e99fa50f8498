/*
 * Declares an internal function named ToastFactory that returns a no-argument lambda.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.toast

internal fun ToastFactory() = {
        TODO()
    }
