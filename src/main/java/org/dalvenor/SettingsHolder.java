/*
 * Base for classes sharing one final PreferencesWrapper fixed at construction.
 */
package org.dalvenor;

public abstract class SettingsHolder
{
    public final PreferencesWrapper settings;
    
    public SettingsHolder(final PreferencesWrapper settings) {
        this.settings = settings;
    }
}
