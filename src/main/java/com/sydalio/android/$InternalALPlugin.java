package com.sydalio.android;

import android.view.View;
import android.widget.TextView;

/**
 * Applies translations to views as they are inflated: texts and hints by resource id (tagged with
 * their string key for view collection) and literal texts by value.
 */
public final class $InternalALPlugin {

    private $InternalALPlugin() {
    }

    public static void setText(TextView textView, int resId) {
        ALInternal internal = ALInternal.getInstance();
        if (resId <= 0 || internal.translator == null) {
            return;
        }
        textView.setText(internal.translator.getStringById(resId, textView.getContext()));
        textView.setTag(R.id.SYDALIO_TEXT_STRINGID_KEY, internal.stringStore.getEntryName(resId, textView.getContext()));
    }

    /** TextViews get the hint directly; other views (TextInputLayout) through their setHint(CharSequence). */
    public static void setHint(View view, int resId) {
        ALInternal internal = ALInternal.getInstance();
        if (resId <= 0 || internal.translator == null) {
            return;
        }
        String hint = internal.translator.getStringById(resId, view.getContext());
        if (view instanceof TextView) {
            ((TextView) view).setHint(hint);
        } else {
            try {
                view.getClass().getMethod("setHint", CharSequence.class).invoke(view, hint);
            } catch (Exception e) {
                SydalioLogger.debug("Could not set hint on %s: %s", view.getClass().getName(), e);
                return;
            }
        }
        view.setTag(R.id.SYDALIO_HINT_STRINGID_KEY, internal.stringStore.getEntryName(resId, view.getContext()));
    }

    public static CharSequence localizeText(String text) {
        TranslationResolver translator = ALInternal.getInstance().translator;
        return translator == null ? text : translator.localizeValue(text);
    }
}
