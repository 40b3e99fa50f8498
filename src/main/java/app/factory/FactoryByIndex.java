/*
 * Acts as a zero-argument function whose result depends only on the index given to the
 * constructor, so one class can stand in for many different suppliers. Indexes 0 to 18 return
 * serializers taken from the bag, analytics and decision model classes. Index 19 returns Unit, 20
 * builds a list serializer of pre-filter values, and 23 creates a permission delegate. Index 21
 * returns null. Indexes 22 and 24 to 28, and any other value, throw IllegalStateException with a
 * message naming what was not provided. No state is kept besides the index.
 */
package app.factory;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;

import com.apollographql.apollo.network.OkHttpExtensionsKt;
import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.ProductAddedData;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.CartItem;
import com.pelvarel.mobileapp.core.data.monetate.model.Action;
import com.pelvarel.mobileapp.core.data.monetate.model.ContextEvents;
import com.pelvarel.mobileapp.core.data.monetate.model.DecisionResponseItem;
import com.pelvarel.mobileapp.core.data.monetate.model.ImpressionReporting;
import com.pelvarel.mobileapp.core.data.monetate.model.MonetateApiRequest;
import com.pelvarel.mobileapp.core.data.monetate.model.ResponseData;
import com.pelvarel.mobileapp.core.data.monetate.model.ResponseMeta;
import com.pelvarel.mobileapp.core.domain.plp.usecase.ProductSearchCoreUseCase;
import com.pelvarel.mobileapp.universalapplication.MyAppKt;
import com.pelvarel.mobileapp.universalapplication.common.ui.CompositionLocalsKt;
import com.urbanairship.permission.SinglePermissionDelegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class FactoryByIndex implements Function0
{
  /**
   * Final and set once, so a given instance runs the same branch on every call.
   */
  public final int index;

  public FactoryByIndex(int i)
  {
    this.index = i;
  }

  @Override
  public final Object invoke()
  {
    // Each instance is tied to its branch only by this number, so renumbering a case changes what
    // every instance created with that number returns.
    switch (this.index) {
      case 0:
        return CartItem.deliveryModesSerializer();
      case 1:
        return CartItem.appliedPromotionsSerializer();
      case 2:
        return OkHttpExtensionsKt.a();
      case 3:
        return ProductAddedData.createProductDataSerializer();
      case 4:
        return Action.serializer();
      case 5:
        return Action.listSerializer();
      case 6:
        return ContextEvents.Cart.cartLinesSerializer();
      case 7:
        return ContextEvents.CustomVariablesEvent.customVariablesSerializer();
      case 8:
        return ContextEvents.PageView.breadcrumbsSerializer();
      case 9:
        return ContextEvents.ProductDetailViewList.productsSerializer();
      case 10:
        return ContextEvents.ProductThumbnailView.productsSerializer();
      case 11:
        return ContextEvents.ProductThumbnailViewPlp.productsSerializer();
      case 12:
        return ContextEvents.Purchase.purchaseLinesSerializer();
      case 13:
        return DecisionResponseItem.actionListSerializer();
      case 14:
        return ImpressionReporting.tagsSerializer();
      case 15:
        return MonetateApiRequest.createEventsSerializer();
      case 16:
        return ResponseData.serializer();
      case 17:
        return ResponseMeta.serializer();
      case 18:
        return ResponseMeta.listSerializer();

      case 19:
        return Unit.INSTANCE;
      case 20:
        ProductSearchCoreUseCase.PreFilterExpression.Companion companion = ProductSearchCoreUseCase.PreFilterExpression.Companion;
        // A new ArrayListSerializer is built on each call, wrapping the generated pre-filter value
        // serializer, so every list element is handled as a pre-filter value.
        return new ArrayListSerializer(ProductSearchCoreUseCase.PreFilterValue.$serializer.INSTANCE);
      case 21:
        // Reads the deep-link router local and yields null, while index 22 reads the same local
        // and throws instead.
        DynamicProvidableCompositionLocal routerLocal = MyAppKt.LocalDeepLinkRouter;
        return null;
      case 22:
        DynamicProvidableCompositionLocal routerLocal2 = MyAppKt.LocalDeepLinkRouter;
        throw new IllegalStateException("No DeepLinkRouter found");

      case 23:
        // A new delegate is created on every call, so no two invocations share one.
        return new SinglePermissionDelegate();
      case 24:
        // Index 24 and the cases up to 28 follow the same pattern: read the composition local,
        // then throw with a message naming the missing object.
        DynamicProvidableCompositionLocal compositionLocal = CompositionLocalsKt.dynamicCompositionLocal;
        throw new IllegalStateException("ApplicationState not provided");

      case 25:
        DynamicProvidableCompositionLocal compositionLocal2 = CompositionLocalsKt.dynamicCompositionLocal;
        throw new IllegalStateException("No BuildConfigValues found");
      case 26:
        DynamicProvidableCompositionLocal compositionLocal3 = CompositionLocalsKt.dynamicCompositionLocal;
        throw new IllegalStateException("No FeatureFlagsManager found");
      case 27:
        DynamicProvidableCompositionLocal compositionLocal4 = CompositionLocalsKt.dynamicCompositionLocal;
        throw new IllegalStateException("No ScreenAnalytics provided");
      case 28:
        DynamicProvidableCompositionLocal compositionLocal5 = CompositionLocalsKt.dynamicCompositionLocal;
        throw new IllegalStateException("PermissionsManager not provided");
    }

    // Reached by any index no case matches, including negative values and values above 28.
    DynamicProvidableCompositionLocal compositionLocal6 = CompositionLocalsKt.dynamicCompositionLocal;
    throw new IllegalStateException("OneTrustResponseHandler not provided");
  }
}
