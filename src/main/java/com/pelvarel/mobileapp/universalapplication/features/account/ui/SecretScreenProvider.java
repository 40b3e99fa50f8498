/*
 * Supplies one of many zero-argument results chosen by kind, for use where a lazily called
 * Function0 is needed. Kinds 1 to 10 build kotlinx serialization ObjectSerializer instances for
 * the singleton destinations of the secret screen drawer, each named by its fully qualified class
 * name. Kind 0 returns the result of passing Boolean.FALSE to SnapshotStateKt.g, and kind 11 ends
 * the process. Kinds from 12 up return serializers and no-op callbacks from the checkout screens.
 * Any value not matched by a case, including negative values, goes to the default branch.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui;

import androidx.compose.runtime.SnapshotStateKt;

import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.AppInfo;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ButtonsOverview;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.CoreComponents;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.EnvironmentManager;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.StoreMode;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Typography;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PaypalCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.Products;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutFlxCashViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutPromoCodeViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.ComposableSingletons$BillingAddressViewKt;

import java.lang.annotation.Annotation;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ObjectSerializer;

public final class SecretScreenProvider implements Function0 {
    /**
     * Fixed at construction, so an instance returns the same kind of result on every call. The
     * serializer cases still build a new instance on each call.
     */
    public final int kind;

    public SecretScreenProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch(this.kind){
            case 0:
                return SnapshotStateKt.g(Boolean.FALSE);
            case 1:
                // The string becomes the serializer's descriptor name, and no annotations are
                // attached. The same pattern repeats for kinds 2 to 10, each with its own object.
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.AppInfo", AppInfo.INSTANCE, new Annotation[0]);
            case 2:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ButtonsOverview", ButtonsOverview.INSTANCE, new Annotation[0]);
            case 3:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.ConfigPanel", ConfigPanel.INSTANCE, new Annotation[0]);
            case 4:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.CoreComponents", CoreComponents.INSTANCE, new Annotation[0]);
            case 5:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.EnvironmentManager", EnvironmentManager.INSTANCE, new Annotation[0]);
            case 6:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Localization", Localization.INSTANCE, new Annotation[0]);
            case 7:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreenHome", SecretScreenHome.INSTANCE, new Annotation[0]);
            case 8:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SessionManagement", SessionManagement.INSTANCE, new Annotation[0]);
            case 9:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.StoreMode", StoreMode.INSTANCE, new Annotation[0]);
            case 10:
                return new ObjectSerializer("com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.Typography", Typography.INSTANCE, new Annotation[0]);
            case 11:
                // Ends the whole process with status 0. The throw that follows gives this branch a
                // terminating statement and runs only if exit returns.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 12:
                // Kinds 12 and up delegate to static factories, so each call returns whatever
                // object those factories hand back.
                return PaypalCallback.defaultClearSelectedPayment();
            case 13:
                return PaypalCallback.defaultDismissErrorDialog();
            case 14:
                return PlaceOrderData.flxCashListSerializer();
            case 15:
                return PlaceOrderData.productListSerializer();
            case 16:
                return PlaceOrderData.skuListSerializer();
            case 17:
                return Products.categoriesSerializer();
            case 18:
                return CheckoutFlxCashViewKt.noOpFlxCashAction();
            case 19:
                return CheckoutFlxCashViewKt.noOpFlxCashClick();
            case 20:
                return CheckoutFlxCashViewKt.noOpFlxCashDismiss();
            case 21:
                return CheckoutFlxCashViewKt.noOpFlxCashUpdate();
            case 22:
                return CheckoutPromoCodeViewKt.ignoreVoidAction();
            case 23:
                return CheckoutScreenDialogsKt.noopPaymentErrorAction();
            case 24:
                return CheckoutScreenKt.noOpCentreAlignedTopBar();
            case 25:
                return CheckoutScreenKt.noOpStorePickup();
            case 26:
                return CheckoutScreenKt.noOpShowReviewCart();
            case 27:
                return ComposableSingletons$BillingAddressViewKt.noOpActionPreviewA();
            case 28:
                return ComposableSingletons$BillingAddressViewKt.noOpActionPreviewD();
            // Handles 29 and every value not listed above, including negative values. An
            // out-of-range kind therefore returns this no-op action instead of failing.
            default:
                return ComposableSingletons$BillingAddressViewKt.noOpActionPreviewB();
        }
    }
}
