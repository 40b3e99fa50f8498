/*
 * Renders launched products as a scrolling list grouped by launch date, showing each product as a
 * card or a tile depending on its release status. ReleaseProductListScreen forwards to
 * ReleaseProductListWithDateHeader, which groups the list, adds month headers through
 * ReleaseMonthHeader in the old layout, and wires each row to navigation on the passed
 * NavController. Tile clicks go through handleReleaseClick, which picks between the winner
 * announcement screen and product details by status. Cards receive only the product detail
 * navigation.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseAnnouncementNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.ReleaseNavArgs
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.navigateToReleaseArgs
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale

/**
 * A null list renders nothing at all, not even an empty column; an empty list renders an empty
 * LazyColumn.
 */
@Composable
fun ReleaseProductListWithDateHeader(
    list: List<LaunchedProducts>?,
    navController: NavController,
    useNewLayout: Boolean
) {
    list?.let {
        // Releases grouped by launch date, keeping the original order
        val sectionedReleaseListWithDateHeaders = list.groupBy { it.skuLaunchDate }
        LazyColumn(
            modifier = Modifier
                .background(FLTheme.palette.screenBackground)
                .padding(bottom = FLTheme.dimens.contentSpacing)
        ) {
            // A month header row comes before a group whose launch month differs from the group
            // before; the new layout shows none. A launch date that does not parse counts as now.
            // Because itemsIndexed runs once per group, the index passed to ReleaseProductTile
            // restarts at 0 for each launch date. For example, dates A with 3 items and B with 2
            // give indexes 0,1,2,0,1.
            var currentMonth = ""
            // Groups are visited in the order their dates first appear, so headers follow list
            // order rather than sorted dates. The header test compares only the month name, so
            // adjacent groups from March of two different years share one header.
            sectionedReleaseListWithDateHeaders.forEach { (launchDate, currentReleaseDateList) ->
                val launchTime = try {
                    // The pattern expects English text such as "Mar 05 2024 10:00:00 GMT+0000"; a
                    // null date becomes an empty string, which fails to parse and takes the
                    // fallback.
                    ZonedDateTime.parse(launchDate.orEmpty(), DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US))
                } catch (e: DateTimeParseException) {
                    ZonedDateTime.now()
                }
                // The full English month name, for example "March", serves both as the comparison
                // key and as the header text.
                val month = DateTimeFormatter.ofPattern("MMMM", Locale.US).format(launchTime)
                if (month != currentMonth) {
                    currentMonth = month
                    // currentMonth still advances in the new layout, even though no header row is
                    // emitted there.
                    if (!useNewLayout) {
                        item { ReleaseMonthHeader(month) }
                    }
                }
                itemsIndexed(currentReleaseDateList) { index, product ->
                    val onNavigateReleasePdp = { navController.navigateToReleaseArgs(ReleaseNavArgs(product), null) }
                    val onNavigateWinnerScreen = { navController.navigate(ReleaseAnnouncementNavArgs(product), null) }
                    when (useNewLayout) {
                        true -> {
                            // Confirmed, Purchased and OnlineWon products show as a ReleaseCard
                            // that gets only the product detail navigation; every other status
                            // shows as a tile whose click goes through handleReleaseClick.
                            if (product.releaseStatus == ReleaseEntries.Confirmed ||
                                product.releaseStatus == ReleaseEntries.Purchased ||
                                product.releaseStatus == ReleaseEntries.OnlineWon) {
                                ReleaseCard(product, onNavigateReleasePdp)
                            } else {
                                val onClick = { handleReleaseClick(product.releaseStatus, onNavigateWinnerScreen, onNavigateReleasePdp) }
                                // The same onClick goes to the tile as a parameter and to the
                                // clickable modifier; padding leaves the bottom side open, so the
                                // next row's top padding spaces the rows.
                                ReleaseProductTile(
                                    index,
                                    product,
                                    onClick,
                                    modifier = Modifier
                                        .fillMaxWidth(fraction = 1f)
                                        .padding(
                                            start = FLTheme.dimens.contentSpacing,
                                            top = FLTheme.dimens.contentSpacing,
                                            end = FLTheme.dimens.contentSpacing
                                         )
                                        .clickable { onClick() },
                                )
                            }
                        }
                        false -> {
                            // The old layout applies the same status split and tile setup; only
                            // the month headers above the rows differ.
                            if (product.releaseStatus == ReleaseEntries.Confirmed ||
                                product.releaseStatus == ReleaseEntries.Purchased ||
                                product.releaseStatus == ReleaseEntries.OnlineWon) {
                                ReleaseCard(product, onNavigateReleasePdp)
                            } else {
                                val onClick = { handleReleaseClick(product.releaseStatus, onNavigateWinnerScreen, onNavigateReleasePdp) }
                                ReleaseProductTile(
                                    index,
                                    product,
                                    onClick,
                                    modifier = Modifier
                                        .fillMaxWidth(fraction = 1f)
                                        .padding(
                                            start = FLTheme.dimens.contentSpacing,
                                            top = FLTheme.dimens.contentSpacing,
                                            end = FLTheme.dimens.contentSpacing
                                         )
                                        .clickable { onClick() },
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * useNewLayout defaults to false, so callers that omit it get month headers; the call only
 * reorders arguments for ReleaseProductListWithDateHeader.
 */
@Composable
fun ReleaseProductListScreen(navController: NavController, list: List<LaunchedProducts>?, useNewLayout: Boolean = false) {
    ReleaseProductListWithDateHeader(list, navController, useNewLayout)
}

/**
 * Only Awarded opens the winner announcement screen; every other ReleaseEntries value falls
 * through else to product details.
 */
fun handleReleaseClick(releaseEntries: ReleaseEntries, onNavigateWinnerScreen: () -> Unit, onNavigateReleasePdp: () -> Unit){
    when (releaseEntries) {
        ReleaseEntries.Awarded -> {
            onNavigateWinnerScreen()
        }
        else -> {
            onNavigateReleasePdp()
        }
    }
}
