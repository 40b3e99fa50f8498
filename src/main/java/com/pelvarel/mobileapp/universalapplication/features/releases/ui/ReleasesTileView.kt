/*
 * Builds the Compose pieces of a release product tile: a product image that can zoom, a status
 * badge, a gender caption, a heat-level marker, a launch-info box and the card that wraps
 * `ReleaseProductCard`. `ReleaseLaunchInfo` parses the reservation event's `assignmentStartsAt`
 * string and compares it with the current time. If that start is 1 to 1440 minutes away it shows
 * `EntryLocksInLunchBox`, a per-minute countdown; otherwise it shows the SKU launch date in UTC.
 * The countdown keeps its own remembered state, started once per composition. The other
 * composables are stateless and map their inputs to text, colours and icons from `FLTheme`.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.FLTimeZones
import com.pelvarel.mobileapp.core.common.checkUsLocale
import com.pelvarel.mobileapp.core.common.formatDate
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.common.LocalColorSchemes
import com.pelvarel.mobileapp.core.designsystem.components.PelvaRelAsyncImage
import com.pelvarel.mobileapp.core.designsystem.extensions.mergeDescendants
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts
import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import kotlinx.coroutines.delay
import net.engawapg.lib.zoomable.rememberZoomState
import net.engawapg.lib.zoomable.zoomable
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Shows the image at the fixed product-image size, cropped to fill it; `role` goes into the test
 * tag so several images on one screen can be told apart.
 */
@Composable
fun ReleaseImage(
    imageUrl: String,
    zoomable: Boolean,
    role: Int
) {
    Column(
        modifier = Modifier
            .clipToBounds()
            .fillMaxWidth()
            .fillMaxSize()
            .withTestTag("upcoming_product_image $role"),
        horizontalAlignment = Alignment.CenterHorizontally) {

        // Remembered even when zooming is off, so this composable always keeps the same remembered
        // slot; it only has an effect through the modifier below.
        val zoomState =
            rememberZoomState()

        PelvaRelAsyncImage(
            model = imageUrl,
            modifier = Modifier
                .width(FLTheme.dimens.productImageWidth)
                .height(FLTheme.dimens.productImageHeight)
                .then(
                    if (zoomable)
                        Modifier.zoomable(zoomState)
                    else Modifier
                ),
            contentScale = ContentScale.Crop,
            // Hands the loaded image size to the zoom state so zooming is bounded by the picture
            onSuccess = { state ->
                if (zoomable) zoomState.setContentSize(state.painter.intrinsicSize)
            },
        )
    }
}

/**
 * Counts down to the reservation event's `assignmentStartsAt` in whole minutes, under the
 * localized "entry locks in" title.
 */
