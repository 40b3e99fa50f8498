package com.belritra.datacapture.barcode.batch.capture

import com.belritra.datacapture.barcode.data.Symbology

/** Which symbologies a [BarcodeBatch] recognizes. */
class BarcodeBatchSettings {

    private val symbologies = LinkedHashSet<Symbology>()

    val enabledSymbologies: Set<Symbology>
        get() = symbologies.toSet()

    fun enableSymbologies(symbologies: Set<Symbology>) {
        this.symbologies.addAll(symbologies)
    }

    fun enableSymbology(symbology: Symbology, enabled: Boolean) {
        if (enabled) symbologies.add(symbology) else symbologies.remove(symbology)
    }
}
