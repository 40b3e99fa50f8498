package com.raltetia.core.uimodel

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import com.raltetia.core.model.databinding.BindData
import com.raltetia.core.model.layout.BasicStateBlockModel
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.model.layout.FlexJustificationModel
import com.raltetia.core.model.layout.HorizontalTextAlign
import com.raltetia.core.model.layout.TextModel
import com.raltetia.core.model.layout.TextStylingPropertiesModel
import com.raltetia.core.model.layout.ThemeColorModel
import com.raltetia.core.model.placement.OfferLayout
import com.raltetia.data.api.RoktDataBinding
import com.raltetia.data.impl.repository.mapper.LayoutType
import com.raltetia.data.impl.repository.mapper.toModel
import com.raltetia.network.model.BasicStateStylingBlock
import com.raltetia.network.model.BasicTextElements
import com.raltetia.network.model.BasicTextModel
import com.raltetia.network.model.BasicTextStyle
import com.raltetia.network.model.ColumnModel
import com.raltetia.network.model.LayoutSchemaModel
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.TextStylingProperties
import com.raltetia.network.model.TextTransform
import com.raltetia.network.model.ThemeColor
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * An offer placement's layout as the library draws it: a column holding a text block, as a placement response names
 * it, goes through the layout mappers and then LayoutModel.toUiModel into the UI models its composables render.
 */
class LayoutUiModelTest {
    // The texts here hold no placeholders: the binding hands each value on as it is.
    private val binding = object : RoktDataBinding {
        @Suppress("UNCHECKED_CAST")
        override fun <T> bindValue(value: String, contextKey: String?, offer: OfferLayout?) = BindData.Value(value) as BindData<T>
        override fun <T> bindModel(inputKey: String, clazz: Class<T>, offer: OfferLayout?): T? = null
    }

    private fun columnWithText(color: ThemeColor) = LayoutSchemaModel.Column(
        ColumnModel(
            children = listOf(
                LayoutSchemaModel.BasicText(
                    BasicTextModel(
                        styles = LayoutStyle(
                            elements = BasicTextElements(
                                own = listOf(
                                    BasicStateStylingBlock(
                                        BasicTextStyle(text = TextStylingProperties(textColor = color, textTransform = TextTransform.Uppercase))
                                    )
                                )
                            )
                        ),
                        value = "Save 10% today",
                    )
                )
            )
        )
    ).toModel(null, null, null, binding, LayoutType.INNER)

    private fun textStyle(layout: UiModel): TextStylingUiModel {
        val text = (layout as ColumnUiModel).children.single() as BasicTextUiModel
        return text.styling.single().default!!
    }

    @Test
    fun columnTextBecomesStyledTextUiModel() {
        val layout = columnWithText(ThemeColor(light = "#1e90ff", dark = "#fff")).toUiModel(isDark = true)

        val style = textStyle(layout)
        assertEquals(BindDataUiModel.Value("SAVE 10% TODAY"), style.text)
        // Dark mode takes the dark colour ("#fff" is white).
        assertEquals(Color.White, style.textColor)
        assertEquals(Color(0xFF1E90FF), textStyle(columnWithText(ThemeColor(light = "#1e90ff")).toUiModel(isDark = true)).textColor)
    }

    @Test
    fun unreadableColourLeavesTextColourUnspecified() {
        // The mappers reject such a colour; a layout model made by hand can still carry one, and the text then keeps the
        // inherited colour instead of failing.
        val style = TextStylingPropertiesModel(
            ThemeColorModel(light = "blue", dark = null), 14f, null, null, null, HorizontalTextAlign.Start,
            null, null, null, null, null, null,
        )
        val text = TextModel.Basic(
            emptyList(), null, emptyMap(), 0, listOf(BasicStateBlockModel(style, null, null, null, null)), BindData.Value("Hi"),
        )

        val styling = (text.toUiModel(isDark = false) as BasicTextUiModel).styling.single().default!!
        assertEquals(Color.Unspecified, styling.textColor)
        assertEquals(BindDataUiModel.Value("Hi"), styling.text)
    }

    @Test
    fun eachContainerStateKeepsItsOwnAlignment() {
        // A container whose hovered, focussed and disabled states place the content elsewhere than its pressed state does.
        val alignments = toAlignmentBlockUiModel(
            BasicStateBlockModel(FlexJustificationModel.FlexStart, FlexJustificationModel.FlexStart, FlexJustificationModel.Center, FlexJustificationModel.FlexEnd, FlexJustificationModel.FlexStart),
            BasicStateBlockModel(FlexAlignmentModel.FlexStart, FlexAlignmentModel.FlexStart, FlexAlignmentModel.Center, FlexAlignmentModel.FlexEnd, FlexAlignmentModel.FlexEnd),
        )
        assertEquals(Alignment.TopStart, alignments.pressed)
        assertEquals(Alignment.Center, alignments.hovered)
        assertEquals(Alignment.BottomEnd, alignments.focussed)
        assertEquals(Alignment.BottomStart, alignments.disabled)
    }
}
