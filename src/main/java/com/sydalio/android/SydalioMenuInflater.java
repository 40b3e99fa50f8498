/*
 * Inflates a menu resource as usual, then hands the resource's entry name and the filled menu to
 * the shared ALInternal instance's localizeMenu.
 */
package com.sydalio.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;

public class SydalioMenuInflater extends MenuInflater
{
    @Override
    public final void inflate(int menuRes, Menu menu)
    {
        // Inflation runs first so the menu already holds its items when localizeMenu gets it.
        super.inflate(menuRes, menu);
        ALInternal internal = ALInternal.getInstance();
        internal.localizeMenu(internal.stringStore.getResourceEntryName(menuRes, null), menu, true);
    }

    protected SydalioMenuInflater(Context context) {
        super(context);
    }

}
