/*
 * Pulls key and optional value pairs out of strings shaped like ";[key=value];", for example
 * ";[id=5];" yields ("id", "5").
 */
package io.heap.core.api

private val hierarchyAttributeRegex = Regex("(?<=;\\[)([^=\\]]+)(?:=(.*?))?(?=];)")

private class HierarchyAttributeExtractor : Function1<MatchResult, Pair<String, String>?> {
    override fun invoke(result: MatchResult): Pair<String, String>? {
        // Group 1 is the key and group 2 the value; a bare ";[key];" yields the key with an empty
        // value.
        val codeKey = result.groups[1]?.value
        if (codeKey != null) {
            val value = result.groups[2]?.value ?: ""

            return Pair(codeKey, value)
        }

        return null
    }
}
