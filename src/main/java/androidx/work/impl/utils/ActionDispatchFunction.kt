/*
 * Bundles many unrelated UI and background callbacks into one no-argument function object, so a
 * single class can back every callback slot. Each instance captures four values and an integer
 * type, and invoke() casts the captured slots to the types its branch expects. The background
 * branch moves a piece of work into a foreground service. The UI branches handle banner actions,
 * permission requests, biometric prompts, checkout, web-view navigation, sharing, email editing,
 * loyalty boosts, store-mode filters and bottom-navigation tabs. No state is shared between
 * branches; each call reads only its own four slots, so a caller must pass them in the order its
 * type's branch reads them.
 */
package androidx.work.impl.utils

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import androidx.navigation.e
import androidx.navigation.navOptions
import androidx.work.ForegroundInfo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.foreground.SystemForegroundDispatcher
import androidx.work.impl.foreground.SystemForegroundService
import androidx.work.impl.model.WorkSpecKt
import com.pelvarel.mobileapp.core.common.getLocalizedFormat
import com.pelvarel.mobileapp.core.common.getLocalizedString
import com.pelvarel.mobileapp.core.common.showToast
import com.pelvarel.mobileapp.core.common.substringBeforeColon
import com.pelvarel.mobileapp.core.common.model.account.UpdateEmailIdRequest
import com.pelvarel.mobileapp.core.common.remoteconfigs.FeatureFlagsManager
import com.pelvarel.mobileapp.core.data.checkout.shippingaddress.model.AddAddressParameters
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.core.data.search.model.Facet
import com.pelvarel.mobileapp.core.data.search.model.Value
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.core.domain.plp.model.VariantOptionsUi
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.BannerCarousel
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.screenCallCheckoutAnalytics
import com.pelvarel.mobileapp.universalapplication.screenCallHomeAnalytic
import com.pelvarel.mobileapp.universalapplication.selectTab
import com.pelvarel.mobileapp.universalapplication.common.AppUrls
import com.pelvarel.mobileapp.universalapplication.common.copyText
import com.pelvarel.mobileapp.universalapplication.common.ui.bottomsheet.BottomSheetContent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionAlertDialogViewModel
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.PermissionManager
import com.pelvarel.mobileapp.universalapplication.features.account.navigation.navigateToAccount
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.PermissionState
import com.pelvarel.mobileapp.universalapplication.features.appsettings.ui.onLocationServicesToggle
import com.pelvarel.mobileapp.universalapplication.features.biometrics.auth.BiometricPromptManager
import com.pelvarel.mobileapp.universalapplication.features.checkout.shippingaddress.ui.onDeleteAddressClick
import com.pelvarel.mobileapp.universalapplication.features.checkout.state.ShippingAddressState
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.CheckoutNavigationCallback
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.confirmPaypalDismiss
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.onPrimaryButtonClick
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.pickuppersonui.editPersonInfo
import com.pelvarel.mobileapp.universalapplication.features.checkout.viewmodel.PickupPersonInfoViewModel
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewData
import com.pelvarel.mobileapp.universalapplication.features.home.data.model.WebViewDataArgs
import com.pelvarel.mobileapp.universalapplication.features.login.viewmodel.SignInViewModel
import com.pelvarel.mobileapp.universalapplication.features.orderdetails.viewmodel.OrderDetailsViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.EditStoreInfoWrapper
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.FulfillmentOptionUi
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ProductInfo
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParams
import com.pelvarel.mobileapp.universalapplication.features.profile.state.EditEmailIdState
import com.pelvarel.mobileapp.universalapplication.features.profile.viewmodel.EditEmailIdViewModel
import com.pelvarel.mobileapp.universalapplication.features.releases.callback.XtraBoostsCallback
import com.pelvarel.mobileapp.universalapplication.features.releases.navigation.navigateToReleaseParent
import com.pelvarel.mobileapp.universalapplication.features.releases.state.AddXtraBoostsState
import com.pelvarel.mobileapp.universalapplication.features.shop.model.ShopSubCategoriesCallBacks
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.navigateToShopParent
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState
import com.pelvarel.mobileapp.universalapplication.features.shop.ui.openWebView
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModeParent
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.navigateToStoreModePdp
import com.pelvarel.mobileapp.universalapplication.features.storemode.state.StoreModeState
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMiscLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.setTorchState
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModePlpViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeViewModel
import com.pelvarel.mobileapp.universalapplication.features.webview.navigation.navigateToWebView
import com.pelvarel.mobileapp.universalapplication.navigation.BagParentRoute
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.NavDestinations
import com.pelvarel.mobileapp.universalapplication.navigation.bottomnavigation.ui.BottomNavItem
import com.pelvarel.mobileapp.universalapplication.navigation.deeplinking.DeepLinkRouter
import com.belritra.datacapture.core.source.Camera
import java.util.UUID
import kotlin.jvm.internal.Ref

