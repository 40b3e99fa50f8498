/*
 * Bundles many unrelated two-argument callbacks into one Function2 object, where the fixed id
 * picks the body that invoke runs. Most bodies are composable content run through runComposable,
 * which treats the first argument as the Composer and either the second argument or the constant 1
 * as change flags. Several of those bodies emit no UI and only return theme values such as text
 * styles, shapes or dimensions. The other branches save a MutableState for rememberSaveable, save
 * a NavHostController's state, extend an ExecutionContext, and navigate to order history from a
 * SignInState. The only state is the immutable id, so one instance can be shared and called any
 * number of times.
 */
package app.navigation3

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import com.apollographql.apollo.api.ExecutionContext
import com.pelvarel.mobileapp.core.designsystem.DrawableResources
import com.pelvarel.mobileapp.core.designsystem.components.NoImagePlaceholder
import com.pelvarel.mobileapp.core.designsystem.icons.PelvaRelIcons
import com.pelvarel.mobileapp.core.designsystem.theme.FLTheme
import com.pelvarel.mobileapp.universalapplication.common.ui.errorcomponent.NoInternetErrorComponent
import com.pelvarel.mobileapp.universalapplication.common.ui.permissions.ShowBluetoothAlertDialog
import com.pelvarel.mobileapp.universalapplication.common.ui.webview.WebViewComponent
import com.pelvarel.mobileapp.universalapplication.features.account.ui.AccountDetailsScreen
import com.pelvarel.mobileapp.universalapplication.features.account.ui.appVersionText
import com.pelvarel.mobileapp.universalapplication.features.account.ui.topBar
import com.pelvarel.mobileapp.universalapplication.features.login.state.SignInState
import com.pelvarel.mobileapp.universalapplication.features.myorders.navigation.MyOrderNavArgs
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.AllYoursLabel

// Shared two-argument function object; [id] selects which body runs.
class SharedLambdas(val id: Int) : Function2<Any?, Any?, Any?> {

  /**
   * Ignores its first argument and keeps only id, so SharedLambdas(7, 3) behaves exactly like
   * SharedLambdas(3).
   */
  constructor(unused: Int, id: Int) : this(id)

  /**
   * Arguments arrive untyped and each branch casts them to what it needs. A caller that passes the
   * wrong types for the chosen id gets a ClassCastException at run time, not a compile error. For
   * composable branches, first must be a Composer, and second must be an Int wherever it is used
   * as flags.
   */
  @Suppress("UNCHECKED_CAST")
  override fun invoke(first: Any?, second: Any?): Any? =
    when (id) {
      // Ids 0, 1, 22, 23, 25, 26, 28 and the final else branch ignore second and pass 1 as the
      // change flags, so whatever the caller sent there is unused.
      0 -> runComposable(first, 1) { AllYoursLabel() }

      1 -> runComposable(first, 1) { NoInternetErrorComponent() }

      // Acts as the save half of a state saver. It needs the state's mutation policy, which only
      // SnapshotMutableState exposes, hence the type check that throws for any other MutableState.
      2 -> {
        val scope = first as SaverScope
        val state = second as MutableState<Any?>
        if (state !is SnapshotMutableState<Any?>) {
          throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
        }
        // The current value goes through autoSaver in the given scope. The result is wrapped in a
        // new state with the original policy, so the restored state keeps the same equality rules
        // for deciding when a write counts as a change.
        val saved = with(autoSaver<Any?>()) { scope.save(state.value) }
        mutableStateOf(saved, state.policy as SnapshotMutationPolicy<Any?>)
      }

      // first is unused here; the branch returns whatever saveState yields for the controller,
      // which may be null.
      3 -> (second as NavHostController).saveState()

      // Returns the context combined with the given element; both arguments must be of the cast
      // types or the call fails.
      4 -> (first as ExecutionContext).plus(second as ExecutionContext.Element)

      // From this branch on, the caller's second argument is used directly as the change flags.
      5 -> runComposable(first, second) {
        Box(
          modifier = Modifier,
        ) {
          // The Box has no size of its own, so where the centred indicator lands depends on the
          // space the caller provides.
          CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = FLTheme.colors.loadingIndicator,
            strokeWidth = FLTheme.dimens.progressStrokeWidth,
          )
        }
      }

