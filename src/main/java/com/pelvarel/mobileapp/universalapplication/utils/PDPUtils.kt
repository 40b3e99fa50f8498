package com.pelvarel.mobileapp.universalapplication.utils

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productcorepdp.ProductCorePDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.PDPActivity
import com.pelvarel.mobileapp.universalapplication.screens.nativeshopping.productdetailpage.models.PDPModel
import com.pelvarel.mobileapp.universalapplication.storage.models.PCoreOutOfStock
import com.pelvarel.mobileapp.core.utils.ifNull
import com.pelvarel.mobileapp.universalapplication.BuildConfig
import com.pelvarel.mobileapp.webservice.models.PriceWS
import com.pelvarel.mobileapp.webservice.models.SizeBySizeSystemWS
import com.pelvarel.mobileapp.webservice.models.StoreFinderSearchPageWS
import com.pelvarel.mobileapp.webservice.models.StoreWS
import com.pelvarel.mobileapp.webservice.services.WebServiceError
import java.util.Locale

/**
 * The result has the form "message\nhttpCode.code". With a null error or an empty list, both parts
 * come out as "null", e.g. "Failed\nnull.null".
 */
fun buildErrorWithCode(displayMessage: String, e: WebServiceError?) = StringBuilder().apply {
    append(displayMessage)
    append("\n")
    append(e?.errorList?.getOrNull(0)?.httpCode)
    append(".")
    append(e?.errorList?.getOrNull(0)?.code)
}.toString()

/**
 * The last price whose priceType equals countryCode wins. With no match, or a price starting with
 * zero ("0", "€ 0", "£ 0", "NOK 0"), the result is "".
 */
fun getFormattedPriceForReservation(priceList: List<PriceWS>?, countryCode: String): String {
    var formattedPrice: String? = ""
    priceList?.forEach {
        if (it.priceType != null) {
            if (it.priceType == countryCode) {
                formattedPrice = it.formattedValue.ifNull()
            }
        }
    }
    return if (formattedPrice!!.startsWith("0") || formattedPrice!!.startsWith("\u20ac 0") || formattedPrice!!.startsWith("\u00a3 0") || formattedPrice!!.startsWith("NOK 0")) "" else formattedPrice!!
}

@JvmName("getFormattedPriceForReservationOf")
fun List<PriceWS>?.getFormattedPriceForReservation(countryCode: String): String =
    getFormattedPriceForReservation(this, countryCode)

fun String.setStoreDivision(): String {
    var storeId = this
    // Only 5-character ids get the flavor's two-digit prefix, e.g. "12345" on flca becomes
    // "7612345". Other lengths are returned unchanged.
    if (storeId.length == 5) {
        storeId = when (BuildConfig.FLAVOR) {
            "flca" -> "76$storeId"
            "fleu" -> "31$storeId"
            "drararix" -> "18$storeId"
            "eastbay" -> "81$storeId"
            "footaction" -> "29$storeId"
            "pelvarel" -> "03$storeId"
            "kids" -> "16$storeId"
            else -> storeId
        }
    }
    return storeId
}

/**
 * Product texts of the older product screens.
 */
object PDPUtils {

    /**
     * The line under a product's name: its gender, category and style, those present, e.g.
     * "Men's - Basketball - Black/White".
     */
    fun buildCategory(context: Context?, gender: String?, style: String?, categoryName: String?): String =
        listOf(gender, categoryName, style).filterNot { it.isNullOrBlank() }.joinToString(" - ")

    /**
     * Opens a product: on the app's product page where the selected country has it
     * (isFeatureDCTNativePDPCountry) or the product has no web page, else its page on the shop's
     * site in a Custom Tab. The app's page is the product-core page (isProductCorePDP, told
     * pCoreOutOfStock) or the older product page (the PDPModel).
     */
    fun openWebOrNativePDP(
        pdpModel: PDPModel,
        pCoreOutOfStock: PCoreOutOfStock,
        activity: AppCompatActivity,
        customTabsManager: CustomTabsManager,
        isFromCategory: Boolean,
        isFromSearch: Boolean
    ) {
        if (!activity.isFeatureDCTNativePDPCountry() && !pdpModel.pdpLink.isNullOrBlank()) {
            customTabsManager.showUrl(activity, pdpModel.pdpLink, pdpModel.name)
        } else if (activity.isProductCorePDP() && !pdpModel.currentSku.isNullOrBlank()) {
            activity.startActivity(ProductCorePDPActivity.newIntent(activity, pdpModel.currentSku, pCoreOutOfStock))
        } else {
            activity.startActivity(Intent(activity, PDPActivity::class.java).putExtra(Constants.PDP_MODEL_KEY, pdpModel))
        }
    }

    /**
     * A selected size in the size system the member chose it in, e.g. "US 10.5" (US when none is
     * named); "" without a size.
     */
    fun getProductSelectedSize(context: Context?, size: SizeBySizeSystemWS?): String {
        if (size == null) return ""
        val region = size.selectedRegion?.takeIf { it.isNotBlank() } ?: "us"
        val value = when (region.lowercase(Locale.ROOT)) {
            "uk" -> size.uk
            "eu" -> size.eu
            else -> size.us
        } ?: size.legacySizeCode ?: return ""
        return "${region.uppercase(Locale.ROOT)} $value"
    }

    /** The launch stores that sell the release first come, first served (procedure "fcfs"). */
    fun getFirstComeFirstStoreList(storeFinderSearchPage: StoreFinderSearchPageWS?): MutableList<StoreWS> =
        storesWithProcedure(storeFinderSearchPage, "fcfs")

    /** The launch stores that take the release's entries in the app (procedure "reservations"). */
    fun getAppReservationStoreList(storeFinderSearchPage: StoreFinderSearchPageWS?): MutableList<StoreWS> =
        storesWithProcedure(storeFinderSearchPage, "reservations")

    private fun storesWithProcedure(storeFinderSearchPage: StoreFinderSearchPageWS?, procedure: String): MutableList<StoreWS> =
        storeFinderSearchPage?.stores.orEmpty().filter { store ->
            store.skusProcedures.orEmpty().any { it.procedure.equals(procedure, ignoreCase = true) }
        }.toMutableList()
}
