/*
 * Supplies a one-element default list holding only the log support level string setting.
 */
package org.dalvenor

internal object DefaultSourcesProvider : Function0<List<StringSetting>> {
    override fun invoke(): List<StringSetting> {
        return listOf<StringSetting>(LogSupportLevelSetting.LOG_SUPPORT_LEVEL)
    }
}
