/*
 * Renders a collapsible product-detail panel whose header row toggles a body showing the SKU, the
 * supplier SKU and an HTML description. DescriptionAccordionMenu owns the outer expanded flag and
 * composes DescriptionContent only while that flag is true. DescriptionContent turns the HTML into
 * an AnnotatedString, limits it to a fixed number of lines until its own "show more" button is
 * toggled, and then also shows a store UPC barcode when one is present. Each composable keeps its
 * own remembered flag, so the inner flag is lost whenever the outer panel collapses and
 * DescriptionContent leaves composition.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import android.graphics.Typeface
import android.text.Html
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.pdp.model.Size
import com.pelvarel.mobileapp.core.designsystem.extensions.setAccessibilityRoleAndTag
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.ui.clickableModifier

/**
 * Expects info as (SKU or null, supplier SKU, HTML description); each part is formatted into its
 * own line of the expanded body, and sizeType is only passed through to DescriptionContent.
 */
@Composable
fun DescriptionAccordionMenu(
    title : String,
    info : Triple<String?, String,String>,
    titleStyle: TextStyle = MaterialTheme.typography.titleMedium,
    titleColor: Color = FLTheme.colors.base.primaryText,
    descriptionStyle: TextStyle = MaterialTheme.typography.bodyLarge,
    descriptionColor : Color = FLTheme.palette.textPrimary,
    sizeType : Size?
) {
    // The flag uses remember rather than rememberSaveable, so the panel starts collapsed whenever
    // it enters composition, including after activity recreation.
    val expandedState = remember { mutableStateOf(false) }

    // The two "menu" strings describe the current state for the header's content description, and
    // the two "confirmation" strings are announced right after a tap changes that state.
    val setCollapsed = getComposeLocalizedString(AppResources.string.cont_desc_details_collapsed_menu)
    val setToCollapse = getComposeLocalizedString(AppResources.string.cont_desc_details_collapsed_confirmation)
    val setExpanded = getComposeLocalizedString(AppResources.string.cont_desc_details_expanded_menu)
    val setToExpand = getComposeLocalizedString(AppResources.string.cont_desc_details_expanded_confirmation)

    // The host View is captured here because announceForAccessibility is a View method and cannot
    // be called from the composition scope alone.
    val view = LocalView.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .wrapContentHeight()
            .animateContentSize(animationSpec = tween(easing = LinearOutSlowInEasing)),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The border and the state-dependent background go on the row itself, so the header
        // highlights while expanded; padding comes after background so the colour fills the padded
        // area.
        Row(Modifier
            .fillMaxSize()
            .height(FLTheme.dimens.headerHeight)
            .border(
                BorderStroke(FLTheme.dimens.borderWidth, FLTheme.palette.border),
                shape = RectangleShape
            )
            .background(
                color = if (expandedState.value) FLTheme.colors.highlightBackground else FLTheme.colors.base.secondaryBackground,
                shape = RectangleShape
            )
            .padding(FLTheme.dimens.contentPadding)
            .semantics {
                // This is recomputed on each recomposition, so screen readers always hear the
                // current state, not the one at first composition.
                contentDescription = if (expandedState.value) setExpanded else setCollapsed
            }
            .clickableModifier {
                // Toggle the menu and announce the new state to accessibility services
                expandedState.value = !expandedState.value
                // This reads the flag after it has been flipped, so a collapsed panel that is
                // tapped announces the "expand" confirmation.
                view.announceForAccessibility(if (expandedState.value) setToExpand else setToCollapse)
            }

            , verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween) {
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .setAccessibilityRoleAndTag(tag = "product_detail_title"),
                text = title ,
                color = titleColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = titleStyle
            )

            // The arrow button flips the same flag but makes no accessibility announcement;
            // rotating by 180 degrees points the arrow up while expanded, and the test tag
            // switches to match.
            IconButton(onClick = { expandedState.value = !expandedState.value }, content = {
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowDown,
                    contentDescription = null,
                    tint = FLTheme.colors.base.primaryText,
                    modifier = Modifier.rotate(if (expandedState.value) 180f else 0f)
                )
            }, modifier = Modifier.setAccessibilityRoleAndTag(tag = if (expandedState.value) "product_details_menu_up" else "product_details_menu_down"),)


        }

        // The body exists only while expanded; the outer Column's animateContentSize animates the
        // height change when it appears or disappears.
        if (expandedState.value) {
            Column(modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight()
                .padding(FLTheme.dimens.contentPadding),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // When the SKU is null, this Text still renders, with empty text, so the spacing
                // below it stays the same.
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .withTestTag("product_sku"),
                    text = info.first?.let {
                        getComposeLocalizedString(AppResources.string.label_product_sku,
                            it
                        )
                    } ?: "",
                    style = descriptionStyle,
                )
                Spacer(Modifier.height(FLTheme.dimens.itemSpacing))
                // The supplier SKU is non-null in the Triple, so this line always shows the
                // formatted label.
                Text(
                    modifier = Modifier
                        .fillMaxSize()
                        .withTestTag("product_supplier_sku"),
                    text = getComposeLocalizedString(AppResources.string.label_supplier_sku,
                        info.second),
                    style = descriptionStyle,
                )
                // descriptionStyle and sizeType are passed by position, so their order must match
                // DescriptionContent's parameter list.
                DescriptionContent(description = info.third, color = descriptionColor, descriptionStyle, sizeType )
            }
        }
    }
}

