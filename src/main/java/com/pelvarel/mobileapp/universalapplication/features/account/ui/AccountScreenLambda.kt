/*
 * Stands in for many small Compose lambdas with one class. invoke(p1, p2) takes a Composer and an
 * Int of change flags, and it draws one piece picked by screenIndex: a text label, a back, add,
 * edit or delete icon, a button icon or image, a secret drawer screen, or a copy confirmation
 * image. invoke(p1) instead fills a LazyListScope or registers a lifecycle observer inside a
 * DisposableEffectScope, picked by kind. The four-argument public constructors store their inputs
 * in shared untyped fields and set kind, and each kind branch casts those fields back. Because
 * those constructors pass -1 as screenIndex, calling invoke(p1, p2) on such an object always lands
 * in its else branch.
 */
package com.pelvarel.mobileapp.universalapplication.features.account.ui

import androidx.compose.foundation.ImageKt
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt
import androidx.compose.material.icons.filled.AddKt
import androidx.compose.material.icons.filled.DeleteKt
import androidx.compose.material.icons.filled.EditKt
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.IconKt
import androidx.compose.material3.TextKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.RecomposeScopeImplKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.VectorKt
import androidx.compose.ui.res.PainterResources_androidKt
import com.pelvarel.mobileapp.core.common.getComposeLocalizedString
import com.pelvarel.mobileapp.core.data.flxCashReward.Reward
import com.pelvarel.mobileapp.core.data.rewardswallet.model.Wallet
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.AppResources
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretDrawer
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.SecretScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.secretscreendrawer.screens.ButtonStyleGuide
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.unit.Density
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavController
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.viewmodel.AddPaymentViewModel
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ItemsIndexedContent
import com.pelvarel.mobileapp.universalapplication.features.pdp.ui.ItemsIndexedContentType
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListContentType
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListItemContent
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListKey
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.ProductListScreenParams
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.ReviewRatingUiLambda
import com.pelvarel.mobileapp.universalapplication.features.plp.ui.listComponentLambda
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesSavedCard
import com.pelvarel.mobileapp.universalapplication.features.releasespdp.ui.ReleasesSavedCardContentType
import app.ui.composables.CardComposableLambda

/**
 * Implements both Function2 and Function1, so one instance can be passed where either arity is
 * expected. screenIndex is set once and is read only by invoke(p1, p2).
 */
public class AccountScreenLambda(public val screenIndex: Int) : Function2<Any?, Any?, Any?>, Function1<Any, Any?> {

  // The list and sheet lambdas below run through invoke(p1); kind selects which body runs.
  @JvmField var kind: Int = 0
  /**
   * subject, flag, state, extra, data and action are slots whose meaning depends on kind. For
   * example, kind 1 keeps the Density in extra and the base URL in data, while kind 2 keeps the
   * click handler in extra and the base URL in action. An object built with the index constructors
   * keeps kind 0 and null slots, so invoke(p1) on it fails at the first cast.
   */
  @JvmField var subject: Any? = null
  @JvmField var flag: Boolean = false
  @JvmField var state: Any? = null
  @JvmField var extra: Any? = null
  @JvmField var data: Any? = null
  @JvmField var action: Any? = null

  /**
   * Every four-argument constructor ends up here. Its this(-1) call fixes screenIndex at -1 before
   * the seven slots are filled.
   */
  private constructor(kind: Int, subject: Any, flag: Boolean, state: Any, extra: Any, data: Any, action: Any) : this(-1) {
    this.kind = kind
    this.subject = subject
    this.flag = flag
    this.state = state
    this.extra = extra
    this.data = data
    this.action = action
  }

  // The first argument is ignored; only the index selects the content.
  public constructor(ignored: Int, screenIndex: Int) : this(screenIndex)

