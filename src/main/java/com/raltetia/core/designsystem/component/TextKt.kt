/*
 * Turns an HTML string into Compose text. It parses the markup with Html.fromHtml and walks every
 * resulting Android span except bullets. It can rewrite each span's characters with a
 * SpanTransform, and it maps each supported span type to a Compose SpanStyle over the same
 * character range, with links also getting a URL annotation. The styles are recorded first and the
 * plain text is appended last, so all ranges index into that final string. When a link callback is
 * given, the text is drawn with ClickableText so taps can resolve to a URL; otherwise plain Text
 * is used, and the previews at the end render sample markup for each tag group.
 */
package com.raltetia.core.designsystem.component

import android.graphics.Typeface
import android.text.Html
import android.text.style.BackgroundColorSpan
import android.text.style.BulletSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import android.widget.TextView
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import java.util.Locale

/**
 * Text beyond maxLines is ellipsized. The default linkStyle reads the default link colour from a
 * throwaway TextView built on the current context.
 */
@OptIn(ExperimentalTextApi::class)
@Composable
fun RoktHtmlText(
    text: String,
    color: Color,
    fontSize: TextUnit,
    lineHeight: TextUnit,
    maxLines: Int,
    letterSpacing: TextUnit,
    modifier: Modifier = Modifier,
    fontFamily: FontFamily? = FontFamily.Default,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    baselineShift: BaselineShift? = null,
    fontStyle: FontStyle? = null,
    textDecoration: TextDecoration? = null,
    onLinkClick: ((String) -> Unit)? = null,
    flags: Int = Html.FROM_HTML_MODE_COMPACT,
    linkStyle: SpanStyle = SpanStyle(
        color = Color(TextView(LocalContext.current).linkTextColors.defaultColor),
        textDecoration = TextDecoration.Underline,
    ),
    transform: SpanTransform? = SpanTransform.None, // Default to no transformation
) {
    // With the default FROM_HTML_MODE_COMPACT flag, block elements are separated by a single
    // newline rather than a blank line.
    val spanned = Html.fromHtml(text, flags)
    // Asking for Any collects spans of every type, including nested and overlapping ones, in the
    // order getSpans returns them.
    val spans = spanned.getSpans(0, spanned.length, Any::class.java)
    // This is a var because each transformed span is written back into it before the final append.
    var spannedString = spanned.toString()

    val annotatedString = buildAnnotatedString {
        // List bullets are dropped, so list items keep their text but get no bullet styling.
        spans.filter {
            it !is BulletSpan
        }.forEach { span ->
            val spanStart = spanned.getSpanStart(span)
            val spanEnd = spanned.getSpanEnd(span)

            // Span offsets come from the parsed Spanned, so only text covered by some span is
            // transformed; text outside every span keeps its case.
            var newSpanString = spannedString.substring(spanStart, spanEnd)
            transform?.let {
                newSpanString = when (transform) {
                    // The text is split on single spaces so runs of spaces survive as empty words;
                    // for example "hello  mcQueen" becomes "Hello  McQueen", with only each first
                    // letter changed.
                    SpanTransform.CapitaliseWords -> newSpanString.split(" ").joinToString(" ") { word ->
                        if (word.isNotEmpty()) {
                            if (word[0].isLowerCase()) {
                                word[0].toString().uppercase(Locale.getDefault()) + word.substring(1)
                            } else {
                                word[0].toString() + word.substring(1)
                            }
                        } else {
                            word
                        }
                    }

                    // Uppercase and Lowercase use the root locale, while CapitaliseWords uses the
                    // device's default locale.
                    SpanTransform.Uppercase -> newSpanString.uppercase(Locale.ROOT)
                    SpanTransform.Lowercase -> newSpanString.lowercase(Locale.ROOT)
                    SpanTransform.None -> newSpanString
                }
            }

            // Replace the original span substring with the transformed one
            spannedString = spannedString.replaceRange(spanStart, spanEnd, newSpanString)

            // Span types not listed here map to null and add no style. A RelativeSizeSpan scales
            // the base size, so a sizeChange of 1.5 at 22.sp gives 33.sp.
            val roktSpan = when (span) {
                is RelativeSizeSpan -> SpanStyle(fontSize = (span.sizeChange * fontSize.value).sp)
                is StyleSpan -> when (span.style) {
                    // Only bold, italic and bold-italic map to a style; any other StyleSpan style
                    // yields null.
                    Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                    Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                    Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                    else -> null
                }

                is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
                is BackgroundColorSpan -> SpanStyle(background = Color(span.backgroundColor))
                is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
                is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
                is SuperscriptSpan -> SpanStyle(baselineShift = BaselineShift.Superscript)
                is SubscriptSpan -> SpanStyle(baselineShift = BaselineShift.Subscript)
                is URLSpan -> linkStyle.also {
                    // The annotation covers the same range as the link style, so a tap anywhere in
                    // the styled link finds this URL.
                    addUrlAnnotation(UrlAnnotation(span.url), spanStart, spanEnd)
                }
                else -> null
            }
            // Overlapping ranges each keep their own style, so nested tags such as bold inside a
            // link combine.
            roktSpan?.let { addStyle(it, spanStart, spanEnd) }
        }
        // The styles above were added by range before this text existed; they apply once the
        // string is appended here.
        append(spannedString)
    }

    // Span styles override this base style only inside their ranges. A null textAlign falls back
    // to Start.
    val roktTextStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontStyle = fontStyle,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        baselineShift = baselineShift,
        textDecoration = textDecoration,
        textAlign = textAlign ?: TextAlign.Start,
        lineHeight = lineHeight,
    )

    // Without a callback, links are still coloured and underlined but cannot be tapped.
    if (onLinkClick != null) {
        // The click gives a character offset. Only a URL annotation covering that exact offset
        // triggers onLinkClick, and taps elsewhere do nothing.
        ClickableText(
            modifier = modifier,
            text = annotatedString,
            style = roktTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
            onClick = {
                annotatedString.getUrlAnnotations(it, it).firstOrNull()?.item?.url?.let { link -> onLinkClick(link) }
            },
        )
    } else {
        // This path uses the same style and ellipsis as the clickable one, so both branches look
        // the same.
        Text(
            modifier = modifier,
            text = annotatedString,
            style = roktTextStyle,
            overflow = TextOverflow.Ellipsis,
            maxLines = maxLines,
        )
    }
}

