/*
 * Supplies one of several fixed pieces of composable UI as a plain three-argument function object,
 * so a caller holding a Function3 of scope, Composer and change flags can run it as a content
 * slot. invoke forwards those arguments to composableBody, which ignores the scope and calls
 * Content. Content then picks what to draw from caseIndex and uses label as the text of every
 * variant. Both fields are fixed at construction, so one instance draws the same variant each
 * time.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R as AppResources
import com.pelvarel.mobileapp.universalapplication.features.customComponents.TooltipText
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseMonthHeader

class ComponentContentLambda(
    private val label: String,
    private val caseIndex: Int,
) : Function3<Any, Composer, Int, Unit> {

    /**
     * Held as a composable lambda so invoke can reach it through the three-argument function
     * shape; the scope parameter it receives is not used.
     */
    private val composableBody: @Composable (Any) -> Unit = { Content() }

    override fun invoke(scope: Any, composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of its receiver, the composer and the change flags.
        @Suppress("UNCHECKED_CAST")
        (composableBody as (Any, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    @Composable
    private fun Content() {
        // Values 0 to 4 select the branches below, and any other value, negative ones included,
        // falls through to the tooltip column.
        when (caseIndex) {
            0 -> {
                Text(label, style = FLTheme.typography.labelSmall)
            }
            1 -> {
                val content = label
                val modifier = Modifier.padding(FLTheme.dimens.large)
                val textAlign = TextAlign.Center
                val style = MaterialTheme.typography.bodyMedium
                Text(content, modifier, textAlign = textAlign, style = style)

            }
            2 -> {
                // Unlike the other branches, this one uses the Material rather than the Material3
                // Text, with the FLTheme labelLarge style.
                androidx.compose.material.Text(label, style = FLTheme.typography.labelLarge)

            }
            3 -> {
                val content = label
                // Branch 3 emits its text, image, spacer and underlined link directly, with no
                // container of its own, so the caller's layout scope decides how they are
                // arranged.
                val modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = FLTheme.dimens.medium, end = FLTheme.dimens.medium)

                   Text(content, modifier, color = FLTheme.colors.textSecondary, style = FLTheme.typography.bodyLarge)
                   val painter = painterResource(PelvaRelIcons.Klarna)
                   val contentDescription = null
                   // Tagged klarna_icon so tests can find the image; with a null content
                   // description, it carries no spoken label.
                   val iconModifier = Modifier
                   .wrapContentSize()
                   .withTestTag("klarna_icon")
                    Image(painter, contentDescription, iconModifier)
                    Spacer(modifier = Modifier.height(FLTheme.dimens.small))
                    // The link text comes from the app's string resources at composition time, not
                    // from label.
                    val learnMoreText = getComposeLocalizedString(AppResources.string.text_learn_more)
                    val decoration = TextDecoration.Underline
                    val learnMoreModifier = Modifier.padding(vertical = FLTheme.dimens.xsmall)
                    val color = FLTheme.colors.textSecondary
                    Text(learnMoreText, learnMoreModifier, color = color, textDecoration = decoration, style = FLTheme.typography.bodyLarge)

            }
            4 -> {
                ReleaseMonthHeader(label)
            }
            else -> {
                // The tooltip text sits above an arrow that is centred horizontally, while the
                // column itself aligns children to the start.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    TooltipText(text = label)

                    // The arrow tint is always taken from the light colour scheme, whatever theme
                    // is active.
                    Icon(
                        painter =  painterResource(AppResources.drawable.tooltip_arrow),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        tint = FLTheme.colorSchemes.light.tooltipIcon
                    )
                }
            }
        }
    }
}
