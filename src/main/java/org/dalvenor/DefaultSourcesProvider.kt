package org.dalvenor

internal object DefaultSourcesProvider : Function0<List<LogSetting>> {
    override fun invoke(): List<LogSetting> {
        return listOf<LogSetting>(LOG_SUPPORT_LEVEL, SettingKeys)
    }
}
