/*
 * Turns a UI model tree into composables. Component picks the composable for the model's type and
 * hands it the shared key, index, component state, pseudo state and event callback; containers,
 * When, bottom sheet and overlay also receive the caller's content, so nested distributions and
 * indicator items still reach that renderer. ComponentLambda captures all of Component's arguments
 * so one rendering can be passed wherever a parameterless composable lambda is wanted.
 * flattenWhenChildren expands When wrappers whose predicates hold into their children, using the
 * same key, index and state, and resolveFirstChild looks through wrappers to the first real model.
 */
package com.raltetia.core.uicomponent

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.raltetia.core.ui.BaseContract
import com.raltetia.core.uimodel.BasicTextUiModel
import com.raltetia.core.uimodel.BottomSheetUiModel
import com.raltetia.core.uimodel.BoxUiModel
import com.raltetia.core.uimodel.CloseButtonUiModel
import com.raltetia.core.uimodel.ColumnUiModel
import com.raltetia.core.uimodel.ComponentState
import com.raltetia.core.uimodel.DistributionUiModel
import com.raltetia.core.uimodel.IconUiModel
import com.raltetia.core.uimodel.ImageUiModel
import com.raltetia.core.uimodel.IndicatorItemUiModel
import com.raltetia.core.uimodel.OverlayUiModel
import com.raltetia.core.uimodel.ProgressControlUiModel
import com.raltetia.core.uimodel.ProgressIndicatorUiModel
import com.raltetia.core.uimodel.PseudoState
import com.raltetia.core.uimodel.ResponseButtonUiModel
import com.raltetia.core.uimodel.RichTextUiModel
import com.raltetia.core.uimodel.RowUiModel
import com.raltetia.core.uimodel.StaticLinkUiModel
import com.raltetia.core.uimodel.ToggleButtonUiModel
import com.raltetia.core.uimodel.UiModel
import com.raltetia.core.uimodel.WhenUiModel
import com.raltetia.core.uimodel.clampedViewableItemCount
import com.raltetia.core.uimodel.evaluatePredicates

/**
 * Holds every argument from construction and replays them on each invoke, so each call renders the
 * same model with the same captured state, modifier and callback.
 */
internal class ComponentLambda(
    private val model: UiModel,
    private val index: Int,
    private val key: Long,
    private val state: ComponentState,
    private val modifier: Modifier,
    private val pseudoState: PseudoState,
    private val content: Content,
    private val callback: (BaseContract.Event) -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Component(
            model = model,
            index = index,
            key = key,
            componentState = state,
            modifier = modifier,
            pseudoState = pseudoState,
            content = content,
            onEventSent = callback
        )
    }
}

/** Renders the models the layout's own components leave to the caller (the distributions of offers). */
internal typealias Content = @Composable (UiModel, Modifier) -> Unit

/** For children that hold no distribution (a button's text and icons, a background image). */
internal val NoContent: Content = { _, _ -> }

/**
 * Renders one UI model with the component for its type; children come back here through each component.
 * Distributions (one by one, carousel, grouped) are rendered by the caller's content.
 */
@Composable
internal fun Component(
    model: UiModel,
    index: Int,
    key: Long,
    componentState: ComponentState,
    modifier: Modifier,
    pseudoState: PseudoState = PseudoState(),
    content: Content = NoContent,
    onEventSent: (BaseContract.Event) -> Unit,
) {
    // Parameter order differs between components (some take index before key, others key before
    // index, and the callback or modifier sits in different places), so each positional call must
    // follow its target's signature. Indicator items and distributions render nothing of their own
    // here: they go straight to content, which defaults to NoContent, so without caller-supplied
    // content they draw nothing.
    when (model) {
        is ColumnUiModel -> ColumnComponent(model, key, index, componentState, pseudoState, onEventSent, content, modifier)
        is RowUiModel -> RowComponent(model, key, index, componentState, pseudoState, onEventSent, content, modifier)
        is BoxUiModel -> BoxComponent(model, index, key, componentState, pseudoState, onEventSent, modifier, content)
        is WhenUiModel -> WhenComponent(model, index, key, componentState, pseudoState, onEventSent, content, modifier)
        is BasicTextUiModel -> TextComponent(model, index, key, componentState, pseudoState, onEventSent, modifier)
        is RichTextUiModel -> TextComponent(model, index, key, componentState, pseudoState, onEventSent, modifier)
        is ImageUiModel -> ImageComponent(model, index, key, componentState, pseudoState, modifier)
        is IconUiModel -> IconComponent(model, index, key, componentState, pseudoState, onEventSent, modifier)
        is CloseButtonUiModel -> CloseButtonComponent(model, key, index, componentState, onEventSent, modifier)
        is ToggleButtonUiModel -> ToggleButtonComponent(model, key, index, componentState, onEventSent, modifier)
        is StaticLinkUiModel -> StaticLinkComponent(model, key, index, componentState, onEventSent, modifier)
        is ResponseButtonUiModel -> ResponseButtonComponent(model, key, index, componentState, onEventSent, modifier)
        is ProgressControlUiModel -> ProgressControlButtonComponent(model, key, index, componentState, modifier, onEventSent)
        is ProgressIndicatorUiModel -> ProgressIndicatorComponent(model, key, componentState, onEventSent, index, modifier)
        is BottomSheetUiModel -> BottomSheetComponent(model, key, index, componentState, onEventSent, content, modifier)
        is OverlayUiModel -> OverlayComponent(model, key, componentState, onEventSent, index, {}, content, modifier)
        is IndicatorItemUiModel, is DistributionUiModel -> content(model, modifier)
    }
}

/** A When wrapper stands for its first child (unwrapped in turn); any other model stands for itself. */
internal fun UiModel.resolveFirstChild(): UiModel =
    if (this is WhenUiModel) children.firstOrNull()?.resolveFirstChild() ?: this else this

/**
 * The models a child puts in its container's layout: a When wrapper gives its children (flattened in turn) while
 * its predicates hold and nothing otherwise; any other model gives itself.
 */
internal fun flattenWhenChildren(
    child: UiModel,
    index: Int,
    key: Long,
    componentState: ComponentState,
): List<UiModel> =
    if (child is WhenUiModel) {
        // Visibility depends on the size the key converts to, the pager position and page count,
        // the viewable item count clamped for this index, dark mode, breakpoints and both state
        // maps, so a change in any of them can add or remove the wrapper's children.
        val shown = evaluatePredicates(
            child.predicates,
            key.toDpSize(),
            componentState.currentIndex,
            componentState.pageCount,
            clampedViewableItemCount(index, componentState.viewableItems),
            child.isDarkModeEnabled,
            child.breakpoints,
            componentState.customStateMap,
            componentState.stateMap,
        )
        // A shown wrapper is replaced by its children, each flattened in turn with the same index,
        // key and state; for example children [A, When(hidden)[B], C] give [A, C]. A hidden
        // wrapper drops its whole subtree, nested wrappers included.
        if (shown) child.children.flatMap { flattenWhenChildren(it, index, key, componentState) } else emptyList()
    } else {
        // Any other model, containers included, passes through unchanged as a one-element list;
        // its own children are not flattened here.
        listOf(child)
    }
