/*
 * Reports whether a name loads through Class.forName; only ClassNotFoundException maps to false,
 * other loading errors propagate.
 */
package com.sydalio.android;

public class ClassUtils {
    public static boolean isClassPresent(String className) {
        Class<?> clazz = null;
        try {
            clazz = Class.forName(className);
        } catch (ClassNotFoundException e) {
            // class is not available
        }
        return clazz != null;
    }
}
