/*
 * Bundles many small callbacks into one zero-argument function. kind picks a branch in invoke, and
 * target and argument are cast there to whatever that branch needs, so a mismatched pair fails
 * with ClassCastException when invoked rather than when built. Kinds 0 to 3 and 5 to 8 run shop,
 * splash and store-mode UI actions such as callbacks, navigation, back handling and click
 * tracking, and return Unit. Kind 4 returns an animation progress and kind 9 a regex result. Kinds
 * 10 to 12 build serialization descriptors, and any other kind builds a map from JSON alternative
 * names to element indexes.
 */
package com.pelvarel.mobileapp.universalapplication.features.shop.ui

import androidx.activity.ComponentActivity
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptions
import androidx.navigation.navOptions
import com.airbnb.lottie.compose.LottieAnimatable
import com.pelvarel.mobileapp.core.domain.shop.model.Cta
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.core.domain.storemode.model.StoreModeProductData
import com.pelvarel.mobileapp.core.domain.storemode.model.UpcToStoreModePdpConfig
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.MainViewModelExtensionKt
import com.pelvarel.mobileapp.universalapplication.common.UtilsKt
import com.pelvarel.mobileapp.universalapplication.common.ui.ApplicationState
import com.pelvarel.mobileapp.universalapplication.features.bag.ui.ShopSubCategoryLambda
import com.pelvarel.mobileapp.universalapplication.features.pdpreviewrating.ui.PdpReviewCallbackDispatcher
import com.pelvarel.mobileapp.universalapplication.features.plp.navigation.ProductDetailsArg
import com.pelvarel.mobileapp.universalapplication.features.shop.navigation.ShopNavGraphKt
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashNavigationLambda
import com.pelvarel.mobileapp.universalapplication.features.splash.navigation.SplashScreenNavigationParams
import com.pelvarel.mobileapp.universalapplication.features.storemode.navigation.StoreModeNavGraphKt
import com.pelvarel.mobileapp.universalapplication.features.storemode.ui.StoreModeMiscLambda
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodel.StoreModeMainViewModel
import com.pelvarel.mobileapp.universalapplication.features.storemode.viewmodelextension.StoreModeMainViewModelExtensionKt
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import java.util.Locale
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer
import kotlinx.serialization.internal.ObjectSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonConfiguration
import kotlinx.serialization.json.JsonNames
import kotlinx.serialization.json.internal.JsonNamesMapKt
import kotlin.collections.CollectionsKt

/**
 * kind is fixed at construction, and any value outside 0 to 12 takes the JSON-names branch instead
 * of failing.
 */
public class ShopActionLambda(public final val kind: Int, target: Any?, argument: Any?) : Function0<Any?> {
   /**
    * target and argument are stored untyped, and their types differ per kind: for kind 0 they are
    * a callback and a SubCategorySection.
    */
   public final val target: Any?
   public final val argument: Any?

   init {
      this.target = target
      this.argument = argument
   }

