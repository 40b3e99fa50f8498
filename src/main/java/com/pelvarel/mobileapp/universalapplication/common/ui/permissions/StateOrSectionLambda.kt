/*
 * Implements a single Function1 whose behaviour is fixed by the constructor used. Each constructor
 * sets mode and stores its arguments in loosely typed fields, which invoke casts back without
 * checking. Mode 0 applies a Bluetooth state event the same way ShowBluetoothAlertDialog's
 * listener does. Mode 1 walks the release map in insertion order and derives a month from each
 * key. It emits a header only when that month differs from the shared holder, then adds one lazy
 * item per release.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.permissions

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.designsystem.components.ComponentContentLambda
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseListContentType
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.ReleaseListItemContent
import java.io.Serializable
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * Shared callback with two modes: mode 0 records the Bluetooth state reported by the
 * listener and shows the dialog when needed; mode 1 adds releases grouped by month to a LazyColumn.
 */
class StateOrSectionLambda : Function1<Any?, Unit> {
    /**
     * Only 0 is checked, so any other value runs the release-list branch.
     */
    val mode: Int
    val source: Serializable
    val state: Any
    val flag: Boolean
    val target: Any

    constructor(
        releasesByDate: LinkedHashMap<String?, out List<*>>,
        currentMonth: Ref.ObjectRef<String>,
        hideMonthHeaders: Boolean,
        navController: NavController
    ) {
        mode = 1
        source = releasesByDate
        state = currentMonth
        flag = hideMonthHeaders
        target = navController
    }

    constructor(
        filterState: Ref.BooleanRef,
        bluetoothEnabled: Boolean,
        bluetoothPermission: MutableState<Boolean>,
        showDialog: MutableState<Boolean>
    ) {
        mode = 0
        source = filterState
        flag = bluetoothEnabled
        state = bluetoothPermission
        target = showDialog
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // An argument that is not a Boolean throws ClassCastException here.
                val isEnabled = arg as Boolean
                (state as MutableState<Boolean>).value = isEnabled
                if (!(source as Ref.BooleanRef).element && flag) {
                    (target as MutableState<Boolean>).value = true
                }
            }

            else -> {
                val scope = arg as LazyListScope
                for ((rawDate, rawReleases) in source as LinkedHashMap<*, *>) {
                    val releases = rawReleases as List<*>
                    // A null key becomes an empty string, which fails to parse and falls back to
                    // the current time below.
                    val date = rawDate as String? ?: ""
                    // Expects an English month abbreviation, a two-digit day, the year, the time,
                    // a literal GMT and a numeric offset such as +0100.
                    val formatter = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US)
                    val time = try {
                        ZonedDateTime.parse(date, formatter)
                    } catch (e: DateTimeParseException) {
                        ZonedDateTime.now()
                    }
                    // Only the month name is kept, so adjacent keys from the same month of
                    // different years share one header.
                    val month = DateTimeFormatter.ofPattern("MMMM", Locale.US).format(time)
                    val currentMonth = state as Ref.ObjectRef<String>
                    // A month header is added whenever the month changes
                    if (month != currentMonth.element) {
                        // The holder is updated even when headers are hidden and it outlives this
                        // call, so the caller's starting value decides whether the first group
                        // gets a header.
                        currentMonth.element = month
                        if (!flag) {
                            scope.item {
                                ComponentContentLambda(month, 4).invoke(this, currentComposer, 0)
                            }
                        }
                    }
                    // With a null key, items are keyed by their position.
                    scope.items(
                        count = releases.size,
                        key = null,
                        contentType = ReleaseListContentType(releases)
                    ) { index ->
                        ReleaseListItemContent(releases, target as NavController, flag)
                            .invoke(this, index, currentComposer, 0)
                    }
                }
            }
        }
    }
}