/**
 * Shared no-argument action; [type] selects which of the bundled actions runs
 * with the four captured values.
 */
class ActionDispatchFunction : Function0<Any?> {
    /**
     * Picks the branch that invoke() runs: values 0 to 24 have their own branches, and any other
     * value, negative ones included, falls into the bottom-navigation branch.
     */
    val type: Int
    /**
     * Despite the slot names, invoke() reads second and third first, as obj and obj2. What each
     * slot holds depends entirely on type, and a wrong type there fails with ClassCastException
     * only when invoke() runs.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?

    // Share action (type 16).
    constructor(first: Context, second: String, third: String, fourth: String) {
        // The share branch reads second as the message text, third as the subject and fourth as
        // the chooser title.
        type = 16
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * This overload only forces first to be a Context; the other three slots stay untyped until
     * invoke() casts them.
     */
    constructor(second: Any?, first: Context, third: Any?, fourth: Any?, type: Int) {
        this.type = type
        this.second = second
        this.first = first
        this.third = third
        this.fourth = fourth
    }

    /**
     * This is the fully untyped overload, used where first holds something other than a Context,
     * such as a launcher, a flag manager, a state object or a view model.
     */
    constructor(second: Any?, third: Any?, fourth: Any?, first: Any?, type: Int) {
        this.type = type
        this.second = second
        this.third = third
        this.fourth = fourth
        this.first = first
    }

    /**
     * This overload forces third to be a String and first to be a Context, as the web-view branch
     * (type 5) expects.
     */
    constructor(second: Any?, third: String, first: Context, fourth: Any?, type: Int) {
        this.type = type
        this.second = second
        this.third = third
        this.first = first
        this.fourth = fourth
    }