   public override fun invoke(): Any? {
      when (this.kind) {
         0 -> {
            (this.target as Function1<SubCategorySection, Any?>).invoke(this.argument as SubCategorySection)
            return Unit
         }
         1 -> {
            (this.target as Function0<*>).invoke()
            UtilsKt.applyToActivity(this.argument as ComponentActivity)
            return Unit
         }
         2 -> {
            // Falls back to an empty action when the section has no call-to-action.
            val cta: Cta? = (this.argument as SubCategorySection).cta
            val action: String? = cta?.action
            val resolvedAction: String = action ?: ""
            (this.target as ShopSubCategoryLambda).invoke(resolvedAction, null)
            return Unit
         }
         3 -> {
            (this.target as SplashScreenNavigationParams).navigator.navigate(this.argument as String)
            return Unit
         }
         4 -> {
            // Animation progress is pinned at 0.8 while the flag is set.
            return if ((this.target as MutableState<*>).value as Boolean) 0.8F else (this.argument as LottieAnimatable).value
         }
         5 -> {
            // A null config is allowed: every safe call then yields null, so the callback gets
            // ProductDetailsArg(null, null).
            val config: UpcToStoreModePdpConfig? = this.argument as UpcToStoreModePdpConfig?
            val sku: String? = config?.ecommerceSku
            val storeModeProduct: StoreModeProductData? = config?.storeModeProduct
            val name: String? = storeModeProduct?.name
            (this.target as Function1<ProductDetailsArg, Any?>).invoke(ProductDetailsArg(sku, name))
            return Unit
         }
         6 -> {
            // Store mode is switched off before navigating, so the shop is reached with the flag
            // already false.
            StoreModeMainViewModelExtensionKt.setStoreModeActive(this.target as StoreModeMainViewModel, false)
            ShopNavGraphKt.navigateToShop(
               (this.argument as ApplicationState).navController,
               navOptions(SplashNavigationLambda(24))
            )
            return Unit
         }
         7 -> {
            // Pops the back stack when there is a current route, otherwise closes the activity.
            val navController: NavController = this.target as NavController
            val entry: NavBackStackEntry? = navController.b.i()
            val destination: NavDestination? = entry?.b
            val route: String? = destination?.b?.e
            // The activity is closed in two cases: the current entry has no route, or the pop call
            // returns false. The || short-circuits, so no pop is tried when route is null. A
            // NavHostController goes through NavigationController.popBackStack, and any other
            // controller goes through l().
            if (route == null || !(if (navController is NavHostController) NavigationController.popBackStack(navController) else navController.l())) {
               (this.argument as ComponentActivity).finish()
            }
            return Unit
         }
         8 -> {
            val locale: Locale = Locale.ROOT
            // Locale.ROOT keeps the result independent of the device locale, so "Store Mode"
            // becomes "store mode" on every device.
            val lowercaseCategory: String = "Store Mode".lowercase(locale)
            val lowercaseLabel: String = "Store Mode".lowercase(locale)
            // The click is recorded before navigation starts, with "footer" passed as a fixed
            // argument.
            MainViewModelExtensionKt.trackClickEvent(
               this.target as MainViewModel,
               "Store Mode",
               "store mode",
               "footer",
               lowercaseCategory,
               lowercaseLabel
            )
            val options: NavOptions = navOptions(StoreModeMiscLambda(21))
            // Here argument must be a NavHostController, while kind 7 accepts any NavController.
            StoreModeNavGraphKt.navigateToStoreMode(this.argument as NavHostController, options)
            return Unit
         }
         9 -> {
            return (this.target as Regex).b(this.argument as CharSequence)
         }
         10 -> {
            val sealedKind: PolymorphicKind.SEALED = PolymorphicKind.SEALED
            // The empty array builds the sealed descriptor with no type parameters, and target
            // supplies its serial name.
            val descriptors: Array<SerialDescriptor> = arrayOf()
            val serializer: SealedClassSerializer<*> = this.argument as SealedClassSerializer<*>
            val builder = kotlinx.serialization.a(serializer, 0)
            return buildSerialDescriptor(this.target as String, sealedKind, *descriptors, builder = builder)
         }
         11 -> {
            val serializer: EnumSerializer<*> = this.target as EnumSerializer<*>
            // When b on the serializer is non-null it is returned as is, and argument is never
            // read.
            var descriptor: PluginGeneratedSerialDescriptor? = serializer.b
            if (descriptor == null) {
               val values = serializer.a
               val length: Int = values.size
               val serialName: String = this.argument as String
               // Elements are added in value order and each is marked non-optional. For values A
               // and B the descriptor has size 2, with "A" at index 0 and "B" at index 1.
               descriptor = EnumDescriptor(serialName, length)
               for (value in values) {
                  descriptor.addElement(value.name, false)
               }
            }
            return descriptor
         }
         12 -> {
            val objectKind: StructureKind.OBJECT = StructureKind.OBJECT
            val descriptors: Array<SerialDescriptor> = arrayOf()
            val serializer: ObjectSerializer<*> = this.argument as ObjectSerializer<*>
            // This has the same shape as kind 10 but uses OBJECT kind, and the builder is given
            // the serializer from argument.
            val builder = PdpReviewCallbackDispatcher(17, serializer)
            return buildSerialDescriptor(this.target as String, objectKind, *descriptors, builder = builder)
         }
         else -> {
            // LinkedHashMap keeps names in element order. If two elements share a name, the later
            // index overwrites the earlier one.
            val map: MutableMap<Any?, Any?> = LinkedHashMap()
            val json: Json = this.argument as Json
            val configuration: JsonConfiguration = json.a
            val descriptor: SerialDescriptor = this.target as SerialDescriptor
            JsonNamesMapKt.e(descriptor, json)
            val count: Int = descriptor.d()
            // Looks for a JsonNames annotation on each element.
            for (i in 0 until count) {
               val annotations: Iterable<*> = descriptor.f(i)
               val list: ArrayList<Any?> = ArrayList()
               for (annotation in annotations) {
                  if (annotation is JsonNames) {
                     list.add(annotation)
                  }
               }
               val names: JsonNames? = CollectionsKt.p0(list) as JsonNames?
               if (names != null) {
                  for (name in names.names) {
                     // Each alternative name maps to its element index, so JsonNames("x", "y") on
                     // element 2 adds x=2 and y=2.
                     map[name] = i
                  }
               }
            }
            // An empty result is replaced by emptyMap() instead of returning the empty
            // LinkedHashMap.
            return if (map.isEmpty()) emptyMap<Any?, Any?>() else map
         }
      }
   }
}
