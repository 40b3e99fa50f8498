/*
 * Draws one of ten Compose UIs, picked by the kind code: an options sheet with back handling, a
 * barcode image sized to its box, an animated sheet container, a country picker, a fee explanation
 * sheet, a row of search-term chips, a shop announcement card, a scrolling shop image, a view-all
 * header row and a privacy sheet. A constructor stores the kind and up to three captured values.
 * On each composition, invoke receives the composer and the changed flags and casts the captured
 * values to the types its branch needs. Each branch either emits its layout nodes and remembered
 * callbacks or skips to the end of its group, so the order of calls inside a branch must stay the
 * same between compositions.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import android.graphics.Bitmap
import androidx.activity.compose.BackHandlerKt
import androidx.compose.animation.AnimatedContentKt
import androidx.compose.foundation.BackgroundKt
import androidx.compose.foundation.BorderStrokeKt
import androidx.compose.foundation.ClickableKt
import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxKt
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.RowKt
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.layout.SpacerKt
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ChipKt
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.AndroidImageBitmap
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.CompositionLocalsKt
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.semantics.SemanticsModifierKt
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import com.pelvarel.mobileapp.core.common.LocalizationUtilsKt
import com.pelvarel.mobileapp.core.common.StringExtensionsKt
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.designsystem.extensions.AccessibilityExtensionsKt
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.ShopItemData
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetHeaderKt
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetContentLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.SheetTransitionSpec
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.LocalizationScreenKt
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.Country
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BottomSheetColoradoFeeComponentKt
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.HeaderCloseAction
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.ItemClickAction
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.TermClickAction
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.flx.state.FlxState
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ContentDescriptionAction
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyAction
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.SearchTermLabel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.SemanticsAction
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.AnnouncementCardKt
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableImagesComponentKt
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.HorizontalScrollableListParams
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.PrivacyPolicyContentKt
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import java.util.Locale
import kotlin.jvm.functions.Function3
import kotlin.text.StringsKt
import unnamed.ComposeUtils
import unnamed.DispatchAction
import unnamed.CallbackWrapper

/**
 * Composable content for several bottom sheets, cards and rows; [kind] selects which one is drawn.
 */
@Suppress("UNCHECKED_CAST")
class BottomSheetContent2 : Function3<Any?, Any?, Any?, Unit> {
	/**
	 * Branch selector read by invoke. The values 0 through 8 each pick a specific layout, and any
	 * other value, negative ones included, falls through to the privacy sheet branch.
	 */
	@JvmField val kind : Int
	/**
	 * The three captured values are untyped and each branch casts them where it uses them. If a
	 * value has the wrong type for the chosen kind, the ClassCastException only appears when that
	 * branch composes, not when the object is built.
	 */
	@JvmField val first : Any?
	@JvmField val second : Any?
	@JvmField val third : Any?
	
	constructor(first : Any?, second : Any?, third : Any?, kind : Int) {
		// The second argument is stored in third and the third argument in second. Callers must
		// therefore pass them crossed relative to the field names that the branches read.
		this.kind = kind
		this.first = first
		this.third = second
		this.second = third
	}
	
	/**
	 * Stores the list in second and the function in third as given, with first in first. The kind
	 * comes from the caller, so this constructor can feed any branch whose casts match.
	 */
	constructor(second : List<*>?, first : Any?, third : Function1<*, *>?, kind : Int) {
		this.kind = kind
		this.first = first
		this.second = second
		this.third = third
	}
	
	/**
	 * Always builds kind 8. The string becomes the row title read from third, the Cta becomes the
	 * optional button read from second, and the function becomes the click handler read from
	 * first.
	 */
	constructor(s: String?, second : Cta?, first : Function0<*>?) {
		this.kind = 8
		this.third = s
		this.second = second
		this.first = first
	}
	
	/**
	 * Always builds kind 1. First holds the text to encode, second the barcode format handed to
	 * MultiFormatWriter, and third the string passed to ImageKt.c together with the bitmap.
	 */
	constructor(first : BarcodeParams, second : BarcodeFormat, third : String) {
		this.kind = 1
		this.first = first
		this.second = second
		this.third = third
	}
	
