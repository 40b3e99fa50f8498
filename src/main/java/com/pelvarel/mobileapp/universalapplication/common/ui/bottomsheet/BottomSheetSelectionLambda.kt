/*
 * Wraps the callbacks of several bottom-sheet pickers, and one action that opens a sheet, in a
 * single callable whose branch is picked by index. The first constructor stores a state holder, a
 * BottomSheetContent and an onSelected callback. The second constructor fixes index 7 and stores a
 * scope, the content state and the sheet state. For the picker indexes the state holds a Boolean
 * flag: the content's callback gets the picked value and onSelected gets true. The last branch
 * puts the given content into the state and shows the sheet from a coroutine.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import com.pelvarel.mobileapp.core.common.TimeUtils
import com.pelvarel.mobileapp.core.data.bag.model.getupdatedbag.UpdateBagResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BottomSheetSelectionLambda : (Any) -> Unit {
    val index: Int
    val bag: MutableState<*>
    /**
     * first and second only have meaning together with index: a BottomSheetContent and an
     * onSelected callback for 0 to 6, or a CoroutineScope and a ModalBottomSheetState for the else
     * branch.
     */
    val first: Any
    val second: Any

    /**
     * index must match the subtype of content, since each picker branch casts first to one
     * specific subtype.
     */
    constructor(bag: MutableState<*>, content: BottomSheetContent, onSelected: (Boolean) -> Unit, index: Int) {
        this.index = index
        this.bag = bag
        first = content
        second = onSelected
    }

    /**
     * Index 7 sends every call to the else branch, the only branch that uses a scope and a sheet
     * state.
     */
    constructor(scope: CoroutineScope, bottomSheetContent: MutableState<*>, state: ModalBottomSheetState) {
        index = 7
        first = scope
        bag = bottomSheetContent
        second = state
    }

    /**
     * The casts of bag and second to generic types are unchecked, so a wrong type argument shows
     * up only when the stored value or callback is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p: Any) {
        when (index) {
            0 -> { p as String
                val selected = bag as MutableState<Boolean>
                // The flag is set to true just before it is read, so onContinue and onSelected run
                // on every index 0 call.
                selected.value = true
                if (selected.value) {
                    (first as BottomSheetContent.CheckoutCVV).onContinue(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            1 -> { p as TimeUtils.Month
                // Branches 1–5 only read the flag. Until the footer's Apply sets it, the picker's
                // current choice is held back and onSelected is not called.
                if (bag.value as Boolean) {
                    (first as BottomSheetContent.BirthDate).callback(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            2 -> { p as String
                if (bag.value as Boolean) {
                    (first as BottomSheetContent.Sort).callback(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            3 -> { p as Int
                if (bag.value as Boolean) {
                    (first as BottomSheetContent.Quantity).callback(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            4 -> { p as String
                val enabled = bag.value as Boolean
                // The callback is read before the flag check but called only when the flag is
                // true; branch 5 does the same.
                val callback = (first as BottomSheetContent.Region).callback
                if (enabled) {
                    callback(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            5 -> { p as String
                val enabled = bag.value as Boolean
                val callback = (first as BottomSheetContent.InStoreLocationOptions).callback
                if (enabled) {
                    callback(p)
                    (second as (Boolean) -> Unit).invoke(true)
                }
            }
            // Like index 0, sets the flag and reports without checking it first, so every call
            // passes the response on.
            6 -> { p as UpdateBagResponse
                (bag as MutableState<Boolean>).value = true
                (first as BottomSheetContent.PromoCode).callback(p)
                (second as (Boolean) -> Unit).invoke(true)
            }
            else -> { p as BottomSheetContent
                (bag as MutableState<BottomSheetContent>).value = p
                (first as CoroutineScope).launch {
                    (second as ModalBottomSheetState).show()
                }
            }
        }
    }
}
