/*
 * Draws a round, single-line search field that keeps its text in local state, starts that text
 * from query, and reports each edit through onSearchQueryChanged. Enter key-down and the
 * keyboard's Search action run the same searchAction, which hides the keyboard, drops focus and
 * passes the current text to onSearchTriggered. The decoration box picks one of two layouts from
 * the text. Empty text shows a search icon and a placeholder; any text shows the field beside a
 * clear button that empties the state. A local focus flag chooses between the full text and its
 * truncateWithEllipsis form, and a one-time effect settles the starting focus.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.common.truncateWithEllipsis
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun SearchTextFieldComponent(
    onSearchQueryChanged: (String) -> Unit,
    onSearchTriggered: (String) -> Unit,
    modifier: Modifier,
    query: String? = null,
    enabled: Boolean,
    placeholder: String?,
    label: String?,
    onFocusChange: (Boolean) -> Unit = {},
    trailingIcon: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_close),
            contentDescription = stringResource(R.string.descriptionIcon),
            modifier =
                Modifier
                    .size(FLTheme.dimens.iconSize)
                    .testTag("store_locator_search_bar_clear"),
            colorFilter = ColorFilter.tint(FLTheme.colorSchemes.secondary.surface),
        )
    },
) {
    // The remember here has no keys, so a later change of query reaches boxText only through the
    // LaunchedEffect below.
    var boxText by remember { mutableStateOf(query ?: "") }
    val focusRequester = remember { FocusRequester() }
    val focusManager = LocalFocusManager.current
    // The controller can be null, so every use goes through ?. and does nothing in that case.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Kept inside this composable so the shown value can switch between full and truncated text
    // without help from the caller.
    val isFieldFocused: MutableState<Boolean> = remember { mutableStateOf(false) }

    // Runs again whenever query changes. An empty string leaves boxText as it is, but null passes
    // the check and resets boxText to empty.
    LaunchedEffect(query) {
        if (query != "") {
            boxText = query ?: ""
        }
    }

    // Rebuilt only when one of its four keys changes. boxText is read through its state delegate
    // when the lambda runs, so the lambda submits the text as it is at that moment, not when the
    // lambda was built.
    val searchAction = remember(keyboardController, onFocusChange, focusManager, onSearchTriggered) {
        {
            // Focus is cleared before the callback runs, so onFocusChange(false) can be reported
            // both here and from onFocusChanged once clearFocus takes effect.
            keyboardController?.hide()
            onFocusChange(false)
            focusManager.clearFocus()
            onSearchTriggered(boxText)
        }
    }

    val interactionSource = remember { MutableInteractionSource() }
    val boxShape = CircleShape
    val boxBorder =
        BorderStroke(
            FLTheme.dimens.outlineWidth,
            FLTheme.colorSchemes.secondary.outline,
        )

    // Focused, the field shows boxText unchanged; unfocused, it shows
    // truncateWithEllipsis(boxText, false). onValueChange writes into boxText before calling
    // onSearchQueryChanged, so the callback always receives the stored text.
    BasicTextField(
        value = if (isFieldFocused.value) boxText else truncateWithEllipsis(boxText, false),
        onValueChange = { newValue ->
            boxText = newValue
            onSearchQueryChanged(boxText)
        },
        enabled = enabled,
        modifier =
            modifier
                .border(boxBorder.width, boxBorder.brush, boxShape)
                .background(FLTheme.colorSchemes.secondary.surface4, boxShape)
                .height(FLTheme.dimens.sizeExtraLarge)
                .fillMaxWidth()
                .onFocusChanged { focusState ->
                    isFieldFocused.value = focusState.isFocused
                    // The caller is told of every focus change, besides the local flag that picks
                    // the displayed text.
                    onFocusChange(focusState.isFocused)
                }.focusRequester(focusRequester)
                .testTag("store_locator_search_bar_container")
                .onKeyEvent { event ->
                    if (event.key == Key.Enter) {
                        // Enter is consumed on both key-down and key-up so no outer handler sees
                        // it, but only key-down runs the search, so one press submits once.
                        if (event.type == KeyEventType.KeyDown) {
                            searchAction()
                        }
                        true
                    } else {
                        false
                    }
                },
        textStyle = FLTheme.typography.bodySmall,
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { searchAction() }),
        singleLine = true,
        maxLines = 1,
        decorationBox = { innerTextField ->
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .padding(horizontal = FLTheme.dimens.paddingSmall),
                contentAlignment = Alignment.CenterStart,
            ) {
                // The icon-and-placeholder layout is used only while the text is empty;
                // innerTextField is still placed inside it, so the field stays editable and shows
                // its cursor there.
                if (boxText.isEmpty()) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Search,
                            contentDescription = stringResource(R.string.icon_content_description),
                            modifier =
                                Modifier
                                    .size(FLTheme.dimens.iconSize)
                                    .padding(end = FLTheme.dimens.paddingExtraSmall)
                                    .testTag("store_locator_search_icon"),
                            tint = FLTheme.colorSchemes.secondary.contentText,
                        )

                        Spacer(Modifier.width(FLTheme.dimens.paddingExtraSmall))

                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.CenterStart,
                        ) {
                            if (boxText.isEmpty()) {
                                // The placeholder is described by the text of its string key.
                                val placeholderDescription = stringResource(R.string.store_locator_search_bar_placeholder)
                                // Falls back from placeholder to label, then to empty text when
                                // both are null.
                                Text(
                                    text = placeholder ?: (label ?: ""),
                                    style = FLTheme.typography.bodySmall,
                                    color = FLTheme.colorSchemes.secondary.contentText,
                                    textAlign = TextAlign.Start,
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .testTag("store_locator_search_bar_placeholder")
                                            .semantics { contentDescription = placeholderDescription },
                                )
                            }
                            innerTextField()
                        }
                    }
                }
                // With text present, the typed text is padded at the end by sizeBig, the same size
                // as the clear button's box, so the two do not overlap.
                if (boxText.isNotEmpty()) {
                    Box(
                        modifier =
                            Modifier.fillMaxSize(),
                        contentAlignment = Alignment.CenterEnd,
                    ) {
                        // The typed text is drawn at the start, clear of the clear button.
                        Box(Modifier.fillMaxSize().padding(end = FLTheme.dimens.sizeBig), contentAlignment = Alignment.CenterStart) { innerTextField() }
                        if (boxText.isNotEmpty()) {
                            Box(
                                modifier =
                                    Modifier
                                        .size(FLTheme.dimens.sizeBig)
                                        .semantics { contentDescription = "store_locator_search_bar_clear" },
                                contentAlignment = Alignment.Center,
                            ) {
                                // Clearing resets the local text and reports an empty query; it
                                // neither calls onSearchTriggered nor changes focus.
                                FLIconButton(
                                    composableIcon = trailingIcon,
                                    modifier =
                                        Modifier
                                            .padding(FLTheme.dimens.paddingSmall)
                                            .testTag("store_locator_search_bar_clear"),
                                    shape = RoundedCornerShape(FLTheme.dimens.paddingSmall),
                                    containerColor = FLTheme.colorSchemes.secondary.action,
                                    onClick = {
                                        boxText = ""
                                        onSearchQueryChanged("")
                                    },
                                )
                            }
                        }
                    }
                }
            }
        },
    )

    // Keyed on Unit, so it runs once on first composition. A non-empty starting query hides the
    // keyboard; otherwise an enabled field asks for focus and a disabled one clears focus. Effects
    // run after the composition is applied, when focusRequester is already attached to the field.
    LaunchedEffect(Unit) {
        if (!query.isNullOrEmpty()) {
            keyboardController?.hide()
        } else if (enabled) {
            focusRequester.requestFocus()
        } else {
            focusManager.clearFocus()
        }
    }
}