/**
 * Each preview passes one group of tags with fixed sizes and colours, so the mapped styles can be
 * compared by eye.
 */
@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview1() {
    RoktHtmlText(
        text = "ACME <b>Bold</b> <i>Italic</i> <em>em<em> <cite>cite</cite> <dfn>dfn</dfn>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 3,
        lineHeight = 1.sp,
    )
}

@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview2() {
    RoktHtmlText(
        text = "ACME <u>Underline</u> <sub>sub</sub> <sup>sup</sup>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 3,
        lineHeight = 1.sp,
    )
}

@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview3() {
    RoktHtmlText(
        text = "ACME <del>delete</del> <s>strikethrough</s>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 1,
        lineHeight = 1.sp,
    )
}

/**
 * No onLinkClick is passed, so this preview shows the link style without click handling.
 */
@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview4() {
    RoktHtmlText(
        text = "ACME <a href='https://acme.example'>Link</a>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 1,
        lineHeight = 1.sp,
    )
}

@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview5() {
    RoktHtmlText(
        text = "ACME <big>big</big> <small>small</small>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 1,
        lineHeight = 1.sp,
    )
}

@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview6() {
    RoktHtmlText(
        text = "ACME <font color='green'>Test</font>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 1,
        lineHeight = 1.sp,
    )
}

/**
 * The inline background colour is expected to become a BackgroundColorSpan and then a SpanStyle
 * background.
 */
@RoktComposablePreview
@Composable
private fun RoktHtmlTextPreview7() {
    RoktHtmlText(
        text = "ACME <span style='background-color:#ddd'>Test</span>",
        color = Color.LightGray,
        fontSize = 22.sp,
        letterSpacing = 1.sp,
        maxLines = 1,
        lineHeight = 1.sp,
    )
}
