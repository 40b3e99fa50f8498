/*
 * Implements a one-argument function whose body is chosen once by the integer given at
 * construction; every call to invoke runs the matching arm of a single when and keeps no other
 * state. The arms set flags on navigation or semantics builders passed in, run SQL on an
 * SQLiteConnection and map rows to strings, Store, RecentSearchData or lists, build fade and slide
 * transitions, register default feature configs, or unwrap a Context by one level. Each arm casts
 * the argument to the type it needs, so a wrong or null argument throws instead of being ignored,
 * and arms that only change the argument return Unit.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package app.lambdas

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.traversalIndex
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.pelvarel.mobileapp.core.database.entity.RecentSearchData
import com.pelvarel.mobileapp.core.database.entity.Store
import com.pelvarel.mobileapp.universalapplication.appdelegate.AccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.BagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.CheckoutInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.FeatureInjectableConfigProvider
import com.pelvarel.mobileapp.universalapplication.appdelegate.OnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.ReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.ShopInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultAccountInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultBagInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultCheckoutInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultOnboardingInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultReleasesInjectableConfig
import com.pelvarel.mobileapp.universalapplication.appdelegate.base.DefaultShopInjectableConfig

/**
 * One function object whose body is picked by [branch]: navigation options, semantics,
 * Room queries, content transitions, config registration and context unwrapping.
 */
class SwitchingLambda(val branch: Int) : (Any?) -> Any? {