  /**
   * Every branch casts p1 to Composer. Branches that draw conditionally also cast p2 to Int, so an
   * argument of the wrong type throws ClassCastException. They pass changed and 1, plus whether
   * changed and 3 differs from 2, to composer.t, and they call composer.J when that returns false.
   * Example: changed = 2 passes 0 and false, while changed = 3 passes 1 and true.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    val modifier = Modifier.Companion
    when(screenIndex) {
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Apart from the composer and the trailing Ints, the only non-default argument is the
          // drag handle colour, taken from FLTheme.palette(composer).sheet.
          BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, FLTheme.palette(composer).sheet.dragHandle, composer, 196608, 15)
        } else {
          composer.J()
        }
        return Unit
      }
      1 -> {
        // Returns the Int it was given without change. The Reward is only cast, so a second
        // argument of another type throws, and nothing from the Reward affects the result.
        // Example: invoke(4, reward) returns 4.
        val total = p1 as Int
        p2 as Reward
        return total
      }
      2 -> {
        // Same pattern as the Reward branch, for Wallet: invoke(7, wallet) returns 7, and a
        // non-Wallet second argument throws ClassCastException.
        val total = p1 as Int
        p2 as Wallet
        return total
      }
      3 -> {
        val composer = p1 as Composer
        // Ignores p2 and passes RecomposeScopeImplKt.a(1) to ViewMyOrdersLink instead of the
        // caller's flags.
        ViewMyOrdersLink(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Looks up the label on each composition through getComposeLocalizedString with an empty
          // format-argument array. Everything else stays at the values given here.
          TextKt.b(getComposeLocalizedString(AppResources.string.environment_manager, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      5 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Back arrow whose content description is the localized go_back string. Branches 17, 24,
          // 26 and 28 draw the same icon.
          IconKt.b(ArrowBackKt.a(), getComposeLocalizedString(AppResources.string.go_back, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      6 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          IconKt.b(AddKt.a(), getComposeLocalizedString(AppResources.string.add_environment, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      7 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Unlike the add icon, the edit and delete icons pass FLTheme.colors(composer).iconTint
          // as the colour, together with a different final Int.
          IconKt.b(EditKt.a(), getComposeLocalizedString(AppResources.string.edit_environment, arrayOf<Any>(), composer),
            null, FLTheme.colors(composer).iconTint, composer, 0, 4)
        } else {
          composer.J()
        }
        return Unit
      }
      8 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Builds and caches the filled delete icon on first use
          var deleteIcon = DeleteKt.a
          // DeleteKt.a is a shared cache. Only the first composition that finds it null builds the
          // vector, and later ones reuse the stored instance.
          if(deleteIcon == null) {
            val builder = ImageVector.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorKt.a
            val fill = SolidColor(Color.b)
            val pathBuilder = PathBuilder()
            pathBuilder.h(6.0f, 19.0f)
            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.e(8.0f)
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            val nodes = pathBuilder.a
            // VerticalTo nodes are appended straight to the list taken from the builder, so they
            // sit in order between the builder's own calls. Moving these lines would change the
            // shape.
            nodes.add(PathNode.VerticalTo(7.0f))
            pathBuilder.d(6.0f)
            pathBuilder.k(12.0f)
            pathBuilder.a()
            pathBuilder.h(19.0f, 4.0f)
            pathBuilder.e(-3.5f)
            pathBuilder.g(-1.0f, -1.0f)
            pathBuilder.e(-5.0f)
            pathBuilder.g(-1.0f, 1.0f)
            pathBuilder.d(5.0f)
            pathBuilder.k(2.0f)
            pathBuilder.e(14.0f)
            nodes.add(PathNode.VerticalTo(4.0f))
            pathBuilder.a()
            // Adds the finished node list as a single path filled with the solid colour built
            // above, before the vector is created.
            ImageVector.Builder.c(builder, nodes, fill)
            deleteIcon = builder.d()
            // Stores the icon before drawing it, so later compositions skip the whole build.
            DeleteKt.a = deleteIcon
          }
          IconKt.b(deleteIcon, getComposeLocalizedString(AppResources.string.delete_environment, arrayOf<Any>(), composer),
            null, FLTheme.colors(composer).iconTint, composer, 0, 4)
        } else {
          composer.J()
        }
        return Unit
      }
      9 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.environment_name, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      10 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Validation message drawn in FLTheme.colors(composer).errorText. Its mask differs from
          // the plain labels because the colour argument is set.
          TextKt.b(getComposeLocalizedString(AppResources.string.environment_base_url_validation_error, arrayOf<Any>(), composer), null,
            FLTheme.colors(composer).errorText, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
        } else {
          composer.J()
        }
        return Unit
      }
      11 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.base_url, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      12 -> {
        val composer = p1 as Composer
        // Branches 12 and 13 compose the same SecretDrawer with the same arguments.
        SecretDrawer(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      13 -> {
        val composer = p1 as Composer
        SecretDrawer(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      14 -> {
        val composer = p1 as Composer
        // Like the other delegating branches, this ignores p2 and passes
        // RecomposeScopeImplKt.a(1).
        SecretScreen(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      15 -> {
        val composer = p1 as Composer
        ButtonStyleGuide(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      16 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.app_info, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      17 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          IconKt.b(ArrowBackKt.a(), getComposeLocalizedString(AppResources.string.go_back, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      18 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          val icon = PelvaRelIcons.buttonIcon
          // Uses the icon's own a field as the second argument and sizes it with ButtonDefaults.f
          // through SizeKt.q. Branches 20 and 22 repeat this exactly.
          IconKt.b(icon, icon.a, SizeKt.q(modifier, ButtonDefaults.f), 0L, composer, 0, 8)
        } else {
          composer.J()
        }
        return Unit
      }
      19 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Loads the painter from the buttonDrawable resource, passes null as the content
          // description, and uses the same ButtonDefaults.f size as the icon branches.
          ImageKt.a(PainterResources_androidKt.a(PelvaRelIcons.buttonDrawable, composer, 0), null,
            SizeKt.q(modifier, ButtonDefaults.f), null, null, 0.0f, null, composer, 48, 120)
        } else {
          composer.J()
        }
        return Unit
      }
      20 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          val icon = PelvaRelIcons.buttonIcon
          // Identical to branch 18.
          IconKt.b(icon, icon.a, SizeKt.q(modifier, ButtonDefaults.f), 0L, composer, 0, 8)
        } else {
          composer.J()
        }
        return Unit
      }
      21 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Same as branch 19 but with secondaryButtonDrawable as the resource.
          ImageKt.a(PainterResources_androidKt.a(PelvaRelIcons.secondaryButtonDrawable, composer, 0), null,
            SizeKt.q(modifier, ButtonDefaults.f), null, null, 0.0f, null, composer, 48, 120)
        } else {
          composer.J()
        }
        return Unit
      }
      22 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          val icon = PelvaRelIcons.buttonIcon
          // Identical to branch 18.
          IconKt.b(icon, icon.a, SizeKt.q(modifier, ButtonDefaults.f), 0L, composer, 0, 8)
        } else {
          composer.J()
        }
        return Unit
      }
      23 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.remote_configuration_section_title, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      24 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          IconKt.b(ArrowBackKt.a(), getComposeLocalizedString(AppResources.string.go_back, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      25 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.localization, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      26 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          IconKt.b(ArrowBackKt.a(), getComposeLocalizedString(AppResources.string.go_back, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      27 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          TextKt.b(getComposeLocalizedString(AppResources.string.session_management, arrayOf<Any>(), composer), null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
        } else {
          composer.J()
        }
        return Unit
      }
      28 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          IconKt.b(ArrowBackKt.a(), getComposeLocalizedString(AppResources.string.go_back, arrayOf<Any>(), composer),
            null, 0L, composer, 0, 12)
        } else {
          composer.J()
        }
        return Unit
      }
      else -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // Reached for any screenIndex that is negative or above 28, including the -1 set by the
          // four-argument constructors. iconSize is passed to two SizeKt calls, then
          // iconBottomPadding goes in the fourth padding slot with 0 in the other three.
          val imageModifier = PaddingKt.j(SizeKt.h(SizeKt.u(modifier, FLTheme.dimens(composer).iconSize),
            FLTheme.dimens(composer).iconSize), 0.0f, 0.0f, 0.0f, FLTheme.dimens(composer).iconBottomPadding, 7)
          // The image carries the localized copied_to_clipboard description and a ColorFilter
          // built from the palette's icon tint.
          ImageKt.a(PainterResources_androidKt.a(PelvaRelIcons.copyConfirmation, composer, 0),
            getComposeLocalizedString(AppResources.string.copied_to_clipboard, arrayOf<Any>(), composer),
            imageModifier, null, null, 0.0f, ColorFilter.Companion.a(FLTheme.palette(composer).icon.tint), composer,
            0, 56)
        } else {
          composer.J()
        }
        return Unit
      }
    }
  }

    /**
     * Product list variant: sets kind 2 and keeps the base URL in action and the click handler in
     * extra.
     */
    constructor(
        subject: SnapshotStateList<*>,
        flag: Boolean,
        state: ProductListScreenParams,
        extra: Function1<*, *>,
        data: State<*>,
        action: String
    ) : this(2, subject, flag, state, extra, data, action)