	/**
	 * p2 is always the Composer and p3 the changed-flags Int. p1 is only used as the constraints
	 * scope in kind 1 and as the item index in kind 7; the other branches ignore it.
	 */
	override operator fun invoke(p1 : Any?, p2 : Any?, p3 : Any?) {
		val topStart = Alignment.TopStart
		val rectangleShape = RectangleShape
		val start = Alignment.Start
		val modifierCompanion = Modifier
		// Sentinel the composer returns for a remember slot that has never been written. Comparing
		// against it with === is how each branch decides to create a callback on the first
		// composition.
		val empty = Composer.Empty
		
		when( kind ) {
			0 -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				// Recomposition gate. When composer.t returns false, the else branch calls
				// skipToGroupEnd and the output from the previous composition stays in place.
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					val onDismiss = first as () -> Unit
					val dismissChanged = composer.changed(onDismiss)
					// Remember slots are read by position. Every rememberedValue call in this
					// branch must run in the same order on each composition, otherwise later slots
					// would hand back values stored for other calls.
					var backAction = composer.rememberedValue()
					if (dismissChanged || backAction === empty) {
						// The dismiss callback is wrapped once and the wrapper is rebuilt only
						// when onDismiss changes, so the back handler keeps the same lambda across
						// recompositions.
						backAction = CallbackWrapper(10, onDismiss)
						composer.updateRememberedValue(backAction)
					}
					// While this sheet is composed, back presses are routed to the wrapped dismiss
					// callback.
					BackHandlerKt.a(backAction as () -> Unit, false, 0, composer, 1)
					val modifier = SizeKt.f(modifierCompanion, 1.0f)
					val contentColor = Color.f
					// Full-width column on the content color background, made scrollable with a
					// remembered scroll state so that long option lists stay reachable.
					val columnModifier = ScrollKt.b(BackgroundKt.b(modifier, contentColor, rectangleShape), ScrollKt.a(composer), true, true)
					val policy = ColumnKt.a(Arrangement.Top, start, composer, 0)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, columnModifier)
					val constructor = ComposeUiNode.Constructor
					// Emitting layout nodes needs an applier. If there is none, invalidApplier is
					// called and a NullPointerException ends the composition.
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					// Opens the column node: a new node is created while the composer is
					// inserting, otherwise the existing node is reused. Every such start needs a
					// matching endNode later in the branch.
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, policy, ComposeUiNode.SetMeasurePolicy)
					Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					// The composite key hash is only written on insert or when it differs from the
					// stored value, which avoids a redundant node update on every recomposition.
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					Updater.b(composer, materialized, ComposeUiNode.SetModifier)
					val titleStyle = TextStyle.a(FLTheme.titleTypography(composer).sheetTitle, 0L, 0L, FontWeight.h, null, 0L, 0, 0L, null, null, 16777211)
					val heading = LocalizationUtilsKt.localizedString(com.pelvarel.mobileapp.core.designsystem.R.string.heading_title, arrayOf<Any>(), composer)
					val title = third as String
					// The accessibility description is the title followed by the localized heading
					// suffix, while the visible text stays the bare title. For example, a title of
					// Size is announced as Size plus that suffix.
					val titleDescription = title + heading
					val titleParams = FLTextParams(contentColor, 3, null, titleDescription, 12)
					val closeIcon = PainterResources_androidKt.a(com.pelvarel.mobileapp.core.designsystem.R.drawable.ic_clear, composer, 0)
					val iconSpacing = FLTheme.dimens(composer).spacingS
					val closeLabel = LocalizationUtilsKt.localizedString(com.pelvarel.mobileapp.core.designsystem.R.string.close, arrayOf<Any>(), composer)
					val iconModifier = SizeKt.q(modifierCompanion, FLTheme.dimens(composer).iconSize)
					val closeChanged = composer.changed(onDismiss)
					var closeAction = composer.rememberedValue()
					if (closeChanged || closeAction === empty) {
						closeAction = CallbackWrapper(11, onDismiss)
						composer.updateRememberedValue(closeAction)
					}
					// The close icon is clickable and calls onDismiss through its own remembered
					// wrapper, which is separate from the back handler's wrapper and uses a
					// different wrapper code.
					val closeModifier = ClickableKt.c(iconModifier, false, null, null, closeAction as () -> Unit, 7)
					val closeIconParams = FLTextIconParams(closeIcon, Color(contentColor), closeLabel, iconSpacing, closeModifier)
					FLTextKt.FLText(title, PaddingKt.f(BackgroundKt.b(modifierCompanion, Color.b, rectangleShape), FLTheme.dimens(composer).spacingL), titleStyle, titleParams, null, closeIconParams, null, composer, 0, 80)
					// The option loop is placed inside one replace group, so a change in the
					// number of options is tracked as a change within that group.
					composer.startReplaceGroup(-307342216)
					for (option in second as List<BagProductOptionsBottomSheetOption>) {
						val label = option.label
						val labelParams = FLTextParams(FLTheme.colors(composer).primaryPalette.optionText, 0, null, null, 126)
						val icon = PainterResources_androidKt.a(option.iconRes, composer, 0)
						val optionIconSpacing = FLTheme.dimens(composer).spacingS
						val iconTint = FLTheme.colors(composer).primaryPalette.iconTint
						val optionIconModifier = SizeKt.q(modifierCompanion, FLTheme.dimens(composer).iconSize)
						val optionIconParams = FLTextIconParams(icon, Color(iconTint), null, optionIconSpacing, optionIconModifier)
						val paddedModifier = PaddingKt.j(PaddingKt.g(modifierCompanion, FLTheme.dimens(composer).spacingL, FLTheme.dimens(composer).spacingM), 0.0f, FLTheme.dimens(composer).spacingM, 0.0f, 0.0f, 13)
						// The option's action is rebuilt when either the option or onDismiss
						// changes. DispatchAction receives both the option and the dismiss
						// callback.
						val optionChanged = composer.changed(option) or composer.changed(onDismiss)
						var optionAction = composer.rememberedValue()
						if (optionChanged || optionAction === empty) {
							optionAction = DispatchAction(6, option, onDismiss)
							composer.updateRememberedValue(optionAction)
						}
						val clickableModifier = ClickableKt.c(paddedModifier, false, null, null, optionAction as () -> Unit, 7)
						var semanticsBlock = composer.rememberedValue()
						// This semantics block has no key, so it is created on the first
						// composition and the same instance is reused afterward.
						if (semanticsBlock === empty) {
							semanticsBlock = androidx.navigation.d(27)
							composer.updateRememberedValue(semanticsBlock)
						}
						// The clickable and semantics modifiers come first, and the option's own
						// modifier is appended last with then.
						FLTextKt.FLText(label, SemanticsModifierKt.c(clickableModifier, true, semanticsBlock as (Any?) -> Unit).then(option.modifier), null, labelParams, optionIconParams, null, null, composer, 0, 100)
					}
					composer.endReplaceGroup()
					// Closes the column node opened at the start of this branch, keeping the node
					// tree balanced.
					composer.endNode()
				} else {
					composer.skipToGroupEnd()
				}
			}
			1 -> {
				val scope = p1 as BoxWithConstraintsScope
				val composer = p2 as Composer
				var changedFlags = p3 as Int
				// If the caller left the scope bits unset, they are filled in from
				// composer.changed(scope): 4 when the scope changed and 2 when it did not. The
				// skip check below then takes the scope into account.
				if ((changedFlags and 6) == 0) {
					changedFlags = changedFlags or (if (!composer.changed(scope)) 2 else 4)
				}
				if (composer.t(changedFlags and 1, (changedFlags and 0x13) != 18)) {
					val localDensity = CompositionLocalsKt.h
					// Width and height come from the scope through the local Density and are
					// truncated to Int.
					val width = (composer.consume(localDensity) as Density).A1(scope.c()).toInt()
					val height = (composer.consume(localDensity) as Density).A1(scope.g()).toInt()
					// A zero or negative size draws nothing. The else branch still opens a group,
					// so that the single endReplaceGroup below closes a group in either case.
					if (width > 0 && height > 0) {
						composer.startReplaceGroup(-611781001)
						val writer = MultiFormatWriter()
						val params = first as BarcodeParams
						val format = second as BarcodeFormat
						// Encodes the text at exactly the measured size, so that each cell of the
						// matrix maps to one bitmap pixel.
						val matrix = writer.encode(params.stringToEncode, format, width, height, null)
						// RGB_565 carries no alpha channel, which is enough for an image made only
						// of black and white pixels.
						val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565)
						// Visits every pixel: a set matrix cell becomes black and a clear one
						// white. A 300 by 120 box therefore means 36000 setPixel calls, and they
						// run again each time this branch composes, because the bitmap is not
						// remembered.
						for( x in 0 until width) {
							for( y in 0 until height) {
								bmp.setPixel(x, y, if (matrix.get(x, y)) android.graphics.Color.BLACK else android.graphics.Color.WHITE)
							}
						}
						ImageKt.c(AndroidImageBitmap(bmp), third as String?, null, composer, 0, 252)
					} else {
						composer.startReplaceGroup(-614317018)
					}
					composer.endReplaceGroup()
				} else {
					composer.skipToGroupEnd()
				}
			}
			2 -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					// Container for the sheet, drawn on the secondary palette background.
					val modifier = BackgroundKt.b(SizeKt.f(SizeKt.c(modifierCompanion, 0.9f), 1.0f), FLTheme.colors(composer).secondaryPalette.background, rectangleShape)
					val policy = ColumnKt.a(Arrangement.Top, start, composer, 0)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, modifier)
					val constructor = ComposeUiNode.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, policy, ComposeUiNode.SetMeasurePolicy)
					Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					Updater.b(composer, materialized, ComposeUiNode.SetModifier)
					val contentModifier = SizeKt.f(SizeKt.c(modifierCompanion, 1.0f), 1.0f)
					// The transition spec has no key, so it is created once and the same instance
					// drives every content change.
					var transition = composer.rememberedValue()
					if (transition === empty) {
						transition = SheetTransitionSpec(8)
						composer.updateRememberedValue(transition)
					}
					val transitionSpec = transition as Function1<*, *>
					// The content lambda is created under a fixed key and wraps the two composable
					// lambdas from third and second, in that order.
					val content = ComposableLambdaKt.c(1071720728, SheetContentLambda(third as ComposableLambdaImpl, second as ComposableLambdaImpl, 0), composer)
					// AnimatedContent animates whenever the SheetContent in first changes and
					// gives the new target to the content lambda.
					AnimatedContentKt.b(first as SheetContent, contentModifier, transitionSpec, null, null, null, content, composer, 1573296, 56)
					composer.endNode()
				} else {
					composer.skipToGroupEnd()
				}
			}
			3 -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					val companion = Modifier
					// Full-width column with large padding on every side, holding the title, the
					// country rows, the button and a bottom spacer.
					val modifier = PaddingKt.f(SizeKt.f(companion, 1.0f), FLTheme.dimens(composer).spacingL)
					val policy = ColumnKt.a(Arrangement.Top, start, composer, 0)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, modifier)
					val constructor = ComposeUiNode.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, policy, ComposeUiNode.SetMeasurePolicy)
					Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					Updater.b(composer, materialized, ComposeUiNode.SetModifier)
					// The same localized string is used both for this title and for the button
					// label below.
					val title = LocalizationUtilsKt.localizedString(R.string.sydalio_change_language, arrayOf<Any>(), composer)
					val titleStyle = FLTheme.typography(composer).title
					TextKt.b(title, PaddingKt.j(companion, 0.0f, 0.0f, 0.0f, FLTheme.dimens(composer).spacingL, 7), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65532)
					composer.startReplaceGroup(1852243362)
					val selectedCountry = first as MutableState<Country?>
					for (country in second as List<Country>) {
						// The selection is read inside the loop, so every row reads the current
						// MutableState value and recomposes when it changes.
						val value = selectedCountry.value
						// A row counts as selected only when both code and name equal those of the
						// chosen country. With no selection at all, every row is unselected.
						val isSelected = if (value != null) {
							val code = country.code
							value.code == code && value.name == country.name
						} else {
							false
						}
						val countryChanged = composer.changed(selectedCountry) or composer.changed(country)
						var selectAction = composer.rememberedValue()
						if (countryChanged || selectAction === empty) {
							// Each row's action is keyed on the shared selection state and on that
							// row's country, so it is only rebuilt when one of them changes.
							selectAction = DispatchAction(10, country, selectedCountry)
							composer.updateRememberedValue(selectAction)
						}
						LocalizationScreenKt.CountryRow(country, isSelected, selectAction as () -> Unit, composer, 0)
					}
					composer.endReplaceGroup()
					val buttonLabel = LocalizationUtilsKt.localizedString(R.string.sydalio_change_language, arrayOf<Any>(), composer)
					ButtonDefaults.a
					val colors = ButtonDefaults.a(FLTheme.colors(composer).primaryPalette.buttonContainer, FLTheme.colors(composer).primaryPalette.buttonContent, 0L, 0L, composer, 12)
					val buttonModifier = SizeKt.f(companion, 1.0f)
					// The confirm button stays disabled until a country is chosen: a null value
					// gives enabled false.
					val enabled = selectedCountry.value != null
					val stateChanged = composer.changed(selectedCountry)
					val onConfirm = third as Function1<*, *>
					val confirmChanged = stateChanged or composer.changed(onConfirm)
					var confirmAction = composer.rememberedValue()
					if (confirmChanged || confirmAction === empty) {
						// The confirm action holds the onConfirm callback and the selection state,
						// and is rebuilt when either of them changes.
						confirmAction = CountrySelectAction(onConfirm, selectedCountry, 1)
						composer.updateRememberedValue(confirmAction)
					}
					PrimaryButtonKt.PrimaryButton(buttonLabel, buttonModifier, null, null, enabled, colors, confirmAction as () -> Unit, null, null, null, 0.0f, null, 0, composer, 48, 8076)
					// Spacer that keeps large spacing below the button inside the column.
					SpacerKt.a(composer, SizeKt.h(companion, FLTheme.dimens(composer).spacingL))
					composer.endNode()
				} else {
					composer.skipToGroupEnd()
				}
			}
			4 -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					val modifier = BackgroundKt.b(modifierCompanion, FLTheme.colors(composer).primaryPalette.background, rectangleShape)
					val policy = ColumnKt.a(Arrangement.e, Alignment.n, composer, 54)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, modifier)
					val constructor = ComposeUiNode.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
					Updater.b(composer, policy, setMeasurePolicy)
					val setLocals = ComposeUiNode.SetResolvedCompositionLocals
					Updater.b(composer, localMap, setLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					val setModifier = ComposeUiNode.SetModifier
					Updater.b(composer, materialized, setModifier)
					val header = LocalizationUtilsKt.localizedString(R.string.whats_this_charge, arrayOf<Any>(), composer)
					val onClose = first as () -> Unit
					val closeChanged = composer.changed(onClose)
					var closeAction = composer.rememberedValue()
					if (closeChanged || closeAction === empty) {
						// The close wrapper is rebuilt only when onClose changes, so the header
						// receives a stable callback.
						closeAction = HeaderCloseAction(4, onClose)
						composer.updateRememberedValue(closeAction)
					}
					BottomSheetHeaderKt.BottomSheetHeader(header, false, true, closeAction as () -> Unit, composer, 432)
					// Inside the column there is a box, and inside the box a full-width inner
					// column. Three nodes are open at once, and the three endNode calls below
					// close them innermost first.
					val boxPolicy = BoxKt.d(topStart, false)
					val boxKeyHash = composer.compoundKeyHash
					val boxLocalMap = composer.currentCompositionLocalMap
					val boxMaterialized = ComposedModifierKt.d(composer, modifierCompanion)
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						// The constructor taken for the outer column is reused for the box and for
						// the inner column. What makes the nodes differ is the measure policy set
						// on each one.
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, boxPolicy, setMeasurePolicy)
					Updater.b(composer, boxLocalMap, setLocals)
					if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
						ComposeUtils.invokeComposable(boxKeyHash, composer, boxKeyHash, setKeyHash)
					}
					Updater.b(composer, boxMaterialized, setModifier)
					val innerModifier = SizeKt.f(SizeKt.w(modifierCompanion, null, 3), 1.0f)
					val innerPolicy = ColumnKt.a(Arrangement.Top, start, composer, 0)
					val innerKeyHash = composer.compoundKeyHash
					val innerLocalMap = composer.currentCompositionLocalMap
					val innerMaterialized = ComposedModifierKt.d(composer, innerModifier)
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, innerPolicy, setMeasurePolicy)
					Updater.b(composer, innerLocalMap, setLocals)
					if (composer.inserting || composer.rememberedValue() != innerKeyHash) {
						ComposeUtils.invokeComposable(innerKeyHash, composer, innerKeyHash, setKeyHash)
					}
					Updater.b(composer, innerMaterialized, setModifier)
					// The fee content receives the navigation callback read from third and the
					// URLs read from second.
					BottomSheetColoradoFeeComponentKt.ColoradoFeeContent(third as CheckoutNavigationCallback, second as AppUrls, composer, 0)
					composer.endNode()
					composer.endNode()
					composer.endNode()
				} else {
					composer.skipToGroupEnd()
				}
			}
			5   -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					// second must be a list. An empty list emits no chips at all.
					val terms = second as List<*>
					val size = terms.size
					// One chip per term. The index drives both the click action and the label
					// lambda.
					for (index in 0 until size) {
						val onTermClick = first as Function1<*, *>
						// The action is rebuilt when the click callback, the list instance, the
						// index or the selection callback changes. changedInstance compares the
						// list by identity, so a new list with equal contents still counts as a
						// change.
						val termChanged = composer.changed(onTermClick) or composer.changedInstance(terms) or composer.changed(index)
						val onTermSelected = third as Function1<*, *>
						val changed = termChanged or composer.changed(onTermSelected)
						var clickAction = composer.rememberedValue()
						if (changed || clickAction === empty) {
							clickAction = TermClickAction(onTermClick, terms, index, onTermSelected)
							composer.updateRememberedValue(clickAction)
						}
						val onClick = clickAction as () -> Unit
						val modifier = com.adobe.marketing.mobile.a.g(index, SizeKt.z(modifierCompanion, 3), "popular_searches_term ")
						val borderWidth = ChipDefaults.b
						// Chip with an outline border of the ChipDefaults width and with surface
						// and chipContent colors. Its label is a composable lambda over the list
						// and index.
						ChipKt.a(onClick, modifier, false, null, BorderStrokeKt.a(FLTheme.colorScheme(composer).outline, borderWidth),
							ChipDefaults.a(FLTheme.colorScheme(composer).surface, FLTheme.colorScheme(composer).chipContent, composer, 60),
							ComposableLambdaKt.c(1056179987, SearchTermLabel(terms, index), composer), composer, 100663296)
					}
				} else {
					composer.skipToGroupEnd()
				}
			}
			6 -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					val companion = Modifier
					// Full-width row with large horizontal padding that holds the card title and
					// the optional image.
					val modifier = SizeKt.f(PaddingKt.j(companion, FLTheme.dimens(composer).spacingL, 0.0f, FLTheme.dimens(composer).spacingL, 0.0f, 10), 1.0f)
					val policy = RowKt.a(Arrangement.g, Alignment.k, composer, 54)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, modifier)
					val constructor = ComposeUiNode.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, policy, ComposeUiNode.SetMeasurePolicy)
					Updater.b(composer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					Updater.b(composer, materialized, ComposeUiNode.SetModifier)
					val data = first as ShopItemData
					val title = data.title
					// The title is upper-cased with Locale.ROOT, so the result does not depend on
					// the device locale. A null title becomes empty text.
					val upperTitle = title?.uppercase(Locale.ROOT)
					val titleText = upperTitle ?: ""
					val titleStyle = FLTheme.typography(composer).cardTitle
					val textColor = FLTheme.colors(composer).primaryPalette.cardText
					val titleModifier = PaddingKt.j(companion, 0.0f, FLTheme.dimens(composer).spacingL, 0.0f, 0.0f, 13)
					val headingTitle = data.title
					// The heading semantics use the title in its original case plus the localized
					// heading suffix, so screen readers never get the upper-cased form.
					TextKt.b(titleText,
						AccessibilityExtensionsKt.headingSemantics(2, titleModifier,
							(headingTitle ?: "") + LocalizationUtilsKt.localizedString(com.pelvarel.mobileapp.core.designsystem.R.string.heading_title, arrayOf<Any>(), composer), null),
						textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65528)
					val image = data.image
					// A missing image only opens an empty group. The two branches use distinct
					// group keys, so the composer treats them as separate groups.
					if (image == null) {
						composer.startReplaceGroup(278994146)
					} else {
						composer.startReplaceGroup(278994147)
						val url = image.url
						val crop = ContentScale.Crop
						val imageName = image.name
						// The image is shown with Crop scaling, and the image name is used both in
						// its semantics and as its name argument.
						PelvaRelSubcomposeAsyncImageKt.PelvaRelSubcomposeAsyncImage(url,
							AccessibilityExtensionsKt.imageSemantics(4, PaddingKt.j(companion, 0.0f, FLTheme.dimens(composer).spacingM, 0.0f, 0.0f, 13), image.name, "image"),
							imageName, crop, null, null, null, null, null, null, null, composer, 3072, 0, 4080)
					}
					composer.endReplaceGroup()
					// Closes the row. Everything emitted after this point sits outside the row.
					composer.endNode()
					val storeTitle = data.title
					// The FLX state may be null, and both checks below treat null the same as a
					// non-member.
					val flxState = second as FlxState?
					if (storeTitle != null && StringsKt.k(storeTitle, "Store", true)) {
						composer.startReplaceGroup(-915141404)
						// Store details only appear when third holds a Store. With null, just an
						// empty group is opened.
						val store = third as Store?
						if (store == null) {
							composer.startReplaceGroup(-915121534)
						} else {
							composer.startReplaceGroup(-915121533)
							val address = store.address
							val storeName = store.name
							// Members see the store name with the full address. Everyone else sees
							// the name with a shortened address.
							if (flxState != null && flxState.isMember) {
								composer.startReplaceGroup(1123655347)
								AnnouncementCardKt.AnnouncementStoreInfo(storeName + "\n" + address, composer, 0)
								composer.endReplaceGroup()
							} else {
								composer.startReplaceGroup(1123766110)
								StringExtensionsKt.addressFormats
								// The address is split on commas and each part is trimmed. For
								// example, 1 Main St, Springfield, IL, 62701 gives four parts.
								val parts = address.split(",")
								val list = parts.map { it.trim() }
								// Short form of the address built from its last three comma-separated parts
								val shortAddress = if (list.size < 3) {
									// With fewer than three parts, for example Main St,
									// Springfield, there is no short form, and only the store name
									// followed by an empty line is shown.
									null
								} else {
									val part1 = ComposeUtils.getFromEnd(3, list)
									val part2 = ComposeUtils.getFromEnd(2, list)
									val part3 = ComposeUtils.getFromEnd(1, list)
									"$part1, $part2, $part3"
								}
								AnnouncementCardKt.AnnouncementStoreInfo(storeName + "\n" + (shortAddress ?: ""), composer, 0)
								composer.endReplaceGroup()
							}
						}
						composer.endReplaceGroup()
						composer.endReplaceGroup()
					} else {
						val flxTitle = data.title
						// The rewards text needs three things: the title must pass the check
						// against FLX, the state must be non-null and the user must be a member.
						// In every other case the plain description is shown.
						if (flxTitle != null && StringsKt.k(flxTitle, "FLX", true) && flxState != null && flxState.isMember) {
							composer.startReplaceGroup(-914623921)
							val rewardsDescription = com.pelvarel.mobileapp.core.designsystem.R.string.announcement_card_flx_rewards_desc
							val memberName = flxState.memberName ?: ""
							val loyaltyInfo = flxState.loyaltyInfo
							val tier = loyaltyInfo?.tier ?: ""
							// Missing loyalty info is rendered as an empty tier and zero points,
							// and a missing member name as empty text.
							val points = loyaltyInfo?.points ?: 0
							// The member name, tier and points fill the localized template in that
							// order.
							AnnouncementCardKt.AnnouncementText(LocalizationUtilsKt.localizedString(rewardsDescription, arrayOf<Any>(memberName, tier, points), composer), composer, 0)
							composer.endReplaceGroup()
						} else {
							composer.startReplaceGroup(-914225106)
							val description = data.description
							// A null description is rendered as empty text.
							AnnouncementCardKt.AnnouncementText(description ?: "", composer, 0)
							composer.endReplaceGroup()
						}
					}
					// The CTA text becomes empty when either cta or its text is null, so the label
					// text is always emitted.
					val ctaText = data.cta?.text ?: ""
					val ctaStyle = FLTheme.typography(composer).cardTitle
					TextKt.b(ctaText,
						SizeKt.w(PaddingKt.j(companion, FLTheme.dimens(composer).spacingL, FLTheme.dimens(composer).spacingL, 0.0f, FLTheme.dimens(composer).spacingL, 4), null, 3),
						FLTheme.colors(composer).primaryPalette.cardText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ctaStyle, composer, 0, 0, 65528)
				} else {
					composer.skipToGroupEnd()
				}
			}
			7 -> {
				// p1 carries the list index of the item to draw.
				renderShopItem(p1, p2, p3)
			}
			8 -> {
				// The view-all row does not use p1.
				renderViewAllRow(p1, p2, p3)
			}
			else -> {
				val composer = p2 as Composer
				val changedFlags = p3 as Int
				if (composer.t(changedFlags and 1, (changedFlags and 0x11) != 16)) {
					val modifier = BackgroundKt.b(modifierCompanion, FLTheme.colors(composer).primaryPalette.background, rectangleShape)
					val policy = ColumnKt.a(Arrangement.Top, start, composer, 0)
					val keyHash = composer.compoundKeyHash
					val localMap = composer.currentCompositionLocalMap
					val materialized = ComposedModifierKt.d(composer, modifier)
					val constructor = ComposeUiNode.Constructor
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
					Updater.b(composer, policy, setMeasurePolicy)
					val setLocals = ComposeUiNode.SetResolvedCompositionLocals
					Updater.b(composer, localMap, setLocals)
					val setKeyHash = ComposeUiNode.SetCompositeKeyHash
					if (composer.inserting || composer.rememberedValue() != keyHash) {
						ComposeUtils.invokeComposable(keyHash, composer, keyHash, setKeyHash)
					}
					val setModifier = ComposeUiNode.SetModifier
					Updater.b(composer, materialized, setModifier)
					val header = LocalizationUtilsKt.localizedString(R.string.privacy_policy_header_text, arrayOf<Any>(), composer)
					// The same onClose callback backs both the header close action and the accept
					// button, each through its own PrivacyAction wrapper.
					val onClose = first as () -> Unit
					val closeChanged = composer.changed(onClose)
					var closeAction = composer.rememberedValue()
					if (closeChanged || closeAction === empty) {
						closeAction = PrivacyAction(21, onClose)
						composer.updateRememberedValue(closeAction)
					}
					BottomSheetHeaderKt.BottomSheetHeader(header, false, false, closeAction as () -> Unit, composer, 432)
					// The privacy content receives two fixed page address strings and the callback
					// read from second.
					PrivacyPolicyContentKt.PrivacyPolicyContent(
						"https://help.store.example/hc/en-us/articles/privacy-statement",
						"https://help.store.example/hc/en-us/articles/terms-of-use",
						second as (Any?) -> Unit,
						composer,
						0
					)
					// Small spacer between the policy content and the bottom area.
					SpacerKt.a(composer, SizeKt.q(modifierCompanion, FLTheme.dimens(composer).spacingS))
					val boxModifier = SizeKt.f(modifierCompanion, 1.0f)
					val boxPolicy = BoxKt.d(topStart, false)
					val boxKeyHash = composer.compoundKeyHash
					val boxLocalMap = composer.currentCompositionLocalMap
					val boxMaterialized = ComposedModifierKt.d(composer, boxModifier)
					if (composer.applier == null) {
						ComposablesKt.invalidApplier()
						throw NullPointerException()
					}
					composer.startReusableNode()
					if (composer.inserting) {
						composer.createNode(constructor)
					} else {
						composer.useNode()
					}
					Updater.b(composer, boxPolicy, setMeasurePolicy)
					Updater.b(composer, boxLocalMap, setLocals)
					if (composer.inserting || composer.rememberedValue() != boxKeyHash) {
						ComposeUtils.invokeComposable(boxKeyHash, composer, boxKeyHash, setKeyHash)
					}
					Updater.b(composer, boxMaterialized, setModifier)
					// A divider at the top of the box separates the content from the accept
					// button.
					DividerKt.a(SizeKt.h(modifierCompanion, FLTheme.dimens(composer).spacingXxs), 0.0f, FLTheme.colorScheme(composer).divider, composer, 0, 2)
					val acceptLabel = LocalizationUtilsKt.localizedString(R.string.accept_terms_of_use, arrayOf<Any>(), composer)
					ButtonDefaults.a
					val colors = ButtonDefaults.a(FLTheme.colors(composer).primaryPalette.buttonContainer, FLTheme.colors(composer).primaryPalette.buttonContent, 0L, 0L, composer, 12)
					// The test tag accept_terms_of_use lets UI tests find this button.
					val buttonModifier = AccessibilityExtensionsKt.withTestTag(PaddingKt.f(SizeKt.f(modifierCompanion, 1.0f), FLTheme.dimens(composer).spacingL), "accept_terms_of_use")
					val acceptChanged = composer.changed(onClose)
					var acceptAction = composer.rememberedValue()
					if (acceptChanged || acceptAction === empty) {
						// The accept action uses a different PrivacyAction code than the close
						// action, but wraps the same onClose callback.
						acceptAction = PrivacyAction(22, onClose)
						composer.updateRememberedValue(acceptAction)
					}
					PrimaryButtonKt.PrimaryButton(acceptLabel, buttonModifier, null, null, false, colors, acceptAction as () -> Unit, null, null, null, 0.0f, null, 0, composer, 0, 8092)
					// These two endNode calls close the box first and then the outer column.
					composer.endNode()
					composer.endNode()
				} else {
					composer.skipToGroupEnd()
				}
			}
		}
	}
	
	/**
	 * Draws the shop image at the given position for a horizontally scrolling list. The index,
	 * composer and flags arrive untyped and are cast here, and the params are read from first.
	 */
	private fun renderShopItem(index : Any?, composer : Any?, changedBits : Any?) {
		val position = index as Int
		val currentComposer = composer as Composer
		var flags = changedBits as Int
		// Fills the index bits if the caller left them unset: 4 when the position changed and 2
		// when not. The value 4 is tested again when deciding whether the click action must be
		// rebuilt.
		if ((flags and 6) == 0) {
			flags = flags or (if (currentComposer.changed(position)) 4 else 2)
		}
		if (currentComposer.t(flags and 1, (flags and 0x13) != 18)) {
			val itemData = (first as HorizontalScrollableListParams)
			val cardTheme = itemData.cardTheme
			val items = itemData.items
			// The position must lie within items, otherwise the lookup throws. A null image gives
			// an empty URL and a null name gives an empty description.
			val image = (items[position] as ShopItemData).image
			val imageUrl = image?.url ?: ""
			val imageDescription = (items[position] as ShopItemData).name ?: ""
			// The item height comes from the theme's shopItemHeight dimension.
			val modifier = SizeKt.v(Modifier, 0.0f, FLTheme.dimens(currentComposer).shopItemHeight, 1)
			val onItemClick = second as Function1<*, *>
			// The action is rebuilt when the click callback changes, when the params are a
			// different instance, or when the index bits equal 4, which means this slot now shows
			// a different position.
			val changed = currentComposer.changed(onItemClick) or currentComposer.changedInstance(itemData) or ((flags and 0xe) == 4)
			var clickAction = currentComposer.rememberedValue()
			if (changed || clickAction === Composer.Empty) {
				// The action captures the callback, the params and the position of this item.
				clickAction = ItemClickAction(onItemClick, itemData, position, 2)
				currentComposer.updateRememberedValue(clickAction)
			}
			// third must be a TextStyle. The card theme and the orientation come from the same
			// params object as the items.
			HorizontalScrollableImagesComponentKt.HorizontalScrollableImage(cardTheme, itemData.orientation, imageUrl, imageDescription, modifier, third as TextStyle, clickAction as () -> Unit, currentComposer, 0)
		} else {
			currentComposer.skipToGroupEnd()
		}
	}
	
	/**
	 * Draws a header row with a title and an optional view-all button. The title comes from third,
	 * the Cta from second and the click callback from first.
	 */
	private fun renderViewAllRow(scope : Any?, composer : Any?, changedBits : Any?) {
		val currentComposer = composer as Composer
		val flags = changedBits as Int
		if (currentComposer.t(flags and 1, (flags and 0x11) != 16)) {
			val title = third as String?
			if (title == null) {
				currentComposer.startReplaceGroup(-883131662)
				currentComposer.endReplaceGroup()
			} else {
				currentComposer.startReplaceGroup(-883131661)
				val verticalAlignment = Alignment.k
				val arrangement = Arrangement.g
				val companion = Modifier
				// Full-width row in the surface color, with large padding on the start side only.
				val modifier = PaddingKt.j(BackgroundKt.b(SizeKt.f(companion, 1.0f), FLTheme.colorScheme(currentComposer).surface, RectangleShape), FLTheme.dimens(currentComposer).spacingL, 0.0f, 0.0f, 0.0f, 14)
				val policy = RowKt.a(arrangement, verticalAlignment, currentComposer, 54)
				val keyHash = currentComposer.compoundKeyHash
				val localMap = currentComposer.currentCompositionLocalMap
				val materialized = ComposedModifierKt.d(currentComposer, modifier)
				val constructor = ComposeUiNode.Constructor
				if (currentComposer.applier == null) {
					ComposablesKt.invalidApplier()
					throw NullPointerException()
				}
				currentComposer.startReusableNode()
				if (currentComposer.inserting) {
					currentComposer.createNode(constructor)
				} else {
					currentComposer.useNode()
				}
				Updater.b(currentComposer, policy, ComposeUiNode.SetMeasurePolicy)
				Updater.b(currentComposer, localMap, ComposeUiNode.SetResolvedCompositionLocals)
				val setKeyHash = ComposeUiNode.SetCompositeKeyHash
				if (currentComposer.inserting || currentComposer.rememberedValue() != keyHash) {
					ComposeUtils.invokeComposable(keyHash, currentComposer, keyHash, setKeyHash)
				}
				Updater.b(currentComposer, materialized, ComposeUiNode.SetModifier)
				val rowScope = RowScopeInstance
				val titleStyle = FLTheme.typography(currentComposer).caption
				val titleColor = FLTheme.colors(currentComposer).primaryPalette.accent
				// The title wraps its content, gets extra-small padding and is centered vertically
				// within the row.
				val titleModifier = with(rowScope) { PaddingKt.f(SizeKt.z(companion, 3), FLTheme.dimens(currentComposer).spacingXxs).align(verticalAlignment) }
				var titleSemantics = currentComposer.rememberedValue()
				val empty = Composer.Empty
				// This semantics block has no key, so it is created once and reused on later
				// compositions.
				if (titleSemantics === empty) {
					titleSemantics = SemanticsAction(13)
					currentComposer.updateRememberedValue(titleSemantics)
				}
				// The title text also serves as its own test tag.
				TextKt.b(title, AccessibilityExtensionsKt.withTestTag(SemanticsModifierKt.c(titleModifier, false, titleSemantics as (Any?) -> Unit), title),
					titleColor, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null, titleStyle, currentComposer, 0,
					0, 65016)
				// The weighted spacer fills the free width and pushes the button to the end of the
				// row.
				SpacerKt.a(currentComposer, with(rowScope) { companion.weight(1.0f, true) })
				val cta = (second as Cta?)
				// Without a Cta, only the title and the spacer are drawn.
				if (cta == null) {
					currentComposer.startReplaceGroup(1427410185)
				} else {
					currentComposer.startReplaceGroup(1427410186)
					val viewAllLabel = R.string.btn_view_all_ada
					val text = cta.text
					val textValue = text ?: ""
					val sameText = cta.text
					// The accessibility label template receives the CTA text twice. A null text
					// becomes empty in both places.
					val ariaLabel = LocalizationUtilsKt.localizedString(viewAllLabel, arrayOf<Any>(textValue, sameText ?: ""), currentComposer)
					val buttonText = cta.text ?: ""
					val buttonStyle = TextStyle.a(FLTheme.typography(currentComposer).button, 0L, 0L, null, null, 0L, 6, 0L, null, null, 16744447)
					val buttonColor = FLTheme.colors(currentComposer).primaryPalette.accent
					val tagText = cta.text
					val taggedModifier = with(rowScope) { AccessibilityExtensionsKt.withTestTag(companion, tagText ?: "").align(verticalAlignment) }
					val labelChanged = currentComposer.changed(ariaLabel)
					var descriptionBlock = currentComposer.rememberedValue()
					if (labelChanged || descriptionBlock === empty) {
						// The content description block is rebuilt only when the localized label
						// changes.
						descriptionBlock = ContentDescriptionAction(ariaLabel, 19)
						currentComposer.updateRememberedValue(descriptionBlock)
					}
					val buttonModifier = SemanticsModifierKt.b(taggedModifier, descriptionBlock as (Any?) -> Unit)
					val onViewAll = first as () -> Unit
					val viewAllChanged = currentComposer.changed(onViewAll)
					var viewAllAction = currentComposer.rememberedValue()
					if (viewAllChanged || viewAllAction === empty) {
						// The view-all click wraps the callback read from first, and the wrapper
						// is rebuilt only when that callback changes.
						viewAllAction = PrivacyAction(19, onViewAll)
						currentComposer.updateRememberedValue(viewAllAction)
					}
					TertiaryButtonKt.TertiaryButton(buttonText, buttonModifier, buttonStyle, false, false, false, viewAllAction as () -> Unit, null, 0.0f, buttonColor, 0L,
						currentComposer, 0, 3000)
				}
				// Closes the Cta group, then the row node, then the title group, in the reverse
				// order of opening them.
				currentComposer.endReplaceGroup()
				currentComposer.endNode()
				currentComposer.endReplaceGroup()
			}
		} else {
			currentComposer.skipToGroupEnd()
		}
	}
}
