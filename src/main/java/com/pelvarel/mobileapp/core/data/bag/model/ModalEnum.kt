/*
 * Two removal modal kinds; modalId maps each to a string, and its when has no else branch, so a
 * new constant won't compile without one.
 */
package com.pelvarel.mobileapp.core.data.bag.model

enum class ModalEnum {
    REMOVE_FROM_BAG,
    REMOVE_FROM_SAVED,
    ;

    val modalId: String
        get() = when (this) {
            REMOVE_FROM_BAG -> "removeFromBag"
            REMOVE_FROM_SAVED -> "removeFromSaved"
        }
}
