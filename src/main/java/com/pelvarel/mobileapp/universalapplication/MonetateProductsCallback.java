/*
 * Callback that turns recommendation items into products for one shop subcategory section and
 * stores them in MainViewModel state. Each item is mapped using the section's mbox. A single
 * setState reducer then places the mapped list, title, subtitle and section into the
 * ShopLandingContentState.
 */
package com.pelvarel.mobileapp.universalapplication;

import com.pelvarel.mobileapp.core.data.monetate.model.MonetateActionItem;
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection;
import com.pelvarel.mobileapp.universalapplication.common.mapper.RecommendationsMapperKt;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class MonetateProductsCallback implements Function1<List<MonetateActionItem>, Unit> {
    public final MainViewModel viewModel;
    public final SubCategorySection section;
    public final String titleLabel;
    public final String subTitle;

    public MonetateProductsCallback(MainViewModel viewModel, SubCategorySection section, String titleLabel,
            String subTitle) {
        this.viewModel = viewModel;
        this.section = section;
        this.titleLabel = titleLabel;
        this.subTitle = subTitle;
    }

    @Override
    public final Unit invoke(List<MonetateActionItem> items) {
        // An empty list still updates state with no products.
        Iterable iterable = items;
        // Capacity is the list size when the input is a Collection, and 10 otherwise; with three
        // items it starts at 3.
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        SubCategorySection section = this.section;
        while (iterator.hasNext()) {
            MonetateActionItem item = (MonetateActionItem) iterator.next();
            String mbox = section.getMbox();
            // When the section has no mbox, every item is mapped with an empty string instead of
            // null.
            if (mbox == null) {
                mbox = "";
            }
            list.add(RecommendationsMapperKt.mapToAEMProducts(item, mbox));
        }
        // String.valueOf turns a null title into the text "null". The reducer casts the current
        // state, so that state must be a ShopLandingContentState.
        viewModel.setState((state, continuation) -> ListProductsSectionProductsKt.withListProductsSectionProducts(
                (ShopLandingContentState) state, list, String.valueOf(titleLabel), subTitle, section));
        return Unit.INSTANCE;
    }
}
