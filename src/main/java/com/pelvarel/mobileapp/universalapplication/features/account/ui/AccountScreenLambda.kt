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

/**
 * Each instance renders or returns one fixed piece of content chosen by screenIndex. Any index not
 * matched below, including negatives and values above 28, falls through to the copy-confirmation
 * image in the else branch.
 */
public class AccountScreenLambda(public val screenIndex: Int) : Function2<Any?, Any?, Any?> {

  // The first argument is ignored; only the index selects the content.
  public constructor(ignored: Int, screenIndex: Int) : this(screenIndex)

  /**
   * In the Composer branches p1 must be a Composer and p2 an Int. A wrong type fails the cast with
   * an exception before anything is drawn.
   */
  public override fun invoke(p1: Any?, p2: Any?): Any? {
    // The empty Modifier is the start of every modifier chain built in the branches below.
    val modifier = Modifier.Companion
    when(screenIndex) {
      0 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        // With Kotlin precedence this reads (changed and 3) != 2. For example, changed = 2 gives
        // false, while 0, 1 and 3 give true. Only the lowest bit goes in as the first argument.
        if(composer.t(changed and 1, changed and 3 != 2)) {
          // The drag handle takes its color from the sheet palette of the current theme.
          BottomSheetDefaults.a.a(null, 0.0f, 0.0f, null, FLTheme.palette(composer).sheet.dragHandle, composer, 196608, 15)
        } else {
          composer.J()
        }
        return Unit
      }
      1 -> {
        // The running total is returned unchanged. p2 must still be a Reward, and a null or any
        // other type throws.
        val total = p1 as Int
        p2 as Reward
        return total
      }
      2 -> {
        // Same as the Reward branch: the Wallet is only type-checked and the total passes through
        // untouched.
        val total = p1 as Int
        p2 as Wallet
        return total
      }
      3 -> {
        val composer = p1 as Composer
        // p2 is ignored here and the nested composable always gets the same fixed value. Cases 12
        // to 15 follow the same pattern.
        ViewMyOrdersLink(composer, RecomposeScopeImplKt.a(1))
        return Unit
      }
      4 -> {
        val composer = p1 as Composer
        val changed = p2 as Int
        if(composer.t(changed and 1, changed and 3 != 2)) {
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
          // Later calls skip the build entirely and reuse the stored vector. A change to the path
          // only takes effect while nothing is stored yet.
          if(deleteIcon == null) {
            // The size and the viewport are both 24 by 24, so the path coordinates below map one
            // to one onto the icon area.
            val builder = ImageVector.Builder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val defaultFillType = VectorKt.a
            val fill = SolidColor(Color.b)
            val pathBuilder = PathBuilder()
            // The order of the path steps defines the outline. Reordering, dropping or inserting a
            // step changes the drawn shape.
            pathBuilder.h(6.0f, 19.0f)
            pathBuilder.c(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            pathBuilder.e(8.0f)
            pathBuilder.c(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            val nodes = pathBuilder.a
            // These nodes are appended directly between the builder calls. Their position in the
            // sequence matters as much as that of the calls themselves.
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
            ImageVector.Builder.c(builder, nodes, fill)
            deleteIcon = builder.d()
            // The stored vector is shared by every later instance, whatever its screenIndex.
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
        // Cases 12 and 13 render the same drawer.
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
          // Cases 17, 24, 26 and 28 render the same back-arrow icon as case 5.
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
          // Cases 18, 20 and 22 render the same button icon at the same size.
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
          // iconSize is passed to both size calls, which keeps the image square. iconBottomPadding
          // fills only the last of the four padding slots.
          val imageModifier = PaddingKt.j(SizeKt.h(SizeKt.u(modifier, FLTheme.dimens(composer).iconSize),
            FLTheme.dimens(composer).iconSize), 0.0f, 0.0f, 0.0f, FLTheme.dimens(composer).iconBottomPadding, 7)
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
}
