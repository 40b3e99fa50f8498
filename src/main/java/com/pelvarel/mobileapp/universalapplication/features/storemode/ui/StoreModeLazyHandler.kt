/*
 * A callback whose kind field picks one of two roles, with state and scopeOrContent holding
 * different things in each. With kind 0, p1 is a UPC-to-PDP config: a Boolean flag is set to true
 * and handleSessionUpdate runs in a coroutine on the given scope, with the state manager used as a
 * StoreModePdpViewModel. Any other kind treats state as a list of items and p1 as a LazyListScope,
 * and adds one lazy item per list entry. Each of those items is drawn by the content that
 * storeModeItemContent builds from the list, the three-argument content lambda and the
 * StoreModeViewModel.
 */
package com.pelvarel.mobileapp.universalapplication.features.storemode.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.core.statemanager.managers.StateManager
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePdpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StoreModeLazyHandler(
        val state: Any,
        val scopeOrContent: Any,
        val stateManager: StateManager,
        val kind: Int
) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val cfg = p1 as UpcToStoreModePdpConfig
                (state as MutableState<Boolean>).value = true
                (scopeOrContent as CoroutineScope).launch {
                    handleSessionUpdate(
                            config = cfg,
                            stateManager = stateManager as StoreModePdpViewModel
                    )
                }
                return Unit
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val items = state as List<Any?>
                val scope = p1 as LazyListScope
                // With a null key, lazy items are identified by their position. If the list is
                // reordered, each row's remembered state stays at its index rather than following
                // its item.
                scope.items(
                        count = items.size,
                        key = null,
                        // Items carry no content type.
                        contentType =
                                { _: Int -> null },
                        itemContent =
                                storeModeItemContent(
                                        items,
                                        scopeOrContent as Function3<*, *, *, *>,
                                        stateManager as StoreModeViewModel
                                )
                )
                return Unit
            }
        }
    }
}
