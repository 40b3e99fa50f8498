/*
 * Packs the bodies of several screens' composable slots and click handlers into one three-argument
 * function object, and picks the body by an integer kind fixed at construction. Composable kinds
 * treat the three arguments as a layout scope, the active Composer and change flags, and pass them
 * to runContent so the content composes into the caller's composition. Callback kinds treat the
 * same arguments as event data such as a sku, a product name or a list position. Each branch casts
 * the two captured values to the types it expects, so a kind must be paired with matching captures
 * and arguments or a ClassCastException is thrown. State comes in through MutableState captures,
 * whose reads during composition drive recomposition, and goes out through view-model calls,
 * navigation and the passed callbacks.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.filter.model.FilterType
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.designsystem.R
import com.pelvarel.mobileapp.core.designsystem.extensions.withAccessibilityId
import com.pelvarel.mobileapp.core.designsystem.extensions.withCustomAccessibility
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.universalapplication.R as AppR
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentActionCallback
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentCreateCallback
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentUiState
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentUpdateCallback
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentViewModel
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentSheet
import com.pelvarel.mobileapp.universalapplication.features.account.ui.environment.EnvironmentCard
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionCardLambda
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionInfo
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionInfoCard
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.SessionManagementViewModel
import com.pelvarel.mobileapp.universalapplication.features.filter.ui.ValuePill
import com.pelvarel.mobileapp.universalapplication.features.filter.viewmodel.FilterViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.ProductDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.viewmodel.trackVariantClick
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.navigateToProductDetails
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.ReleasesViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.viewmodel.trackReleaseProductClick
import com.pelvarel.mobileapp.universalapplication.features.shoppingprefs.ui.TabTrailingIcon
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.trackStoreModeProductClick
import lambdas.EnvironmentListContent

/**
 * Composable contents and callbacks of several screens in one class; [kind] selects the body,
 * [primary] and [secondary] hold the captured values.
 */
