/*
 * Holds app-wide constants in one Kotlin object: screen and bundle keys, activity request and
 * result codes, numeric status codes for user entries and events, remote config keys, payment
 * method identifiers, checkout and image base addresses, and sizes for generated codes and map
 * markers. Most members are const val, which the compiler inlines at each use site. The two status
 * ranges and a few strings are plain vals read through the object. VIP_SUMMARY_METER_WIDTH and
 * MAXIMUM_PAYMENT are vars, so one change at runtime is seen by every reader of the single shared
 * instance.
 */
package com.pelvarel.mobileapp.universalapplication.utils

object Constants {
    /**
     * Request codes like these come back in the activity result callback. Any code passed through
     * a FragmentActivity must fit in the lower 16 bits (0..65535), which every request code in
     * this object does.
     */
    const val SELECT_STORE_REQUEST = 1
    const val SELECT_SIZE_REQUEST = 2

    const val STORE_LOCATOR_SCREEN = "STORE_LOCATOR_SCREEN"
    /**
     * Typed Char, not String, so it can't go where a String or CharSequence is expected (for
     * example a joinToString separator) without toString().
     */
    const val SEPARATOR_SPACE = ' '
    /**
     * 1000 milliseconds, one second; a Long so it fits delay and postDelayed parameters directly.
     */
    const val DELAY_MILLIS = 1000L

    /**
     * A display label, not a count: a String shown in place of the number once the count is too
     * large to show.
     */
    const val CART_MAX_ITEM_DISPLAY = "9+"

    //HOSTNAME ENDPOINTS
    const val CLEAR_PAY_ENV_SANDBOX = "https://portal.sandbox.clearpay.co.uk/uk/checkout/?token="
    /**
     * Both checkout addresses end in an empty token parameter, so a token is concatenated straight
     * onto the end. A token "abc" yields the same address ending in "?token=abc". The token must
     * already be URL-safe, since nothing here encodes it.
     */
    const val CLEAR_PAY_ENV_PROD = "https://portal.clearpay.co.uk/uk/checkout/?token="

    const val RANDOM_ALGO = 0
    const val DETEREMINISTIC_ALGO = 1

    /**
     * User entry statuses run 2 through 11 here and continue at 12..15 further down. The ranges
     * below depend on these numbers staying contiguous.
     */
    const val USER_STATUS_SUBMITTED = 2
    const val USER_STATUS_LOST = 3
    const val USER_STATUS_CANCELLED = 4
    const val USER_STATUS_WAIT_LISTED = 5
    const val USER_STATUS_AWARDED = 6
    const val USER_STATUS_EXPIRED = 7
    const val USER_STATUS_DECLINED = 8
    const val USER_STATUS_CONFIRMED = 9
    const val USER_STATUS_PURCHASED = 10
    const val USER_STATUS_MISSED = 11

    const val RESET_EMAIL = "RESET_EMAIL"

    /**
     * An inclusive IntRange 3..11, so a status can be tested with `in`: 3 (LOST) and 11 (MISSED)
     * are inside, 2 (SUBMITTED) is not. It is a val, not const, because a range is an object, not
     * a primitive.
     */
    val USER_STATUS_RESULTS_RANGE = USER_STATUS_LOST..USER_STATUS_MISSED

    /**
     * Event statuses use negatives for the two no-event cases and 0/1 for closed/open, so a test
     * like status > 0 is true only for OPEN.
     */
    const val EVENT_STATUS_NO_EVENT = -1
    const val EVENT_STATUS_NO_EVENT_WITH_RETAIL_SKU = -2
    const val EVENT_STATUS_CLOSED = 0
    const val EVENT_STATUS_OPEN = 1
    /**
     * 12 continues the user status numbering, not the event numbering. It lies outside both 3..11
     * and 13..15, so neither range test matches it.
     */
    const val USER_STATUS_SUBMISSIONS_LOCKED = 12
    const val USER_STATUS_ONLINE_ELIGIBLE = 13
    const val USER_STATUS_ONLINE_WON = 14
    const val USER_STATUS_ONLINE_LOST = 15
    /**
     * Inclusive 13..15: ELIGIBLE, WON and LOST all match, 12 does not.
     */
    val USER_STATUS_ONLINE_RESULT_RANGE = USER_STATUS_ONLINE_ELIGIBLE..USER_STATUS_ONLINE_LOST