@Composable
fun DescriptionContent(
    description: String,
    color: Color,
    descriptionStyle: TextStyle,
    sizeType : Size?
) {
    Spacer(Modifier.height(FLTheme.dimens.sectionSpacing))
    val expandedMenuState = remember {
        mutableStateOf(false)
    }

    // Keyed on description, so the HTML is parsed again only when the text changes. For example,
    // "<ul><li>A</li><li>B</li></ul>" becomes "• A<br/><br/>• B<br/><br/>", so each item is
    // bulleted and followed by a blank line.
    val formattedDescription = remember(description) {
        // Turn list markup into bullet lines before parsing the HTML
        val cleanHtml = description
            .replace("<li>", "• ")
            .replace("</li>", "<br/><br/>")
            .replace("<ul>", "")
            .replace("</ul>","")

        Html.fromHtml(cleanHtml, Html.FROM_HTML_MODE_LEGACY)

    }


    // This is not remembered, so it is rebuilt on every recomposition. The plain text is copied
    // first and styles are then reapplied from the parsed spans; any span type not matched below,
    // such as italic or links, is dropped.
    val annotatedString = run {
        val builder = AnnotatedString.Builder()
        builder.append(formattedDescription.toString())

        // Span offsets from the Spanned can be reused directly because the builder holds exactly
        // the same text, starting at index 0.
        formattedDescription.getSpans(0, formattedDescription.length, Any::class.java)
            .forEach { span ->
                when (span) {
                    is StyleSpan -> if (span.style == Typeface.BOLD) {
                        // This only matches spans whose style equals BOLD, so BOLD_ITALIC text
                        // gets no accent colour or semi-bold weight.
                        builder.addStyle(
                            SpanStyle(
                                color = FLTheme.colorSchemes.default.accent,
                                fontWeight = TypographyTokens.semiBold
                            ),
                            formattedDescription.getSpanStart(span),
                            formattedDescription.getSpanEnd(span)
                        )
                    }
                    is UnderlineSpan -> builder.addStyle(
                        SpanStyle(textDecoration = TextDecoration.Underline),
                        formattedDescription.getSpanStart(span),
                        formattedDescription.getSpanEnd(span)
                    )
                }
            }

        builder.toAnnotatedString()

    }

    val view = LocalView.current
    // While collapsed, the description is cut to 11 lines; Int.MAX_VALUE effectively removes the
    // limit once expanded.
    val lineCount = if (expandedMenuState.value) { Int.MAX_VALUE } else { 11 }
    Text(modifier = Modifier.fillMaxSize().wrapContentHeight().withTestTag("product_description") ,text = annotatedString, color = color, style = descriptionStyle, maxLines = lineCount)
    // An empty storeUpc is treated like a missing one, so no barcode is drawn for "".
    val validUpc = sizeType?.storeUpc?.takeIf { it.isNotEmpty() }

    // The barcode follows the description's expanded flag, not the outer panel's.
    if (expandedMenuState.value){
        validUpc?.let {
            StoreUpcBarcode(storeUpc = it)
        }
    }

    Spacer(Modifier.height(FLTheme.dimens.itemSpacing))
    // These are looked up during composition so the onClick lambda can announce them without
    // calling a composable function.
    val descMenuExpand = getComposeLocalizedString(AppResources.string.cont_desc_show_more_action)
    val descMenuCollapse = getComposeLocalizedString(AppResources.string.cont_desc_show_less_action)

    // The button is shown even when the description fits within 11 lines, and tapping it flips the
    // flag and then announces the new state.
    Button(onClick = {
        // Toggle the description and announce the new state to accessibility services
        expandedMenuState.value = !expandedMenuState.value
        view.announceForAccessibility(if (expandedMenuState.value) descMenuExpand else descMenuCollapse)
    },
        contentPadding = PaddingValues(FLTheme.dimens.buttonPadding),
        content = {
            if(expandedMenuState.value) {
                // The label is looked up again rather than reusing descMenuCollapse; both name the
                // same resource.
                Text(getComposeLocalizedString(AppResources.string.cont_desc_show_less_action))
            } else {
                Text(getComposeLocalizedString(AppResources.string.cont_desc_show_more_action))
            }
        }
    )
}
