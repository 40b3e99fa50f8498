package app.shop.defaults;

import com.pelvarel.mobileapp.core.domain.releases.model.ReleaseEntries;
import com.pelvarel.mobileapp.core.domain.shop.model.HalfAndFullCardUI;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopData;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryData;
import com.pelvarel.mobileapp.core.domain.shop.model.ShopSubCategoryJsonData;
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Bag;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.FlxPerksBanner;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData;

import kotlin.jvm.functions.Function0;

/**
 * Returns a serializer chosen by index. Indices 0–16 are release entry states and 17–28 are child
 * serializers of shop models. The index order is the contract, so renumbering changes what
 * existing callers receive.
 */
public final class ShopDefaultsSupplier implements Function0 {

    public final int variant;

    public ShopDefaultsSupplier(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                return ReleaseEntries.Cancelled.createSerializer();
            }
            case 1: {
                return ReleaseEntries.Closed.createSerializer();
            }
            case 2: {
                return ReleaseEntries.Confirmed.createSerializer();
            }
            case 3: {
                return ReleaseEntries.Declined.createSerializer();
            }
            case 4: {
                return ReleaseEntries.Expired.createSerializer();
            }
            case 5: {
                return ReleaseEntries.Lost.createSerializer();
            }
            case 6: {
                return ReleaseEntries.Missed.createSerializer();
            }
            case 7: {
                return ReleaseEntries.NoReservations.createSerializer();
            }
            case 8: {
                return ReleaseEntries.None.createSerializer();
            }
            case 9: {
                return ReleaseEntries.OnlineEligible.createSerializer();
            }
            case 10: {
                return ReleaseEntries.OnlineLost.createSerializer();
            }
            case 11: {
                return ReleaseEntries.OnlineWon.createSerializer();
            }
            case 12: {
                return ReleaseEntries.Open.createSerializer();
            }
            case 13: {
                return ReleaseEntries.Purchased.createSerializer();
            }
            case 14: {
                return ReleaseEntries.SubmissionsLocked.createSerializer();
            }
            case 15: {
                return ReleaseEntries.Submitted.createSerializer();
            }
            case 16: {
                return ReleaseEntries.Waiting.createSerializer();
            }
            case 17: {
                // From here on, some types expose more than one child serializer, and each of
                // those needs its own index.
                return HalfAndFullCardUI.createChildSerializer();
            }
            case 18: {
                return ShopData.createChildSerializer();
            }
            case 19: {
                return ShopSubCategoryData.createFirstChildSerializer();
            }
            case 20: {
                return ShopSubCategoryData.createSecondChildSerializer();
            }
            case 21: {
                return ShopSubCategoryJsonData.createChildSerializer();
            }
            case 22: {
                return SubCategorySection.createFirstChildSerializer();
            }
            case 23: {
                return SubCategorySection.createSecondChildSerializer();
            }
            case 24: {
                return Bag.createChildSerializer();
            }
            case 25: {
                return FlxPerksBanner.createChildSerializer();
            }
            case 26: {
                return MiscellaneousData.createFirstChildSerializer();
            }
            case 27: {
                return MiscellaneousData.createSecondChildSerializer();
            }
            case 28: {
                return MiscellaneousData.createThirdChildSerializer();
            }
        }
        return MiscellaneousData.createFourthChildSerializer();
    }
}
