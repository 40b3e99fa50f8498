/*
 * Shows Compose content as a modal bottom sheet laid over an Activity's content view.
 * showAsBottomSheet finds the content root, addContentToView attaches a new ComposeView hosting
 * BottomSheetWrapper, and that wrapper starts the sheet hidden and then opens it from a
 * LaunchedEffect. When the sheet later settles at Hidden again, the wrapper removes its own
 * ComposeView from the group. The content callback, the back press and the IconButton all hide the
 * sheet by launching state.hide() in the composition's coroutine scope.
 */
package com.raltetia.roktsdk.ui.bottomsheet

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun BottomSheetUIWrapper(
    coroutineScope: CoroutineScope,
    modalBottomSheetState: ModalBottomSheetState,
    content: @Composable () -> Unit
) {
    // Box children stack in order, so the grey handle is drawn over the content, which is pushed
    // 25dp down to leave room for it.
    Box(
        modifier = Modifier
            .wrapContentSize()
            .fillMaxSize()
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))
            .background(Color.White, RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier.padding(top = 25.dp),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }

        Divider(
            modifier = Modifier
                .padding(top = 15.dp)
                .align(alignment = Alignment.TopCenter)
                .width(80.dp)
                .clip(RoundedCornerShape(50)),
            color = Color.Gray,
            thickness = 5.dp
        )

        // hide() suspends, so the click launches it in the caller's scope instead of calling it
        // directly.
        IconButton(
            onClick = { coroutineScope.launch { modalBottomSheetState.hide() } },
            content = { } ,
        )
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun BottomSheetWrapper(
    group: ViewGroup,
    view: ComposeView,
    content: @Composable (onHide: () -> Unit) -> Unit,
) {
    val tag = group.javaClass.simpleName
    val coroutineScope = rememberCoroutineScope()
    // Refusing HalfExpanded means the sheet settles only at Hidden or Expanded.
    val state = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // Remembered so it survives recomposition; it tells the first Hidden value, present at start,
    // apart from a Hidden reached after the sheet was shown.
    var isSheetOpened by remember { mutableStateOf(false) }

    ModalBottomSheetLayout(
        sheetContent = {
            BottomSheetUIWrapper(coroutineScope, state) {
                content { animateHideBottomSheet(coroutineScope, state) }
            }
        },
        sheetState = state,
        sheetBackgroundColor = Color.Transparent,
        content = { }
    )

    // Consumes back presses while this composition is active, so the sheet animates closed instead
    // of the Activity handling back; the view itself is removed by the effect below.
    BackHandler {
        animateHideBottomSheet(coroutineScope, state)
    }

    // Keyed on currentValue, so the effect restarts each time the settled value changes.
    LaunchedEffect(state.currentValue) {
        when (state.currentValue) {
            ModalBottomSheetValue.Hidden -> {
                // The first Hidden state opens the sheet; a later one means it was closed, so the view is removed.
                if (isSheetOpened) {
                    group.removeView(view)
                } else {
                    isSheetOpened = true
                    state.show()
                }
            }
            else -> LogInstrumentation.i(tag, "Bottom sheet ${state.currentValue} state")
        }
    }
}

/**
 * The wrapper receives both the group and the view so it can detach itself once the sheet has
 * closed.
 */
private fun ViewGroup.addContentToView(content: @Composable (onHide: () -> Unit) -> Unit) {
    val view = ComposeView(this.context)
    view.setContent {
        BottomSheetWrapper(this, view, content)
    }
    this.addView(view)
}

@OptIn(ExperimentalMaterialApi::class)
private fun animateHideBottomSheet(
    coroutineScope: CoroutineScope,
    state: ModalBottomSheetState
) {
    // Returns at once; the animation finishes later, and only then does currentValue become
    // Hidden.
    coroutineScope.launch { state.hide() }
}

fun Activity.showAsBottomSheet(content: @Composable (onHide: () -> Unit) -> Unit) {
    // addView appends a new child, so the sheet is drawn above the existing views; each call adds
    // a separate ComposeView.
    val group = this.findViewById<View>(android.R.id.content) as ViewGroup
    group.addContentToView(content)
}
