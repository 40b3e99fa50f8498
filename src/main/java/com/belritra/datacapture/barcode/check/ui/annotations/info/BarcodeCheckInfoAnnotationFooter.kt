/*
 * Holds a footer's display settings: text, optional icon, text size, typeface, text color and
 * background color. Each setting is backed by an ObservableProperty that calls the shared
 * onChanged callback only when an assignment actually changes the value. Equality and hashing
 * cover all six settings.
 */
package com.belritra.datacapture.barcode.check.ui.annotations.info

import android.graphics.Color
import android.graphics.Typeface
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BarcodeCheckInfoAnnotationFooter {

    // Invoked whenever one of the observed properties takes a different value.
    internal var onChanged: () -> Unit = {}

    /**
     * Defaults to the empty string; assigning "Hi" and then "Hi" again calls onChanged once,
     * because the second write equals the old value.
     */
    var text: String by object : ObservableProperty<String>("") {
        // afterChange runs after the new value is stored, so a callback reading the property sees
        // the updated value.
        override fun afterChange(property: KProperty<*>, oldValue: String, newValue: String) {
            if (oldValue != newValue) onChanged()
        }
    }

    var icon: BelritraIcon? by object : ObservableProperty<BelritraIcon?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: BelritraIcon?, newValue: BelritraIcon?) {
            if (oldValue != newValue) onChanged()
        }
    }

    var textSize: Float by object : ObservableProperty<Float>(12f) {
        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            if (oldValue != newValue) onChanged()
        }
    }

    var typeface: Typeface by object : ObservableProperty<Typeface>(Typeface.DEFAULT) {
        override fun afterChange(property: KProperty<*>, oldValue: Typeface, newValue: Typeface) {
            if (oldValue != newValue) onChanged()
        }
    }

    var textColor: Int by object : ObservableProperty<Int>(Color.BLACK) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (oldValue != newValue) onChanged()
        }
    }

    var backgroundColor: Int by object : ObservableProperty<Int>(Color.TRANSPARENT) {
        override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
            if (oldValue != newValue) onChanged()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BarcodeCheckInfoAnnotationFooter) return false
        return text == other.text &&
            icon == other.icon &&
            textSize == other.textSize &&
            typeface == other.typeface &&
            textColor == other.textColor &&
            backgroundColor == other.backgroundColor
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        // A null icon contributes 0, consistent with equals treating two null icons as equal.
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + typeface.hashCode()
        // Colors are already Int, so they are folded in directly.
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }
}
