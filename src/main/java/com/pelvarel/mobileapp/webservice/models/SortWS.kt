package com.pelvarel.mobileapp.webservice.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A sort the search offers (code as the search's sort parameter, its name); selected is the one applied. */
@Parcelize
data class SortWS(
    val code: String? = null,
    val name: String? = null,
    val selected: Boolean? = null
) : Parcelable
