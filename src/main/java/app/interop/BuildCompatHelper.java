/*
 * Wraps single calls to recent Android framework APIs (text layout, line breaking, back dispatch,
 * keep-clear rects, editor bounds, package flags, hour cycles) in static methods with no state of
 * their own. Each method either builds a framework object, forwards to one framework method with a
 * few fixed arguments, or casts an untyped object to a recent framework interface. These platform
 * classes and overloads exist only on recent Android releases, so the methods work only on devices
 * that provide them.
 */
package app.interop;

import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.icu.text.DateFormat;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.inputmethod.EditorBoundsInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import java.util.List;

public abstract class BuildCompatHelper {
    /**
     * The result depends on the enum's declaration order, so it should only be compared with other
     * ordinals of the same enum.
     */
    public static int getHourCycle11Ordinal() {
        return DateFormat.HourCycle.HOUR_CYCLE_11.ordinal();
    }

    public static PackageManager.ApplicationInfoFlags getAppMetaDataFlags() {
        // Wraps GET_META_DATA in the flag object that the newer PackageManager overloads expect
        // instead of a raw int.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new LineBreakConfig.Builder();
    }

    public static BoringLayout.Metrics isBoring(CharSequence charSequence, TextPaint textPaint, TextDirectionHeuristic textDirectionHeuristic) {
        // Passes true as the fallback line spacing flag and null as the metrics to reuse, so a
        // fresh Metrics is allocated each call, or null is returned when the text cannot use a
        // BoringLayout.
        return BoringLayout.isBoring(charSequence, textPaint, textDirectionHeuristic, true, null);
    }

    public static BoringLayout newBoringLayout(CharSequence charSequence, TextPaint textPaint, int outerWidth, Layout.Alignment alignment, BoringLayout.Metrics metrics, boolean includePad, TextUtils.TruncateAt truncateAt, int ellipsizedWidth) {
        // Spacing multiplier 1.0 and extra 0.0 add no line spacing, and the final true matches the
        // fallback line spacing flag used in isBoring, so the layout agrees with the metrics
        // measured there.
        return new BoringLayout(charSequence, textPaint, outerWidth, alignment, 1.0f, 0.0f, metrics, includePad, truncateAt, ellipsizedWidth, true);
    }

    public static AccessibilityManager.AccessibilityServicesStateChangeListener asAccessibilityListener(Object o) {
        // Unchecked cast that throws ClassCastException when the object does not implement the
        // listener interface.
        return (AccessibilityManager.AccessibilityServicesStateChangeListener) o;
    }

    public static EditorBoundsInfo.Builder newEditorBoundsInfoBuilder() {
        return new EditorBoundsInfo.Builder();
    }

    public static OnBackInvokedCallback asOnBackInvokedCallback(Object obj) {
        return (OnBackInvokedCallback) obj;
    }

    public static Object getSavedSuperState(Bundle bundle) {
        // Uses the typed getParcelable overload with the key "superState"; a missing key yields
        // null.
        return bundle.getParcelable("superState", Parcelable.class);
    }

    public static void setLineBreakConfig(StaticLayout.Builder builder, LineBreakConfig lineBreakConfig) {
        builder.setLineBreakConfig(lineBreakConfig);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, OnBackInvokedCallback backCallback) {
        // 1000000 is the platform's overlay priority, which is above the default of 0, so this
        // callback is offered back events before default-priority callbacks.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(1000000, backCallback);
    }

    public static void setKeepClearRects(List list, View view) {
        // The list is handed to the view as given, so the rectangles it holds are the ones the
        // view keeps clear.
        view.setPreferKeepClearRects(list);
    }
}