@Composable
fun EntryLocksInLunchBox(product: LaunchedProducts, modifier: Modifier = Modifier) {

    val date = product.reservation?.event?.assignmentStartsAt
    val now = ZonedDateTime.now()
    val locale = checkUsLocale()
    // Expects a month abbreviation, two-digit day, four-digit year, 24-hour time, a literal GMT
    // and a numeric offset; a string in any other shape makes `ZonedDateTime.parse` throw during
    // composition.
    val dateFormatter = DateTimeFormatter.ofPattern(
        "MMM dd yyyy HH:mm:ss 'GMT'Z",
        locale
    )
    val releaseDate: ZonedDateTime? =
        date?.let { ZonedDateTime.parse(it, dateFormatter) }
    // Positive while the start lies ahead, negative once it has passed, and null when there is no
    // date, in which case the countdown starts at 0.
    val diff =
        if (releaseDate != null && now != null) {
            ChronoUnit.MILLIS.between(now, releaseDate)
        } else {
            null
        }
    // `remember` has no key, so the start value comes from the first composition only; a later
    // recomposition with another product or a later clock keeps the old countdown.
    val timeLeft = remember { mutableLongStateOf(diff ?: 0) }

    // Keyed on `Unit`, so the loop runs once while the box stays composed and takes 60,000 ms off
    // every minute. For example, 90,500 ms becomes 30,500, then -29,500, and the loop stops; a
    // start value of 0 or less never enters it.
    LaunchedEffect (Unit){
        while (timeLeft.longValue > 0) {
            delay(60_000)
            timeLeft.longValue -= 60_000
        }
    }
    // Splits the remaining time into whole hours and the leftover minutes, dropping seconds. For
    // example, 5,400,000 ms gives 1 hour and 90 − 60 = 30 minutes.
    val hours = TimeUnit.MILLISECONDS.toHours(timeLeft.longValue)
    val minutes =
        TimeUnit.MILLISECONDS.toMinutes(timeLeft.longValue) - TimeUnit.HOURS.toMinutes(
            TimeUnit.MILLISECONDS.toHours(timeLeft.longValue))
    val reseaseDate =
        when {
            // Order matters: 5,400,000 ms reads "1 HR 30 MIN", 7,200,000 ms reads "2 HR" because
            // its minutes are 0, and anything under one minute gives an empty label.
            hours > 0 && minutes > 0 -> String.format(locale, "%d HR %d MIN", hours, minutes)
            hours > 0 -> String.format(locale, "%d HR", hours)
            minutes > 0 -> String.format(locale, "%d MIN", minutes)
            else -> ""
        }
    Box(modifier = modifier
        .wrapContentWidth()
        .wrapContentHeight()
        .padding(FLTheme.dimens.tilePadding)
        .background(
            color = FLTheme.colorSchemes.base.highlight,
            shape = RectangleShape
        )){
        Column(
            modifier = Modifier.padding(FLTheme.dimens.contentPadding),
            verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = getComposeLocalizedString(R.string.title_entry_locks_in),
                color = FLTheme.palette.onHighlight,
                style = FLTheme.typography.tileTitle)

            Text(text = reseaseDate,
                color = FLTheme.palette.onHighlight,
                style = FLTheme.typography.tileLabel)

        }
    }
}

/**
 * Maps an entry status to a badge. Cancelled gets its own text, icon and alert tint, Awarded gets
 * the "claim" text and the awarded text colour, and the other listed states share the "submitted"
 * text. Any other status gives empty text and draws nothing.
 */
@Composable
fun ReleaseStatusBadge(releaseStatus: ReleaseEntries, modifier: Modifier = Modifier) {
    val statusBadgeText =
        when (releaseStatus) {
            ReleaseEntries.Cancelled -> getComposeLocalizedString(R.string.badge_entry_cancelled)
            ReleaseEntries.Submitted,
            ReleaseEntries.Lost,
            ReleaseEntries.Waiting,
            ReleaseEntries.Expired,
            ReleaseEntries.Declined,
            ReleaseEntries.Confirmed,
            ReleaseEntries.Purchased,
            ReleaseEntries.Missed,
            ReleaseEntries.OnlineEligible,
            ReleaseEntries.OnlineWon,
            ReleaseEntries.OnlineLost,
            ReleaseEntries.SubmissionsLocked -> getComposeLocalizedString(R.string.badge_entry_submitted)
            ReleaseEntries.Awarded -> getComposeLocalizedString(R.string.badge_claim_your_release)
            else -> ""
        }

    val colorTitle =
        if (releaseStatus == ReleaseEntries.Awarded) FLTheme.palette.awardedText else FLTheme.colorSchemes.base.badgeText

    // Lists the same statuses as the text mapping above; a status added to one list and not the
    // other gets mismatched text and tint.
    val colorIcon =
        when (releaseStatus) {
            ReleaseEntries.Submitted,
            ReleaseEntries.SubmissionsLocked,
            ReleaseEntries.Lost,
            ReleaseEntries.Waiting,
            ReleaseEntries.Expired,
            ReleaseEntries.Declined,
            ReleaseEntries.Confirmed,
            ReleaseEntries.Purchased,
            ReleaseEntries.Missed,
            ReleaseEntries.OnlineEligible,
            ReleaseEntries.OnlineWon,
            ReleaseEntries.OnlineLost,
            ReleaseEntries.Awarded -> FLTheme.palette.statusIcon
            ReleaseEntries.Cancelled -> FLTheme.palette.alert
            else -> FLTheme.palette.defaultIcon
        }

    // Empty text means the status has no badge, so the whole box, icon included, is skipped.
    if (statusBadgeText.isNotEmpty()) {
        Box(
            modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(top = FLTheme.dimens.badgeTopPadding)
                .padding(horizontal = FLTheme.dimens.tilePadding)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color.Transparent,
                            FLTheme.palette.gradientEnd
                        ),
                        Offset(0f, 0f),
                        Offset(Float.POSITIVE_INFINITY, 0f)
                    )
                )
        ) {
            Row(
                modifier = Modifier.padding(FLTheme.dimens.contentPadding),
                horizontalArrangement = Arrangement.spacedBy(FLTheme.dimens.iconTextSpacing, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically) {
                // The icon is decorative and hidden from accessibility; the text next to it
                // carries the status.
                Image(painter =
                if (releaseStatus == ReleaseEntries.Cancelled) painterResource(PelvaRelIcons.entryCancelled)
                else painterResource(PelvaRelIcons.entryStatus),
                    contentDescription = "",
                    modifier = Modifier.semantics { hideFromAccessibility() },
                    colorFilter = ColorFilter.tint(colorIcon)
                )
                Text(text = statusBadgeText, color = colorTitle, style = FLTheme.typography.tileLabel)
            }
        }
    }
}

