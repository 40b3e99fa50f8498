package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.components.secondaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.R

/**
 * The store product page's bottom bar (called by StoreModePdpScreen and ComposeContentDispatcher
 * kind 3): requests a try-on of this product, or opens its online product page by ecommerce SKU.
 */
@Composable
fun UpcToStoreModePdpConfig.StoreModeBottomView(
    onRequestTryOn: () -> Unit,
    onViewProductDetails: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(FLTheme.colors.background)
            .padding(FLTheme.dimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.itemSpacing),
    ) {
        PrimaryButton(
            getComposeLocalizedString(R.string.request_a_try_on),
            Modifier
                .fillMaxWidth()
                .requiredHeight(FLTheme.dimens.fieldHeight),
            onClick = onRequestTryOn,
        )
        // Without an ecommerce SKU there is no online page to open.
        ecommerceSku?.let { sku ->
            secondaryButton(
                getComposeLocalizedString(R.string.btn_view_product_details),
                Modifier
                    .fillMaxWidth()
                    .requiredHeight(FLTheme.dimens.fieldHeight),
                onClick = { onViewProductDetails(sku) },
            )
        }
    }
}