  /**
   * The result type depends on the branch: Unit for builder and semantics arms, a String, Store or
   * list (or null) for queries, a transition object, a new view model, or a base Context.
   */
  override fun invoke(p1: Any?): Any? {
    return when (branch) {
      // Launching single top means navigating to a destination already on top of the back stack
      // reuses it instead of stacking a second copy.
      0 -> Unit.also { (p1 as NavOptionsBuilder).launchSingleTop = true }
      1 -> Unit.also { (p1 as SemanticsPropertyReceiver).role = Role.Button }
      // An empty body, used where a no-op callback is needed; the argument is neither cast nor
      // read.
      2 -> Unit.also {  }
      // Inclusive makes popUpTo remove the target destination as well as everything above it.
      3 -> Unit.also { (p1 as PopUpToBuilder).inclusive = true }
      4 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("SELECT userInfo FROM AccountInfoData")
        // Only the first row is read. The result is null both when the table has no rows and when
        // that row's userInfo is NULL. The finally block closes the statement even when stepping
        // throws.
        try { if (st.step() && !st.isNull(0)) st.getText(0) else null } finally { st.close() }
      }
      5 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("SELECT * FROM Store")
        // Column positions are looked up by name once, before stepping, so a missing column throws
        // here rather than returning a partial Store.
        try { val _storeId = getColumnIndexOrThrow(st, "storeId")
                    val _latitude = getColumnIndexOrThrow(st, "latitude")
                    val _longitude = getColumnIndexOrThrow(st, "longitude")
                    val _name = getColumnIndexOrThrow(st, "name")
                    val _address = getColumnIndexOrThrow(st, "address")
                    val _phoneNumber = getColumnIndexOrThrow(st, "phoneNumber")
                    val _distanceFromUser = getColumnIndexOrThrow(st, "distanceFromUser")
                    val _availability = getColumnIndexOrThrow(st, "availability")
                    val _eligibleForBopis = getColumnIndexOrThrow(st, "eligibleForBopis")
                    val _productAvailable = getColumnIndexOrThrow(st, "productAvailable")
                    val _deliveryModeCode = getColumnIndexOrThrow(st, "deliveryModeCode")
                    val _deliveryModeName = getColumnIndexOrThrow(st, "deliveryModeName")
                    // Only the first row becomes a Store; an empty table yields null.
                    if (st.step()) {
                        val _tmpStoreId: String
                        _tmpStoreId = st.getText(_storeId)
                        val _tmpLatitude: Double
                        _tmpLatitude = st.getDouble(_latitude)
                        val _tmpLongitude: Double
                        _tmpLongitude = st.getDouble(_longitude)
                        val _tmpName: String
                        _tmpName = st.getText(_name)
                        val _tmpAddress: String
                        _tmpAddress = st.getText(_address)
                        val _tmpPhoneNumber: String
                        _tmpPhoneNumber = st.getText(_phoneNumber)
                        val _tmpDistanceFromUser: String
                        _tmpDistanceFromUser = st.getText(_distanceFromUser)
                        val _tmpAvailability: String
                        _tmpAvailability = st.getText(_availability)
                        val _tmpEligibleForBopis: Boolean
                        val _tmp: Int
                        // Booleans are stored as integers: any nonzero value reads as true, so 1
                        // gives true and 0 gives false.
                        _tmp = st.getLong(_eligibleForBopis).toInt()
                        _tmpEligibleForBopis = _tmp != 0
                        val _tmpProductAvailable: Boolean
                        val _tmp_1: Int
                        _tmp_1 = st.getLong(_productAvailable).toInt()
                        _tmpProductAvailable = _tmp_1 != 0
                        val _tmpDeliveryModeCode: String
                        _tmpDeliveryModeCode = st.getText(_deliveryModeCode)
                        val _tmpDeliveryModeName: String
                        _tmpDeliveryModeName = st.getText(_deliveryModeName)
                        Store(
                            storeId = _tmpStoreId,
                            latitude = _tmpLatitude,
                            longitude = _tmpLongitude,
                            name = _tmpName,
                            address = _tmpAddress,
                            phoneNumber = _tmpPhoneNumber,
                            distanceFromUser = _tmpDistanceFromUser,
                            availability = _tmpAvailability,
                            eligibleForBopis = _tmpEligibleForBopis,
                            productAvailable = _tmpProductAvailable,
                            deliveryModeCode = _tmpDeliveryModeCode,
                            deliveryModeName = _tmpDeliveryModeName,
                        )
                    } else {
                        null
                    } } finally { st.close() }
      }
      6 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("DELETE FROM Store")
        // A DELETE produces no rows, so a single step runs it, and the arm returns Unit whatever
        // the row count.
        try { st.step() } finally { st.close() }
        Unit
      }
      7 -> { val conn = p1 as SQLiteConnection
        // Rows are newest first by queriedTime, and the LIMIT placeholder is filled below.
        val st = conn.prepare("SELECT * FROM RecentSearchData ORDER BY queriedTime DESC LIMIT ?")
        try { val _argIndex = 1
                    // SQLite placeholders are numbered from 1, and the limit is fixed at 6, so at
                    // most six recent searches come back, newest first.
                    st.bindLong(_argIndex, 6)
                    val _columnIndexOfSearchTerms = getColumnIndexOrThrow(st, "searchTerms")
                    val _columnIndexOfQueriedTime = getColumnIndexOrThrow(st, "queriedTime")
                    val _result = mutableListOf<RecentSearchData>()
                    // Every remaining row is appended in query order; an empty table gives an
                    // empty list rather than null.
                    while (st.step()) {
                        val _item: RecentSearchData
                        val _tmpSearchTerms: String
                        _tmpSearchTerms = st.getText(_columnIndexOfSearchTerms)
                        val _tmpQueriedTime: Long
                        _tmpQueriedTime = st.getLong(_columnIndexOfQueriedTime)
                        _item = RecentSearchData(_tmpSearchTerms,_tmpQueriedTime)
                        _result.add(_item)
                    }
                    _result } finally { st.close() }
      }
      8 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("DELETE FROM RecentSearchData")
        try { st.step() } finally { st.close() }
        Unit
      }
      9 -> { val conn = p1 as SQLiteConnection
        // The limit of 3 is the same one used by the trimming delete in branch 11, so this query
        // returns exactly the rows that trim keeps.
        val st = conn.prepare("SELECT recentlyViewedProduct FROM RecentlyViewedProductData ORDER BY queriedTime DESC LIMIT 3")
        try { val _result = mutableListOf<String>()
                    while (st.step()) {
                        val _item: String
                        // Index 0 is used because the query selects a single column.
                        _item = st.getText(0)
                        _result.add(_item)
                    }
                    _result } finally { st.close() }
      }
      10 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("DELETE FROM RecentlyViewedProductData")
        try { st.step() } finally { st.close() }
        Unit
      }
      11 -> { val conn = p1 as SQLiteConnection
        // Keeps the three rows with the latest queriedTime and deletes every other row. For
        // example, with five products viewed at times 1 to 5, the ones at 3, 4 and 5 stay. Rows
        // that share a product value with a kept row also stay, since the match is on the product
        // value.
        val st = conn.prepare("DELETE FROM RecentlyViewedProductData WHERE recentlyViewedProduct NOT IN (SELECT recentlyViewedProduct FROM RecentlyViewedProductData ORDER BY queriedTime DESC LIMIT 3)")
        try { st.step() } finally { st.close() }
        Unit
      }
      12 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("DELETE FROM OrderSummaryUIData")
        try { st.step() } finally { st.close() }
        Unit
      }
      13 -> { val conn = p1 as SQLiteConnection
        val st = conn.prepare("SELECT appliedPromoCode FROM OrderSummaryUIData")
        // Same pattern as branch 4: the first row's applied promo code, or null when there is no
        // row or the value is NULL.
        try { if (st.step() && !st.isNull(0)) st.getText(0) else null } finally { st.close() }
      }
      // Branches 14 and 15 ignore the argument and return one-second fade transitions.
      14 -> fadeOut(tween(durationMillis = 1000))
      15 -> fadeIn(tween(durationMillis = 1000))
      // The slide direction is not in these calls; the screens they serve (filter, add gift card)
      // come up from the bottom and leave downwards.
      16 -> (p1 as AnimatedContentTransitionScope<*>).slideOutOfContainer(SlideDirection.Down, tween(durationMillis = 40))
      // Enters over 600 ms, much slower than the 40 ms exit in branch 16, so closing feels almost
      // immediate.
      17 -> (p1 as AnimatedContentTransitionScope<*>).slideIntoContainer(SlideDirection.Up, tween(durationMillis = 600))
      18 -> Unit.also {  }
      // A traversal index of -1, below the default of 0, makes accessibility services visit this
      // node before its siblings that keep the default.
      19 -> Unit.also { (p1 as SemanticsPropertyReceiver).traversalIndex = -1.0f }
      // Marks the node as a heading so screen readers can jump between headings.
      20 -> Unit.also { (p1 as SemanticsPropertyReceiver).heading() }
      // Formats a pair as "key=value" with the key truncated to an Int. For example, Pair(3.7,
      // "a") gives "3=a", and a null second value prints as "3=null".
      21 -> { val mapEntry = p1 as Pair<*, *>
        "${(mapEntry.first as Number).toInt()}=${mapEntry.second as String?}"
      }
      22 -> Unit.also {
        val initializer = p1 as FeatureInjectableConfigProvider
        // Each interface class is registered with its default implementation, six pairs in all,
        // making the provider's map from config type to instance complete for these features.
        initializer.registerConfig(
          BagInjectableConfig::class.java, DefaultBagInjectableConfig())
        initializer.registerConfig(
          CheckoutInjectableConfig::class.java, DefaultCheckoutInjectableConfig())
        initializer.registerConfig(
          AccountInjectableConfig::class.java, DefaultAccountInjectableConfig())
        initializer.registerConfig(
          ReleasesInjectableConfig::class.java, DefaultReleasesInjectableConfig())
        initializer.registerConfig(
          OnboardingInjectableConfig::class.java, DefaultOnboardingInjectableConfig())
        initializer.registerConfig(ShopInjectableConfig::class.java, DefaultShopInjectableConfig())
      }
      // 23 and 24 are the bodies of getShopSubcategoryCallBacks' navOptions block and of its
      // default onSubCategorySelection.
      23 -> Unit.also { (p1 as NavOptionsBuilder).launchSingleTop = true }
      // The cast only checks that the selected subcategory is a String and throws otherwise; the
      // value itself is discarded.
      24 -> Unit.also { p1 as String }
      25 -> Unit.also {  }
      // Returns the wrapped base context one level down, or null when the context is not a
      // ContextWrapper; nested wrappers are not unwrapped further. Branch 27 and the else arm do
      // the same.
      26 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
      27 -> (p1 as Context).let { if (it is ContextWrapper) it.baseContext else null }
      // Ignores the argument and creates a new, empty view model on every call.
      28 -> NavControllerViewModel()
      else -> ((p1 as Context) as? ContextWrapper)?.baseContext
    }
  }
}