/**
 * Shows the product's gender string as a caption, tagged with `role` for tests.
 */
@Composable
fun ProductGender(product: LaunchedProducts, role: Int) {
    Text(
        modifier = Modifier
            .padding(start = FLTheme.dimens.tilePadding, top = FLTheme.dimens.smallPadding)
            .withTestTag("release_product_gender $role"),
        text = product.gender,
        color = FLTheme.palette.secondaryText,
        style = FLTheme.typography.tileCaption)
}

/**
 * Chooses between the lock countdown and the plain launch date.
 */
@Composable
fun ReleaseLaunchInfo(product: LaunchedProducts, modifier: Modifier = Modifier) {
    val date = product.reservation?.event?.assignmentStartsAt
    val now = ZonedDateTime.now()
    val dateFormatter = DateTimeFormatter.ofPattern(
        "MMM dd yyyy HH:mm:ss 'GMT'Z",
        checkUsLocale()
    )
    val releaseDate =
        date?.let { ZonedDateTime.parse(it, dateFormatter) }

    // Formatting and re-parsing drops the fractional seconds and gives `now` the same offset-based
    // zone form as `releaseDate`, so the two compare on whole seconds.
    val reducedNow = now?.let { ZonedDateTime.parse(it.format(dateFormatter), dateFormatter) }

    // Null when there is no event date; false when the start is past or equal to now. Otherwise
    // the date is parsed again and whole minutes are measured from the unrounded `now`. For
    // example, a start 90 minutes ahead gives true, 30 seconds ahead gives 0 minutes and false,
    // and 25 hours ahead gives 1500 and false.
    val upcomingLaunchBar =
    reducedNow?.let {releaseDate?.compareTo(it)?.let{compered->
        when {
            compered < 0 -> {
                false
            }
            compered > 0 -> {
                val fmt = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z")
                val dateFormatter = fmt.withLocale(checkUsLocale())
                val date = product.reservation?.event?.assignmentStartsAt
                val releaseDate =
                    date?.let { ZonedDateTime.parse(date, dateFormatter) }
                val diff =
                    if (now != null && releaseDate != null) {
                        ChronoUnit.MINUTES.between(now, releaseDate)
                    } else {
                        null
                    }
                diff != null && diff in 1L..1440L
            }
            else -> {
                false
            }
        }
    } }

        // `upcomingLaunchBar` is a nullable Boolean, so only an explicit true shows the countdown;
        // null falls through to the launch-date box.
        if (upcomingLaunchBar == true){
            EntryLocksInLunchBox(product, modifier)

        }else {
            Box(modifier = modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(FLTheme.dimens.tilePadding)
                .background(
                    color = FLTheme.colorSchemes.base.surface,
                    shape = RectangleShape
                )
            ) {
                Column(
                    modifier = Modifier.padding(FLTheme.dimens.contentPadding),
                    verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.CenterVertically),
                    horizontalAlignment = Alignment.CenterHorizontally

                ) {
                    Text(
                        text = getComposeLocalizedString(R.string.title_launches),
                        color = FLTheme.colorSchemes.base.onSurface,
                        style = FLTheme.typography.tileTitle
                    )
                    // Uses a full month name and day, then a 12-hour time and zone name on a
                    // second line, in UTC, shown in upper case; if `formatDate` returns null, only
                    // the title is drawn.
                    val releaseDate = product.skuLaunchDate.formatDate("MMMM dd\nh:mm a zzz", FLTimeZones.UTC)
                    releaseDate?.let {
                        Text(
                            text = it.uppercase(),
                            textAlign = TextAlign.Center,
                            color = FLTheme.colorSchemes.base.onSurface,
                            style = FLTheme.typography.tileLabel
                        )
                    }
                }
            }
        }
}

