/*
 * Builds a scrolling list for an illustrations screen from a JSON array of purpose strings, with
 * fixed rows around it. One layout holds the views for every kind of row, and onBindViewHolder
 * chooses which of them to show by position. Position 0 is the summary description and position 1
 * is the summary title. The next purposes.length() positions are the purposes, and the last
 * position is the powered-by logo. Summary rows are styled from detailsUIProperty, and purpose
 * rows are styled from the optional vendorDetailsUIProperty through applyFontStyle. Both kinds of
 * row share applyFontSize, and any exception thrown while binding is logged, leaving that row
 * partly styled.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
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
import com.lansano.otpublishers.headless.cmp.constants.ArgumentUtils
import com.lansano.otpublishers.headless.cmp.ui.CmpViewUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.ConfigModel

import org.json.JSONArray

/**
 * textColor is a color string passed to Color.parseColor for purpose rows and the summary
 * description. otConfiguration supplies custom typefaces and is handed to the theme and logo
 * helpers. pcData only provides poweredByLogo for the last row.
 */
internal class IllustrationsAdapter(
    val context: Context,
    val purposes: JSONArray,
    val textColor: String?,
    val vendorDetailsUIProperty: DetailsUIProperty?,
    val otConfiguration: OTConfiguration?,
    val detailsUIProperty: DetailsUIProperty,
    val pcData: ConfigModel
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Both values are tested with CommonUtils.isEmptyString in the position 1 and position 0
     * branches. The summary title or description view is made visible only when that test reports
     * a value.
     */
    val summaryTitle = ""
    val summaryDescription = ""


    /**
     * Every position uses this single layout and getItemViewType is not overridden, so any holder
     * can serve any row. The parent is passed with attach set to false because RecyclerView
     * attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.ot_iab_illustration_details_purpose_item, parent, false)
        return IllustrationViewHolder(view)
    }

    /**
     * Every id must exist in the inflated layout. Assigning a missing view to these non-null
     * properties throws while the holder is being built.
     */
    class IllustrationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val purposeItem: TextView = view.findViewById(R.id.iab_illustration_purpose_item)
        val itemHeader: RelativeLayout = view.findViewById(R.id.iab_illustration_item_header)
        val divider: View = view.findViewById(R.id.iab_illustration_purpose_item_divider)
        val description: TextView = view.findViewById(R.id.general_vendor_description)
        val sdkListTitle: TextView = view.findViewById(R.id.general_vendor_sdk_list_title)
        val poweredByLogo: TextView = view.findViewById(R.id.view_powered_by_logo)

    }



    /**
     * With 3 purposes there are 6 rows. Position 0 is the description, 1 is the title, 2 to 4 are
     * purposes 0 to 2, and 5 is the logo.
     */
    override fun getItemCount(): Int {
        // Item counts to show --- [Purpose] + [Summary Description + Summary Title] +
        //                       --- [powered by logo]
        return purposes.length() + 3
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only returns IllustrationViewHolder. Recycling
        // is disabled because the branches below only hide views with GONE, and the purpose branch
        // never makes purposeItem visible again. A holder reused from row 0 would therefore show
        // an empty purpose.
        val illustrationDetailsHolder = holder as IllustrationViewHolder
        // Disable recycling so that different purpose data is not repeated
        illustrationDetailsHolder.setIsRecyclable(false)
        var purpose: String

        try {
            // Last position is the powered by logo row
            val size = purposes.length()
            val config = otConfiguration
            val powerByLogo = illustrationDetailsHolder.poweredByLogo
            val purposeItem = illustrationDetailsHolder.purposeItem
            val description = illustrationDetailsHolder.description
            val sdkListTitle = illustrationDetailsHolder.sdkListTitle

            // size + 2 is the index of the last row, for example 5 with 3 purposes. The three text
            // views are hidden, CmpViewUtils handles the logo view, and the early return keeps
            // this row out of the when below.
            if (position == size + 2) {
                purposeItem.visibility = View.GONE
                sdkListTitle.visibility = View.GONE
                description.visibility = View.GONE
                CmpViewUtils.applyPoweredByLogo(
                    powerByLogo, config, pcData.poweredByLogo
                )
                return
            }
            // Purpose item color
            val purposeTextColor = textColor

            // Shift position to zero
            val it = position - 2
            // The last position has already returned, so the first branch covers positions 2 to
            // size + 1. That maps it to indices 0 to size - 1, for example position 2 to index 0.
            when {
                (position > 1) -> {
                    // Only the first purpose row hides its divider. The other purpose rows keep
                    // the divider from the layout.
                    val divider = illustrationDetailsHolder.divider
                    // For the first purpose item
                    if(position == 2) {
                        // Hide divider
                        divider.visibility = View.GONE
                    }
                    illustrationDetailsHolder.itemHeader.visibility = View.VISIBLE
                    // Show purpose item
                    purpose = purposes.getString(it)
                    // Purposes at index 2 onwards
                    UiHelper.setTextFont(context, purposeItem, purpose)
                    // Color.parseColor throws IllegalArgumentException for a null or unrecognised
                    // string. The catch below then ends binding for this row, and font styling is
                    // skipped.
                    purposeItem.setTextColor(Color.parseColor(purposeTextColor))
                    // Apply font style
                    if (vendorDetailsUIProperty != null) {
                        // applyFontStyle runs after the text and color are set, so its size, text
                        // and typeface from vendorDetailsUIProperty are applied on top of them.
                        applyFontStyle(illustrationDetailsHolder)
                    }
                }

                // Summary description
                (position == 0) -> {
                    // Row 0 hides the title, purpose and logo views, whatever the summary value
                    // is.
                    purposeItem.visibility = View.GONE
                    sdkListTitle.visibility = View.GONE
                    powerByLogo.visibility = View.GONE
                    // Display summary description only
                    // Hide if no value
                    if (!CommonUtils.isEmptyString(summaryDescription)) {
                        description.visibility = View.VISIBLE
                        UiHelper.setTextFont(context, description, summaryDescription)
                        description.setTextColor(Color.parseColor(purposeTextColor))
                        // Set font property to summary description
                        UiHelper.applyTextTheme(
                            description,
                            detailsUIProperty.detailsSummaryDescriptionTextProperty.textStyle,
                            config
                        )
                        UiHelper.setText(
                            description,
                            detailsUIProperty.detailsSummaryDescriptionTextProperty.text
                        )
                        // This runs last in the branch, so a numeric fontSize in the property
                        // decides the final text size.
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
                    // Row 1 mirrors row 0, keeping only sdkListTitle as a possible visible view.
                    description.visibility = View.GONE
                    powerByLogo.visibility = View.GONE

                    // Display Summary title only
                    // Hide if no value
                    if (!CommonUtils.isEmptyString(summaryTitle)) {
                        sdkListTitle.visibility = View.VISIBLE
                        sdkListTitle.text = summaryTitle
                        sdkListTitle.setTextColor(Color.TRANSPARENT)
                        // Setting title view accessibility
                        ViewCompat.setAccessibilityHeading(sdkListTitle, true)
                        // Set font properties for summary title
                        UiHelper.applyTextTheme(
                            sdkListTitle,
                            detailsUIProperty.detailsSummaryTitleTextProperty.textStyle,
                            config
                        )
                        UiHelper.setText(
                            sdkListTitle,
                            detailsUIProperty.detailsSummaryTitleTextProperty.text
                        )
                        // The font size is applied after the theme and text, as in the description
                        // branch.
                        applyFontSize(sdkListTitle, detailsUIProperty.detailsSummaryTitleTextProperty)
                    } else sdkListTitle.visibility = View.GONE
                }
            }
        } catch (e: Exception) {
            // Only the message is logged and nothing is rethrown. Steps completed before the
            // failure stay on the row, and the remaining steps are skipped.
            OTLogger2.logError(
                "error while rendering purpose items in Illustrations screen ",
                e.message,
                "OneTrust"
            )
        }
    }

    /**
     * Styles a purpose row from vendorDetailsUIProperty's summary description property, in this
     * order: font size, then text, then typeface. For the typeface, a typeface configured for the
     * font name comes first, then a system family with the resolved style, then the style alone.
     */
    fun applyFontStyle(illustrationDetailsHolder: IllustrationViewHolder) {
        val uiProperty = vendorDetailsUIProperty
        ArgumentUtils.validateArgument(uiProperty, "vendorDetailsUIProperty")

        if (uiProperty?.detailsSummaryDescriptionTextProperty != null) {
            applyFontSize(
                illustrationDetailsHolder.purposeItem,
                uiProperty.detailsSummaryDescriptionTextProperty
            )
        }
        // The text is replaced only when the property carries a non-null text. Otherwise the
        // purpose string set in onBindViewHolder stays.
        if (uiProperty?.detailsSummaryDescriptionTextProperty?.text != null)
            UiHelper.setText(
                illustrationDetailsHolder.purposeItem,
                uiProperty.detailsSummaryDescriptionTextProperty.text
            )
        // Font family and style
        if (uiProperty?.detailsSummaryDescriptionTextProperty != null) {
            val purposeItem = illustrationDetailsHolder.purposeItem
            val fontProperty = uiProperty.detailsSummaryDescriptionTextProperty.textStyle
            val fontName = fontProperty.fontName
            // Prefer a typeface configured for this font name
            if (!CommonUtils.isEmptyString(fontName)) {
                // A typeface registered in otConfiguration for this name wins and ends the method.
                // The style is then not applied on top of it.
                val typeface = otConfiguration?.getOtTypeFaceMap(fontName)
                if (typeface != null) {
                    purposeItem.typeface = typeface
                    return
                }
            }
            // resolveTextStyle turns the configured fontStyle into the style value passed to
            // Typeface.create or FontStyleHelper below.
            val style = FontProperty.resolveTextStyle(purposeItem, fontProperty.fontStyle)
            // This is reached with a non-empty name only when no configured typeface was found. In
            // that case the name is treated as a system font family.
            if (!CommonUtils.isEmptyString(fontProperty.fontName)) {
                purposeItem.typeface = Typeface.create(fontProperty.fontName, style)
                return
            }
            // This is reached only when no font name is set, so only the style is changed on the
            // current typeface.
            FontStyleHelper.applyFontStyle(purposeItem, style)
        }
    }


    /**
     * Kept in the companion so the summary rows and applyFontStyle share a single size rule.
     */
    companion object {
        // Font size
        fun applyFontSize(view: TextView, textProperty: TextProperty) {
            with(textProperty) {
                val fontSize = textStyle.fontSize
                // fontSize is a string and toFloat throws NumberFormatException for text such as
                // "14sp". That exception is caught in onBindViewHolder, while "16" sets 16 scaled
                // pixels through TextView.setTextSize.
                if (!CommonUtils.isEmptyString(fontSize)) {
                    ArgumentUtils.validateArgument(fontSize, "uiProperty.fontProperty.fontSize")
                    fontSize?.let {
                        view.textSize = it.toFloat()
                    }
                }
            }
        }
    }
}
