package com.pelvarel.mobileapp.universalapplication.common.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.pelvarel.mobileapp.core.data.learnMore.model.LearnMoreData
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
fun KlarnaComponent(navigateToKlarnaLearnMoreWebView: (String) -> Unit, learnMoreData: LearnMoreData) {
    Column(
        modifier = Modifier
            .padding(start = FLTheme.dimens.contentHorizontalPadding, end = FLTheme.dimens.contentHorizontalPadding)
            .fillMaxWidth(),

        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Region Klarna Text
        // A null label shows empty text, but the row stays clickable.
        val label = learnMoreData.label ?: ""
        // Merging descendants makes accessibility services treat the row as one element. A click
        // opens the learn-more URL (empty when the data has none) in the web view.
        FlowRow(
            modifier = Modifier
                .semantics(mergeDescendants = true) {}.align(Alignment.Start)
                .wrapContentWidth()
                .clickable(onClick = {
                    navigateToKlarnaLearnMoreWebView.invoke(learnMoreData.url.orEmpty())
                }),
            verticalArrangement = Arrangement.Center,
            content = {
                Text(
                    text = label,
                    color = FLTheme.colorSchemes.main.titleTextColor
                )
            }
        )
    }
}
