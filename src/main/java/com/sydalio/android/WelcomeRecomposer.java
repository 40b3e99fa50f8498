/*
 * Holds one public raw HashMap field and has no behaviour of its own.
 */
package com.sydalio.android;

import java.util.HashMap;

public class WelcomeRecomposer {
    public HashMap _entries;
}
