/*
 * Handles a pick from a size sheet. It finds the Size whose us value equals the picked
 * SizeInfoUI's size, closes the sheet, and then records the pick in three view model calls:
 * setSize, setSelectedIndex with the ONLINE or STORE type, and setSelectedSize. The Boolean
 * argument is ignored.
 */
package com.pelvarel.mobileapp.universalapplication.features.releases.ui

import com.pelvarel.mobileapp.core.data.releases.model.ReleasesSizeTypes
import com.pelvarel.mobileapp.core.data.releases.model.Size
import com.pelvarel.mobileapp.universalapplication.common.model.SizeInfoUI
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.setSize

class SizeSelectionLambda(
    val sizes: ArrayList<Size>,
    val onDismiss: () -> Unit,
    val viewModel: ReleasesViewModel,
    val variant: Int
    ) : Function2<SizeInfoUI?, Boolean, Unit> {
    override fun invoke(p1: SizeInfoUI?, p2: Boolean) {
        // On duplicates the first match wins. With no match, selectedSize is null and indexOf
        // gives -1; that -1 is still passed to setSelectedIndex, while setSelectedSize is skipped.
        val selectedSize = sizes.firstOrNull { it.us == p1?.size }
        val selectedIndex = sizes.indexOf(selectedSize)
        onDismiss()
        // Variant 0 stores the pick as the online (ship-to-me) size, and any other value stores it
        // as the store size (setSelectedSize's uk and us slots).
        when(variant){
            0 -> {
                viewModel.setSize(null, null, true)
                viewModel.setSelectedIndex(
                    selectedIndex,
                    ReleasesSizeTypes.ONLINE.type
                )
                selectedSize?.let { viewModel.setSelectedSize(uk = it) }
            }
            else -> {
                viewModel.setSize(true, null, null)
                viewModel.setSelectedIndex(
                    selectedIndex,
                    ReleasesSizeTypes.STORE.type
                )
                selectedSize?.let { viewModel.setSelectedSize(us = it) }
            }
        }
    }
}
