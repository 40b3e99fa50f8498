/*
 * Implements a single three-argument function object that picks one of six behaviours by the
 * integer kind. It reads captured values from the five untyped slots, first through fifth, casting
 * each one as the chosen behaviour needs. Kind 0 lays out an optional leading icon, centred text
 * and an optional trailing icon. Kind 1 forwards to a checkout information item, kind 2 reacts to
 * product search state, and kinds 3 and 4 build the sort and releases-disclaimer sheets. Any other
 * kind handles a shop call-to-action string. For kinds 0 to 4, p2 is the Composer and p3, where
 * used, an Int. Slot values of the wrong type for the kind fail with ClassCastException at the
 * cast.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import actions.ActionLambda
import android.content.Context
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.ClickableTextKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerKt
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.navigation.navOptions
import callbacks.CallbackLambda
import handlers.HandlerLambda
import unnamed.ComposeUtils

import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.common.StringExtensionsKt
import com.pelvarel.mobileapp.core.data.filter.model.FilterData
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.designsystem.theme.TypographyTokens
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.common.CopyUtilsKt
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeaderKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.CheckoutCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.EstimateDeliveryState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutSubItemViewKt
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckOutUIConfig
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.filter.state.FilterState
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.BottomSortReviewFilterViewKt
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.state.ProductSearchState
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListErrorComponentKt
import com.pelvarel.mobileapp.universalapplication.features.plp.viewmodel.ProductListViewModel
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyCallbackInvoker
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesUiLambda
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.ShopLandingScreenKt
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter

import kotlin.text.StringsKt

/**
 * The meaning of each slot depends entirely on kind, and nothing checks this at construction. A
 * mismatch only shows up when invoke casts the slot for that kind.
 */