    /**
     * A count limit of 10 address book entries.
     */
    const val MAXIMUM_ADDRESS_BOOK = 10

    const val CART_PICK_UP = "PICK"
    const val CART_SHIP = "SHIP"
    /**
     * Plain vals rather than const, so they are read through the object, not inlined. The second
     * value equals ORDER_FULFILLMENT_ELECTRONIC, so == between them is true.
     */
    val CART_EMAIL_DELIVERY = "email delivery"
    val CART_EMAIL_ELECTRONIC_DELIVERY = "ELECTRONIC"
    const val CHECKOUT_TYPE = "EXPRESS"
    /**
     * Activity request codes for adding a payment method or an address.
     */
    const val REQUEST_ADD_PAYMENT = 5
    const val REQUEST_ADD_ADDRESS = 6

    /**
     * Bundle and intent keys: the writer and the reader must use the same constant, since a
     * mismatched key reads back as absent.
     */
    const val SELECTED_STORE_LIST_KEY = "SelectedStoreListKey"
    const val SELECTED_PRODUCT_SIZE_SYSTEM_KEY = "SelectedProductSizeSystemKey"
    const val SELECTED_PRODUCT_SIZE_POSITION_KEY = "SelectedProductSizePositionKey"

    //EVENT CHALLENGES
    const val EVENT_RESERVATION_INFO = "event_reservation_info"
    const val EVENT_RESERVATION_INFO_LABEL = "eventReservationInfo"

    //PDP Constants
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_SKU_KEY = "PRODUCT_SKU_KEY"
    const val PRODUCT_SIZE_KEY = "PRODUCT_SIZE_KEY"
    const val PRODUCT_GENDER_KEY = "PRODUCT_GENDER"
    const val PRODUCT_QTY_KEY = "PRODUCT_QTY_KEY"
    const val PDP_MODEL_KEY = "PDP_MODEL_KEY"
    const val PDP_PRODUCT_QTY = "ProductQty"
    const val PDP_PRODUCT_DETAIL_LABEL = "ProductDetailLabel"
    const val PRODUCT_DETAIL_IS_COLOR_WAY_ALREADY_LAUNCHED =
        "PRODUCT_DETAIL_IS_COLOR_WAY_ALREADY_LAUNCHED"
    /**
     * REFERER_KEY is the extra's key, and the two values after it are what may be stored under it.
     */
    const val REFERER_KEY = "refering_activity"
    const val REFERER_ORDER_SUMMARY = "order_summary_activity"
    const val REFERER_DEEPLINK = "deeplink_activity"
    /**
     * Google Pay request codes; 991 is the code for the payment data load result.
     */
    const val REQUEST_CODE_GOOGLE_PAY = 2
    const val LOAD_PAYMENT_DATA_REQUEST_CODE = 991
    const val CORE_CHECKOUT_FLOW = "CORE_CHECKOUT_FLOW"
    const val RELEASE_CALENDAR_PRODUCT = "RELEASE_CALENDAR_PRODUCT"
    const val IS_FROM_CATEGORY = "IS_FROM_CATEGORY"
    const val CURRENT_PURCHASE_OPTION_SEARCH_LOCATION =
        "CurrentPurchaseOptionSearchLocation"

