/*
 * Draws an icon as a single styled Text from an indexed list of modifier properties and styling
 * blocks. The index is first clamped to the properties list. The pseudo state's value at that
 * index then goes, together with the remembered style state, through updateTransitionData into
 * createModifier to build the layout modifier. Text styling is resolved the same way, and text is
 * drawn only when the bound data is a non-empty literal value.
 */
package com.raltetia.core.uicomponent

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.BasicStateBlockUiModel
import com.raltetia.core.uimodel.BindDataUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.IconUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.resolvePseudoStateValue

@Composable
internal fun IconComponent(
    uiModel: IconUiModel,
    index: Int,
    key: Long,
    componentState: ComponentState,
    pseudoState: PseudoState,
    onEventSent: (BaseContract.Event) -> Unit,
    modifier: Modifier,
) {
    // Clamps an index that is past the end to the last properties entry: with 3 entries, index 5
    // becomes 2, and with null or empty properties it becomes 0.
    val safeIndex = if (index <= (uiModel.properties?.size ?: 0) - 1) {
        index
    } else {
        uiModel.properties?.takeIf { it.isNotEmpty() }?.let { it.size - 1 } ?: 0
    }
    val modifierProperties = createModifier(
        updateTransitionData(
            state = rememberStyleState(
                transitionProperty = uiModel.transitionProperty,
                transitionPredicates = uiModel.transitionPredicates,
                key = key,
                componentState = componentState,
                index = index,
            ).value,
            properties = resolvePseudoStateValue(
                pseudoState,
                safeIndex,
                uiModel.properties,
            ),
            transitionProperty = uiModel.transitionProperty,
            isDisplayed = componentState.isDisplayed,
            transitionDuration = uiModel.transitionDuration,
        ),
        componentState.isDisplayed,
    )

    // Null styling entries become empty blocks so that resolution always sees a block. If nothing
    // resolves, the first entry's default is used, which throws when that entry or its default is
    // null.
    val styling = resolvePseudoStateValue(
        pseudoState,
        safeIndex,
        uiModel.styling.map { it ?: BasicStateBlockUiModel(null) },
    ) ?: uiModel.styling[0]!!.default!!
    // Only a literal value binding is rendered; any other binding emits nothing.
    when (val data = styling.text) {
        is BindDataUiModel.Value -> {
            // Empty text emits no composable at all, so the built modifier is not applied either.
            if (data.text.isNotEmpty()) {
                // Overflow is cut with an ellipsis at styling.maxLines. The font name falls back
                // to the icon font name when styling has none, and the family falls back to
                // FontFamily.Default when resolveFontFamily returns null.
                Text(
                    text = data.text,
                    modifier = modifier.then(modifierProperties),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = styling.maxLines,
                    style = TextStyle.Default.copy(
                        color = styling.textColor,
                        fontSize = styling.fontSize,
                        fontWeight = styling.fontWeight,
                        fontStyle = styling.fontStyle,
                        fontFamily = resolveFontFamily(
                            fontFamilyName = styling.fontFamily ?: "rokt-icons",
                            fontWeight = styling.fontWeight,
                            onEventSent = onEventSent,
                        ) ?: FontFamily.Default,
                        letterSpacing = styling.letterSpacing,
                        baselineShift = styling.baselineShift,
                        textDecoration = styling.textDecoration,
                        textAlign = styling.textAlign,
                        lineHeight = styling.lineHeight,
                    ),
                )
            }
        }
        else -> Unit
    }
}
