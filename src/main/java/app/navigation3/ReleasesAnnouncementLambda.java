/*
 * Wraps one call to ReleasesAnnouncementScreen as a two-argument composable lambda. It captures
 * the screen state, view model, navigation controller, winner-screen parameters and launched
 * products at construction, so the composer can invoke it again later with the same inputs.
 */
package app.navigation3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import com.pelvarel.mobileapp.core.domain.releases.model.LaunchedProducts;
import com.pelvarel.mobileapp.universalapplication.MainViewModel;
import com.pelvarel.mobileapp.universalapplication.features.shop.state.ShopLandingContentState;
import com.pelvarel.mobileapp.universalapplication.features.winner.localprovider.ProductWinnerScreenParams;
import com.pelvarel.mobileapp.universalapplication.features.winner.ui.ReleasesAnnouncementScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReleasesAnnouncementLambda implements Function2 {
    public final ShopLandingContentState state;
    public final MainViewModel viewModel;
    public final NavHostController navController;
    public final ProductWinnerScreenParams params;
    public final LaunchedProducts products;
    public final int index;

    public ReleasesAnnouncementLambda(ShopLandingContentState state, MainViewModel viewModel, NavHostController navController, ProductWinnerScreenParams params, LaunchedProducts products, int changed, int index) {
        this.index = index;
        this.state = state;
        this.viewModel = viewModel;
        this.navController = navController;
        this.params = params;
        this.products = products;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        // Both branches make the same call, so every index, including any out-of-range one,
        // renders the same screen.
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                // Flags come from the constant 1 rather than the caller's value, so the screen
                // receives the same changed bits on every recomposition.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReleasesAnnouncementScreenKt.ReleasesAnnouncementScreen(this.state, this.viewModel, this.navController, this.params, this.products, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                ((Integer) changedObject).getClass();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ReleasesAnnouncementScreenKt.ReleasesAnnouncementScreen(this.state, this.viewModel, this.navController, this.params, this.products, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }
}