    //Push Notification
    const val PUSH_NOTIFICATION_LINK = "^u"
    const val DEEPLINK_ACTION_DEFAULT_REGISTRY_MESSAGE_CENTER = "open_mc_action"
    const val DEEPLINK_ACTION_DEFAULT_REGISTRY_MESSAGE_CENTER_SHORT = "^mc"
    const val DEEPLINK_LAUNCHED_ITEM = "deeplink_launched_item"
    const val DEEPLINK_UPCOMING_ITEM = "deeplink_upcoming_item"
    const val DEEPLINK_MESSAGE_ID = "deeplink_msg_id"
    const val PDP_BAR_BITMAP = "PDP_BAR_BITMAP"
    const val PDP_BAR_CODE_NUMBER = "PDP_BAR_CODE_NUMBER"
    const val PCORE_OUT_OF_STOCK = "PCORE_OUT_OF_STOCK"
    const val USER_ID = "userId"
    const val TOKEN = "token"
    const val ORDER_ITEM_STATUS_CREATED = "CREATED"
    const val ORDER_ITEM_STATUS_SUBMITTED = "SUBMITTED"
    const val ORDER_ITEM_STATUS_ASSIGNED = "ASSIGNED"
    const val ORDER_ITEM_STATUS_ACTIVATED = "ACTIVATED"
    const val ORDER_ITEM_STATUS_PICKED = "PICKED"
    const val ORDER_ITEM_STATUS_PICKED_BY_CUST = "PICKED_BY_CUST"
    const val ORDER_ITEM_STATUS_SHIPPED = "SHIPPED"
    const val ORDER_ITEM_STATUS_FULFILLED = "FULFILLED"
    const val ORDER_ITEM_STATUS_CANCEL_INITIATED = "CANCEL_INITIATED"
    const val ORDER_ITEM_STATUS_CANCELLED = "CANCELLED"
    const val ORDER_ITEM_STATUS_ASSIGNMENT_FAILED = "ASSIGNMENT_FAILED"
    const val ORDER_ITEM_STATUS_SUBMIT_FAILED = "SUBMIT_FAILED"
    const val ORDER_ITEM_STATUS_ACTIVATION_FAILED = "ACTIVATION_FAILED"
    const val DISPLAY_CURRENT_ADDRESS_FOR_CORE_CHECKOUT =
        "DISPLAY_CURRENT_OR_SAVED_ADDRESS_FOR_CORE_CHECKOUT"

    const val ORDER_SUMMARY_FIRST_NAME = "ORDER_SUMMARY_FIRST_NAME"
    const val ORDER_SUMMARY_LAST_NAME = "ORDER_SUMMARY_LAST_NAME"
    const val ORDER_SUMMARY_EMAIL = "ORDER_SUMMARY_EMAIL"
    const val ORDER_SUMMARY_PHONE_NUMBER = "ORDER_SUMMARY_PHONE_NUMBER"
    /**
     * The key text reads POSTAL_CODE although the constant says ZIP_CODE. Code matching the raw
     * string must use the text, and the same holds for MY_ACCOUNT_ZIP_CODE.
     */
    const val ORDER_SUMMARY_ZIP_CODE = "ORDER_SUMMARY_POSTAL_CODE"

    const val MY_ACCOUNT_PHONE_NUMBER = "MY_ACCOUNT_PHONE_NUMBER"
    const val MY_ACCOUNT_ZIP_CODE = "MY_ACCOUNT_POSTAL_CODE"

    const val DEFAULT_SELECTION_SORT = "default_selection_sort"

    const val SELECTED_ITEM = "arg_selected_item"
    const val HAS_BOSS_PRODUCT = "HAS_BOSS_PRODUCT"
    const val IS_LAUNCH_RESERVATION_FLOW = "IS_LAUNCH_RESERVATION_FLOW"
    const val SHOULD_NAVIGATE_TO_APP_RESERVATION = "shouldNavigateToAppReservation"
    const val IS_APP_RESERVATION_FLOW = "IsAppReservationFlow"
    const val IS_RESERVATION_ENTRY_SUCCESS_HEAD_STARTS_FLOW =
        "isReservationEntrySuccessHeadStartsFlow"
    const val SELECTED_RELEASES_TAB: String = "arg_myreleases_tab"

    /**
     * Further request codes. Codes are compared as plain ints, so only the number, not the
     * constant's name, identifies the request in a result callback.
     */
    const val REQUEST_JOIN_FLX = 5
    const val REQUEST_RESERVATION_UPDATE_REQUIRED = 4
    const val REQUEST_CODE_ENTRY_SUBMISSION_UPDATED = 3
    const val REQUEST_CODE_CHECK_LOYALTY_STATUS = 0
    /**
     * Kept as a String so a leading zero survives when prepended. As an Int the zero would vanish
     * on conversion.
     */
    const val REWARDS_OFFERS_BAR_CODE_PREFIX = "0"

