package com.pelvarel.mobileapp.universalapplication.features.search.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.Suggestions
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

/**
 * Content type of the typeahead suggestion rows: every row shares the default (null) type.
 */
class SearchSuggestionIndexedItems(private val suggestions: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        suggestions[index]
        return null
    }
}

/**
 * One typeahead suggestion row. The part of the suggestion that matches the typed query is shown
 * bold. A tap hands the suggestion text to onSuggestionSelected, then to onSaveRecentSearch and
 * last to onSearch, which opens the results.
 */
class SearchSuggestionItemsWithQuery(
    private val suggestions: List<*>,
    private val query: String,
    private val onSearch: (Any) -> Any?,
    private val onSaveRecentSearch: (Any) -> Any?,
    private val onSuggestionSelected: (Any) -> Any?,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        val text = (suggestions[index] as Suggestions).suggestion.orEmpty()
        val start = if (query.isEmpty()) -1 else text.indexOf(query, ignoreCase = true)
        val label = buildAnnotatedString {
            if (start < 0) {
                append(text)
            } else {
                append(text.substring(0, start))
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(text.substring(start, start + query.length))
                }
                append(text.substring(start + query.length))
            }
        }
        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onSuggestionSelected(text)
                    onSaveRecentSearch(text)
                    onSearch(text)
                }
                .padding(horizontal = FLTheme.dimens.spacingLarge, vertical = FLTheme.dimens.spacingMedium)
                .withTestTag("search_suggestion_$index"),
            style = FLTheme.typography.bodyText,
            color = FLTheme.palette.textPrimary,
        )
    }
}
