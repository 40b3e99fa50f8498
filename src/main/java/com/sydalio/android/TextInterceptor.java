/*
 * A ViewPump interceptor that reads each inflated view's XML attributes and re-applies text and
 * hint values through $InternalALPlugin. It acts on TextViews and on views passing the
 * TextInputLayout class-name check. Resource references in text, hint or style attributes go to
 * setText or setHint. A literal text value is set back on the TextView as written. Attributes are
 * handled in AttributeSet order, so a later attribute's value is applied after an earlier one's.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import io.github.inflationx.viewpump.InflateResult;
import io.github.inflationx.viewpump.Interceptor;

public class TextInterceptor implements Interceptor {

    private static final String ATTR_TEXT = "text";
    private static final String ATTR_ANDROID_TEXT = "android:text";
    private static final String ATTR_HINT = "hint";
    private static final String ATTR_ANDROID_HINT = "android:hint";
    private static final String ATTR_STYLE = "style";

    @Override
    public final InflateResult intercept(Interceptor.Chain chain) {
        // The chain runs first so the view exists before its attributes are re-applied.
        InflateResult result = chain.proceed(chain.request());

        final String name = "TextInputLayout";

        View view = result.view();
        Context context = result.context();
        AttributeSet attrs = result.attrs();

        if (view == null || attrs == null) {
            return result;
        }

        TextView textView = null;
        if (view instanceof TextView) {
            textView = (TextView) view;
        } else if (!ALDeviceUtil.hasSimpleNameInHierarchy(name, view.getClass())) {
            return result;
        }

        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            String attrValue = attrs.getAttributeValue(i);
            if (attrValue != null) {
                String attrName = attrs.getAttributeName(i);
                // A value starting with "@" is a resource reference. getAttributeResourceValue
                // then returns its id, or 0 when the value does not resolve to a resource.
                if (attrValue.startsWith("@")) {
                    switch (attrName) {
                        case ATTR_ANDROID_HINT:
                        case ATTR_HINT:
                            int resId = attrs.getAttributeResourceValue(i, 0);
                            $InternalALPlugin.setHint(view, resId);
                            break;
                        case ATTR_ANDROID_TEXT:
                        case ATTR_TEXT:
                            if (textView != null) {
                                resId = attrs.getAttributeResourceValue(i, 0);
                                $InternalALPlugin.setText(textView, resId);
                            }
                            break;
                        case ATTR_STYLE:
                            if (textView != null) {
                                // Reads text and hint from the referenced style, at index 0 and 1
                                // in this array's order. An absent entry gives -1, so only
                                // positive ids are applied.
                                int[] attributesArray = {
                                    android.R.attr.text,
                                    android.R.attr.hint,
                                };
                                resId = attrs.getAttributeResourceValue(i, 0);
                                TypedArray appearance = context.obtainStyledAttributes(resId, attributesArray);
                                try {
                                    resId = appearance.getResourceId(0, -1);
                                    int hintId = appearance.getResourceId(1, -1);
                                    if (resId > 0) {
                                        $InternalALPlugin.setText(textView, resId);
                                    }
                                    if (hintId > 0) {
                                        $InternalALPlugin.setHint(view, hintId);
                                    }
                                } finally {
                                    // The TypedArray is recycled even if applying a value throws.
                                    appearance.recycle();
                                }
                            }
                    }
                } else if (textView != null) {
                    switch (attrName) {
                        case ATTR_ANDROID_TEXT:
                        case ATTR_TEXT:
                            ALInternal.getInstance().getClass();
                            textView.setText(attrValue);
                    }
                }
            }
        }

        return result;
    }
}