    /**
     * Bottom sheet variant: sets kind 0. The two MutableState arguments go to state and extra, and
     * the sheet content goes to data.
     */
    constructor(
        subject: LifecycleOwner,
        state: MutableState<*>,
        data: SheetContent,
        flag: Boolean,
        action: Function0<*>,
        extra: MutableState<*>
    ) : this(0, subject, flag, state, extra, data, action)

    /**
     * Add payment variant: sets kind 3, which invoke(p1) handles in its else branch.
     */
    constructor(
        subject: AddPaymentState,
        state: CardDataDetails,
        extra: Function1<*, *>,
        data: AddPaymentViewModel,
        action: NavController,
        flag: Boolean
    ) : this(3, subject, flag, state, extra, data, action)

    /**
     * Indexed list variant: sets kind 1, keeping the Density in extra and the base URL in data.
     */
    constructor(
        subject: List<*>,
        extra: Density,
        flag: Boolean,
        data: String,
        action: Function1<*, *>,
        state: MutableState<*>
    ) : this(1, subject, flag, state, extra, data, action)

    /**
     * Any kind other than 0, 1 or 2 takes the payment branch. Each branch casts p1 to the scope
     * type it needs, so the caller must pass a DisposableEffectScope for kind 0 and a
     * LazyListScope for the others.
     */
    override fun invoke(p1: Any): Any? {
        when (kind) {
            0 -> {
                val lifecycleOwner = subject as LifecycleOwner
                val sheetVisible = state as MutableState<Boolean>
                val pendingDismiss = extra as MutableState<*>
                val onDismiss = action as () -> Unit
                val content = data as SheetContent
                val hasBackgroundOverlay = flag
                // The observer receives the visibility state, content, overlay flag, dismiss
                // callback and pending-dismiss state. It is attached to lifecycleOwner's lifecycle
                // right away.
                val observer = SheetLifecycleObserver(sheetVisible, content, hasBackgroundOverlay, onDismiss, pendingDismiss)
                lifecycleOwner.lifecycle.addObserver(observer)
                // Returns the disposable result. When the effect leaves composition, the same
                // observer instance is removed, so each registration has exactly one matching
                // removal.
                return (p1 as DisposableEffectScope).onDispose {
                    lifecycleOwner.lifecycle.removeObserver(observer)
                }
            }
            1 -> {
                val items = p1 as LazyListScope
                val list = subject as List<*>
                val size = list.size
                val contentType = ItemsIndexedContentType(list)
                val onClick = action as Function1<*, *>
                val selectedOptionIndex = state as MutableState<*>
                val density = extra as Density
                val isDarkMode = flag
                val networkBaseUrl = data as String
                val itemsIndexedContent = ItemsIndexedContent(list, density, isDarkMode, networkBaseUrl, onClick, selectedOptionIndex)
                // Passes null as the key, so items are identified by position. The content type
                // comes from the list, and each row is drawn by ItemsIndexedContent.
                items.items(size, null, contentType, composableLambdaInstance(-1091073711, true, itemsIndexedContent))
                return Unit
            }
            2 -> {
                // LazyList items
                val lazyScope = p1 as LazyListScope
                // ReviewRatingUiLambda(5) is handed to ProductListKey together with the products,
                // and the result supplies each item's key.
                val keyContentType = ReviewRatingUiLambda(5)
                val products = subject as SnapshotStateList<*>
                val itemsCount = products.size
                val key = ProductListKey(keyContentType, products)
                val contentType = ProductListContentType(products)
                val screenParams = state as ProductListScreenParams
                val uiState = data as State<*>
                val networkBaseUrl = action as String
                val onItemClick = extra as Function1<*, *>
                // products fills two argument positions. The uiState and base URL taken from the
                // slots are read inside the item content, not here.
                val productListItemContent = ProductListItemContent(products, screenParams, onItemClick, uiState, products, networkBaseUrl)
                lazyScope.items(itemsCount, key, contentType, composableLambdaInstance(-1091073711, true, productListItemContent))
                // When flag is true, one extra item drawn by listComponentLambda is appended after
                // all the products.
                if (flag) {
                    lazyScope.item(content = listComponentLambda)
                }
                return Unit
            }
            else -> {
                // Saved card items, then the trailing payment item
                val lazyScope = p1 as LazyListScope
                val addPaymentState = subject as AddPaymentState
                val savedCards = addPaymentState.savedCards
                // With no saved cards, no card items are added, and only the trailing payment item
                // below is emitted.
                if (savedCards.isNotEmpty()) {
                    val size = savedCards.size
                    val contentType = ReleasesSavedCardContentType(savedCards)
                    val selectedCard = state as CardDataDetails
                    val onCardSelected = extra as Function1<*, *>
                    val savedCardContent = ReleasesSavedCard(savedCards, selectedCard, onCardSelected)
                    // Each saved card row gets the currently selected card and the selection
                    // callback, so a row can compare itself with the selection.
                    lazyScope.items(size, null, contentType, composableLambdaInstance(-1091073711, true, savedCardContent))
                }
                val navController = action as NavController
                val isCountryMX = flag
                val viewModel = data as AddPaymentViewModel
                // CardComposableLambda receives selector 2, the view model, the NavController, the
                // full payment state and the country flag taken from flag.
                val cardComposableLambda = CardComposableLambda(2, viewModel, navController, addPaymentState, isCountryMX)
                // Always added last, so it appears after any saved cards whether the list is empty
                // or not.
                lazyScope.item(content = composableLambdaInstance(-948528850, true, cardComposableLambda))
                return Unit
            }
        }
    }
}
