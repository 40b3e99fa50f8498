package com.solraren.android.internal.util

import android.content.res.Resources
import android.view.View

/**
 * Names of view ids: the resource entry name of a view's id ("checkout_button" for R.id.checkout_button).
 */
internal object ViewIdentifiers {
    /**
     * The entry name of the view's id, or [default] when the view has no id or its id is not a resource (a
     * generated id).
     */
    @JvmStatic
    fun resolveIdName(view: View, default: String?): String? {
        val id = view.id
        if (id == View.NO_ID || id == 0) return default
        return try {
            view.resources?.getResourceEntryName(id) ?: default
        } catch (e: Resources.NotFoundException) {
            default
        }
    }
}
