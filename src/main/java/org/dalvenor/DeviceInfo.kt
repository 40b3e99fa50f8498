/*
 * Holds device details for Gson serialization: brand, model, device and product are read from
 * android.os.Build when an instance is created, while the SDK level and WebView version come from
 * the caller as strings. The SerializedName annotations set the JSON keys for the private fields.
 * Equality and toString use all six fields.
 */
package org.dalvenor

import com.google.gson.annotations.SerializedName

/**
 * The internal constructor means only code in the same module can create instances.
 */
class DeviceInfo internal constructor(sdkInt: String, webViewVersion: String) {
    @SerializedName("brand")
    private val brand: String = android.os.Build.BRAND

    @SerializedName("model")
    private val model: String = android.os.Build.MODEL

    @SerializedName("sdkInt")
    private val sdkInt: String = sdkInt

    @SerializedName("device")
    private val device: String = android.os.Build.DEVICE

    @SerializedName("product")
    private val product: String = android.os.Build.PRODUCT

    @SerializedName("webViewVersion")
    private val webViewVersion: String = webViewVersion

    /**
     * The four Build-derived fields are the same for every instance on one device, so equality
     * there depends only on sdkInt and webViewVersion.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is DeviceInfo) {
            return false
        }
        if (brand != o.brand) return false
        if (model != o.model) return false
        if (sdkInt != o.sdkInt) return false
        if (device != o.device) return false
        if (product != o.product) return false
        return webViewVersion == o.webViewVersion
    }

    override fun hashCode(): Int {
        // The hash starts from brand, folds in model, sdkInt, device and product through nested
        // calls with 31 as a factor, then adds webViewVersion's hash last.
        var result: Int = brand.hashCode()
        result = androidx.compose.foundation.c(
            androidx.compose.foundation.c(androidx.compose.foundation.c(androidx.compose.foundation.c(result * 31, 31, model), 31, sdkInt), 31, device),
            31,
            product
        )
        result = result + webViewVersion.hashCode()
        return result
    }

    override fun toString(): String {
        return "DeviceInfo(brand=" + brand + ", model=" + model + ", sdkInt=" + sdkInt + ", device=" + device + ", product=" + product + ", webViewVersion=" + webViewVersion + ")"
    }
}
