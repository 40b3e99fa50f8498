/*
 * Finds the preview theme factory by a fixed class name through the class loader of the
 * PreviewThemeProviderFactory interface, checks that the class implements that interface, and
 * creates it with its no-argument constructor.
 */
package com.pelvarel.mobileapp.universalapplication.common.ui.theme

import com.pelvarel.mobileapp.core.common.logging.FlxLog

object ThemeProviderResolver {

    // Loads the preview factory implementation by reflection; null when it is absent or cannot be created.
    fun createPreviewFactory(): PreviewThemeProviderFactory? {
        return try {
            val classLoader = PreviewThemeProviderFactory::class.java.classLoader
            // Passing true runs the class's static initialisation. If the class does not implement
            // the interface, takeIf returns null, so the result is null without an exception.
            Class.forName(
                "com.drararix.mobileapp.universalapplication.PreviewThemeProviderFactoryImpl",
                true,
                classLoader,
            ).takeIf(PreviewThemeProviderFactory::class.java::isAssignableFrom)
                ?.let { it.getDeclaredConstructor().newInstance() as PreviewThemeProviderFactory }
        } catch (e: Exception) {
            // This catches any Exception, such as a missing class, a missing no-argument
            // constructor or a failing constructor. Only the message is logged, and the result
            // becomes null.
            FlxLog.errorWithThrowable(
                "ThemeProviderResolver",
                "Failed to load com.drararix.mobileapp.universalapplication.PreviewThemeProviderFactoryImpl: ${e.message}",
            )
            null
        }
    }
}
