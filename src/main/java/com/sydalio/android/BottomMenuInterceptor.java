/*
 * Post-processes ViewPump inflation by letting the chain inflate the view first. For bottom
 * navigation and bottom app bar views, it then reads the XML menu attribute and fetches the view's
 * Menu by reflection. It passes that Menu and the menu resource's entry name to ALInternal for
 * localization. The same InflateResult is returned in every case.
 */
package com.sydalio.android;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class BottomMenuInterceptor implements Interceptor {

    @Override
    public final InflateResult intercept(Interceptor.Chain chain) {
        // Inflation runs first so that there is a view whose class can be checked and whose menu
        // can be read.
        InflateResult result = chain.proceed(chain.request());
        View v = result.view();
        AttributeSet attrs;

        // && binds tighter than ||, so a FrameLayout with BottomNavigationView in its class
        // hierarchy qualifies, and so does any view with BottomAppBar in its hierarchy.
        if (v != null && (v instanceof FrameLayout && ALDeviceUtil.hasSimpleNameInHierarchy("BottomNavigationView", v.getClass()) ||
                ALDeviceUtil.hasSimpleNameInHierarchy("BottomAppBar", v.getClass()))) {
            attrs = result.attrs();
            Menu menu;
            int menuId;

            if (attrs != null) {
                for (int i = 0; i < attrs.getAttributeCount(); i++) {
                    attrs.getAttributeValue(i);
                    String name = attrs.getAttributeName(i);
                    // The hash case only narrows the candidates; the equals check below confirms
                    // the attribute name is exactly menu.
                    switch (name.hashCode()) {
                        case 3347807: {
                            if (name.equals("menu")) {
                                // Any reflection or localization error is printed and skipped, so
                                // inflation still returns its result.
                                try {
                                    menu = (Menu) v.getClass().getMethod("getMenu").invoke(v);
                                    // Yields 0 when the attribute is not a resource reference.
                                    menuId = attrs.getAttributeResourceValue(i, 0);
                                    ALInternal inst = ALInternal.getInstance();
                                    SydalioLogger.info("localize BottomNavigationMenu!");
                                    inst.localizeMenu(inst.stringStore.getResourceEntryName(menuId, null), menu, false);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }
        }
        return result;
    }
}