      6 -> runComposable(first, second) {
        Image(
          painter = painterResource(PelvaRelIcons.headerImage),
          contentDescription = ""
        )
      }

      7 -> runComposable(first, second) {
        Box(
          modifier = Modifier
            .wrapContentSize()
            .padding(
              start = FLTheme.dimens.containerPadding,
              top = FLTheme.dimens.containerPadding,
              end = FLTheme.dimens.containerEndPadding,
              bottom = FLTheme.dimens.containerPadding,
            ),
          contentAlignment = Alignment.Center
        ) {
          // Clipping to CircleShape comes before background, so the rectangle-shaped fill is drawn
          // only inside the circle.
          Box(
            modifier = Modifier
              .size(FLTheme.dimens.iconContainerSize)
              .clip(shape = CircleShape)
              .background(
                color = FLTheme.colorSchemes.scheme.iconBackground,
                shape = RectangleShape,
              ),
            contentAlignment = Alignment.Center,
          ) {
            Icon(
              imageVector = PelvaRelIcons.statusIcon,
              contentDescription = null,
              tint = FLTheme.colorSchemes.scheme.iconTint,
            )
          }
        }
      }

      // Ids 8 to 21 emit no UI; each reads a theme value during composition and returns it as
      // invoke's result.
      8 -> runComposable(first, second) { FLTheme.extendedTypography.headline }

      9 -> runComposable(first, second) { RoundedCornerShape(FLTheme.dimens.cornerRadius) }

      10 -> runComposable(first, second) { FLTheme.typography.label }

      11 -> runComposable(first, second) { FLTheme.dimens.cornerRadius }

      12 -> runComposable(first, second) { FLTheme.extendedTypography.body }

      // Ids 13 and 19 build the same caption variant, and ids 12, 14 and 15 return the same body
      // style.
      13 -> runComposable(first, second) { FLTheme.extendedTypography.caption.copy(fontWeight = FontWeight.h) }

      14 -> runComposable(first, second) { FLTheme.extendedTypography.body }

      15 -> runComposable(first, second) { FLTheme.extendedTypography.body }

      16 -> runComposable(first, second) { painterResource(DrawableResources.drawable.ic_chevron_right) }

      17 -> runComposable(first, second) { FLTheme.dimens.itemSpacing }

      18 -> runComposable(first, second) { FLTheme.dimens.sectionSpacing }

      19 -> runComposable(first, second) { FLTheme.extendedTypography.caption.copy(fontWeight = FontWeight.h) }

      20 -> runComposable(first, second) { FLTheme.extendedTypography.body.copy(fontWeight = FontWeight.e) }

      21 -> runComposable(first, second) { FLTheme.dimens.contentSpacing }

      22 -> runComposable(first, 1) { NoImagePlaceholder() }

      23 -> runComposable(first, 1) { ShowBluetoothAlertDialog() }

      24 -> runComposable(first, second) {
        // A fixed fallback message with three lines, the first set in a heavier weight and a
        // Material typography style.
        Column(
          modifier = Modifier.padding(16.dp),
        ) {
          Text(
            text = "No Theme Provider Found",
            fontWeight = FontWeight.o,
            style = MaterialTheme.typography.f
          )
          Text(
            text = "Current flavor: sampleflavor",
          )
          Text(
            text = "Check implementation class naming pattern",
          )
        }
      }

      25 -> runComposable(first, 1) { WebViewComponent() }

      26 -> runComposable(first, 1) { AccountDetailsScreen() }

      // Navigation happens only when orderHistory is non-null; otherwise nothing is done. Either
      // way the branch returns Unit so that invoke always yields a value.
      27 -> {
        val navController = first as NavController
        val state = second as SignInState
        state.orderHistory?.let {
          val navArguments = MyOrderNavArgs(it)
          navController.navigate(navArguments)
        }
        Unit
      }

      // Any id not matched above, including negative ids and ids above 28, falls through to the
      // last branch, which shows appVersionText.
      28 -> runComposable(first, 1) { topBar() }

      else -> runComposable(first, 1) { appVersionText() }
    }

  // Runs a composable body with the given composer and change flags.
  @Suppress("UNCHECKED_CAST")
  private fun <T> runComposable(composer: Any?, changed: Any?, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer as Composer, changed as Int)
}
