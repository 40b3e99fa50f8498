/*
 * Shows a vendor's purposes in a scrolling list. Position 0 is the summary description, position 1
 * is the summary title, then one row per purpose string, then a final row. The summary texts
 * arrive as constructor arguments. Their styling comes from detailsUIProperty, while purpose rows
 * take their color from textColor and their font from vendorDetailsUIProperty through
 * applyFontStyle. A single layout serves every row, and onBindViewHolder shows or hides its views
 * by position, logging any exception thrown while binding.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView

import com.lansano.otpublishers.headless.Internal.CommonUtils
import com.lansano.otpublishers.headless.Internal.Helper.OTLogger2
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FontStyleHelper
import com.lansano.otpublishers.headless.UI.Helper.UiHelper
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty

import org.json.JSONArray

/**
 * summaryTitle and summaryDescription decide whether rows 1 and 0 show anything. textColor colors
 * the purpose text, its drawables and the summary rows.
 */
internal class VendorDetailsAdapter(
    val context: Context,
    val purposes: JSONArray,
    val textColor: String?,
    val vendorDetailsUIProperty: DetailsUIProperty?,
    val otConfiguration: OTConfiguration?,
    val summaryTitle: String?,
    val detailsUIProperty: DetailsUIProperty,
    val summaryDescription: String?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every position uses this layout and there is no view-type split, so any holder fits any row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_general_vendor_details_purpose_item, parent, false)
        return PurposeViewHolder(view)
    }

    /**
     * Every id must exist in the layout. A missing view assigned to these non-null properties
     * throws when the holder is created.
     */
    class PurposeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val purposeItem: TextView = view.findViewById(R.id.vd_purpose_item)
        val description: TextView = view.findViewById(R.id.general_vendor_description)
        val sdkListTitle: TextView = view.findViewById(R.id.general_vendor_sdk_list_title)
        val poweredByLogo: TextView = view.findViewById(R.id.view_powered_by_logo)
    }

    /**
     * With no purposes there are 3 rows: the description at 0, the title at 1 and the last row at
     * 2.
     */
    override fun getItemCount(): Int {
        // Item counts to show --- [PURPOSE / CUSTOM PURPOSE] +
        //                       --- [Summary Description + Summary Title] +
        //                       --- [powered by logo]
        return purposes.length() + 3
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only returns PurposeViewHolder. Recycling is
        // disabled because the purpose branch never sets purposeItem back to VISIBLE, so a holder
        // reused from a summary row would stay hidden.
        val vendorDetailHolder = holder as PurposeViewHolder
        // Disable recycling so that different purpose data is not repeated
        vendorDetailHolder.setIsRecyclable(false)
        var purpose: String
        try {
            // Last position is the powered by logo row
            val size = purposes.length()
            val purposeItem = vendorDetailHolder.purposeItem
            val description = vendorDetailHolder.description
            val sdkListTitle = vendorDetailHolder.sdkListTitle

            // The last row hides the three text views and returns. poweredByLogo keeps its
            // visibility from the inflated layout.
            if (position == size + 2) {
                purposeItem.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                description.visibility = View.GONE
                return
            }

            // Purpose/Custom purposes title color
            val purposeTextColor = textColor
            // Shift position to zero
            val it = position - 2
            // After the early return, positions 2 to size + 1 take the first branch. For example,
            // position 4 reads purposes index 2.
            when {
                (position > 1) -> {
                    // getString throws for an index outside the array, and the catch below handles
                    // it.
                    purpose = purposes.getString(it)

                    // Purposes at index 2 onwards
                    purposeItem.text = purpose
                    purposeItem.setTextColor(Color.parseColor(purposeTextColor))

                    //Drawable scheme color for RTL
                    val compoundDrawablesRelative = purposeItem.compoundDrawablesRelative
                    // compoundDrawablesRelative returns the start, top, end and bottom drawables,
                    // so start and end follow the layout direction. The ?. skips empty slots, and
                    // SRC_IN recolors each drawable to the text color while keeping its shape.
                    for (drawable in compoundDrawablesRelative) {
                        drawable?.colorFilter = PorterDuffColorFilter(
                            Color.parseColor(purposeTextColor), PorterDuff.Mode.SRC_IN)
                    }

                    // The font style runs after text and color, so vendorDetailsUIProperty's size,
                    // text and typeface take effect last.
                    if (vendorDetailsUIProperty != null) {
                        applyFontStyle(vendorDetailHolder)
                    }
                }

                // Summary description
                (position == 0) -> {
                    // Row 0 hides the purpose, title and logo views before deciding whether the
                    // description shows.
                    purposeItem.visibility = View.GONE
                    sdkListTitle.visibility = View.GONE
                    vendorDetailHolder.poweredByLogo.visibility = View.GONE
                    // Display summary description only
                    // Hide if no value
                    if (!CommonUtils.isEmptyString(summaryDescription)) {
                        description.visibility = View.VISIBLE
                        UiHelper.setTextFont(context, description, summaryDescription)
                        // Color.parseColor throws for a null or unrecognised color. The catch
                        // below then stops binding before the theme, text and size steps.
                        description.setTextColor(Color.parseColor(purposeTextColor))
                        // Set font property to summary description
                        UiHelper.applyTextTheme(
                            description,
                            detailsUIProperty.detailsSummaryDescriptionTextProperty.textStyle,
                            otConfiguration
                        )
                        UiHelper.setText(
                            description,
                            detailsUIProperty.detailsSummaryDescriptionTextProperty.text
                        )
                        // The size is applied last, so a numeric fontSize in the property sets the
                        // final description size.
                        applyFontSize(
                            description,
                            detailsUIProperty.detailsSummaryDescriptionTextProperty
                        )
                    } else description.visibility = View.GONE
                }

                // Summary title
                (position == 1) -> {
                    // Set visibility gone for purpose item and description
                    purposeItem.visibility = View.GONE
                    description.visibility = View.GONE
                    // Row 1 keeps only sdkListTitle as a possible visible view.
                    vendorDetailHolder.poweredByLogo.visibility = View.GONE

                    // Display Summary title only
                    // Hide if no value
                    if (!CommonUtils.isEmptyString(summaryTitle)) {
                        sdkListTitle.visibility = View.VISIBLE
                        sdkListTitle.text = summaryTitle
                        // When textColor is null or empty, parseColor is not called and the title
                        // keeps the color from its layout.
                        if (!textColor.isNullOrEmpty()) {
                            sdkListTitle.setTextColor(Color.parseColor(purposeTextColor))
                        }
                        // Setting title view accessibility
                        ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                        // Set font properties for summary title
                        UiHelper.applyTextTheme(
                            sdkListTitle,
                            detailsUIProperty.detailsSummaryTitleTextProperty.textStyle,
                            otConfiguration
                        )
                        UiHelper.setText(
                            sdkListTitle,
                            detailsUIProperty.detailsSummaryTitleTextProperty.text
                        )
                        applyFontSize(sdkListTitle, detailsUIProperty.detailsSummaryTitleTextProperty)
                    } else sdkListTitle.visibility = View.GONE

                }
            }
        } catch (e: Exception) {
            // The error is logged with its message and swallowed. The row keeps whatever was
            // applied before the failure.
            OTLogger2.logError(
                "error while rendering purpose items in Vendor detail screen ",
                e.message,
                "OneTrust"
            )
        }
    }

    /**
     * Applies vendorDetailsUIProperty's summary description property to a purpose row in this
     * order: font size, text, then typeface. For the typeface, a configured typeface for the font
     * name wins, then a system family with the resolved style, then the style alone.
     */
    fun applyFontStyle(vendorDetailHolder: PurposeViewHolder) {
        if (vendorDetailsUIProperty?.detailsSummaryDescriptionTextProperty != null) {
            applyFontSize(
                vendorDetailHolder.purposeItem, vendorDetailsUIProperty.detailsSummaryDescriptionTextProperty
            )
        }
        if (vendorDetailsUIProperty?.detailsSummaryDescriptionTextProperty != null)
            UiHelper.setText(
                vendorDetailHolder.purposeItem, vendorDetailsUIProperty.detailsSummaryDescriptionTextProperty.text
            )
        // Font family and style
        if (vendorDetailsUIProperty?.detailsSummaryDescriptionTextProperty != null) {
            val purposeItem = vendorDetailHolder.purposeItem
            val fontProperty: FontProperty =
                vendorDetailsUIProperty.detailsSummaryDescriptionTextProperty.textStyle
            val fontName = fontProperty.fontName
            // Prefer a typeface configured for this font name
            if (!CommonUtils.isEmptyString(fontName)) {
                // A typeface found in otConfiguration's map ends the method, so the resolved style
                // is not applied over it.
                val typeface = otConfiguration?.getOtTypeFaceMap(fontName)
                if (typeface != null) {
                    purposeItem.typeface = typeface
                    return
                }
            }
            val style = FontProperty.resolveTextStyle(purposeItem, fontProperty.fontStyle)
            if (!CommonUtils.isEmptyString(fontProperty.fontName)) {
                // This is reached with a non-empty name only when no configured typeface exists
                // for it. The name is then used as a system font family.
                purposeItem.typeface = Typeface.create(fontProperty.fontName, style)
                return
            }
            // This is reached only when no font name is set, and it changes the style of the
            // current typeface.
            FontStyleHelper.applyFontStyle(purposeItem, style)
        }
    }

    companion object {
        // Font size
        fun applyFontSize(view: TextView, textProperty: TextProperty) {
            // Non-numeric sizes are ignored rather than thrown. "14" sets 14 scaled pixels through
            // TextView.setTextSize, while "14sp" parses to null and leaves the size unchanged.
            val fontSize = textProperty.textStyle.fontSize
            if (!fontSize.isNullOrEmpty()) {
                fontSize.toFloatOrNull()?.let {
                    view.textSize = it
                }
            }
        }
    }
}
