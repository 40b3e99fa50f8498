package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.designsystem.components.PrimaryButton
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.common.ui.collectAppStateWithLifecycle
import com.pelvarel.mobileapp.universalapplication.common.ui.sizecomponent.SizeList
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.navigation.SetShoppingPreferencesArgs
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.viewmodel.ShoppingPreferencesViewModel

/**
 * The save-shoe-size page of the store product list's shopping preferences sheet (called by
 * StoreModePlpScreen): the sizes of the category in [args], the saved ones preselected; save stores
 * the selection through the shopping preferences view model and hands [args] back.
 */
@Composable
fun SaveShoeSizeContent(
    args: SetShoppingPreferencesArgs,
    onSave: (SetShoppingPreferencesArgs) -> Unit,
    preferencesViewModel: ShoppingPreferencesViewModel = hiltViewModel(),
) {
    val state by preferencesViewModel.collectAppStateWithLifecycle()
    val category = state.shoppingPrefs?.categories?.firstOrNull { it.id == args.categoryId }
    var selected by remember(category) { mutableStateOf(category?.selectedOptions.orEmpty().toSet()) }
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = args.appBarTitle.orEmpty(),
            modifier = Modifier.padding(FLTheme.dimens.screenPadding),
            style = FLTheme.typography.sectionTitle,
        )
        SizeList(
            listSizes = category?.options.orEmpty().map { SizeInfoUI(active = true, size = it, selected = it in selected) },
            updatedSizeCallback = { size, isChecked ->
                size.size?.let { selected = if (isChecked) selected + it else selected - it }
            },
        )
        PrimaryButton(
            getComposeLocalizedString(R.string.save),
            Modifier
                .fillMaxWidth()
                .padding(FLTheme.dimens.screenPadding),
            onClick = {
                preferencesViewModel.saveSelectedSizes(state.isUserSignOut, args.categoryId, args.categoryPdpName, args.categoryPdpName, selected, false)
                onSave(args)
            },
        )
    }
}
