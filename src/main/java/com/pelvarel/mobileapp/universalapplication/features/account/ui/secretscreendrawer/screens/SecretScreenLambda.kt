/*
 * Packs one of seven small composable screens into a single callable object: `kind` picks the
 * screen, and `first`, `flag` and `second` carry its arguments untyped. Each secondary constructor
 * fixes `kind` and the slot order for one screen. `invoke` casts the slots back to the types that
 * branch expects. A slot holding the wrong type throws ClassCastException when the object is
 * composed, not when it is built.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.countryFlagRow
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.CheckoutCta
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.flx.ui.FlxUserDetails
import com.pelvarel.mobileapp.universalapplication.features.storelocator.state.StoreLocatorState
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.listMapToggleButton
import com.pelvarel.mobileapp.universalapplication.features.storelocator.ui.showEmptyStateMessage
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.StoreModeToolTip

/**
 * The primary constructor is private, so callers go through a secondary constructor that fixes
 * `kind` and the slot order for them.
 */
class SecretScreenLambda private constructor(
    val kind: Int,
    val first: Any?,
    val flag: Boolean,
    val second: Any?,
) : @Composable () -> Unit {

    /**
     * The leading Int is dropped and `kind` is always 5; the modifier goes in `first` and the
     * click handler in `second`, matching the casts in branch 5.
     */
    constructor(ignored: Int, modifier: Modifier, onClick: () -> Unit, flag: Boolean) :
        this(5, modifier, flag, onClick)

    constructor(country: Country, code: String, flag: Boolean) :
        this(1, country, flag, code)

    /**
     * Passes `kind` through unchanged. This is the only way to reach branches 0, 2 and the `else`
     * branch, so the caller must put the types those branches cast to into `first` and `second`.
     */
    constructor(first: Any?, flag: Boolean, second: () -> Unit, ignored: Int, kind: Int) :
        this(kind, first, flag, second)

    /**
     * Builds branch 4, with the message text in `first` and the store locator state in `second`.
     */
    constructor(text: String, state: StoreLocatorState, flag: Boolean, ignored: Int) :
        this(4, text, flag, state)

    /**
     * The slots are swapped relative to the parameter order: the state goes in `first` and the
     * handler in `second`, as branch 3 expects.
     */
    constructor(onClick: () -> Unit, state: FlxState, flag: Boolean, ignored: Int) :
        this(3, state, flag, onClick)

    @Composable
    override fun invoke() {
        when (kind) {
            0 -> CountryRadioRow(first as Country, flag, second as () -> Unit)
            1 -> Row(modifier = Modifier
                .fillMaxWidth()
                .padding(FLTheme.dimens.contentPadding),
                verticalAlignment = Alignment.CenterVertically) {
                countryFlagRow((first as Country).countryName)
                // The code is shown in parentheses after the flag row, for example a code of "GB"
                // renders as "(GB)".
                Text(text = "(${second as String})",
                    color = FLTheme.palette.detailText,
                    style = FLTheme.typography.detail)
                // A weight with fill set to true takes all leftover row width, pushing the
                // optional tick to the far end.
                Spacer(Modifier.weight(1f, true))
                // Here `flag` marks the selected row; when it is false, nothing is drawn after the
                // spacer.
                if (flag) {
                    Image(
                        painter = painterResource(AppResources.drawable.tick_icon),
                        contentDescription = null,
                        modifier = Modifier.size(FLTheme.dimens.contentPadding)
                    )
                }
            }
            2 -> CheckoutCta(first as String, flag, second as () -> Unit)
            3 -> FlxUserDetails(second as () -> Unit, first as FlxState, flag)
            4 -> showEmptyStateMessage(first as String, second as StoreLocatorState, flag)
            5 -> listMapToggleButton(second as () -> Unit, flag, first as Modifier)
            else -> StoreModeToolTip(first as Context, flag, second as () -> Unit)
        }
    }
}
