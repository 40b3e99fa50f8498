/*
 * Produces, on each invoke(), one kotlinx serializer chosen by the integer $arity fixed at
 * construction. Kinds 0 to 18 delegate to static factory methods on the shop and bootstrap model
 * classes, while 19 to 28 and default build list or enum serializers inline. Several kinds give
 * equivalent results: 19 and 21 both give a list serializer of StoreMapper elements, 22 and 23 a
 * FulfillmentOption enum serializer, and 24 to 27 a list of strings. Any $arity outside 0 to 28
 * yields a list serializer of CategoryResponse.
 */
package serialization.factories;

import com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption;
import com.pelvarel.mobileapp.core.data.shop.model.Section;
import com.pelvarel.mobileapp.core.data.shop.model.ShopMobileJsonItem;
import com.pelvarel.mobileapp.core.data.shop.model.ShopSubcategory;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.Announcements;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.BagResponse;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.FlxPerksBannerResponse;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.IconGrid;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ImageCarousel;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.MiscellaneousResponse;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.PdpResponse;
import com.pelvarel.mobileapp.core.data.shop.model.bootstrapmodel.ProductsResponse;
import com.pelvarel.mobileapp.core.data.shop.model.shopdatamodel.ShopDataResponseItem;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.Category;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.CategoryResponse;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestCategory;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.GuestShopPrefsList;
import com.pelvarel.mobileapp.core.data.shoppingprefs.models.ShoeSizePrefsResponse;
import com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction;
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.SelectedStoresArgs;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorArgs;
import com.pelvarel.mobileapp.universalapplication.features.storelocator.navigation.StoreLocatorReturnArgs;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * invoke() returns Object because the raw Function0 carries no result type; each result is a
 * serializer whose target differs by $arity.
 */
public final class ShopSerializerFactory implements Function0 {
    // Selects which serializer invoke() produces.
    public final int $arity;

    /**
     * Stores i with no check; out-of-range values are handled only by the default branch.
     */
    public ShopSerializerFactory(int i) {
        this.$arity = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.$arity) {
            case 0:
                // Cases 0 to 18 return whatever the named static method builds, with no wrapping
                // added here, so their behaviour is set entirely in the model classes.
                return Section.itemListSerializer();
            case 1:
                return Section.stringListSerializer();
            case 2:
                return ShopMobileJsonItem.childSerializer();
            case 3:
                return ShopSubcategory.childSerializer();
            case 4:
                return Announcements.itemsSerializer();
            case 5:
                return BagResponse.bannerCarouselSerializer();
            case 6:
                return FlxPerksBannerResponse.perksListSerializer();
            case 7:
                return IconGrid.itemsSerializer();
            case 8:
                return ImageCarousel.itemsListSerializer();
            case 9:
                // Kinds 9 to 15 all come from MiscellaneousResponse, one method per kind, in the
                // order miscellaneous, auth, bag, order confirmation, pdp, search results and
                // account.
                return MiscellaneousResponse.miscellaneousSerializer();
            case 10:
                return MiscellaneousResponse.authResponseSerializer();
            case 11:
                return MiscellaneousResponse.bagResponseSerializer();
            case 12:
                return MiscellaneousResponse.orderConfirmationResponseSerializer();
            case 13:
                return MiscellaneousResponse.pdpResponseSerializer();
            case 14:
                return MiscellaneousResponse.searchResultsResponseSerializer();
            case 15:
                return MiscellaneousResponse.accountResponseSerializer();
            case 16:
                return PdpResponse.createBannerCarouselSerializer();
            case 17:
                return ProductsResponse.stringListSerializer();
            case 18:
                return ShopDataResponseItem.childSerializers6();
            case 19:
                SelectedStoresArgs.Companion companion = SelectedStoresArgs.Companion;
                // Kind 19 reads SelectedStoresArgs.Companion and kind 21 reads
                // StoreLocatorArgs.Companion, but both return a list serializer over StoreMapper's
                // generated serializer, decoding into an ArrayList.
                return new ArrayListSerializer(StoreMapper.$serializer.INSTANCE);
            case 20:
                StoreLocatorArgs.Companion companion2 = StoreLocatorArgs.Companion;
                // createSimpleEnumSerializer takes the enum's serial name and its values() array;
                // the array order fixes each constant's element index in the descriptor, so
                // reordering StoreLocatorAction constants changes those indices.
                return EnumsKt.createSimpleEnumSerializer("com.pelvarel.mobileapp.core.data.storelocator.model.StoreLocatorAction", StoreLocatorAction.values());
            case 21:
                StoreLocatorArgs.Companion companion3 = StoreLocatorArgs.Companion;
                return new ArrayListSerializer(StoreMapper.$serializer.INSTANCE);
            case 22:
                StoreLocatorArgs.Companion companion4 = StoreLocatorArgs.Companion;
                // Kinds 22 and 23 build the same FulfillmentOption serializer under the
                // StoreLocatorArgs and StoreLocatorReturnArgs companions, each call creating a new
                // instance.
                return EnumsKt.createSimpleEnumSerializer("com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption", FulfillmentOption.values());
            case 23:
                StoreLocatorReturnArgs.Companion companion5 = StoreLocatorReturnArgs.Companion;
                return EnumsKt.createSimpleEnumSerializer("com.pelvarel.mobileapp.core.data.bag.model.FulfillmentOption", FulfillmentOption.values());
            case 24:
                Category.Companion companion6 = Category.Companion;
                // Kinds 24 to 27 each return a list of strings, with StringSerializer.INSTANCE as
                // the element serializer.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 25:
                CategoryResponse.Companion companion7 = CategoryResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 26:
                CategoryResponse.Companion companion8 = CategoryResponse.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 27:
                GuestCategory.Companion companion9 = GuestCategory.Companion;
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 28:
                GuestShopPrefsList.Companion companion10 = GuestShopPrefsList.Companion;
                // Kind 28 lists GuestCategory elements through its generated $serializer.
                return new ArrayListSerializer(GuestCategory.$serializer.INSTANCE);
            default:
                ShoeSizePrefsResponse.Companion companion11 = ShoeSizePrefsResponse.Companion;
                // Reached by kind 29 and any other unlisted value, negative ones included, giving
                // a list of CategoryResponse elements.
                return new ArrayListSerializer(CategoryResponse.$serializer.INSTANCE);
        }
    }
}