class ComposableActionLambda(
  @JvmField val kind: Int,
  @JvmField val first: Any?,
  @JvmField val second: Any?,
  @JvmField val third: Any?,
  @JvmField val fourth: Any?,
  @JvmField val fifth: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

  /**
   * Stores the arguments in a different order from the parameter list: leadingIcon goes to first,
   * trailingIcon to second, text to third, modifier to fourth and textStyle to fifth. Branch 0
   * reads them back by those slots, so reordering either side breaks the layout silently.
   */
  constructor(
      leadingIcon: ComposableLambdaImpl?,
      text: String?,
      modifier: Modifier?,
      textStyle: TextStyle?,
      trailingIcon: ComposableLambdaImpl?,
  ) : this(0, leadingIcon, trailingIcon, text, modifier, textStyle)

  /**
   * Each branch returns Unit, except branch 1, which returns whatever generalInformationItem
   * returns. The unchecked casts assume the caller paired kind with matching slot and argument
   * types.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
      0 -> {
          val composer = p2 as Composer
          val changed = p3 as Int
          // The second argument is false only when bit 4 of changed is set and bit 0 is clear. For
          // example, changed = 16 gives 16 and 0x11 = 16, so false, while changed = 17 gives 17,
          // so true. When composer.t returns false, the content is not emitted and the else path
          // runs.
          if (composer.t(changed and 1, (changed and 0x11) != 16)) {
              // A null leading icon emits nothing but still passes a distinct key to composer.R,
              // so both branches are followed by the shared composer.L call.
              val leadingIcon = first as ComposableLambdaImpl?
              if (leadingIcon != null) {
                  composer.R(1678837006)
                  leadingIcon.invoke(composer, 0)
                  SpacerKt.a(composer, SizeKt.q(Modifier, ButtonDefaults.g))
              } else {
                  composer.R(1677065635)
              }
              composer.L()
              // The text slot comes from third, the modifier from fourth and the style from fifth,
              // matching the secondary constructor. The text is always centred.
              TextKt.b(third as String?, fourth as Modifier?, 0L, 0L, null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0,
                  0, null, fifth as TextStyle?, composer, 0, 0, 65020)
              // The spacer here precedes the trailing icon, mirroring the leading side where the
              // spacer follows the icon. This keeps the same gap on whichever sides have an icon.
              val trailingIcon = second as ComposableLambdaImpl?
              if (trailingIcon != null) {
                  composer.R(1679141581)
                  SpacerKt.a(composer, SizeKt.q(Modifier, ButtonDefaults.g))
                  trailingIcon.invoke(composer, 0)
              } else {
                  composer.R(1677065635)
              }
              composer.L()
          } else {
              composer.J()
          }
          Unit
      }
      1 -> {
          // Pure delegation: p1 supplies the LazyItemScope, and the four captured slots plus the
          // composer and changed flags are passed straight through.
          val config = fourth as CheckOutUIConfig
          val onAction = fifth as Function1<Any?, Unit>
          CheckOutSubItemViewKt.generalInformationItem(first as EstimateDeliveryState, second as CheckoutCallback,
                  third as CheckoutNavigationCallback, config, onAction, p1 as LazyItemScope, p2 as Composer, p3 as Int)
      }
      2 -> {
          // Only p1 and p2 are used here; p3 is ignored.
          val state = p1 as ProductSearchState
          val composer = p2 as Composer
          // The progress indicator shows when the product list is empty or the filter state in
          // first is loading. Results are inspected only when both are false.
          if (!state.isProductListEmpty && !(first as FilterState).isLoading) {
              // An error takes priority over products, so a state with isError true and a
              // non-empty product list still shows only the localized error message.
              if (state.isError) {
                  composer.R(1926002368)
                  ProductListErrorComponentKt.ErrorMessage(LocalizationUtilsKt.getComposeLocalizedString(
                      AppResources.string.text_plp_error_message, arrayOf<Any>(), composer), composer, 0)
                  composer.L()
              } else if (state.products.isNotEmpty()) {
                  composer.R(1926187748)
                  composer.L()
                  // The total is read from the ProductSearchState captured in third, not from the
                  // state passed as p1. The shared MutableIntState in second then receives it.
                  val totalResult = (third as ProductSearchState).totalResult
                  val totalResults = second as MutableIntState
                  totalResults.intValue = totalResult
                  val filterViewModel = fourth as FilterViewModel
                  val productListViewModel = fifth as ProductListViewModel
                  // Both branches clear the network error flag and re-apply the filter built from
                  // size facets and the current sort and sorts. They differ only in order. With a
                  // total of 5, onApply runs before the flag is cleared. With a total of 0, the
                  // flag is cleared first. With the flag false, nothing is re-applied.
                  if (filterViewModel.isNetworkError.value && totalResults.intValue > 0) {
                      filterViewModel.onApply(FilterData(productListViewModel.getSizeFacets(),
                          (productListViewModel.currentState as ProductSearchState).sort,
                          (productListViewModel.currentState as ProductSearchState).sorts))
                      filterViewModel.isNetworkError.value = false
                  } else if (filterViewModel.isNetworkError.value) {
                      filterViewModel.isNetworkError.value = false
                      filterViewModel.onApply(FilterData(productListViewModel.getSizeFacets(),
                          (productListViewModel.currentState as ProductSearchState).sort,
                          (productListViewModel.currentState as ProductSearchState).sorts))
                  }
              } else {
                  composer.R(1917688943)
                  composer.L()
              }
          } else {
              composer.R(1925922140)
              // Shown for the empty-list or loading case, with all optional parameters left to the
              // defaults selected by the mask 15.
              ProgressIndicatorKt.ProgressIndicator(null, null, 0L, 0.0f, composer, 0, 15)
              composer.L()
          }
          Unit
      }
      3 -> {
          val composer = p2 as Composer
          val changed = p3 as Int
          if (composer.t(changed and 1, (changed and 0x11) != 16)) {
              // Sets up a top-aligned, start-aligned column node and applies the measure policy,
              // composition locals, key hash and modifier before any child content. The children
              // below are emitted inside that node until composer.v.
              val measurePolicy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
              val compositeKeyHash = composer.M()
              val localMap = composer.r()
              val materializedModifier = ComposedModifierKt.d(composer, Modifier)
              val factory = ComposeUiNode.Constructor
              if (composer.l() == null) {
                  ComposablesKt.b()
              }
              composer.G()
              if (composer.h()) {
                  composer.I(factory)
              } else {
                  composer.s()
              }
              Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
              Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
              val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
              if (composer.h() || composer.B() != compositeKeyHash) {
                  ComposeUtils.invokeComposable(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
              }
              Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
              val title = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.title_sort_by, arrayOf<Any>(), composer)
              val hideBottomSheet = first as Function1<Any?, Unit>
              val hideChanged = composer.Q(hideBottomSheet)
              // The close callback wraps first and is rebuilt only when hideChanged is true or the
              // previous value is Composer.Empty. Otherwise the earlier instance is passed on, so
              // the header keeps the same callback across recompositions.
              var onClose = composer.B()
              if (hideChanged || onClose === Composer.Empty) {
                  onClose = ComponentCallbackLambda(11, hideBottomSheet)
                  composer.u(onClose)
              }
              BottomSheetHeaderKt.BottomSheetHeader(title, false, true, onClose as Function0<Unit>, composer, 432)
              SpacerKt.a(composer, PaddingKt.j(Modifier, 0.0f, FLTheme.dimens(composer).sectionSpacing, 0.0f, 0.0f, 13))
              // Options come from second, the current selection from third (which may be null) and
              // the selection handler from fourth. Choosing an option calls fourth, while applying
              // is a separate action through fifth.
              val viewAllSearchSortOptions = second as List<*>
              val onSortSelected = fourth as Function1<Any?, Unit>
              val selectedSort = third as String?
              BottomSortReviewFilterViewKt.RadioOptionGroup(viewAllSearchSortOptions, selectedSort, onSortSelected, composer, 0)
              SpacerKt.a(composer, SizeKt.q(Modifier, FLTheme.dimens(composer).sectionSpacing))
              DividerKt.a(SizeKt.h(Modifier, FLTheme.dimens(composer).dividerThickness), 0.0f,
                  FLTheme.palette(composer).dividerColor, composer, 0, 2)
              val applyText = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.apply, arrayOf<Any>(), composer)
              val buttonModifier = PaddingKt.f(SizeKt.w(SizeKt.f(Modifier, 1.0f), null, 3), FLTheme.dimens(composer).buttonPadding)
              val buttonTextStyle = FLTheme.typography(composer).buttonTextStyle
              val colors = ButtonDefaults.a(FLTheme.colorScheme(composer).palette.buttonContainerColor,
                  FLTheme.colorScheme(composer).palette.buttonContentColor, 0L, 0L, composer, 12)
              val onApplySort = fifth as Function1<Any?, Unit>
              // The apply callback captures the apply handler, the selected sort and the hide
              // callback. A change in any of the three rebuilds it, so it never applies a stale
              // selection.
              val applyChanged = composer.Q(onApplySort) or composer.Q(selectedSort) or composer.Q(hideBottomSheet)
              var onApplyClick = composer.B()
              if (applyChanged || onApplyClick === Composer.Empty) {
                  onApplyClick = CallbackLambda(onApplySort, selectedSort, hideBottomSheet, 27)
                  composer.u(onApplyClick)
              }
              PrimaryButtonKt.PrimaryButton(applyText, buttonModifier, null, null, false, colors, onApplyClick as Function0<Unit>,
                  null, null, buttonTextStyle, 0.0f, null, 0, composer, 0, 7580)
              composer.v()
          } else {
              composer.J()
          }
          Unit
      }
      4 -> {
          val composer = p2 as Composer
          val changed = p3 as Int
          if (composer.t(changed and 1, (changed and 0x11) != 16)) {
              // The disclaimer column gets the palette background colour with a rectangular shape
              // before the same node setup used in the sort sheet.
              val backgroundModifier = BackgroundKt.b(Modifier, FLTheme.colorScheme(composer).palette.backgroundColor, RectangleShape)
              val measurePolicy = ColumnKt.a(Arrangement.Top, Alignment.Start, composer, 0)
              val compositeKeyHash = composer.M()
              val localMap = composer.r()
              val materializedModifier = ComposedModifierKt.d(composer, backgroundModifier)
              val factory = ComposeUiNode.Constructor
              if (composer.l() == null) {
                  ComposablesKt.b()
              }
              composer.G()
              if (composer.h()) {
                  composer.I(factory)
              } else {
                  composer.s()
              }
              Updater.b(composer, measurePolicy, ComposeUiNode.SetMeasurePolicy)
              Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
              val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
              if (composer.h() || composer.B() != compositeKeyHash) {
                  ComposeUtils.invokeComposable(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
              }
              Updater.b(composer, materializedModifier, ComposeUiNode.SetModifier)
              val disclaimerTitle = LocalizationUtilsKt.getComposeLocalizedString(
                  AppResources.string.text_header_releases_disclaimer, arrayOf<Any>(), composer)
              // Here first is a no-argument function, unlike branch 3 where it takes one argument,
              // so the close callback is wrapped with PrivacyCallbackInvoker instead.
              val hideBottomSheet = first as Function0<Unit>
              val hideChanged = composer.Q(hideBottomSheet)
              var onClose = composer.B()
              if (hideChanged || onClose === Composer.Empty) {
                  onClose = PrivacyCallbackInvoker(15, hideBottomSheet)
                  composer.u(onClose)
              }
              BottomSheetHeaderKt.BottomSheetHeader(disclaimerTitle, false, true, onClose as Function0<Unit>, composer, 432)
              val fewThingsToKnow = LocalizationUtilsKt.getComposeLocalizedString(
                  AppResources.string.text_a_few_things_to_know, arrayOf<Any>(), composer)
              val textColor = FLTheme.colorScheme(composer).palette.secondaryTextColor
              TextKt.b(fewThingsToKnow, PaddingKt.f(Modifier, FLTheme.dimens(composer).contentPadding), textColor, 0L, null, null,
                  null, 0L, null, null, 0L, 0, false, 0, 0, null, FLTheme.typography(composer).subtitleTextStyle, composer, 0, 0, 65528)
              val context = second as Context
              // The terms array must have at least three entries: indices 0, 1 and 2 are read
              // below, and a shorter array throws IndexOutOfBoundsException.
              val txtTAndC = LocalizationUtilsKt.rememberLocalizedStringArray(AppResources.array.terms_and_conditions_releases, context)
              val tag = LocalizationUtilsKt.getComposeLocalizedString(AppResources.string.terms_and_conditions_tag, arrayOf<Any>(), composer)
              val termsAndConditionsText = LocalizationUtilsKt.getComposeLocalizedString(
                  AppResources.string.terms_and_conditions_text, arrayOf<Any>(), composer)
              composer.R(1406808031)
              // Builds one annotated string from the three array parts. The first and last use the
              // primary text colour. The middle one is additionally semi-bold with the decoration
              // constant applied.
              val combinedAnnotatedTextLink = buildAnnotatedString {
                  withStyle(style = SpanStyle(color = FLTheme.palette(composer).primaryTextColor)) {
                      append(txtTAndC[0])
                  }
                  // The annotation opened here is closed by the final pop, so it covers both the
                  // middle and the last part, not the first. Clicks on either of those two parts
                  // fall inside the tag's range.
                  pushStringAnnotation(tag, termsAndConditionsText)
                  withStyle(
                      style = SpanStyle(
                          color = FLTheme.palette(composer).primaryTextColor,
                          fontWeight = TypographyTokens.weightSemiBold,
                          textDecoration = TextDecoration.c
                      )
                  ) {
                      append(txtTAndC[1])
                  }
                  withStyle(style = SpanStyle(color = FLTheme.palette(composer).primaryTextColor)) {
                      append(txtTAndC[2])
                  }
                  pop()
              }
              composer.L()
              val linkModifier = PaddingKt.j(Modifier, FLTheme.dimens(composer).contentPadding, 0.0f,
                  FLTheme.dimens(composer).contentPadding, FLTheme.dimens(composer).contentPadding, 2)
              val linkTextStyle = MaterialTheme.b(composer).k
              val releasesViewModel = third as ReleasesViewModel
              // The click handler depends on the view model, the terms text, the context and the
              // handler in fourth. It is rebuilt when any of them changes or nothing has been
              // stored yet.
              val clickInputsChanged = composer.D(releasesViewModel) or composer.Q(termsAndConditionsText) or composer.D(context)
              val onTermsClicked = fourth as Function1<Any?, Unit>
              val clickChanged = clickInputsChanged or composer.Q(onTermsClicked)
              var onTextClick = composer.B()
              if (clickChanged || onTextClick === Composer.Empty) {
                  onTextClick = HandlerLambda(releasesViewModel, termsAndConditionsText, context, onTermsClicked, 15)
                  composer.u(onTextClick)
              }
              ClickableTextKt.a(combinedAnnotatedTextLink, linkModifier, linkTextStyle, false, 0, 0, null,
                  onTextClick as Function1<Any?, Unit>, composer, 0, 120)
              val agreeText = LocalizationUtilsKt.getComposeLocalizedString(
                  AppResources.string.btn_agree_and_continue, arrayOf<Any>(), composer)
              val agreeTextStyle = FLTheme.typography(composer).primaryButtonTextStyle
              val colors = ButtonDefaults.a(FLTheme.palette(composer).buttonContainerColor,
                  FLTheme.palette(composer).buttonContentColor, 0L, 0L, composer, 12)
              // The agree button is centred horizontally within the column and fills its width. It
              // has button padding on the start, end and bottom and none on top.
              val alignedModifier = SizeKt.f(ColumnScopeInstance.b(Modifier, Alignment.CenterHorizontally), 1.0f)
              val bottomPadding = FLTheme.dimens(composer).buttonPadding
              val agreeModifier = PaddingKt.j(alignedModifier, FLTheme.dimens(composer).buttonPadding, 0.0f,
                  FLTheme.dimens(composer).buttonPadding, bottomPadding, 2)
              // The hide callback is checked again here, separately from the close button. The
              // agree callback therefore also refreshes when first changes.
              val hideStillChanged = composer.Q(hideBottomSheet)
              val onAgree = fifth as Function0<Unit>
              val agreeChanged = hideStillChanged or composer.Q(onAgree)
              var onAgreeClick = composer.B()
              if (agreeChanged || onAgreeClick === Composer.Empty) {
                  onAgreeClick = ActionLambda(hideBottomSheet, onAgree, 6)
                  composer.u(onAgreeClick)
              }
              PrimaryButtonKt.PrimaryButton(agreeText, agreeModifier, null, null, false, colors, onAgreeClick as Function0<Unit>,
                  null, null, agreeTextStyle, 0.0f, null, 0, composer, 0, 7580)
              composer.v()
          } else {
              composer.J()
          }
          Unit
      }
      else -> {
          // Any kind other than 0 to 4 lands here, including negative values. In this branch p1 is
          // an action name, p2 an optional shop item and p3 an optional product.
          val action = p1 as String
          val item = p2 as ShopItemData?
          val product = p3 as AEMProductsUi?
          val shopData = first as ShopData
          // Tracking runs first, through fifth, whenever the shop data's call to action has a
          // trackingId. This happens for every action, including unrecognised ones, and is skipped
          // when the call to action or its id is null.
          shopData.cta?.trackingId?.let { (fifth as Function1<String, Unit>)(it) }
          val context = second as Context
          if (action == "copy") {
              // An item, when present, always wins over the shop data. If the item's call to
              // action or value is null, the copied text is the empty string rather than the shop
              // data's value. The callbacks in third are not read for copy.
              val ctaValue = (if (item != null) item.cta?.value else shopData.cta?.value) ?: ""
              CopyUtilsKt.copyText(context, ctaValue)
          } else {
              val callbacks = third as ShopSubCategoriesCallBacks
              if (action == "link") {
                  // A category id takes priority, opening the product list with navigation
                  // options. Without one, the call-to-action value is tried as a deep link.
                  val categoryId = if (item == null) shopData.cta?.categoryId else item.cta?.categoryId
                  if (categoryId != null) {
                      callbacks.navigateToProductList.invoke(categoryId, navOptions(ReleasesUiLambda(17)))
                  } else {
                      // The web view opens only when the deep link router returns false. Its title
                      // is the item's name, or the shop title when there is no item.
                      val ctaValue = (if (item != null) item.cta?.value else shopData.cta?.value) ?: ""
                      val ctaText = if (item != null) item.name else shopData.title
                      // Passes the call-to-action value, or the empty string, to the router. It is
                      // used as the web view URL only when the router does not handle it.
                      if (!(fourth as DeepLinkRouter).tryNavigateDeepLink(ctaValue)) {
                          ShopLandingScreenKt.openWebView(ctaValue, ctaText, callbacks, context)
                      }
                  }
              } else if (action == "productQuery") {
                  val navigateToProductList = callbacks.navigateToProductList
                  val categoryId = if (item == null) shopData.cta?.categoryId else item.cta?.categoryId
                  // Query selection, traced: with a category id it is used as is. Otherwise, when
                  // there is an item, its value passes through substringBeforeColon, or the query
                  // is null when the value is null. When there is no item, the shop data's value
                  // is checked.
                  val query: String? = if (categoryId == null) {
                      if (item != null) {
                          item.cta?.value?.let { StringExtensionsKt.substringBeforeColon(it) }
                      } else {
                          // When the check on the shop value returns true, or the call to action
                          // or its value is null, the query becomes the empty string. Only a false
                          // result passes the value through substringBeforeColon.
                          val isHtml = shopData.cta?.value?.let { StringsKt.k(it, "html", false) }
                          when (isHtml) {
                              true, null -> ""
                              false -> shopData.cta?.value?.let { StringExtensionsKt.substringBeforeColon(it) }
                          }
                      }
                  } else {
                      categoryId
                  }
                  // The query goes to the product list without navigation options, unlike the link
                  // action, which builds them.
                  navigateToProductList.invoke(query, null)
              } else if (action == "productDetails") {
                  // A missing product still navigates, with a null sku and name in the argument.
                  // Action names matching no branch do nothing beyond the tracking call.
                  callbacks.navigateToProductDetails.invoke(ProductDetailsArg(product?.sku, product?.name), null)
              }
          }
          Unit
      }
  }
}
