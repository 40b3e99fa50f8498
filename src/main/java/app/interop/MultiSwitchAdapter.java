/*
 * Implements many unrelated single-method interfaces from several libraries in one class, so one
 * small object can be passed wherever any of them is expected. Most methods ignore the instance's
 * state; only create, isIncluded, transform, the Object apply and invoke(double) branch on kind,
 * and each of those has a default branch for every value it does not list. Each callback works on
 * its own: a network result logger, a corner-size rewriter, a text length counter, Firebase
 * component factories, a bounce easing, sRGB transfer functions and a WorkSpec list mapper. The
 * only field is kind, which is set once in the constructor.
 */
package app.interop;

import android.text.Editable;

import androidx.arch.core.util.Function;
import androidx.compose.animation.core.CubicBezierEasing;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingFunctionsKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextInclusionStrategy;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.splashscreen.SplashScreen;
import androidx.work.impl.model.WorkSpec;

import coil.EventListener;

import com.adobe.marketing.mobile.services.HttpConnecting;
import com.adobe.marketing.mobile.services.Log;
import com.adobe.marketing.mobile.services.NetworkCallback;
import com.solraren.android.core.communication.compose.ComposeInterface;
import com.solraren.android.core.communication.sessionreplay.ViewLight;
import com.solraren.android.core.features.config.ConfigRetrieverCallback;
import com.solraren.android.core.utils.InstanceCreator;
import com.solraren.android.internal.features.initialize.g;
import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.ClampedCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.perf.FirebasePerfRegistrar;
import com.urbanairship.actions.DeepLinkListener;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;

public final class MultiSwitchAdapter implements com.solraren.android.analytics.internal.uigestureinterceptor.view.descriptors.b, ConfigRetrieverCallback, ComponentFactory, Easing, DoubleFunction, TextInclusionStrategy, VisualTransformation, SplashScreen.KeepOnScreenCondition, CallbackToFutureAdapter.Resolver, Function, EventListener.Factory, NetworkCallback, InstanceCreator, DeepLinkListener, TransportScheduleCallback, ShapeAppearanceModel.CornerSizeUnaryOperator, TextInputLayout.LengthCounter, com.google.common.base.Function {

    /** Selects which of the implemented behaviours this instance provides. */
    public final int kind;

    /**
     * kind is not validated; a value that a switching method does not list simply takes that
     * method's default branch.
     */
    public MultiSwitchAdapter(int i) {
        this.kind = i;
    }

    @Override
    public Object a() {
        // Returns a new object on every call, so callers never share an instance.
        return new ViewLight();
    }

    @Override
    public ComposeInterface get() {
        return (ComposeInterface) g.c.getValue();
    }

    @Override // com.adobe.marketing.mobile.services.NetworkCallback
    public void call(HttpConnecting httpConnecting) {
        // A null connection is logged as the offline case and nothing is closed, since there is no
        // connection to release.
        if (httpConnecting == null) {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit because the connection  is null(device is offline).", new Object[0]);
            return;
        }
        // Only status 200 counts as success; any other code, such as 204, is logged as a failure
        // with the code filled into the message.
        if (httpConnecting.getResponseCode() == 200) {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Successfully sent the opt-out hit.", new Object[0]);
        } else {
            Log.trace("Identity", "IdentityExtension", "sendOptOutHit - Failed to send the opt-out hit with connection status (%s).", Integer.valueOf(httpConnecting.getResponseCode()));
        }
        // Reached on both the success and failure paths, so a non-null connection is always closed
        // once.
        httpConnecting.close();
    }

    @Override // com.google.android.material.shape.ShapeAppearanceModel.CornerSizeUnaryOperator
    public CornerSize apply(CornerSize cornerSize) {
        int i = MaskableFrameLayout.d;
        // Corner sizes that are not absolute are returned as they are; absolute ones are rewrapped
        // as a ClampedCornerSize built from the absolute size's value.
        if (!(cornerSize instanceof AbsoluteCornerSize)) {
            return cornerSize;
        }
        AbsoluteCornerSize absoluteCornerSize = (AbsoluteCornerSize) cornerSize;
        return new ClampedCornerSize(absoluteCornerSize.a);
    }

