/*
 * Returns a kotlinx.serialization serializer for one field of a data model, picked by the kind
 * fixed at construction, so one Function0 class can serve every field that needs a serializer on
 * demand. Most kinds delegate to a static accessor on the model class; kind 26 builds an
 * ArrayListSerializer itself. Any kind not listed falls to the default.
 */
package app.serialization.factory;

import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.ReleaseReservationResponse;
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.SelectedSize;
import com.pelvarel.mobileapp.core.data.releases.model.releasereservation.Size;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.Flags;
import com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.ReleasesReservationProductResponse;
import com.pelvarel.mobileapp.core.data.releases.model.requestmodel.shiptomerequestmodel.Attributes;
import com.pelvarel.mobileapp.core.data.rewardswallet.model.FlxRewardsWalletResponse;
import com.pelvarel.mobileapp.core.data.search.model.Facet;
import com.pelvarel.mobileapp.core.data.search.model.ProductSearch;
import com.pelvarel.mobileapp.core.data.search.model.PromotionalBadging;
import com.pelvarel.mobileapp.core.data.search.model.SearchCoreResponse;
import com.pelvarel.mobileapp.core.data.search.model.StoreBottomSheetParameter;
import com.pelvarel.mobileapp.core.data.search.model.Value;
import com.pelvarel.mobileapp.core.data.search.model.VariantOptions;
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.PopularSearchResponseModel;
import com.pelvarel.mobileapp.core.data.search.popularsearch.model.Suggestions;
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.ProductVisuals;
import com.pelvarel.mobileapp.core.data.searchSuggestion.model.SearchResponse;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;

public final class SerializerFactory implements Function0
{
    // Selects which model serializer is created.
    public final int kind;
    
    public SerializerFactory(final int kind) {
        this.kind = kind;
    }
    
    @Override
    public final Object invoke() {
        // Numbers are grouped by model: 0 to 10 release reservation models, 11 the rewards wallet,
        // 12 to 25 search models, 26 popular searches, 27 and the default search suggestions.
        // Renumbering changes what every existing kind returns.
        switch (this.kind) {
            case 0: {
                return ReleaseReservationResponse.selectedStoresSerializer();
            }
            case 1: {
                return ReleaseReservationResponse.sizesSerializer();
            }
            case 2: {
                // Two classes named SelectedSize exist; this kind uses the releasereservation one
                // imported above, while kind 8 names the releasesreservationproductdata one fully
                // qualified to avoid the clash.
                return SelectedSize.styleOptionsSerializer();
            }
            case 3: {
                // Same clash for Size: this is the imported releasereservation class, kind 9 the
                // fully qualified one with colorSerializer.
                return Size.styleOptionsSerializer();
            }
            case 4: {
                return Flags.flagItemsSerializer();
            }
            case 5: {
                return ReleasesReservationProductResponse.priceAdvSerializer();
            }
            case 6: {
                return ReleasesReservationProductResponse.selectedStoresSerializer();
            }
            case 7: {
                return ReleasesReservationProductResponse.sizesSerializer();
            }
            case 8: {
                return com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.SelectedSize.styleOptionsSerializer();
            }
            case 9: {
                return com.pelvarel.mobileapp.core.data.releases.model.releasesreservationproductdata.Size.colorSerializer();
            }
            case 10: {
                return Attributes.attributesSerializer();
            }
            case 11: {
                return FlxRewardsWalletResponse.cardSerializer();
            }
            case 12: {
                return Facet.valuesSerializer();
            }
            case 13: {
                return Facet.nodesSerializer();
            }
            case 14: {
                return ProductSearch.baseOptionsSerializer();
            }
            case 15: {
                return ProductSearch.productImagesSerializer();
            }
            case 16: {
                return ProductSearch.variantOptionsSerializer();
            }
            case 17: {
                return PromotionalBadging.variantOptionsSerializer();
            }
            case 18: {
                return SearchCoreResponse.productsSerializer();
            }
            case 19: {
                return SearchCoreResponse.breadcrumbsSerializer();
            }
            case 20: {
                return SearchCoreResponse.facetsSerializer();
            }
            case 21: {
                return SearchCoreResponse.sortsSerializer();
            }
            case 22: {
                return StoreBottomSheetParameter.primaryCallbackSerializer();
            }
            case 23: {
                return StoreBottomSheetParameter.secondaryCallbackSerializer();
            }
            case 24: {
                return Value.facetListSerializer();
            }
            case 25: {
                return VariantOptions.imagesSerializer();
            }
            case 26: {
                final PopularSearchResponseModel.Companion companion = PopularSearchResponseModel.Companion;
                // A new ArrayListSerializer wrapping the generated Suggestions.$serializer
                // singleton is built on each call, whereas other kinds return whatever their
                // accessor returns.
                return new ArrayListSerializer<>(Suggestions.$serializer.INSTANCE);
            }
            case 27: {
                return ProductVisuals.childSerializer();
            }
            // Catches kind 28 and every unlisted value, so a mistyped kind returns this serializer
            // rather than throwing.
            default: {
                return SearchResponse.productsSerializer();
            }
        }
    }
}
