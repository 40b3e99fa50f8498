// Stand-in for the Airship push SDK (com.urbanairship.android:urbanairship-core and its modules), which Maven
// Central does not serve. Only what the app calls. It records what it is given (events, tags, attributes, named
// user, listeners) in memory; no push service or Airship server is reached.
package com.urbanairship.channel

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

fun interface AirshipChannelListener {
    fun onChannelCreated(channelId: String)
}

/** One change to a tag group: tags added, removed or set. */
class TagGroupsMutation private constructor(
    val adds: Map<String, Set<String>>,
    val removes: Map<String, Set<String>>,
    val sets: Map<String, Set<String>>,
) {
    fun apply(tagGroups: MutableMap<String, MutableSet<String>>) {
        sets.forEach { (group, tags) -> tagGroups[group] = tags.toMutableSet() }
        adds.forEach { (group, tags) -> tagGroups.getOrPut(group) { mutableSetOf() }.addAll(tags) }
        removes.forEach { (group, tags) -> tagGroups[group]?.removeAll(tags) }
    }

    companion object {
        @JvmStatic
        fun newAddTagsMutation(group: String, tags: Set<String>) = TagGroupsMutation(mapOf(group to tags), emptyMap(), emptyMap())

        @JvmStatic
        fun newRemoveTagsMutation(group: String, tags: Set<String>) = TagGroupsMutation(emptyMap(), mapOf(group to tags), emptyMap())

        @JvmStatic
        fun newSetTagsMutation(group: String, tags: Set<String>) = TagGroupsMutation(emptyMap(), emptyMap(), mapOf(group to tags))
    }
}

open class TagGroupsEditor internal constructor(private val onApply: (List<TagGroupsMutation>) -> Unit) {
    private val mutations = mutableListOf<TagGroupsMutation>()

    fun addTag(group: String, tag: String): TagGroupsEditor = addTags(group, setOf(tag))

    fun addTags(group: String, tags: Set<String>): TagGroupsEditor =
        apply { mutations += TagGroupsMutation.newAddTagsMutation(group, tags) }

    fun removeTag(group: String, tag: String): TagGroupsEditor =
        apply { mutations += TagGroupsMutation.newRemoveTagsMutation(group, setOf(tag)) }

    fun setTag(group: String, tag: String): TagGroupsEditor = setTags(group, setOf(tag))

    fun setTags(group: String, tags: Set<String>): TagGroupsEditor =
        apply { mutations += TagGroupsMutation.newSetTagsMutation(group, tags) }

    fun apply() {
        onApply(mutations.toList())
        mutations.clear()
    }
}

open class AttributeEditor internal constructor(private val onApply: (Map<String, Any?>) -> Unit) {
    private val changes = linkedMapOf<String, Any?>()

    fun setAttribute(key: String, value: String): AttributeEditor = apply { changes[key] = value }

    fun setAttribute(key: String, value: Int): AttributeEditor = apply { changes[key] = value }

    fun removeAttribute(key: String): AttributeEditor = apply { changes[key] = null }

    fun apply() {
        onApply(changes.toMap())
        changes.clear()
    }
}

open class SubscriptionListEditor internal constructor(private val onApply: (Map<String, Boolean>) -> Unit) {
    private val changes = linkedMapOf<String, Boolean>()

    fun subscribe(listId: String): SubscriptionListEditor = apply { changes[listId] = true }

    fun unsubscribe(listId: String): SubscriptionListEditor = apply { changes[listId] = false }

    fun apply() {
        onApply(changes.toMap())
        changes.clear()
    }
}

/** The device's Airship channel. Its id is made here when Airship takes off (no server registers it). */
class AirshipChannel internal constructor() {
    @Volatile
    var id: String? = null
        private set

    val tagGroups: MutableMap<String, MutableSet<String>> = linkedMapOf()
    val attributes: MutableMap<String, Any> = linkedMapOf()
    val subscriptionLists: MutableSet<String> = linkedSetOf()

    private val listeners = CopyOnWriteArrayList<AirshipChannelListener>()

    fun addChannelListener(listener: AirshipChannelListener) {
        listeners.add(listener)
    }

    fun removeChannelListener(listener: AirshipChannelListener) {
        listeners.remove(listener)
    }

    fun editTagGroups(): TagGroupsEditor = TagGroupsEditor { list ->
        synchronized(tagGroups) { list.forEach { it.apply(tagGroups) } }
    }

    fun editAttributes(): AttributeEditor = AttributeEditor { changes ->
        synchronized(attributes) { changes.forEach { (k, v) -> if (v == null) attributes.remove(k) else attributes[k] = v } }
    }

    fun editSubscriptionLists(): SubscriptionListEditor = SubscriptionListEditor { changes ->
        synchronized(subscriptionLists) { changes.forEach { (list, on) -> if (on) subscriptionLists.add(list) else subscriptionLists.remove(list) } }
    }

    internal fun create() {
        if (id != null) return
        val channelId = UUID.randomUUID().toString()
        id = channelId
        listeners.forEach { it.onChannelCreated(channelId) }
    }
}