    /**
     * The return value is Unit for most branches. The exceptions are true for type 5, a
     * BiometricPromptManager for types 4 and 6, and whatever the delegated helper returns for
     * types 8 to 11.
     */
    override fun invoke(): Any? {
        val obj=this.second
        val obj2=this.third
        when(this.type){
            // The id string from the captured UUID keys both the lookup in updater.c and the
            // entries in the processor's collections, so all three must agree on the same string
            // form.
            0->{
                val updater: WorkForegroundUpdater=obj as WorkForegroundUpdater
                val string = (obj2 as UUID).toString()
                val internalState = updater.c.l(string)
                // The update is refused, with IllegalStateException, when no state is found for
                // the id or when internalState.b.a() is true; nothing is moved or sent in that
                // case.
                if (internalState == null || internalState.b.a()) {
                  throw IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker " + "signals completion of work by returning an instance of Result.")
                } else {
                  val processor = updater.b
                  val fourth=this.fourth
                  // The removal from processor.g, the one-time wake-lock setup and the insert into
                  // processor.f all run while processor.k's monitor is held. This keeps those
                  // steps together with respect to other code that locks the same object.
                  synchronized(processor.k) {
                    Logger.e().f(Processor.l, "Moving WorkSpec ($string) to the foreground")
                    val workerWrapper = processor.g.remove(string) as WorkerWrapper?
                    if (workerWrapper != null) {
                      // The wake lock is created and acquired only while processor.a is null, so
                      // later moves reuse the lock already stored there rather than acquiring a
                      // second one.
                      if (processor.a == null) {
                        val wakeLock = WakeLocks.b(processor.b, "ProcessorForegroundLck")
                        processor.a = wakeLock
                        wakeLock.acquire()
                      }
                      // The start-service request is sent only when processor.g still held a
                      // wrapper for this id. If another caller removed it first, the block does
                      // nothing.
                      processor.f.put(string, workerWrapper)
                      val intent = SystemForegroundDispatcher.a(processor.b, WorkSpecKt.a(workerWrapper.a), fourth as ForegroundInfo)
                      processor.b.startForegroundService(intent)
                    }
                  }

                  // The notify intent below is sent whether or not the wrapper was moved, using
                  // the id derived from internalState rather than from the wrapper.
                  val id = WorkSpecKt.a(internalState)
                  val notificationAction=SystemForegroundDispatcher.j
                  val firstContext=this.first as Context
                  val foregroundInfo=fourth as ForegroundInfo
                  // The foreground info's a, b and c values go under the notification id, service
                  // type and notification keys, and the id's a and b go under the work-spec id and
                  // generation keys. The service reads them back by these exact key strings.
                  val intent2 = Intent(firstContext, SystemForegroundService::class.java)
                  intent2.setAction("ACTION_NOTIFY")
                  intent2.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a)
                  intent2.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b)
                  intent2.putExtra("KEY_NOTIFICATION", foregroundInfo.c)
                  intent2.putExtra("KEY_WORKSPEC_ID", id.a)
                  intent2.putExtra("KEY_GENERATION", id.b)
                  firstContext.startService(intent2)
                  return null
                }
            }
            1->{
                val bannerCarousel = obj as BannerCarousel
                // A missing CTA or action becomes an empty action, which matches none of the three
                // cases below, so the tap does nothing.
                val action = bannerCarousel.cta?.action ?: ""
                val context=this.first as Context
                val appRouter=third as DeepLinkRouter
                val shopSubCategoriesCallBack=fourth as ShopSubCategoriesCallBacks
                if (action == "copy") {
                            copyText(context, bannerCarousel.cta?.value ?: "")
                        } else if (action == "link") {
                            val value = bannerCarousel.cta?.value ?: ""
                            val title = bannerCarousel.title
                            // A "link" action tries in-app deep-link routing first and falls back
                            // to a web view titled with the banner title. For example, if
                            // tryNavigateDeepLink rejects the value, openWebView receives that
                            // same value.
                            if (!appRouter.tryNavigateDeepLink(value)) {
                                openWebView(value, title, shopSubCategoriesCallBack, context)
                            }
                        } else {
                            // A "productQuery" value is passed through substringBeforeColon before
                            // it reaches the product list. A null value is passed on as null.
                            if (action == "productQuery") {
                                shopSubCategoriesCallBack.navigateToProductList(bannerCarousel.cta?.value?.substringBeforeColon(), null)
                }
                }
                  return Unit
            }
            2->{
                val permissionManager=obj as PermissionManager
                val context=this.first as Context
                val pair=obj2 as ManagedActivityResultLauncher<*,*>
                permissionManager.delegate.requestBluetoothPermissions(context,pair)
                val fourth=this.fourth as MutableState<Boolean>
                // The boolean state is reset to false only after the Bluetooth permission request
                // has been handed to the launcher.
                fourth.value=false
                return Unit
            }
            3->{
                val permissionState=obj as PermissionState
                val componentActivity=obj2 as ComponentActivity
                val permissionManager=this.fourth as PermissionManager
                val pair=this.first as ManagedActivityResultLauncher<*,*>
                onLocationServicesToggle(permissionState,componentActivity,permissionManager,pair)

                return Unit
            }
            // This branch matches type 6 except that it takes the data store utility from the
            // permission dialog view model instead of the main view model.
            4->{
                val permissionAlertDialogViewModel=obj as PermissionAlertDialogViewModel
                val dataStoreUtility=permissionAlertDialogViewModel.dataStoreUtility
                val appCompatActivity=obj2 as AppCompatActivity
                val signInViewModel=this.fourth as SignInViewModel
                val featureFlagsManager=this.first as FeatureFlagsManager
                // The branch returns the manager instead of Unit, so the instance can serve as a
                // factory for the prompt manager.
                return BiometricPromptManager(dataStoreUtility,appCompatActivity,signInViewModel,featureFlagsManager)
            }
            5->{
                val url : String
                // A non-null AppUrls selects the fixed retail-delivery-fee page; a null one leaves
                // the page address empty.
                if (obj as AppUrls? != null) {
                    url = "https://tax.colorado.gov/retail-delivery-fee"
                } else {
                    url = ""
                }
                val title=this.third as String
                val companion=WebViewDataArgs.Companion
                // The accessibility description is built by substituting the title into the
                // localized template at "%@".
                val webViewData =WebViewData(url, title, getLocalizedFormat(AppResources.string.title_webView_component_content_descrition, this.first as Context, "%@", title), null, 0)
                val fourth=this.fourth as CheckoutNavigationCallback?
                if (fourth!=null){
                    val navigateToWebView=fourth.navigateToWebView
                   if (navigateToWebView!=null){
                       navigateToWebView.invoke(WebViewDataArgs(webViewData))
                   }
                }
                // Unlike most branches, this one returns true, even when no callback or
                // navigateToWebView function is present.
                return true

            }
            6->{
                val mainViewModel=obj as MainViewModel
                val mainViewModelParams=mainViewModel.mainViewModelParams
                val dataStoreUtility=mainViewModelParams.dataStoreUtility

                val appCompatActivity=obj2 as AppCompatActivity
                val signInViewModel=this.fourth as SignInViewModel
                val featureFlagsManager=this.first as FeatureFlagsManager
                return BiometricPromptManager(dataStoreUtility,appCompatActivity,signInViewModel,featureFlagsManager)
            }
            7->{
                // Reading the Lazy's value creates the prompt manager on first use; later
                // invocations reuse that same instance.
                val biometricPromptManager=(obj2 as Lazy<BiometricPromptManager>).value
                val function=this.fourth as Function0<Unit>
                val signInViewModel=first as SignInViewModel

                val dispatchAction = DispatchAction(function, signInViewModel)
                val context = (obj as AppCompatActivity).applicationContext
                // Both prompt strings are localized through the activity's application context.
                // The DispatchAction that wraps the captured function and the sign-in view model
                // is handed over after passing through androidx.lifecycle.a with 16.
                biometricPromptManager.showBiometricPrompt(getLocalizedString(AppResources.string.unlock_fast_secure_title, context), getLocalizedString(AppResources.string.biometric_prompt_desc, context), false, androidx.lifecycle.a(16, dispatchAction))
                return Unit
            }
            // Types 8 to 11 only cast their slots and forward them, returning the helper's result
            // unchanged.
            8->{
                val addAddressParameters=obj as AddAddressParameters
                val context=this.first as Context
                val shippingAddressState=third as ShippingAddressState
                val dialogVisible=fourth as MutableState<Boolean>
                return onDeleteAddressClick(addAddressParameters,context, shippingAddressState, dialogVisible)
            }
            9->{
              val booleanRef=fourth as Ref.BooleanRef
              val nextStep=this.first as Function1<Boolean, Unit>
              return onPrimaryButtonClick(obj as MutableState<String>,obj2 as MutableState<String>,booleanRef,nextStep)
            }
            10->{
                val currentValue=obj as Function0<Unit>
                val currentValue2=obj2 as Function1<Boolean, Unit>
                val firstState= fourth as MutableState<Boolean>
                val secondState= first as  MutableState<Boolean>

                return confirmPaypalDismiss(currentValue,currentValue2,firstState,secondState)
            }

