/*
 * Renders a store UPC as a bordered block that holds a barcode and, below it, the same value as
 * centered text. The outer Box supplies the border and full width, and the inner Column adds
 * vertical padding, centers both children and separates them by itemSpacing.
 */
package com.pelvarel.mobileapp.universalapplication.features.pdp.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeParams
import com.pelvarel.mobileapp.core.designsystem.components.BarcodeView
import com.pelvarel.mobileapp.core.designsystem.extensions.withTestTag
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme

@Composable
internal fun StoreUpcBarcode(storeUpc: String) {
  // Width is fixed to the parent and height follows the content, so the border wraps the barcode
  // and the text.
  Box(
    modifier =
      Modifier.fillMaxWidth()
        .wrapContentHeight()
        .border(
          width = FLTheme.dimens.borderWidth,
          color = FLTheme.palette.borderColor,
          shape = RectangleShape,
        ),
    contentAlignment = Alignment.CenterStart,
  ) {
    // Alignment.Top in spacedBy keeps the children at the top when the Column is taller than they
    // need.
    Column(
      modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = FLTheme.dimens.verticalPadding),
      verticalArrangement =
        Arrangement.spacedBy(FLTheme.dimens.itemSpacing, Alignment.Top),
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // The format is BarcodeParams' default (CODE_128). The content is the raw storeUpc, so
      // the barcode and the text below always show the same value.
      val params =
        BarcodeParams(
          modifier = Modifier.fillMaxWidth().height(FLTheme.dimens.barcodeHeight),
          stringToEncode = storeUpc,
        )
      BarcodeView(params = params)

      // The test tag lets UI tests find the printed UPC. wrapContentWidth keeps the text as wide
      // as the value, so the Column can center it.
      Text(
        modifier = Modifier.wrapContentWidth().withTestTag("product_store_upc"),
        text = storeUpc,
        textAlign = TextAlign.Center,
      )
    }
  }
}
