/*
 * Deserializes BatterySavingMode from strings, handing the base class the three accepted values:
 * OFF, AUTO and ON.
 */
package com.belritra.datacapture.barcode.spark.serialization

import com.belritra.datacapture.core.source.BatterySavingMode

class BatterySavingModeDeserializer : StringEnumDeserializer<BatterySavingMode>(
    arrayOf(
        BatterySavingMode.OFF,
        BatterySavingMode.AUTO,
        BatterySavingMode.ON
    )
)