            11->{
                val pickupPersonInfoViewModel=obj as PickupPersonInfoViewModel
                val context=first as Context
                val currentValue=obj2 as MutableState<*>
                val currentValue2=fourth as MutableState<*>
                return editPersonInfo(pickupPersonInfoViewModel,context,currentValue,currentValue2)
            }
            12->{
                val buttonText=obj as String
                val context=first as Context
                val currentValue=obj2 as Function0<Unit>
                val currentValue2=this.fourth as Function0<Unit>
                // The choice depends on an exact match with the localized "shop now" text, so it
                // follows the current locale. Any other label, including the same words in another
                // language, runs the fourth-slot function.
                if (buttonText == getLocalizedString(AppResources.string.btn_shop_now, context)){
                    currentValue.invoke()
                }else{
                    currentValue2.invoke()
                }
                return Unit
            }
            13->{
                val orderDetailsViewModel1 = obj as OrderDetailsViewModel
                orderDetailsViewModel1.countryRepository.b()
                val webUrl = "https://help.store.example/hc/en-us/categories/360002217553"
                // Here obj2 becomes the second WebViewData argument and the fourth slot the third.
                // The countryRepository call above runs before navigation starts.
                val arguments = WebViewDataArgs(WebViewData(webUrl, obj2 as String, fourth as String, null, 0))
                val navController = first as NavController
                navigateToWebView(navController, arguments, null)
                return Unit
            }
            14->{
                val orderDetailsViewModel1 = obj as Function0<Unit>
                orderDetailsViewModel1.invoke()
                val companion = WebViewDataArgs.Companion
                val webUrl = WebViewData.Companion
                val webViewTitle = obj2 as String
                // The obj function runs before the web-view arguments are built. The value named
                // webViewTitle from obj2 fills the first WebViewData position, and the localized
                // track-package text fills the other two.
                val wvDataArgs = WebViewDataArgs(WebViewData(webViewTitle, getLocalizedString(AppResources.string.track_package, first as Context), getLocalizedString(AppResources.string.track_package, first as Context)))
                (fourth as Function1<WebViewDataArgs, Unit>).invoke(wvDataArgs)
                return Unit
            }
            15->{
                val onEditStoreInfo=obj as Function1<EditStoreInfoWrapper,Unit>?
                if (onEditStoreInfo!=null){
                  val productInfo=obj2 as ProductInfo?
                  val productWebKey=productInfo?.productWebKey?: ""
                  val sku=productInfo?.sku?:""
                  val size=productInfo?.size?:""
                  val sizeGroup=productInfo?.sizeGroup
                  val fulfillmentOption=fourth as FulfillmentOptionUi
                  onEditStoreInfo(EditStoreInfoWrapper(sku,productWebKey,size,sizeGroup,fulfillmentOption,first as Store))
                }
                return Unit
            }
            16->{
                val context=first as Context
                val subject = obj2 as String
                val shareMessage = obj as String
                val titleMessage = fourth as String
                val intent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, subject)
                    putExtra(Intent.EXTRA_TEXT, shareMessage)
                    putExtra(Intent.EXTRA_TITLE, titleMessage)
                }
                // Wrapping the send intent in a chooser makes the system list the sharing targets
                // every time, with the fourth slot as the chooser title.
                context.startActivity(Intent.createChooser(intent, titleMessage))
                return Unit
            }
            17->{
                val params=this.fourth as ProductListScreenParams
                val onSortClick= first as Function2<String,String,Unit>
                val options=third as List<*>
                // The selection handler comes from e with the screen params, sort callback,
                // options and 15. It is passed, together with the same options, into a Sort
                // bottom-sheet content handed to the second-slot callback.
                val onSortSelected=e(params,onSortClick,options,15)
                val sort= BottomSheetContent.Sort(onSortSelected,options)
                val function = second as Function1<BottomSheetContent.Sort, Unit>
                function.invoke(sort)

                return Unit
            }
            // Types 18 and 22 run the selection callback first and then announce the first-slot
            // text on the fourth-slot View, so the announcement follows the state change.
            18->{
                (second as Function1<VariantOptionsUi, Unit>).invoke(obj2 as VariantOptionsUi)
                (fourth as View).announceForAccessibility(first as String)
                return Unit
            }
            // The keyboard is hidden, when a controller exists, before validation, whether or not
            // the request is then sent.
            19->{
                val s=obj as SoftwareKeyboardController?
                if (s != null) {
                    s.hide()
                }
                val value=obj2 as EditEmailIdState
                val currentValue2=fourth as EditEmailIdViewModel
                val currentEmailId=value.confirmPassword
                val newEmailId=value.newEmail
                val confirmNewEmailId=value.confirmEmail
                // The update is sent only when all three fields are non-empty, all three error
                // messages are empty and the confirm email matches. Note that the value named
                // currentEmailId is read from confirmPassword.
                if (((confirmNewEmailId==null|| confirmNewEmailId.length <= 0) || (newEmailId==null || newEmailId.length <= 0)
                                ) || (currentEmailId==null || currentEmailId.length <= 0)
                                || value.confirmPasswordErrorMsg.length != 0 || value.confirmEmailErrorMsg.length != 0 ||
                                value.newEmailErrorMsg.length != 0 || currentValue2.isConfirmEmailMatching() == false) {
                                val context=first as  Context
                                // Empty-field errors use isBlank, so a whitespace-only field also
                                // gets the empty-field message here, although the gate above only
                                // counts it as filled.
                                if (currentEmailId==null||(currentEmailId.isBlank())) {
                                    currentValue2.onConfirmPasswordChanged(
                                        "",
                                        getLocalizedString(AppResources.string.password_empty_error, context)
                                    )
                                }
                                if (newEmailId==null||(newEmailId.isBlank())){
                                    currentValue2.onNewEmailIdChanged(
                                        "",
                                        getLocalizedString(AppResources.string.new_email_address_empty_error, context)
                                    )
                                }

                                if (confirmNewEmailId==null||(confirmNewEmailId.isBlank())){
                                    currentValue2.onConfirmEmailChanged("",
                                            getLocalizedString(AppResources.string.error_missing_email,
                                                context
                                            )
                                        )
                                }else{
                                    // A filled but mismatched confirm email keeps the typed text
                                    // and only gets the mismatch message. For example, "a@x"
                                    // against a new email of "b@x" stays in the field with that
                                    // error.
                                    if (currentValue2.isConfirmEmailMatching()==false){
                                        currentValue2.onConfirmEmailChanged(confirmNewEmailId,getLocalizedString(AppResources.string.email_addresses_do_not_match,context))
                                    }
                                }
                } else {
                    // The request is built from the confirm-password value and the new email. The
                    // confirm-email value is not sent.
                    currentValue2.updateEmailId(UpdateEmailIdRequest(currentEmailId, newEmailId))
                }
                return Unit
            }
            20->{
                val s=obj as AddXtraBoostsState
                val loyaltyInfoResponse = s.loyaltyInfoResponse
                val points = loyaltyInfoResponse?.points
                val releaseDetailsResponse=s.releaseReservationResponse
                val event=releaseDetailsResponse?.event
                val headStartXPointCost=event?.headStartXPointCost
                // The required cost is the per-boost cost times the current count. For example, a
                // cost of 100 with pointCounts 2 gives 200; if any of those values is missing, the
                // result is null.
                val pointsRequired = headStartXPointCost?.toInt()?.times(s.pointCounts)
                // Kotlin's Int.compareTo gives -1, 0 or 1 here. For example, 200 against 500
                // available points gives -1, and 500 against 500 gives 0.
                val isGreaterRedemptionPoints = if (points != null && pointsRequired != null) {
                    pointsRequired.compareTo(points.toInt())
                } else {
                    null
                }
                val callback = (obj2 as XtraBoostsCallback)
                // Boosts can only be added while the required points stay below the available points.
                if ((isGreaterRedemptionPoints == null || isGreaterRedemptionPoints != 0) && (isGreaterRedemptionPoints == null || isGreaterRedemptionPoints != 1) && (isGreaterRedemptionPoints != null && isGreaterRedemptionPoints == -1)) {
                                    // Even after the cost check passes, a boost is added only when
                                    // the available points parse to more than zero and the event
                                    // gives a redeemable limit. With no limit, nothing happens.
                                    if (loyaltyInfoResponse?.points != null && loyaltyInfoResponse.points!!.toInt() > 0) {
                                        val releaseDetailsResponse=s.releaseReservationResponse
                                        val event=releaseDetailsResponse?.event
                                        val headStartsRedeemable=event?.headStartsRedeemable

                                        if (headStartsRedeemable!=null){
                                            val currentState=fourth as String?
                                            if (currentState!=null&&currentState.length>0){
                                                val maxRedeemPoints=headStartsRedeemable
                                                // The fourth-slot string must hold digits, because
                                                // toInt() throws NumberFormatException otherwise.
                                                // For example, with a limit of 5 and "2", the
                                                // remainder is 3.
                                                val remainingPoints=maxRedeemPoints-currentState.toInt()
                                                // With a limit of 5 and "2" already used,
                                                // pointCounts 3 reaches the remainder of 3, so the
                                                // maximum flag is set and no count is added.
                                                // pointCounts 2 passes and the count grows.
                                                if ((s.pointCounts >= maxRedeemPoints) || (currentState.toInt() >= maxRedeemPoints) || (s.pointCounts >= remainingPoints)) {
                                                    callback.setIsMaximumBoosts.invoke(true)
                                                    return Unit
                                                }
                                            }else{
                                                // With no prior amount given, only the count itself
                                                // is compared with the redeemable limit.
                                                if (s.pointCounts>=headStartsRedeemable){
                                                    callback.setIsMaximumBoosts.invoke(true)
                                                    return Unit
                                                }
                                            }

                                            // The shared counter is incremented before the
                                            // callback is told the new value, so both see the same
                                            // number.
                                            val redeemCount=first as MutableIntState
                                            redeemCount.value=redeemCount.value+1

                                            callback.setRedeemCount(redeemCount.value)
                                        }


                                    }
                                } else {
                                    // This runs when the comparison is null, 0 or 1, so having
                                    // exactly the required points, or missing data, is also
                                    // reported as no points available.
                                    callback.setNoPointsAvailable(true)
                                }


                return Unit
            }
            21->{
                val s=obj as AddXtraBoostsState
                // The check uses the state's pointCounts, not the counter itself, to decide
                // whether a decrement is allowed.
                if (s.pointCounts > 0) {
                    val redeemCount=(obj2 as MutableIntState)
                    redeemCount.value=redeemCount.value-1
                    val currentValue=(fourth as XtraBoostsCallback)
                    currentValue.setRedeemCount(redeemCount.value)
                }
                // The toast is shown only when the state's count is already zero, and in that case
                // no decrement happens.
                if (s.pointCounts == 0) {
                    showToast(first as Context, getLocalizedString(AppResources.string.add_xtra_boosts, first as Context), 0)
                }
                return Unit
            }
            22->{
                val callback=(obj as Function1<CardDataDetails,Unit>)
                callback.invoke(obj2 as CardDataDetails)
                (fourth as View).announceForAccessibility(first as String)
                return Unit
            }
            23->{
                val currentState=(obj2 as MutableState<Camera>).value
                // The torch is switched off on the current camera before leaving the scanner
                // screen.
                setTorchState(false,currentState)
                val callback=(fourth as MutableState<StoreModeState>)
                val  storeModeState=callback.value
                val pdpConfig=storeModeState.productData
                // Product-click tracking needs both productData and its ecommerceSku. Without
                // either one, the app still navigates to the product page but records nothing.
                if (pdpConfig!=null){
                    val ecommerceSku=pdpConfig.ecommerceSku
                    if (ecommerceSku!=null){
                        val storeModeViewModelFirst=first as StoreModeViewModel
                        storeModeViewModelFirst.trackProductClicked(ecommerceSku)
                    }
                }
                val navHostController=obj as NavHostController
                navigateToStoreModePdp(navHostController)
                return Unit
            }
            24->{
              val currentState=(obj2 as MutableState<List<Facet>>).value
              // Deselect the matching value inside the matching facet.
              val newFacets=currentState.map {
                val facetToUpdate=fourth as Facet
                if (it.code == facetToUpdate.code) {
                    val newValues = it.values.map {
                        val valueToSet=first as Value
                        if (it.name == valueToSet.name) {
                            // Facets match by code and values by name. For example, deselecting
                            // value "Red" in facet "color" copies only that value with selected
                            // false and leaves every other facet and value as it was.
                            it.copy(selected = false)
                        } else {
                            it
                        }
                    }
                    it.copy(values = newValues)
                } else {
                    it
                }
            }
                val viewModel=obj as StoreModePlpViewModel
                // The view model receives a fresh list built from copies; the list read from the
                // captured state is not changed in place.
                viewModel.setFilters(newFacets)
                return Unit
            }
            else->{
                // Any type outside 0 to 24 ends up here, so the slots must then hold a
                // bottom-navigation item, the main view model and a NavHostController.
                val bottomNavItems=obj as BottomNavItem

                val navItem =bottomNavItems.navDestination
                val mainViewModel=obj2 as MainViewModel
                val navHostController=fourth as NavHostController
                if (navItem == NavDestinations.SHOP) {
                    mainViewModel.screenCallCheckoutAnalytics("Shop", "Shop", "footer", "Shop", "Shop")
                    navHostController.navigateToShopParent(navOptions(StoreModeMiscLambda(22)))
                    return Unit
                }
                // The Releases tab records two analytics calls and selects tab 0 of
                // "releases_screen" before it navigates.
                if (navItem == NavDestinations.RELEASES) {
                    mainViewModel.screenCallHomeAnalytic("releases","releases")
                    mainViewModel.screenCallCheckoutAnalytics("Releases", "Releases", "footer", "Releases", "Releases")
                    mainViewModel.selectTab("releases_screen", 0)
                    navHostController.navigateToReleaseParent(navOptions(StoreModeMiscLambda(16)))
                    return Unit
                }
                if (navItem == NavDestinations.BAG) {
                    mainViewModel.screenCallCheckoutAnalytics("Cart", "Cart", "footer", "bag", "bag")
                    val options = navOptions(StoreModeMiscLambda(17))
                            navHostController.navigate(BagParentRoute, options)
                    return Unit
                }
                if (navItem == NavDestinations.ACCOUNT) {
                    // The reported screen title depends on the sign-in flag in the first-slot
                    // state: "Account: Landing" when logged in, otherwise "Account: Guest
                    // Landing".
                    val screenTitle= if ((first as ShopLandingContentState).isLoggedIn) "Account: Landing" else "Account: Guest Landing"
                    mainViewModel.screenCallCheckoutAnalytics(screenTitle, "Account", "footer", "Account", "Account")
                    navHostController.navigateToAccount(navOptions(StoreModeMiscLambda(18)))
                    return Unit
                }
               // Store mode navigates without any analytics call, unlike the other four tabs.
               if (navItem == NavDestinations.STOREMODE) {
                navHostController.navigateToStoreModeParent(navOptions(StoreModeMiscLambda(19)))
                return Unit
            }
                // Any destination other than the five handled above ends the call with
                // NoWhenBranchMatchedException.
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
