/*
 * Wraps twenty-nine composable calls behind one Function2 of (Composer, Integer), choosing which
 * call to make by caseId and feeding it the two captured objects plus the captured int. The
 * constructors only store state, and invoke does all the work. Invoke casts first and second to
 * the types the chosen case expects, so a caseId paired with objects of other types fails with
 * ClassCastException only when invoke runs. In most cases the Integer handed to invoke is only
 * unboxed or null-checked. The captured number, with bit 0 forced on, is what reaches
 * updateChangedFlags, while cases 3, 11, 17 and 24 route number differently.
 */
package app.ui.compose;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Color;
import androidx.navigation.NavController;

import com.bazaarvoice.bvandroidsdk.Review;
import com.pelvarel.mobileapp.analyticsmanager.AnalyticsScreenNames;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.orderdetails.model.LineItem;
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails;
import com.pelvarel.mobileapp.core.data.pdp.model.Size;
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileImageParams;
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileKt;
import com.pelvarel.mobileapp.core.designsystem.components.FLProductItemHorizontalTileParams;
import com.pelvarel.mobileapp.core.designsystem.components.ImageSize;
import com.pelvarel.mobileapp.core.domain.plp.model.AEMProductsUi;
import com.pelvarel.mobileapp.universalapplication.common.AppUrls;
import com.pelvarel.mobileapp.universalapplication.common.bvsdk.ReviewStatisticsModel;
import com.pelvarel.mobileapp.universalapplication.common.ui.aemcomponent.BannerCarouselKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.analytics.OnResumeAnalyticsKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.appupgrade.AppUgradeDialogsKt;
import com.pelvarel.mobileapp.universalapplication.features.account.ui.PermissionsBottomSheetKt;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.ui.PaymentMethodViewUIData;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.AppSettingsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.BagTermsComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.CheckoutCTAKt;
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.OrderSummaryScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager;
import com.pelvarel.mobileapp.universalapplication.features.checkout.PlaceOrderData;
import com.pelvarel.mobileapp.universalapplication.features.checkout.navigation.FlxCashItemCallback;
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.FlxCashItemViewKt;
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.FlxCashCheckoutViewModel;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.ui.EnrollmentEmailScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.enrollment.viewmodel.EnrollmentViewModel;
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenData;
import com.pelvarel.mobileapp.universalapplication.features.login.ui.SignInScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderconfirmed.ui.WootricSurveyKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.model.OrderSummaryUIObject;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.OrderDetailsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.ui.StorePickupOrderDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel;
import com.pelvarel.mobileapp.universalapplication.features.payment.ui.PaymentScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.state.ProductDetailsState;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.GiftCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.PdpReviewRatingKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsCallbacks;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsKt;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductDetailsParams;
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.VerticalProductCardComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.MostRecentReviewViewKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListComponentKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParam;
import com.pelvarel.mobileapp.universalapplication.features.privacy.ui.PrivacyScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.profile.ui.LoginInfoScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.XtraBoostsCallback;
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.AddXtraBoostsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.releases.ui.LaunchedProductsScreenKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * All four fields are final and set once by a constructor, so an instance repeats the same call
 * with the same arguments each time it is invoked.
 */
public final class ComposableScreenLambda implements Function2 {
    // Selects which composable call invoke() performs.
    public final int caseId;
    /**
     * Argument whose required type depends on caseId, for example a Context in case 0, a List in
     * cases 2 and 3, a Function1 in cases 8 and 9, and a Function3 in the default branch.
     */
    public final Object first;
    /**
     * Second argument, also typed per case: in case 17 it is the Function0 passed after the int,
     * in case 24 the ImageSize, and in case 23 a String.
     */
    public final Object second;
    // Mostly the composer's changed flags; for some cases a plain int argument.
    public final int number;

    /**
     * The second int is neither stored nor read; caseId picks the branch and number is kept
     * exactly as given.
     */
    public ComposableScreenLambda(int number, int unused, int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.number = number;
        this.second = second;
    }

    /**
     * Fixes caseId to 3, the analytics branch. Mask is discarded, and number later reaches
     * onResumeAnalytics as its last argument instead of as changed flags.
     */
    public ComposableScreenLambda(AnalyticsScreenNames analyticsScreenNames, List list, int mask, int number) {
        this.caseId = 3;
        this.first = analyticsScreenNames;
        this.second = list;
        this.number = number;
    }

    /**
     * Sets the same four fields as the first constructor in a different parameter order, with no
     * ignored int.
     */
    public ComposableScreenLambda(Object first, Object second, int number, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.number = number;
    }

