/*
 * Translates small integer codes into the matching EGL14 error constants through one static
 * lookup.
 */
package com.belritra.datacapture.core.internal.module.gl;

import android.opengl.EGL14;

public abstract class EglErrorCodes {

    /**
     * Codes 1 through 15 map in order onto the EGL14 constants, so 1 yields EGL_SUCCESS and 15
     * yields EGL_CONTEXT_LOST.
     */
    public static int toEglError(int error) {
        switch (error) {
            case 1:
                return EGL14.EGL_SUCCESS;
            case 2:
                return EGL14.EGL_NOT_INITIALIZED;
            case 3:
                return EGL14.EGL_BAD_ACCESS;
            case 4:
                return EGL14.EGL_BAD_ALLOC;
            case 5:
                return EGL14.EGL_BAD_ATTRIBUTE;
            case 6:
                return EGL14.EGL_BAD_CONFIG;
            case 7:
                return EGL14.EGL_BAD_CONTEXT;
            case 8:
                return EGL14.EGL_BAD_CURRENT_SURFACE;
            case 9:
                return EGL14.EGL_BAD_DISPLAY;
            case 10:
                return EGL14.EGL_BAD_MATCH;
            case 11:
                return EGL14.EGL_BAD_NATIVE_PIXMAP;
            case 12:
                return EGL14.EGL_BAD_NATIVE_WINDOW;
            case 13:
                return EGL14.EGL_BAD_PARAMETER;
            case 14:
                return EGL14.EGL_BAD_SURFACE;
            case 15:
                return EGL14.EGL_CONTEXT_LOST;
        }
        // Any code outside 1 to 15, including zero or a negative value, reaches this line, and
        // throwing null raises a NullPointerException.
        throw null;
    }
}