    //FBaseRemoteConfig Constants
    const val FIREBASE_REMOTE_CONFIG_FEATURE_ACCOUNT_CREATION = "feature_account_creation"
    /**
     * Firebase Remote Config keys. Each must match the key defined remotely exactly and
     * case-sensitively; a key absent remotely falls back to the in-app default value.
     */
    const val FIREBASE_REMOTE_CONFIG_FEATURE_DOB_EDITABLE = "feature_edit_birthday"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_PRODUCT_CORE_PDP = "feature_product_core_pdp"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_CART_CORE = "feature_cart_core"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_ORDER_HISTORY = "feature_order_history"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_ORDER_TRACKING = "feature_order_tracking"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_LOQATE_COUNTRIES = "feature_loqate"
    const val FIREBASE_REMOTE_ADDRESS_FIELD_VALIDATION_COUNTRIES =
        "feature_address_field_validation_countries"
    const val FIREBASE_REMOTE_CITY_LIMIT_CHANGE_COUNTRIES = "feature_city_limit_change_countries"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SHOP_STORE_INVENTORY =
        "feature_shop_store_inventory"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_MY_STORE = "feature_my_store"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_HOME = "feature_home"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_CATEGORY_COUNTRIES =
        "feature_category_countries"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_RECOMMENDATIONS = "feature_recommendations"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SATORI = "feature_satori"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_PAYPAL = "feature_paypal"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_TTL = "feature_ttl"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_KLARNA = "feature_klarna"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_STORES_CORE = "feature_stores_core"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_BOPIS = "feature_bopis"
    const val FIREBASE_REMOTE_PRIVACY_UPDATES = "feature_privacy_updates"
    const val FIREBASE_REMOTE_ONLINE_RESERVATION = "feature_online_reservation"
    const val FIREBASE_REMOTE_RELEASE_CALENDAR_REDUCTION =
        "feature_release_calendar_reduction"
    const val FIREBASE_REMOTE_IDENTITY_CORE_SESSION = "feature_identity_core_session"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_BOPIS_PDP = "feature_bopis_pdp"
    const val FIREBASE_REMOTE_TWILIO = "feature_twilio"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_STORE_LOCATOR_REFACTOR =
        "feature_store_locator_refactor"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_DCT_NATIVE_SEARCH_COUNTRIES =
        "feature_dct_native_search_countries"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_DCT_NATIVE_PDP_COUNTRIES =
        "feature_dct_native_pdp_countries"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_DCT_COUNTRIES =
        "feature_dct_countries"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_FLX_NATIVE = "feature_flx_native"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SCAN_LEARN = "feature_scan_learn"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SCAN_LEARN_COUNTRIES = "feature_scan_learn_countries"

    //Remote Firebase
    const val FIREBASE_REMOTE_CONFIG_FETCH_INTERVAL = 600L
    /**
     * The fetch interval above has no unit in its name. 600 means ten minutes only if read as
     * seconds. These keys carry minimum app version values and build or server environment names.
     */
    const val FIREBASE_REMOTE_CONFIG_MINVERSION_REQUIRED = "minversion_required"
    const val FIREBASE_REMOTE_CONFIG_MINVERSION_RECOMMENDED = "minversion_recommended"
    const val FIREBASE_REMOTE_CONFIG_MOBILE_BUILD_TYPE = "mobile_build_type"
    const val FIREBASE_REMOTE_CONFIG_SERVER_ENV = "mobile_server_env"
    /**
     * Lowercase "android"; any comparison against it is case-sensitive unless the caller ignores
     * case.
     */
    const val ANDROID_PLATFORM = "android"

    const val MR = "m"
    const val MS = "f"
    const val G_CARD = "GCARD"
    const val E_CARD = "ECARD"
    const val USA = "USA"
    const val US = "US"
    /**
     * Result codes set by a finishing activity, separate from request codes. Result 3 here and
     * request 3 above don't clash because they arrive in different parameters.
     */
    const val RESULT_CODE_ENTRY_CANCELED = 3
    const val RESULT_CODE_ENTRY_UPDATED = 4