/**
 * Wraps the product card in a `Card`. `highlighted` is passed on as `isSingleEntry` and
 * `showDetails` as `areMultipleEntriesEnabled`; the view model defaults to the Hilt-provided
 * `ProductDetailsViewModel`.
 */
@Composable
fun ReleaseProductTile(
    index: Int,
    product: LaunchedProducts,
    onTileClick: () -> Unit,
    modifier: Modifier = Modifier,
    showDetails: Boolean = false,
    highlighted: Boolean = false,
    model : ProductDetailsViewModel = hiltViewModel()
) {

    // Shadows the parameter so every use below carries the index-based test tag and the merged
    // descendants.
    val modifier = modifier.withTestTag("release_product_card $index").mergeDescendants()

    // Rounds only the bottom-end corner, by `cornerRadius` when the colour scheme reports
    // `isDismissible()` and by `itemSpacing` otherwise.
    val shape = if (LocalColorSchemes.current.isDismissible()) {
        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = FLTheme.dimens.cornerRadius)
    } else {
        RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = FLTheme.dimens.itemSpacing)
    }

    val cardColors = CardDefaults.cardColors(containerColor = FLTheme.colorSchemes.base.surface)

    Card(modifier = modifier, shape = shape, colors = cardColors) {

        ReleaseProductCard(
            product = product,
            index = index,
            isSingleEntry = highlighted,
            viewModel = model,
            areMultipleEntriesEnabled = showDetails,
        )
    }
}


/**
 * Matches the exact lowercase strings "moderate", "hot" and "atomic" to an icon and tint; null or
 * any other value, including other casing, draws nothing.
 */
@Composable
fun ReleaseHeatLevel(
    heatLevel: String?,
    role: Int
) {
    heatLevel?.let { heatLevelValue ->
        when (heatLevelValue) {
            "moderate" -> HeatLevelIndicator(
                R.drawable.ic_moderate_heat_release_state,
                heatLevelValue,
                FLTheme.palette.heatModerate,
                role
            )
            "hot" -> HeatLevelIndicator(
                R.drawable.ic_hot_release_state,
                heatLevelValue,
                FLTheme.palette.alert,
                role
            )
            "atomic" -> HeatLevelIndicator(
                R.drawable.ic_atomic_release_states,
                heatLevelValue,
                FLTheme.palette.heatAtomic,
                role
            )
        }
    }
}

/**
 * Draws a tinted heat icon with the heat label beside it, both in the same colour.
 */
@Composable
fun HeatLevelIndicator(
    iconRes: Int,
    heatLevel: String,
    color: Color,
    role: Int
) {
    val context = LocalContext.current
    Row(modifier = Modifier.padding(
        top = FLTheme.dimens.smallPadding,
        start = FLTheme.dimens.tilePadding
    ).withTestTag("release_product_heat_level $role"),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top)  {
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = "",
            colorFilter = ColorFilter.tint(color)
        )

        Text(
            modifier = Modifier
                .padding(
                    top = FLTheme.dimens.iconTextSpacing,
                    start = FLTheme.dimens.smallPadding
                )
                .semantics {
                    // Screen readers get the raw heat value, while the visible text is its
                    // upper-case form.
                    this.contentDescription = heatLevel
                },
            text = heatLevel.uppercase(),
            color = color,
            style = FLTheme.typography.tileLabel
        )
    }
}