@Suppress("UNCHECKED_CAST")
class SwitchingComposableLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?,
) : Function3<Any?, Any?, Any?, Unit> {
    /**
     * Dispatches on kind, and p1 to p3 mean something different in each branch. Kinds 0 to 4 and
     * 7, and any kind outside 0 to 8, read them as scope, Composer and change flags. Kinds 5, 6
     * and 8 read them as event arguments and compose nothing.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        when (kind) {
            0 -> {
                // Draws the captured painter unchanged, and a null description leaves the icon
                // without an accessibility label.
                runContent(p1 as BoxScope, p2 as Composer, p3 as Int) {
                    Icon(
                        painter = primary as Painter,
                        contentDescription = secondary as String?,
                    )
                }
            }
            // Exit-search icon shown inside an animated visibility block.
            1 -> {
                val onExitSearch = primary as () -> Unit
                // This branch never reads the state itself and only hands it, with the exit
                // callback, to the click action.
                val searchState = secondary as MutableState<Boolean>
                runContent(p1 as AnimatedVisibilityScope, p2 as Composer, p3 as Int) {
                    Icon(
                        painter = painterResource(id = PelvaRelIcons.exitSearchIcon),
                        contentDescription = null,
                        tint = FLTheme.colors.iconPrimary,
                        modifier =
                                Modifier
                                        .clickable(
                                                onClick =
                                                        remember(onExitSearch) {
                                                            // Remembered with onExitSearch as the only key, so a
                                                            // new searchState holder paired with the same
                                                            // callback keeps the action built from the first
                                                            // holder.
                                                            StateClickAction(onExitSearch, searchState, 0)
                                                        },
                                        ).withCustomAccessibility(
                                                getComposeLocalizedString(
                                                        R.string.accessibility_exit_search,
                                                ),
                                                "exit_search_bar",
                                        ),
                    )
                }
            }
            // Environment settings screen body, with the view model in primary and the UI state
            // holder in secondary.
            2 -> {
                // Every read of value below happens during composition, so any change to the
                // environment state recomposes this content.
                val uiState = secondary as MutableState<EnvironmentUiState>
                val viewModel = primary as EnvironmentViewModel
                // The scaffold padding is applied and then consumed as window insets, so nested
                // inset handling does not pad for the same insets a second time.
                runContent(p1 as PaddingValues, p2 as Composer, p3 as Int) { paddingValues ->
                    Column(
                        modifier =
                                Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues)
                                        .padding(FLTheme.dimens.spacingMedium)
                                        .consumeWindowInsets(paddingValues),
                    ) {
                        Text(
                            text = getComposeLocalizedString(AppR.string.current_environment),
                            modifier = Modifier.padding(bottom = FLTheme.dimens.spacingSmall),
                            style = FLTheme.typography.sectionTitle,
                        )
                        // The card appears only when a current environment is set, and a null one
                        // leaves the warning text directly under the section title.
                        uiState.value.currentEnvironment?.let { environment ->
                            EnvironmentCard(environment, true, {}, {}, {}, false)
                        }
                        Spacer(
                            modifier = Modifier.height(FLTheme.dimens.spacingSmall),
                        )
                        Text(
                            text = getComposeLocalizedString(AppR.string.environment_change_warning),
                            modifier = Modifier.padding(bottom = FLTheme.dimens.spacingSmall),
                            color = FLTheme.colors.textWarning,
                            style = FLTheme.typography.caption,
                        )
                        Spacer(
                            modifier = Modifier.height(FLTheme.dimens.spacingMedium),
                        )
                        Text(
                            text = getComposeLocalizedString(AppR.string.all_environments),
                            modifier = Modifier.padding(bottom = FLTheme.dimens.spacingSmall),
                            style = FLTheme.typography.sectionTitle,
                        )
                        // An empty list shows a fixed-height centered message in place of the
                        // LazyColumn, so the section keeps a visible height.
                        if (uiState.value.environments.isEmpty()) {
                            Box(
                                modifier =
                                        Modifier
                                                .fillMaxWidth()
                                                .height(FLTheme.dimens.emptyStateHeight),
                                contentAlignment = Alignment.Center,
                            ) {
                                Text(
                                    text = getComposeLocalizedString(AppR.string.no_environments_available),
                                    style = FLTheme.typography.body,
                                )
                            }
                        } else {
                            LazyColumn(
                                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall),
                                content =
                                        remember(uiState, viewModel) {
                                            // Remembered against the state holder and the view
                                            // model rather than the list, so the content object is
                                            // rebuilt only when one of those two instances
                                            // changes.
                                            EnvironmentListContent(18, uiState, viewModel)
                                        },
                            )
                        }
                    }
                    // The sheet is composed after the Column within the same content, so it shows
                    // while isSheetVisible is true and leaves on the first recomposition after
                    // that flag turns false.
                    if (uiState.value.isSheetVisible) {
                        // Each callback is remembered per view model, so its identity stays stable
                        // across recompositions and changes only with a new view model.
                        EnvironmentSheet(
                            uiState.value.isEditMode,
                            uiState.value.editingEnvironment,
                            remember(viewModel) { EnvironmentActionCallback(0, viewModel) },
                            remember(viewModel) { EnvironmentCreateCallback(viewModel) },
                            remember(viewModel) { EnvironmentUpdateCallback(viewModel) },
                        )
                    }
                }
            }
            // Session management screen body.
            3 -> {
                // Its value is read for the info card below, so an updated SessionInfo recomposes
                // the screen.
                val sessionInfo = primary as MutableState<SessionInfo>
                val viewModel = secondary as SessionManagementViewModel
                // Modifier order matters here: the scaffold padding and the background sit outside
                // the scroll, and the inner medium spacing scrolls along with the content.
                runContent(p1 as PaddingValues, p2 as Composer, p3 as Int) { paddingValues ->
                    Column(
                        modifier =
                                Modifier
                                        .fillMaxSize()
                                        .padding(paddingValues)
                                        .background(FLTheme.colors.screenBackground)
                                        .verticalScroll(
                                                rememberScrollState(),
                                        ).padding(
                                                FLTheme.dimens.spacingMedium,
                                        ).consumeWindowInsets(paddingValues),
                    ) {
                        SessionInfoCard(
                            sessionInfo.value,
                        )
                        Spacer(
                            modifier = Modifier.height(FLTheme.dimens.spacingMedium),
                        )
                        Card(
                            modifier = Modifier.fillMaxWidth(),
                            shape = RoundedCornerShape(FLTheme.dimens.cornerRadiusCard),
                            colors =
                                    CardDefaults.cardColors(
                                            containerColor = FLTheme.colors.cardBackground,
                                    ),
                        ) {
                            // The card body comes from another function object, which is called
                            // directly with the Card's ColumnScope, the current composer and zero
                            // change flags.
                            SessionCardLambda(0, viewModel).invoke(this, currentComposer, 0)
                        }
                    }
                }
            }
            // Pills for the selected values of one facet, laid out in a flow row.
            4 -> {
                val facet = primary as Facet
                val viewModel = secondary as FilterViewModel
                runContent(p1 as FlowRowScope, p2 as Composer, p3 as Int) {
                    // This is a case-sensitive substring test of the facet code within the size
                    // filter's code. A facet whose code equals that code, or appears anywhere
                    // inside it, takes the nested branch.
                    if (FilterType.SIZE.code.contains(
                                    facet.code.toString(),
                                    false,
                            )) {
                        // Size facets keep their values under nodes, so each node's values are
                        // walked in order, and only selected values get a pill.
                        facet.nodes.forEach { data ->
                            data.values.forEach { value ->
                                if (value.selected) {
                                    ValuePill(
                                        value = value,
                                        viewModel = viewModel,
                                        facet = facet,
                                    )
                                    // A spacer follows every selected pill, including the last
                                    // one, so the run of pills ends with a trailing gap.
                                    Spacer(
                                        modifier =
                                                Modifier
                                                        .width(
                                                                FLTheme.dimens.spacingSmall,
                                                        ).height(FLTheme.dimens.spacingSmall),
                                    )
                                }
                            }
                        }
                    } else {
                        // Other facets list their values directly, with the same selected-only
                        // rule and trailing spacer, so a facet with no selected values draws
                        // nothing.
                        facet.values.forEach { value ->
                            if (value.selected) {
                                ValuePill(
                                    value = value,
                                    viewModel = viewModel,
                                    facet = facet,
                                )
                                Spacer(
                                    modifier =
                                            Modifier
                                                    .width(FLTheme.dimens.spacingSmall)
                                                    .height(FLTheme.dimens.spacingSmall),
                                )
                            }
                        }
                    }
                }
            }
            5 -> {
                // In this callback branch p1 is the variant's position, p2 its sku, and p3 is
                // ignored.
                val position = p1 as Int
                val variantSku = p2 as String
                // The state was captured at construction, so selectedSize is the selection from
                // when this object was built, not from any later state.
                val state = primary as ProductDetailsState
                val active: String? = state.selectedSize?.id

                val viewModel = secondary as ProductDetailsViewModel
                // The fetch for the new variant is requested before tracking and before the size
                // update, and it carries the current selected size with the styleChange reason.
                viewModel.fetchProduct(
                    variantSku,
                    true,
                    "styleChange",
                    state.selectedSize,
                )
                viewModel.trackVariantClick(
                    variantSku,
                    position,
                    "PDP",
                    "product",
                    "Product Variants",
                    "PDP Variants",
                    null,
                    null,
                )
                // The part of the size id before "_" is the sku; swap it for the chosen variant's sku.
                val fromStyleId =
                        active?.let {
                            val part = it.indexOf("_")
                            if (part != -1) {
                                // Only the text before the first underscore is replaced. For
                                // example, AB12_9 with variantSku CD34 becomes CD34_9, and AB_12_9
                                // becomes CD34_12_9. An id with no underscore is kept as it is,
                                // and a null selected size gives null.
                                it.replaceRange(0, part, variantSku).toString()
                            } else {
                                it
                            }
                        }
                // This runs last, after the fetch and the tracking call, and fromStyleId is null
                // when no size was selected.
                viewModel.updateSelectedSize(variantSku, fromStyleId)
            }
            6 -> {
                // In this callback branch p1 is the product id, p2 the product name and p3 the
                // list position. The click is tracked first, and then navigation goes to the
                // details screen for that id and name.
                val productId = p1 as String
                val productName = p2 as String
                val position = p3 as Int
                (primary as ReleasesViewModel).trackReleaseProductClick(position, productId)
                (secondary as NavController).navigateToProductDetails(
                    ProductDetailsArg(
                        productId,
                        12,
                        productName,
                        null,
                    ),
                )
            }
            7 -> {
                // The apply callback and the sheet state go together to the button's click action,
                // and this branch reads neither of them.
                val onApply = primary as (Boolean) -> Unit
                val sheetState = secondary as MutableState<Boolean>
                runContent(p1 as LazyItemScope, p2 as Composer, p3 as Int) {
                    PrimaryButton(
                        shape = RoundedCornerShape(FLTheme.dimens.cornerRadiusButton),
                        colors =
                                ButtonDefaults.buttonColors(
                                        containerColor = FLTheme.componentColors.primaryButton.containerColor,
                                        contentColor = FLTheme.componentColors.primaryButton.contentColor,
                                ),
                        modifier =
                                Modifier
                                        .fillMaxWidth()
                                        .padding(FLTheme.dimens.spacingMedium)
                                        .wrapContentHeight()
                                        .withAccessibilityId("filter_apply_cta"),
                        text = getComposeLocalizedString(AppR.string.confirm),
                        textStyle = FLTheme.extendedTypography.buttonLabel,
                        onClick =
                                remember(onApply) {
                                    // Remembered with onApply as the only key, so a new sheetState
                                    // holder on its own does not rebuild the action.
                                    StateCallbackAction(onApply, sheetState, 2)
                                },
                    )
                }
            }
            8 -> {
                // In this callback branch p1 is the sku, p2 the position, and p3 an optional
                // store-mode detail config.
                val sku = p1 as String
                val position = p2 as Int
                val config = p3 as UpcToStoreModePdpConfig?
                val viewModel = primary as StoreModePlpViewModel
                // A null config leaves whatever config the holder already has in place.
                if (config != null) {
                    viewModel.pdpConfigHolder.setConfig(config)
                }
                // The outer callback runs last, after any config has been stored and the click
                // tracked, and it receives only the sku.
                viewModel.trackStoreModeProductClick(sku, position)
                (secondary as (String) -> Unit).invoke(sku)
            }
            else -> {
                // Default branch, reached by kind 9 from the secondary constructor and by any
                // other kind not listed above. It draws a title and subtitle row with a trailing
                // icon.
                runContent(p1 as ColumnScope, p2 as Composer, p3 as Int) {
                    Row(
                        modifier =
                                Modifier
                                        .fillMaxWidth()
                                        .padding(FLTheme.dimens.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Weighted so the text column takes all the width the icon leaves free.
                        Row(
                            modifier = Modifier.weight(1f),
                        ) {
                            Column(
                                verticalArrangement = Arrangement.spacedBy(FLTheme.dimens.spacingSmall),
                            ) {
                                // secondary holds the title, because the secondary constructor
                                // passes the title second.
                                Text(
                                    text = secondary as String,
                                    style = FLTheme.typography.cardTitle,
                                    color = FLTheme.colors.textPrimary,
                                )

                                // primary holds the subtitle, and its end padding keeps the text
                                // clear of the icon.
                                Text(
                                    text = primary as String,
                                    modifier = Modifier.padding(end = FLTheme.dimens.spacingMedium),
                                    color = FLTheme.colors.textSecondary,
                                    style = FLTheme.typography.cardSubtitle,
                                )
                            }
                        }

                        // The icon is unweighted, so it is measured at its natural size before the
                        // weighted text row, and long text wraps instead of pushing the icon out
                        // of the row.
                        TabTrailingIcon(icon = PelvaRelIcons.tabTrailingIcon)
                    }
                }
            }
        }
    }

    // Runs composable content with the composer and change flags handed to invoke.
    private fun <S> runContent(
        scope: S,
        composer: Composer,
        changed: Int,
        content: @Composable (S) -> Unit,
    ) {
        (content as (S, Composer, Int) -> Unit).invoke(scope, composer, changed)
    }

    /**
     * Builds the title-row kind, with the subtitle in primary and the title in secondary to match
     * the reads in the default branch.
     */
    constructor(title: String, subtitle: String) : this(9, subtitle, title)
}
