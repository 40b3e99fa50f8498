// Written from its callers (the vendor-details screen's data declarations).
package com.lansano.otpublishers.headless.UI.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration
import com.lansano.otpublishers.headless.R
import com.lansano.otpublishers.headless.UI.Helper.FontStyleHelper
import com.lansano.otpublishers.headless.UI.UIProperty.DetailsUIProperty
import com.lansano.otpublishers.headless.UI.UIProperty.FontProperty
import org.json.JSONArray
import org.json.JSONObject

/**
 * One row per data category the vendor declares. A declaration is an object with its "name", or
 * a category id, named from [dataCategories] (id -> {"name"}) when given, else by [defaultName]
 * followed by the id, else by the id alone. Rows are drawn in [textColor] and the style's row font.
 */
class DataDeclarationAdapter(
    private val declarations: JSONArray,
    private val textColor: String,
    private val style: DetailsUIProperty?,
    private val otConfiguration: OTConfiguration?,
    private val dataCategories: JSONObject?,
    private val defaultName: String?
) : RecyclerView.Adapter<DataDeclarationAdapter.DeclarationViewHolder>() {

    class DeclarationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.vd_purpose_item)
    }

    override fun getItemCount(): Int = declarations.length()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeclarationViewHolder =
        DeclarationViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ot_vendor_details_purpose_item, parent, false)
        )

    override fun onBindViewHolder(holder: DeclarationViewHolder, position: Int) {
        val declaration = declarations.opt(position)
        val id = (declaration as? JSONObject)?.optString("id") ?: declaration?.toString().orEmpty()
        holder.textView.text = (declaration as? JSONObject)?.optString("name")?.takeIf { it.isNotEmpty() }
            ?: dataCategories?.optJSONObject(id)?.optString("name")?.takeIf { it.isNotEmpty() }
            ?: defaultName?.let { "$it $id" }
            ?: id
        holder.textView.setTextColor(Color.parseColor(textColor))
        style?.textProperty?.textStyle?.let { font ->
            font.fontSize?.toFloatOrNull()?.let { holder.textView.textSize = it }
            val typeface = otConfiguration?.getOtTypeFaceMap(font.fontName)
            if (typeface != null) holder.textView.typeface = typeface
            else FontStyleHelper.applyFontStyle(holder.textView, FontProperty.resolveTextStyle(holder.textView, font.fontStyle))
        }
    }
}
