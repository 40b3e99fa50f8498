/*
 * ViewPump interceptor that lets inflation run first and then checks each inflated NavigationView
 * that has attributes for a menu attribute holding a resource reference. The resource's entry name
 * and the view's Menu are passed to ALInternal.localizeMenu, so the items are localized right
 * after inflation. Any exception in that step is logged as a warning and swallowed. The inflated
 * result is returned unchanged in every case.
 */
package com.sydalio.android;

import android.util.AttributeSet;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class NavigationMenuInterceptor implements Interceptor
{
    @Override
    public InflateResult intercept(Interceptor.Chain chain)
    {
        final InflateResult result = chain.proceed(chain.request());

        if (result.view() != null && result.view() instanceof NavigationView)
        {
            final NavigationView view = (NavigationView) result.view();
            AttributeSet set = result.attrs();
            if(set != null)
            {
                try
                {
                    for (int i = 0; i < set.getAttributeCount(); i++)
                    {
                        if (set.getAttributeName(i).equals("menu"))
                        {
                            // getAttributeResourceValue returns the given default 0 when the
                            // attribute is not a resource reference, so 0 means there is nothing
                            // to localize.
                            final int menu = set.getAttributeResourceValue(i, 0);

                            if (menu != 0)
                            {
                                final Menu nav_menu = view.getMenu();
                                ALInternal internal = ALInternal.getInstance();
                                internal.localizeMenu(internal.stringStore.getResourceEntryName(menu, null), nav_menu, true);
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    SydalioLogger.warn("Error automatically translating navigation view menu: " + e.getLocalizedMessage());
                }
            }
        }

        return result;
    }
}