    @Override // com.google.android.material.textfield.TextInputLayout.LengthCounter
    public int countLength(Editable editable) {
        int i = TextInputLayout.Q2;

        // A null editable counts as length 0 rather than throwing.
        if (editable != null) {
            return editable.length();
        }
        
        return 0;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public Object create(ComponentContainer componentContainer) {
        // Kind 2 builds from AbtRegistrar, kinds 3 to 5 from three different TransportRegistrar
        // factories, and every other kind, such as 0 or 7, from FirebasePerfRegistrar.
        switch (kind) {
            case 2:
                return AbtRegistrar.a(componentContainer);
            case 3:
                return TransportRegistrar.c(componentContainer);
            case 4:
                return TransportRegistrar.b(componentContainer);
            case 5:
                return TransportRegistrar.a(componentContainer);
           
            default:
                return FirebasePerfRegistrar.a(componentContainer);
        }
    }

    @Override // com.google.android.datatransport.TransportScheduleCallback
    public void onSchedule(Exception exc) {
    }

    @Override // androidx.compose.ui.text.input.VisualTransformation
    public TransformedText filter(AnnotatedString annotatedString) {
        // The input text is returned unchanged, with no characters added or removed.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }

    @Override // androidx.core.splashscreen.SplashScreen.KeepOnScreenCondition
    public boolean shouldKeepOnScreen() {
        // Always false, so the splash screen is dismissed as soon as the app is ready to draw.
        return false;
    }

    @Override // androidx.compose.ui.text.TextInclusionStrategy
    public boolean isIncluded(Rect rect, Rect rect2) {
        switch (kind) {
            // Only kind 16 includes a pair that merely overlaps; every other kind relies on
            // rect2's own check against a rectangle derived from rect.
            case 16:
                return rect.overlaps(rect2);
            default:
                return rect2.a(rect.d());
        }
    }

    @Override // androidx.compose.animation.core.Easing
    public float transform(float fraction) {
        switch (kind) {
            // Segment boundaries are 4/11, 8/11 and 10/11. Example: 0.5 falls in the second
            // segment, so shifted is about -0.04545, bounce is 7.5625 × 0.002066 = 0.015625, and
            // the result is 0.765625. At 1.0 the last segment gives 0.015625 + 0.984375 = 1.0, and
            // 0 maps to 0.
            case 7:
                // Bounce-out curve built from four parabolic segments
                float bounce;
                int easingConstant = EasingFunctionsKt.a;
                if (fraction < 0.36363637f) {
                    return 7.5625f * fraction * fraction;
                }
                if (fraction < 0.72727275f) {
                    float shifted = fraction - 0.54545456f;
                    bounce = 7.5625f * shifted * shifted;
                    // fraction is reused to hold the segment's base height, which the return adds
                    // to the parabola value.
                    fraction = 0.75f;
                } else if (fraction < 0.90909094f) {
                    float shifted = fraction - 0.8181818f;
                    bounce = 7.5625f * shifted * shifted;
                    fraction = 0.9375f;
                } else {
                    float shifted = fraction - 0.95454544f;
                    bounce = 7.5625f * shifted * shifted;
                    fraction = 0.984375f;
                }

                return bounce + fraction;
        }
        // Any kind other than 7 returns the input unchanged, which gives a linear curve.
        CubicBezierEasing defaultEasing = EasingKt.a;

        return fraction;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The future fails at once with this exception, and the returned string only serves as the
        // future's label in its toString output.
        completer.setException(new IllegalStateException("Expedited WorkRequests require a ListenableWorker to provide an implementation for`getForegroundInfoAsync()`"));
        return "default failing getForegroundInfoAsync";
    }

    @Override // androidx.arch.core.util.Function
    public Object apply(Object obj) {
        switch (kind) {
            case 21:
                // Kind 21 turns each WorkInfoPojo into a WorkInfo and keeps the input order.
                List list = (List) obj;
                String str = WorkSpec.y;

                if (list != null) {
                    // Presizes the result to the list's size; the 10 is only the fallback for
                    // iterables that do not report a size.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    Iterator it = list.iterator();

                    while (it.hasNext()) {
                        arrayList.add(((WorkSpec.WorkInfoPojo) it.next()).toWorkInfo());
                    }
                    
                    return arrayList;
                }
                
                // A null list maps to null, not to an empty list.
                return null;
        }
        
        // Every other kind expects a Map and returns an iterator over its keys; any other input
        // type throws ClassCastException.
        return ((Map) obj).keySet().iterator();
    }

    @Override // androidx.compose.ui.graphics.colorspace.DoubleFunction
    public double invoke(double d) {
        switch (kind) {
            case 9: {
                // Extended sRGB encoding (linear to gamma), sign preserved
                float[] colorSpaceValues = ColorSpaces.a;
                double abs = Math.abs(d);

                // The constants are the sRGB parameters 1/2.4, 0.055/1.055, 1/1.055 and 1/12.92.
                // Example: -0.001 is below the threshold, so its magnitude is divided by 12.92,
                // giving about 0.0000774, and copySign restores the minus sign.
                return Math.copySign(abs >= 0.0031308049535603718d ? (Math.pow(abs, 0.4166666666666667d) - 0.05213270142180095d) / 0.9478672985781991d : abs / 0.07739938080495357d, d);
            }
            case 10: {
                // Extended sRGB decoding (gamma to linear), sign preserved
                float[] colorSpaceValues = ColorSpaces.a;
                double abs = Math.abs(d);

                // Example: 0.5 is above 0.04045, so 0.9479 × 0.5 + 0.0521 = 0.5261, and raising
                // that to 2.4 gives about 0.214; negative inputs are mirrored through copySign.
                return Math.copySign(abs >= 0.04045d ? Math.pow(0.9478672985781991d * abs + 0.05213270142180095d, 2.4d) : 0.07739938080495357d * abs, d);
            }
            case 11: {
                float[] colorSpaceValues = ColorSpaces.a;

                return ColorSpaces.b(ColorSpaces.c, d);
            }
            case 12: {
                float[] colorSpaceValues = ColorSpaces.a;

                return ColorSpaces.a(ColorSpaces.c, d);
            }
            case 13: {
                float[] colorSpaceValues = ColorSpaces.a;

                return ColorSpaces.d(ColorSpaces.d, d);
            }
            case 14: {
                float[] colorSpaceValues = ColorSpaces.a;

                return ColorSpaces.c(ColorSpaces.d, d);
            }
        }
        
        // Kinds not listed above return the value unchanged.
        return d;
    }
}
