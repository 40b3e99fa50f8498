/*
 * Renders the delivery options that are switched on for a release, as a scrolling column with an
 * optional store-pickup section followed by an optional ship-to-me section. Each section is a
 * title plus two localized description lines. Both flags are nullable, and only an explicit true
 * shows a section, so null and false both hide it. When both flags are off, the padded column is
 * left empty.
 */
package com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources

@Composable
fun EntryOptions(
	shipToMeEnabled: Boolean?,
	pickupEnabled: Boolean?
) {
	// The column scrolls vertically, so long localized text in both sections can exceed the screen
	// height without being clipped.
	val scroll = rememberScrollState()
	Column(
		modifier = Modifier
			.fillMaxWidth()
			.verticalScroll(scroll)
			.padding(FLTheme.dimens.contentPadding),
		verticalArrangement = Arrangement.spacedBy(
			FLTheme.dimens.spacing,
			Alignment.CenterVertically
		),
		horizontalAlignment = Alignment.Start
	) {
		// Both description lists are resolved on every composition, even when their section is
		// hidden; each holds exactly two strings, part one then part two.
		val storePickuptext = listOf(
			getComposeLocalizedString(AppResources.string.text_store_pickup_part_one),
			getComposeLocalizedString(AppResources.string.text_store_pickup_part_two)
				)
		val shipToMetext = listOf(
			getComposeLocalizedString(AppResources.string.text_ship_to_me_part_one),
			getComposeLocalizedString(AppResources.string.text_ship_to_me_part_two)
		)
		// Comparing with true is required because the flag is a nullable Boolean and cannot be
		// used as a condition directly; null counts as disabled.
		if (pickupEnabled == true)
		{
			Text(
				text = getComposeLocalizedString(AppResources.string.title_store_pickup),
				color = FLTheme.palette.titleText,
				style = FLTheme.typography.titleStyle,
				modifier = Modifier
					.withTestTag("store_pickup_title")
			)
			// The list index is appended to the test tag, so the two lines are tagged
			// "store_pickup_desc 0" and "store_pickup_desc 1".
			storePickuptext.forEachIndexed { index, desc ->
				Text(
					text = desc,
					color = FLTheme.palette.descriptionText,
					style = MaterialTheme.typography.bodyMedium,
					modifier = Modifier
						.withTestTag("store_pickup_desc $index"))
			}
		}
		// This check is independent of the pickup one, so both sections can appear, and pickup
		// always comes first.
		if (shipToMeEnabled == true) {
			Text(
				text = getComposeLocalizedString(AppResources.string.title_ship_to_me),
				color = FLTheme.palette.titleText,
				style = FLTheme.typography.titleStyle,
				modifier = Modifier
					.withTestTag("ship_to_me_title")
			)
			// The tags follow the same indexed pattern, giving "ship_to_me_desc 0" and
			// "ship_to_me_desc 1".
			shipToMetext.forEachIndexed { index, desc ->
				Text(
					text = desc,
					color = FLTheme.palette.descriptionText,
					style = MaterialTheme.typography.bodyMedium,
					modifier = Modifier
						.withTestTag("ship_to_me_desc $index"))
			}
		}
	}
}