    const val STORE_LOCATOR_LIST_FRAGMENT = "StoreListFragment"

    const val ONLINE_ELIGIBLE = "online_eligible"
    const val STORE_ELIGIBLE = "store_eligible"
    const val RESERVED_PRODUCT_FOR_LAUNCH_RESERVATION_RESULT =
        "reserved_product_for_launch_reservation_result"

    //ADDRESS VALIDATION CONTANTS
    const val ADDRESS_SUGGESTION = 12
    /**
     * Two distinct codes: 11 for verification and 12 for suggestion.
     */
    const val ADDRESS_VERIFICATION = 11

    //Store Locator
    const val STORE_LOCATOR_FROM_PREFERENCES = "STORE_LOCATOR_FROM_PREFERENCES"


    //Release Calendar
    const val SELECTED_FILTER_LABEL = "selected_filter"
    const val SELECTED_SORT_LABEL = "selected_sort"

    // FLX
    const val FIREBASE_REMOTE_CONFIG_FEATURE_FLX = "feature_flx"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_FLX_COUNTRIES = "feature_flx_countries"
    /**
     * SSO flags: a plain flag and a native variant, each read as its own key.
     */
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SSO = "feature_sso"
    const val FIREBASE_REMOTE_CONFIG_FEATURE_SSO_NATIVE = "feature_sso_native"

    const val STORE_LOCATOR_FROM_CART = "STORE_LOCATOR_FROM_CART"
    const val STORE_LOCATOR_FROM_PDP = "STORE_LOCATOR_FROM_PDP"
    const val STORE_LOCATOR_PREFERRED_STORE = "STORE_LOCATOR_PREFERRED_STORE"
    const val STORE_LOCATOR_IS_ISA_VERSION_KEY = "STORE_LOCATOR_IS_ISA_VERSION_KEY"

    const val STORE_LOCATOR_SINGLE_STORE_INVENTORY = "STORE_LOCATOR_SINGLE_STORE_INVENTORY"

    /**
     * Boolean extra keys marking which checkout method is active, plus the key for the chosen
     * issuer.
     */
    const val IS_KLARNA_CHECKOUT = "is_klarna_checkout"
    const val IS_GPAY_CHECKOUT = "is_gpay_checkout"
    const val IS_SOFORT_CHECKOUT = "is_sofort_checkout"
    const val IS_IDEAL_PAY_CHECKOUT = "is_ideal_pay_checkout"
    const val IDEAL_PAY_ISSUER = "ideal_pay_issuer"
    const val IS_CLEAR_PAY_CHECKOUT = "is_clear_pay_checkout"
    const val IS_PAYPAL_CHECKOUT = "is_paypal_checkout"
    const val IS_COMING_FROM_PAYPAL = "is_coming_from_paypal"

    //FLX
    const val FLX_BAR_CODE_WIDTH = 328
    /**
     * Width/height pairs for generated codes: FLX is 328 by 55, about 6:1, while the PDP code is
     * 320 by 180.
     */
    const val FLX_BAR_CODE_HEIGHT = 55
    const val PDP_BAR_CODE_WIDTH = 320
    const val PDP_BAR_CODE_HEIGHT = 180

    /**
     * Argument keys for the address add/update screen: the address id and the current address book
     * total.
     */
    const val ARGUMENT_ADD_UPDATE_ADDRESS_ID = "ARGUMENT_ADD_UPDATE_ADDRESS_ID"
    const val ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL = "ARGUMENT_NUMBER_ADDRESS_BOOK_TOTAL"

    // Image URL
    const val IMAGE_BASE_URL = "https://images.pelvarel.com"

    /**
     * The explicit String type matches what would be inferred; it has no effect on the const.
     */
    const val IS_FROM_PLP: String = "IS_FROM_PLP"
    const val PRODUCT_SEARCH_QUERY = "PRODUCT_SEARCH_QUERY"
    const val PRODUCT_SEARCH_QUERY_TITLE = "PRODUCT_SEARCH_QUERY_TITLE"
    const val PRODUCT_SEARCH_CATEGORY = "PRODUCT_SEARCH_CATEGORY"
    const val PRODUCT_SEARCH_QUERY_PARAMS_KEY = "product_search_query_param_key"
    const val ROUTE_TO_CART = "ROUTE_TO_CART"
    const val CART_ENTRY_NUMBER = "CART_ENTRY_NUMBER"
    const val PRODUCT_SEARCH_QUERY_SORT = "PRODUCT_SEARCH_QUERY_SORT"
    const val PRODUCT_SEARCH_RESULT_LABEL = "product_search_text_label"

