/*
 * Shows a list of purposes from a JSONArray as text rows on the vendor detail screen.
 * onCreateViewHolder inflates one row per entry and PurposeViewHolder keeps its TextView.
 * onBindViewHolder sets the label through getItemName, which can add a per-purpose count from
 * countObject. It then tints the text and its compound drawables with textColor and applies
 * purposeStyle through applyTextStyle. Any exception while binding is logged rather than thrown.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FontStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.TextViewUtils
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * textColor must be a string Color.parseColor accepts; otherwise binding throws and the row keeps
 * its inflated defaults apart from any text already set.
 */
class VendorPurposeAdapter(
    val purposes: JSONArray, val textColor: String, val purposeStyle: DetailsUIProperty?,
    val otConfiguration: OTConfiguration?,val countObject: JSONObject?, val countSuffix: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because this is fixed to "iab", binding reads each purpose's lowercase "name" key.
     */
    val groupType:String = "iab"

    override fun getItemCount(): Int {
        return purposes.length()
    }

    // Appends the purpose count and its suffix to the name when a non-negative count is known
    @Throws(JSONException::class)
    fun getItemName(vdHolder: PurposeViewHolder, key: String): String {
        // Reads the entry at the holder's adapter position; getString throws JSONException when
        // the key is absent.
        val purposeName = purposes.getJSONObject(vdHolder.adapterPosition).getString(key)
        if (countObject != null) {
            val purposeCount = countObject.optString(
                purposes.getJSONObject(vdHolder.adapterPosition).getString("id")
            )
            // The count is looked up by the purpose's "id", and a missing id gives an empty
            // string, so the bare name is returned. Example: name "Store data", count "3", suffix
            // "vendors" gives "Store data (3 vendors)". A non-numeric count makes toInt throw,
            // which the catch in onBindViewHolder logs.
            if (!CommonUtils.isEmptyString(purposeCount) && purposeCount.toInt() >=0){
                return "$purposeName ($purposeCount $countSuffix)"
            }
        }
        return purposeName
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vdHolder = holder as PurposeViewHolder
        val tcf = textColor
        val textView = vdHolder.textView

        // This holder is excluded from recycling, so RecyclerView does not reuse it for another
        // position.
        vdHolder.setIsRecyclable(false)
        try {
            textView.text =  if ("general".equals(groupType,true)) {
                getItemName(vdHolder,"Name")
            } else {
                // Setting the name
                getItemName(vdHolder,"name")
            }
            textView.setTextColor(Color.parseColor(tcf))
            // The array holds the start, top, end and bottom drawables, and empty slots are null;
            // SRC_IN recolours each present drawable to the text colour.
            for (drawable in textView.compoundDrawablesRelative) {
                if (drawable != null) {
                    val filter = PorterDuffColorFilter(
                        Color.parseColor(tcf), PorterDuff.Mode.SRC_IN
                    )
                    drawable.colorFilter = filter
                }
            }
            // Styling runs after the base colour, so a colour in purposeStyle overrides textColor.
            purposeStyle?.let {
                applyTextStyle(vdHolder)
            }
        } catch (ex: Exception) {
            OTLogger2.logError(
                "error while rendering purpose items in Vendor detail screen ", ex.message, "OneTrust"
            )
        }
    }

    /**
     * Font size and colour are applied first. For the typeface, a face from the configuration's
     * typeface map wins, then Typeface.create with the font name, then just the resolved style.
     * Each early return skips the later choices.
     */
    fun applyTextStyle(purposeHolder: PurposeViewHolder) {
        // Font size
        purposeStyle?.textProperty?.textStyle?.fontSize?.let {
            // A non-numeric size makes toFloat throw to the caller's catch.
            if (!CommonUtils.isEmptyString(it)) purposeHolder.textView.textSize = it.toFloat()
        }

        // Color
        purposeStyle?.textProperty?.color?.let {
            if(!CommonUtils.isEmptyString(it)) TextViewUtils.applyTextColor(purposeHolder.textView, it)
        }

        purposeStyle?.textProperty?.textStyle?.let { fontProperty ->
            // Font Family
            purposeHolder.textView.let { textView ->

                fontProperty.fontName?.let { fontFamily ->
                    if (!CommonUtils.isEmptyString(fontFamily) && otConfiguration != null) {
                        otConfiguration.getOtTypeFaceMap(fontFamily)?.let {
                            textView.typeface = it
                            return
                        }
                    }
                }

                // Converts the configured font style into a Typeface style constant for this
                // TextView.
                val fontStyle = FontProperty.resolveTextStyle(
                    textView, fontProperty.fontStyle
                )

                fontProperty.fontName?.let {
                    if (!CommonUtils.isEmptyString(it)) {
                        textView.setTypeface(
                            Typeface.create(
                                it, fontStyle
                            )
                        )
                        return
                    }
                }

                FontStyleHelper.applyFontStyle(
                    textView, fontStyle
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val purposeView = LayoutInflater.from(
            parent.context
        )
            .inflate(R.layout.ot_vendor_details_purpose_item, parent, false)
        return PurposeViewHolder(purposeView)
    }

    companion object

    class PurposeViewHolder(v: View) :
        RecyclerView.ViewHolder(v) {
        /**
         * Looks the view up once per holder so binding does not search the row again.
         */
        val textView: TextView = v.findViewById(R.id.vd_purpose_item)

    }

}
