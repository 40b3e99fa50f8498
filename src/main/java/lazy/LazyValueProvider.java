/*
 * Supplies one value per index as a Kotlin Function0. Most indexes return kotlinx.serialization
 * serializers, either from model factories or built as list serializers of strings, categories or
 * badging types. Others return callbacks, an empty LinkedHashMap or Boolean.TRUE. Indexes 9 and 22
 * throw and index 23 returns null when asked for a composition local value. Indexes 25 and 26 look
 * up non-public SQLiteDatabase methods by reflection and return null on any failure.
 */
package lazy;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.pelvarel.mobileapp.core.common.environment.EnvironmentType;
import com.pelvarel.mobileapp.core.common.model.ErrorResponse;
import com.pelvarel.mobileapp.core.common.promotions.api.Badge;
import com.pelvarel.mobileapp.core.common.promotions.api.PlpBadgingProduct;
import com.pelvarel.mobileapp.core.common.promotions.api.PlpVariantBadging;
import com.pelvarel.mobileapp.core.data.bag.model.addtobag.response.AddToBagResponse;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.MiscellaneousData;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Pdp;
import com.pelvarel.mobileapp.core.domain.shop.model.bootstrap.Products;
import com.pelvarel.mobileapp.core.domain.shopprefs.models.Category;
import com.pelvarel.mobileapp.core.domain.storelocator.model.StoreMapper;
import com.pelvarel.mobileapp.universalapplication.appdelegate.AppDelegateCompositionLocalKt;
import com.pelvarel.mobileapp.universalapplication.common.mapper.ShopSubCategoriesCallBacksMapperKt;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.EnumsKt;
import kotlinx.serialization.internal.StringSerializer;

public final class LazyValueProvider implements Function0 {
    /**
     * Fixed at construction, this chooses the switch branch: 0 to 28 are distinct cases, and any
     * other value, negative or larger, falls through to the default AddToBagResponse serializer.
     */
    public final int index;

    public LazyValueProvider(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Stays null unless a reflection lookup succeeds, so cases 25 and 26 return null rather
        // than throw.
        Method method = null;
        switch (this.index) {
            case 0:
                return MiscellaneousData.createThirdChildSerializer();
            case 1:
                return MiscellaneousData.createFirstChildSerializer();
            case 2:
                return MiscellaneousData.createSecondChildSerializer();
            case 3:
                return Pdp.createChildSerializer();
            case 4:
                return Products.createChildSerializer();
            case 5:
                // Cases 5, 6 and 18 each build an equal but new list-of-String serializer on every
                // call.
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 6:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 7:
                return new ArrayListSerializer(Category.$serializer.INSTANCE);
            case 8:
                return StoreMapper.skusProceduresSerializer();
            case 9:
                StaticProvidableCompositionLocal staticProvidableCompositionLocal = AppDelegateCompositionLocalKt.appDelegateLocal;
                // Invoking this index always fails, so reaching it means no FeatureConfigProvider
                // value was provided.
                throw new IllegalStateException("FeatureConfigProvider not provided");
            case 10:
                // A fresh mutable map on each call, so callers never share state through this
                // index.
                return new LinkedHashMap();
            case 11:
                // The enum's fully qualified class name is given as the serial name, paired with
                // every EnvironmentType constant in declaration order.
                return EnumsKt.createSimpleEnumSerializer("com.pelvarel.mobileapp.core.common.environment.EnvironmentType", EnvironmentType.values());
            case 12:
                return ShopSubCategoriesCallBacksMapperKt.createFifthCallback();
            case 13:
                return ShopSubCategoriesCallBacksMapperKt.createThirdCallback();
            case 14:
                return ShopSubCategoriesCallBacksMapperKt.createFourthCallback();
            case 15:
                return ShopSubCategoriesCallBacksMapperKt.createSecondCallback();
            case 16:
                return ShopSubCategoriesCallBacksMapperKt.createFirstCallback();
            case 17:
                return ErrorResponse.createChildSerializer();
            case 18:
                return new ArrayListSerializer(StringSerializer.INSTANCE);
            case 19:
                return new ArrayListSerializer(Badge.$serializer.INSTANCE);
            case 20:
                return new ArrayListSerializer(PlpVariantBadging.$serializer.INSTANCE);
            case 21:
                return new ArrayListSerializer(PlpBadgingProduct.$serializer.INSTANCE);
            case 22:
                ProvidableCompositionLocal lifecycleOwnerLocal = LocalLifecycleOwnerKt.LocalLifecycleOwner;
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 23:
                DynamicProvidableCompositionLocal viewModelStoreOwnerLocal = LocalViewModelStoreOwner.LocalViewModelStoreOwner;
                // Unlike index 22, a missing view model store owner yields null instead of an
                // exception, leaving the caller to handle its absence.
                return null;
            case 24:
                return Boolean.TRUE;
            case 25:
                String[] strArr = FrameworkSQLiteDatabase.b;
                try {
                    // getThreadSession is a non-public SQLiteDatabase method, and setAccessible
                    // lets it be invoked. Any Throwable, including a missing method or blocked
                    // access, is swallowed.
                    Method declaredMethod = SQLiteDatabase.class.getDeclaredMethod("getThreadSession", new Class[0]);
                    declaredMethod.setAccessible(true);
                    method = declaredMethod;
                } catch (Throwable unused) {
                }
                return method;
            case 26:
                // Resolves beginTransaction on the thread session's class via reflection
                try {
                    // The Method comes from the Lazy held in FrameworkSQLiteDatabase.d; a null
                    // Method or a null return type leaves the result null.
                    Method method2 = (Method) ((Lazy) FrameworkSQLiteDatabase.d).getValue();
                    if (method2 != null) {
                        Class<?> returnType = method2.getReturnType();
                        if (returnType != null) {
                            // The four-parameter overload is matched exactly as int,
                            // SQLiteTransactionListener, int, CancellationSignal.
                            // getDeclaredMethod finds it only if it is declared on the return type
                            // itself, not inherited.
                            method = returnType.getDeclaredMethod("beginTransaction", Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class);
                        }
                    }
                } catch (Throwable unused2) {
                }
                return method;
            case 27:
                return AddToBagResponse.createThirdChildSerializer();
            case 28:
                return AddToBagResponse.createSecondChildSerializer();
            default:
                return AddToBagResponse.createFirstChildSerializer();
        }
    }
}
