/*
 * A ViewPump interceptor that re-applies a Toolbar's title and subtitle after inflation, through
 * ALInternal's setTitle and setSubtitle. It acts on platform and AndroidX Toolbars. Any other
 * view, or a view without attributes, is returned untouched. Attributes are walked in AttributeSet
 * order. Resource references pass their id on. A style reference is opened to read its title and
 * subtitle ids. Literal values first go through $InternalALPlugin.localizeText.
 */
package com.sydalio.android;

import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toolbar;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class ToolbarInterceptor implements Interceptor {

    private static final String ATTR_TITLE = "title";
    private static final String ATTR_APPCOMPAT_TITLE = "app:title";
    private static final String ATTR_ANDROID_TITLE = "android:title";

    private static final String ATTR_SUBTITLE = "subtitle";
    private static final String ATTR_APPCOMPAT_SUBTITLE = "app:subtitle";
    private static final String ATTR_ANDROID_SUBTITLE = "android:subtitle";

    private static final String ATTR_STYLE = "style";

    @Override
    public final InflateResult intercept(Interceptor.Chain chain) {
        // The chain runs first so the toolbar exists before its attributes are re-applied.
        InflateResult result = chain.proceed(chain.request());

        View view = result.view();
        AttributeSet attrs = result.attrs();

        if (attrs == null || view == null || !(view instanceof Toolbar || view instanceof androidx.appcompat.widget.Toolbar)) {
            return result;
        }

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrValue = attrs.getAttributeValue(i);

            if (null == attrValue) {
                continue;
            }

            String attrName = attrs.getAttributeName(i);
            int resId;

            // the attr starts with "@" -> it's a resourceId
            if (attrValue.startsWith("@")) {
                // Each of title and subtitle is matched under its plain, "app:" and "android:"
                // names, so the attribute is handled whichever prefix the AttributeSet reports.
                switch (attrName) {
                    case ATTR_ANDROID_TITLE:
                    case ATTR_APPCOMPAT_TITLE:
                    case ATTR_TITLE:
                        // getAttributeResourceValue returns 0 when the reference does not resolve
                        // to a resource id.
                        resId = attrs.getAttributeResourceValue(i, 0);
                        ALInternal.getInstance().setTitle(view, resId);
                        break;
                    case ATTR_ANDROID_SUBTITLE:
                    case ATTR_APPCOMPAT_SUBTITLE:
                    case ATTR_SUBTITLE:
                        resId = attrs.getAttributeResourceValue(i, 0);
                        ALInternal.getInstance().setSubtitle(view, resId);
                        break;
                    case ATTR_STYLE:
                        // Index 0 of the styled result is title and index 1 is subtitle, following
                        // this array. -1 marks an absent entry, so only positive ids are applied.
                        int[] styleAttributes = new int[] {
                                android.R.attr.title, android.R.attr.subtitle
                        };

                        resId = attrs.getAttributeResourceValue(i, 0);
                        TypedArray appearance = result.context().obtainStyledAttributes(resId, styleAttributes);
                        // Any exception while reading or applying the style is swallowed, so the
                        // remaining attributes are still processed, and recycle runs in finally.
                        try {
                            resId = appearance.getResourceId(0, -1);
                            if (resId > 0) {
                                ALInternal.getInstance().setTitle(view, resId);
                            }
                            resId = appearance.getResourceId(1, -1);
                            if (resId > 0) {
                                ALInternal.getInstance().setSubtitle(view, resId);
                            }
                        }
                        catch(Exception e) {
                            // NOP
                        }
                        finally {
                            appearance.recycle();
                        }
                }
            }
            // the attr starts with any other character -> it's a static value
            else {
                switch (attrName) {
                    case ATTR_ANDROID_TITLE:
                    case ATTR_APPCOMPAT_TITLE:
                    case ATTR_TITLE:
                        // A literal title="Settings" is passed to localizeText, and the toolbar
                        // gets whatever text that call returns.
                        ALInternal.getInstance().setTitle(view, $InternalALPlugin.localizeText(attrValue));
                        break;
                    case ATTR_ANDROID_SUBTITLE:
                    case ATTR_APPCOMPAT_SUBTITLE:
                    case ATTR_SUBTITLE:
                        ALInternal.getInstance().setSubtitle(view, $InternalALPlugin.localizeText(attrValue));
                        break;
                }
            }
        }
        return result;
    }
}
