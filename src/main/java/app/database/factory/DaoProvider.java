/*
 * Defers building a data-access object over a shared database until invoke() is called, with the
 * DAO type fixed by the index given at construction. Each call constructs a new instance and keeps
 * no reference to it, so callers that want one shared DAO must cache the result themselves.
 */
package app.database.factory;

import com.pelvarel.mobileapp.core.database.PelvaRelDatabase_Impl;
import com.pelvarel.mobileapp.core.database.dao.AccountInfoDao_Impl;
import com.pelvarel.mobileapp.core.database.dao.PreferredStoreDao_Impl;
import com.pelvarel.mobileapp.core.database.dao.RecentSearchDao_Impl;
import com.pelvarel.mobileapp.core.database.dao.RecentlyViewedProductsDao_Impl;
import com.pelvarel.mobileapp.core.database.dao.UpdateBagDao_Impl;

import kotlin.jvm.functions.Function0;

public final class DaoProvider implements Function0 {
    public final PelvaRelDatabase_Impl database;
    public final int index;

    public DaoProvider(PelvaRelDatabase_Impl database, int index) {
        this.index = index;
        this.database = database;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only 0 to 3 are matched explicitly; 4, any larger value and any negative value all fall
        // to the default and yield an UpdateBagDao_Impl.
        switch (this.index) {
            case 0:
                return new RecentSearchDao_Impl(this.database);
            case 1:
                return new PreferredStoreDao_Impl(this.database);
            case 2:
                return new RecentlyViewedProductsDao_Impl(this.database);
            case 3:
                return new AccountInfoDao_Impl(this.database);
            default:
                return new UpdateBagDao_Impl(this.database);
        }
    }
}