    const val SSO_FIRST_NAME = "SSO_FIRST_NAME"
    const val SSO_LAST_NAME = "SSO_LAST_NAME"
    const val SSO_EMAIL = "SSO_EMAIL"
    const val SSO_PHONE_NUMBER = "SSO_PHONE_NUMBER"
    const val SSO_POSTAL_CODE = "SSO_POSTAL_CODE"
    const val SSO_DATE_OF_BIRTH = "SSO_DATE_OF_BIRTH"
    const val SSO_VERIFY_ACCOUNT_LINK = "SSO_VERIFY_ACCOUNT_LINK"
    const val SSO_ACTIVATION = "SSO_ACTIVATION"
    const val SSO_VALIDATION_TOKEN = "SSO_VALIDATION_TOKEN"
    /**
     * A relative path with no scheme or host and no leading slash, so it becomes a full address
     * only once joined to a base.
     */
    const val SSO_STATE_TRANSFER_ENDPOINT = "sso/process"

    const val MAP_MARKER_TEXT_SIZE = 20
    /**
     * The QR size is square, 240 by 240, while the generic bar code is 320 by 120.
     */
    const val QR_CODE_HEIGHT = 240
    const val QR_CODE_WIDTH = 240
    const val BAR_CODE_HEIGHT = 120
    const val BAR_CODE_WIDTH = 320
    /**
     * An Int duration, unlike DELAY_MILLIS which is Long. APIs taking Long widen it, but passing
     * it where an Int is expected needs no conversion.
     */
    const val ANIMATION_COLOR_DURATION = 1500

    const val WHERE_TO_BUY_STORE = "WHERE_TO_BUY_STORE"
    const val WHERE_TO_BUY_STORE_POSITION = "WHERE_TO_BUY_STORE_POSITION"
    /**
     * Scale factors: a marker goes from 0.7 (70%) to 1.0 (full size).
     */
    const val INITIAL_MAP_MARKER_SCALE = 0.7f
    const val FINAL_MAP_MARKER_SCALE = 1f

    // ApplePay
    const val PAYMENT_METHOD_APPLE_PAY = "APPLEPAY"

    //Google Pay
    const val PAYMENT_METHOD_GOOGLE_PAY = "paywithgoogle"
    /**
     * The key for a Google Pay payment, separate from the method identifier above it.
     */
    const val GOOGLE_PAY_PAYMENT = "google_pay_payment"

    //VIP
    var VIP_SUMMARY_METER_WIDTH = 8

    // Klarna
    const val PAYMENT_METHOD_KLARNA = "klarna_account"

    // Ideal Pay
    const val PAYMENT_METHOD_IDEAL_PAY = "ideal"

    // Sofort
    const val PAYMENT_METHOD_SOFORT = "directEbanking"

    // ClearPay
    const val PAYMENT_METHOD_CLEAR_PAY = "clearpay"

    //Credit Card
    var MAXIMUM_PAYMENT = 15
    /**
     * Payment method identifiers mix cases ("APPLEPAY", "paywithgoogle", "klarna_account"). Kotlin
     * == on strings is case-sensitive, so each must match the other side's text exactly.
     */
    const val PAYMENT_METHOD_CC = "CREDITCARD"
    const val PAYMENT_METHOD_PAYPAL = "PAYPAL"
    const val PAYMENT_METHOD_GIFTCARD = "GIFTCARD"

