/*
 * A single function object that dispatches on variant to either a semantics setup or a wallet
 * selection, with target holding the extra argument that case needs.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.universalapplication.features.flx.viewmodel.FlxRewardsViewModel

class WalletCallbackLambda(
    @JvmField val variant: Int,
    @JvmField val target: Any
) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (variant) {
            0 -> {
                // Variant 0 requires p1 to be a SemanticsPropertyReceiver and target a String; any
                // other types throw ClassCastException.
                val semantics = p1 as SemanticsPropertyReceiver
                SemanticsPropertiesKt.l(semantics, target as String)
                SemanticsPropertiesKt.s(semantics, 0)
            }
            else -> {
                // Every other variant requires p1 to be a Wallet and target a FlxRewardsViewModel.
                val wallet = p1 as Wallet
                (target as FlxRewardsViewModel).setWalletForBottomSheet(wallet)
            }
        }
    }
}
