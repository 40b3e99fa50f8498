/*
 * Implements one callable that switches on a fixed integer kind to run one of many small bodies
 * with a single captured string. Most kinds treat the argument as a Compose
 * SemanticsPropertyReceiver and apply the string through SemanticsPropertiesKt helpers, sometimes
 * alongside a fixed literal. Other kinds run a parameterised SQLite delete, compare the string for
 * equality, or pass it with a BufferedSink to DefaultUpload.Builder. Both fields are read-only, so
 * an instance always runs the same branch, and the caller must pass the argument type that branch
 * casts to.
 */
package app.semantics

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.SQLiteConnection
import com.apollographql.apollo.api.DefaultUpload
import com.pelvarel.mobileapp.core.common.environment.Environment
import com.pelvarel.mobileapp.core.designsystem.components.defaultBorderWidth
import com.pelvarel.mobileapp.universalapplication.features.checkout.savedshippingAddress.ui.setSemanticsText
import okio.BufferedSink

// Shared body for several single-string lambdas; [kind] picks which one runs with the captured [value].
class SemanticsAction(val value: String, val kind: Int) : Function1<Any, Any> {
    /**
     * Returns Unit for the delete and most semantics branches and a Boolean for the equality
     * branches. Kinds 3 and 18 return whatever their called helper returns. An argument of the
     * wrong type fails at its cast with ClassCastException.
     */
    override fun invoke(p1: Any): Any {
        when (this.kind) {
            0 -> {
                val _connection = p1 as SQLiteConnection
                // Deletes every Store row whose storeId differs from the bound string: for value
                // "A", row "A" stays and row "B" goes. Rows with a NULL storeId do not satisfy <>,
                // so they stay too.
                val _stmt = _connection.prepare("DELETE FROM Store WHERE storeId <> ?")
                try {
                    // SQLite placeholders are numbered from 1, so index 1 is the only placeholder
                    // in the statement.
                    _stmt.bindText(1, value)
                    _stmt.q1()
                    return Unit
                } finally {
                    // Closing in finally releases the prepared statement whether the bind or the
                    // following call throws or the branch returns normally.
                    _stmt.close()
                }
            }
            1 -> {
                SemanticsPropertiesKt.v(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            2 -> {
                // Exact string equality, so kind 2 acts as a predicate that matches only the
                // captured value; case and whitespace must agree.
                return (p1 as String) == this.value
            }
            3 -> {
                // The result goes back to the caller unchanged, so its type is whatever this
                // helper returns.
                return DefaultUpload.Builder.a(
                    this.value,
                    p1 as BufferedSink
                )
            }
            4 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                // Each kind that adds a literal always passes the same one; only the captured
                // string varies between instances of that kind.
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "list_description"
                )
                return Unit
            }
            5 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            6 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            7 -> {
                // Read kept for its class-initialisation side effect; the value is unused.
                val tileBorderWidth = defaultBorderWidth
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "order_details_primary_button"
                )
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            8 -> {
                // Kinds 12, 13 and 27 call only u, while kind 8 calls u and then l with the same
                // string.
                SemanticsPropertiesKt.u(p1 as SemanticsPropertyReceiver, this.value)
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "filter_header"
                )
                return Unit
            }
            9 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                // This second argument is the constant 0, the same as in the else branch.
                SemanticsPropertiesKt.s(p1 as SemanticsPropertyReceiver, 0)
                return Unit
            }
            10 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            11 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            12 -> {
                SemanticsPropertiesKt.u(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            13 -> {
                SemanticsPropertiesKt.u(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            14 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "top_bar_title"
                )
                return Unit
            }
            15 -> {
                // Compares an Environment's id with the captured string, so kind 15 can filter
                // environments down to the one with that id.
                return (p1 as Environment).id == this.value
            }
            16 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            17 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            18 -> {
                // Unlike the other semantics branches, kind 18 returns the helper's own result
                // instead of Unit.
                return setSemanticsText(
                    p1 as SemanticsPropertyReceiver,
                    this.value
                )
            }
            19 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            20 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            21 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            22 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            23 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            24 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            25 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "payment_card_icon"
                )
                return Unit
            }
            26 -> {
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            27 -> {
                SemanticsPropertiesKt.u(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }
            28 -> {
                // Here v runs before l, as in kind 7, the reverse of the order used by kinds 4, 14
                // and 25.
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "flx_rewards_content"
                )
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                return Unit
            }

            else -> {
                // Every kind not listed above, including negative numbers and values above 28,
                // ends up here. An unlisted kind therefore applies these three calls instead of
                // failing.
                SemanticsPropertiesKt.l(p1 as SemanticsPropertyReceiver, this.value)
                SemanticsPropertiesKt.s(p1 as SemanticsPropertyReceiver, 0)
                SemanticsPropertiesKt.v(
                    p1 as SemanticsPropertyReceiver,
                    "fulfilment_options_nearby_store_cta"
                )
                return Unit
            }
        }
    }
}