    /**
     * Returns Unit.INSTANCE for every case except 11, which returns whatever showFlxCashItemView
     * returns. A null Integer throws NullPointerException in every case, through intValue or
     * getClass, before the selected composable runs. Only case 11 actually uses the Integer's
     * value.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.caseId;
        // Both casts run before the switch, so a first argument that is not a Composer, or a
        // second that is not an Integer, throws ClassCastException whatever the caseId.
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        // A caseId outside 0 to 28, including a negative one, matches no case label and falls
        // through to the default grid branch.
        switch (id) {
            case 0:
                // The unboxed value is discarded; the call only forces a null check, as it does in
                // the other cases that call intValue or getClass without using the result.
                num.intValue();
                Function0 function0 = (Function0) this.second;
                int dialogFlags = this.number;
                // Setting bit 0 before updateChangedFlags: a captured number of 6 becomes 6 | 1 =
                // 7, while a number that already has bit 0 set, such as 5, passes through
                // unchanged.
                AppUgradeDialogsKt.suggestedUpdateDialog((Context) this.first, function0, composer, RecomposeScopeImplKt.updateChangedFlags(dialogFlags | 1));
                return Unit.INSTANCE;
            case 1:
                num.intValue();
                int tileFlags = this.number;
                FLProductItemHorizontalTileKt.FLProductItemHorizontalTileImage((FLProductItemHorizontalTileImageParams) this.first, (FLProductItemHorizontalTileParams) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(tileFlags | 1));
                return Unit.INSTANCE;
            case 2:
                num.intValue();
                int carouselFlags = this.number;
                // Same flag handling as case 0; only the callee and the casts of first to List and
                // second to ShopSubCategoriesCallBacks differ.
                BannerCarouselKt.bannerCarousel((List) this.first, (ShopSubCategoriesCallBacks) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(carouselFlags | 1));
                return Unit.INSTANCE;
            case 3:
                // getClass is called only to throw on a null Integer; the value is never read
                // here.
                num.getClass();
                int analyticsDefaults = this.number;
                // Unlike the flag-passing cases, the flags here are the constant input 7, and the
                // captured number goes in the slot after them. Changing number therefore never
                // changes the flags for this call.
                OnResumeAnalyticsKt.onResumeAnalytics((AnalyticsScreenNames) this.first, (List) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(7), analyticsDefaults);
                return Unit.INSTANCE;
            case 4:
                num.getClass();
                int disclaimerFlags = this.number;
                PermissionsBottomSheetKt.DisclaimerAndContinueButton((Modifier) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(disclaimerFlags | 1));
                return Unit.INSTANCE;
            case 5:
                num.intValue();
                int promotionFlags = this.number;
                // Here second is a NavController, not a callback; the same NavController-second
                // pattern appears again in case 26.
                PaymentMethodScreenKt.clearpayPromotion((PaymentMethodViewUIData) this.first, (NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(promotionFlags | 1));
                return Unit.INSTANCE;
            case 6:
                num.getClass();
                int fastSignInFlags = this.number;
                AppSettingsScreenKt.FastSignInItem((PermissionState) this.first, (BiometricPromptManager) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(fastSignInFlags | 1));
                return Unit.INSTANCE;
            case 7:
                num.intValue();
                int revokeFlags = this.number;
                AppSettingsScreenKt.RevokeCredentialItem((PermissionState) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(revokeFlags | 1));
                return Unit.INSTANCE;
            case 8:
                num.intValue();
                int termsFlags = this.number;
                // Cases 8 and 9 take the Function1 as first and a data object as second, the
                // reverse of cases 10 and 16, so the constructor arguments must follow the order
                // of each case.
                BagTermsComponentKt.BagTerms((Function1) this.first, (AppUrls) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(termsFlags | 1));
                return Unit.INSTANCE;
            case 9:
                num.intValue();
                int fulfilmentFlags = this.number;
                CheckoutCTAKt.FulfilmentItem((Function1) this.first, (CartItem) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(fulfilmentFlags | 1));
                return Unit.INSTANCE;
            case 10:
                num.intValue();
                int summaryFlags = this.number;
                OrderSummaryScreenKt.OrderSummarySection((OrderSummaryUIObject) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(summaryFlags | 1));
                return Unit.INSTANCE;
            case 11:
                // The only case that reads the Integer. Its value becomes the flags directly,
                // without updateChangedFlags or bit 0 being set, while number is passed before the
                // composer as an ordinary argument. The callee's result is returned unchanged
                // instead of Unit.INSTANCE.
                return FlxCashItemViewKt.showFlxCashItemView((FlxCashItemCallback) this.first, (FlxCashCheckoutViewModel) this.second, this.number, composer, num.intValue());
            case 12:
                num.intValue();
                int alertFlags = this.number;
                EnrollmentEmailScreenKt.SignInAlertDialog((EnrollmentViewModel) this.first, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(alertFlags | 1));
                return Unit.INSTANCE;
            case 13:
                num.intValue();
                int passwordFlags = this.number;
                SignInScreenKt.PasswordEditText((FocusRequester) this.first, (SignInScreenData) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(passwordFlags | 1));
                return Unit.INSTANCE;
            case 14:
                num.getClass();
                int surveyFlags = this.number;
                // The second argument is cast only to a raw Map, so its key and value types are
                // not checked here.
                WootricSurveyKt.WootricSurvey((PlaceOrderData) this.first, (Map) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(surveyFlags | 1));
                return Unit.INSTANCE;
            case 15:
                num.intValue();
                int paymentSectionFlags = this.number;
                OrderDetailsScreenKt.PaymentSection((OrderDetailsState) this.first, (OrderDetailsViewModel) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(paymentSectionFlags | 1));
                return Unit.INSTANCE;
            case 16:
                num.intValue();
                int lineItemFlags = this.number;
                StorePickupOrderDetailsKt.LineItemTile((LineItem) this.first, (Function1) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(lineItemFlags | 1));
                return Unit.INSTANCE;
            case 17:
                num.getClass();
                int cardNumber = this.number;
                // Here number is the card's int argument, placed between the two objects. The
                // flags are fixed at updateChangedFlags(1), so no captured flags reach this call.
                PaymentScreenKt.CardItem((CardDataDetails) this.first, cardNumber, (Function0) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 18:
                num.intValue();
                int giftCardFlags = this.number;
                GiftCardComponentKt.announceGiftCardErrors((ProductDetailsState) this.first, (ProductDetailsParams) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(giftCardFlags | 1));
                return Unit.INSTANCE;
            case 19:
                num.intValue();
                int ratingFlags = this.number;
                PdpReviewRatingKt.PdpReviewRating((ReviewStatisticsModel) this.first, (ProductDetailsCallbacks) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(ratingFlags | 1));
                return Unit.INSTANCE;
            case 20:
                num.getClass();
                // The flags are computed inline from number, giving the same value as the cases
                // that first copy number into a local.
                ProductDetailsKt.DetailsAccordion((ProductDetailsParams) this.first, (Size) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(this.number | 1));
                return Unit.INSTANCE;
            case 21:
                num.intValue();
                int reviewsFlags = this.number;
                ProductDetailsKt.ReviewsSection((ProductDetailsState) this.first, (ProductDetailsCallbacks) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(reviewsFlags | 1));
                return Unit.INSTANCE;
            case 22:
                num.getClass();
                int badgesFlags = this.number;
                // Here Modifier is the second argument, whereas case 4 takes it as first.
                VerticalProductCardComponentKt.ProductBadges((AEMProductsUi) this.first, (Modifier) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(badgesFlags | 1));
                return Unit.INSTANCE;
            case 23:
                num.intValue();
                int headerFlags = this.number;
                // Second is cast to String, so a null second passes the cast and goes to
                // ReviewHeader as null.
                MostRecentReviewViewKt.ReviewHeader((Review) this.first, (String) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(headerFlags | 1));
                return Unit.INSTANCE;
            case 24:
                num.getClass();
                int imageNumber = this.number;
                // As in case 17, number is an ordinary argument, here placed between the String
                // and the ImageSize, and the flags are fixed at updateChangedFlags(1).
                ProductListComponentKt.ProductImage((String) this.first, imageNumber, (ImageSize) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            case 25:
                num.intValue();
                int contentFlags = this.number;
                ProductListScreenKt.productListContent((ProductListScreenParam) this.first, (ShopLandingContentState) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(contentFlags | 1));
                return Unit.INSTANCE;
            case 26:
                num.intValue();
                int webViewFlags = this.number;
                PrivacyScreenKt.WebViewItem((WebViewDataArgs) this.first, (NavController) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(webViewFlags | 1));
                return Unit.INSTANCE;
            case 27:
                num.getClass();
                int tabTitleFlags = this.number;
                LoginInfoScreenKt.TabTitle((String) this.first, (Color) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(tabTitleFlags | 1));
                return Unit.INSTANCE;
            case 28:
                num.intValue();
                int redeemFlags = this.number;
                // Cast failures surface here as ClassCastException if first is not an
                // AddXtraBoostsState or second is not an XtraBoostsCallback.
                AddXtraBoostsScreenKt.RedeemSection((AddXtraBoostsState) this.first, (XtraBoostsCallback) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(redeemFlags | 1));
                return Unit.INSTANCE;
            // Reached by caseId 29 and by every value not matched above. A stray id still casts
            // first to Function3 and second to List, and throws ClassCastException if they are
            // other types.
            default:
                num.intValue();
                int gridFlags = this.number;
                LaunchedProductsScreenKt.LaunchedProductsGrid((Function3) this.first, (List) this.second, composer, RecomposeScopeImplKt.updateChangedFlags(gridFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
