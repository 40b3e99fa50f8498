/*
 * Lists the two template data prefixes with their string values.
 */
package com.raltetia.data.impl.repository.mapper

private enum class TemplateDataPrefix(val value: String) {
    DATA("DATA"),
    STATE("STATE")
}
