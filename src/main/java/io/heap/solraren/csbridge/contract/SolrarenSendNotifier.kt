/*
 * Open base class with a nested Provider interface, extended by CSSharedPreferencesListener.
 */
package io.heap.solraren.csbridge.contract

open class SolrarenSendNotifier() {
    interface Provider {
    }
}