    // Payment Exclusion
    const val PAYMENT_EXCLUSION_ACCEPT_KLARNA = "ACCEPT_KLARNA"
    /**
     * Payment exclusion labels compared as exact strings.
     */
    const val PAYMENT_EXCLUSION_ACCEPT_PAYPAL = "ACCEPT_PAYPAL"
    const val PAYMENT_EXCLUSION_ACCEPT_CLEAR_PAY = "ACCEPT_CLEAR_PAY"
    const val PAYMENT_EXCLUSION_EXCLUDED_BASED_ON_SKU_FULFILLMENT =
        "EXCLUDE_BASED_ON_SKU_FULFILLMENT"
    const val PAYMENT_EXCLUSION_TOTAL_WITH_TAX = "TOTAL_WITH_TAX"

    /**
     * The Google Pay remote config key sits apart from the other feature keys but follows the same
     * exact-match rule.
     */
    const val FIREBASE_REMOTE_CONFIG_FEATURE_GOOGLEPAY = "feature_google_pay"

    /**
     * 2222 fits the 16-bit request code limit.
     */
    const val CREDIT_CARD_SCAN_REQUEST_CODE = 2222

    const val FORGOT_PASSWORD_ERROR = "FORGOT_PASSWORD_ERROR"

    //Order Summary Constants
    const val ORDER_FULFILLMENT_ELECTRONIC = "ELECTRONIC"
    /**
     * Fulfillment values equal CART_SHIP, CART_PICK_UP and CART_EMAIL_ELECTRONIC_DELIVERY text.
     * Cart and order values therefore compare equal, and changing one side alone would break that
     * equality.
     */
    const val ORDER_FULFILLMENT_SHIP = "SHIP"
    const val ORDER_FULFILLMENT_PICK = "PICK"
    const val ORDER_FULFILLMENT_BOSS = "BOSS"

    //CreditCard Errors
    const val CREDIT_CARD_ERROR = "creditCard"
    /**
     * Field names used as error identifiers, one for the card as a whole and one for its
     * expiration month.
     */
    const val CREDIT_CARD_ERROR_EXP_MONTH = "expirationMonth"

    //Region Names for US and CA
    const val COUNTRY_NAME_US = "United States"
    /**
     * Full display names, matched as exact text, so spelling and capitalisation matter.
     */
    const val COUNTRY_NAME_CA = "Canada"

    /**
     * Plain vals holding uppercase display strings, read through the object instead of inlined.
     */
    val dba_FLCA = "FOOT LOCKER CANADA"
    val dba_CH = "CHAMPS CANADA"
    val dba_FA = "FOOTACTION CANADA"
    val dba_KFL = "KIDS FOOT LOCKER CANADA"
    val dba_LFL = "LADY FOOT LOCKER"

    /**
     * Separators carry their own spaces: "a" + COLON_SEPARATOR_SPACE + "b" gives "a : b", so
     * callers add no extra spaces.
     */
    const val COLON_SEPARATOR_SPACE = " : "
    const val HYPHEN_SEPARATOR_SPACE = " - "

    // Armed Forces Address
    const val ARMED_FORCE_REGION_AE_FULL_TEXT = "Armed Forces Europe"
    /**
     * Each full text pairs with the short text of the same suffix below (AE, AA, AP, APO, DPO,
     * FPO). Converting between them relies on keeping those names paired.
     */
    const val ARMED_FORCE_REGION_AA_FULL_TEXT = "Armed Forces America"
    const val ARMED_FORCE_REGION_AP_FULL_TEXT = "Armed Forces Pacific"
    const val ARMED_FORCE_APO_FULL_TEXT = "Army Post Office (APO)"
    const val ARMED_FORCE_DPO_FULL_TEXT = "Diplomatic Post Office (DPO)"
    const val ARMED_FORCE_FPO_FULL_TEXT = "Fleet Post Office (FPO)"

    /**
     * Uppercase short codes for the same six entries; comparisons against user input are
     * case-sensitive unless the caller normalises.
     */
    const val ARMED_FORCE_REGION_AE_SHORT_TEXT = "AE"
    const val ARMED_FORCE_REGION_AA_SHORT_TEXT = "AA"
    const val ARMED_FORCE_REGION_AP_SHORT_TEXT = "AP"
    const val ARMED_FORCE_APO_SHORT_TEXT = "APO"
    const val ARMED_FORCE_DPO_SHORT_TEXT = "DPO"
    const val ARMED_FORCE_FPO_SHORT_TEXT = "FPO"


}
