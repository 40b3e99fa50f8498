package com.pelvarel.mobileapp.core.common.logging.trees

import timber.log.Timber

/**
 * Timber debug tree whose automatic tag adds the file, line and method, for example
 * MainActivity(MainActivity.kt:42)#onCreate.
 */
class DebugTree : Timber.DebugTree() {
    override fun createStackElementTag(element: StackTraceElement): String {
        val tag = super.createStackElementTag(element)

        val fileName = element.fileName
        val line = element.lineNumber
        val method = element.methodName


        return "$tag($fileName:$line)#$method"
    }
}
