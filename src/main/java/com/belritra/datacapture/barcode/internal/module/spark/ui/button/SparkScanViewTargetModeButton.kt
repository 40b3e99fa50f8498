/*
 * An ImageButton that shows the spark scan target mode drawable from the moment it is constructed,
 * whether it is built in code or inflated from XML.
 */
package com.belritra.datacapture.barcode.internal.module.spark.ui.button

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageButton

import com.belritra.datacapture.barcode.R

import kotlin.jvm.JvmOverloads

/**
 * The superclass receives 0 as defStyleAttr, so no theme attribute supplies a default image button
 * style or background.
 */
internal class SparkScanViewTargetModeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ImageButton(context, attrs, 0) {

    init {
        setImageResource(R.drawable.sc_ic_spark_scan_target_mode)
    }
}
