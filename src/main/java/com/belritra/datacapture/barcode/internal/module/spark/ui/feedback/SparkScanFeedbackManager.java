/*
 * Empty final class that declares no fields, methods or constructors.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.feedback;

public final class SparkScanFeedbackManager {

}
