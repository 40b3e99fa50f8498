package com.pelvarel.mobileapp.universalapplication.utils

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import androidx.annotation.MenuRes
import com.pelvarel.mobileapp.universalapplication.R
import com.pelvarel.mobileapp.universalapplication.screens.base.BaseActivity

/** The toolbar menus of the older screens. */
object ToolBarUtils {

    /** Puts the screen's menu (menuRes) into the toolbar's menu. */
    fun setUpToolBarMenuItem(
        menu: Menu,
        inflater: MenuInflater,
        activity: Activity,
        baseActivity: BaseActivity,
        customTabsManager: CustomTabsManager,
        @MenuRes menuRes: Int
    ) {
        menu.clear()
        inflater.inflate(menuRes, menu)
    }

    /** The search action stays shown in the toolbar each time the menu is prepared. */
    fun setupToolbarItemVisibility(menu: Menu, context: Context) {
        menu.findItem(R.id.action_search)?.isVisible = true
    }
}
