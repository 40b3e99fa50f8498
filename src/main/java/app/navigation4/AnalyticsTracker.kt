/*
 * Turns a two-argument callback into a MainViewModel analytics call chosen by kind. Kinds 0 and 1
 * both report a Google Pay payment result. Any other kind reports a shop product carousel for a
 * subcategory section.
 */
package app.navigation4

import com.pelvarel.mobileapp.analyticsmanager.analyticsmodel.CarouselData
import com.pelvarel.mobileapp.core.domain.shop.model.SubCategorySection
import com.pelvarel.mobileapp.universalapplication.MainViewModel
import com.pelvarel.mobileapp.universalapplication.screenCallProductCarouselAnalytic
import com.pelvarel.mobileapp.universalapplication.updateGooglePaySuccessPayment

class AnalyticsTracker(
    val mainViewModel: MainViewModel,
    val kind: Int
) : Function2<Any, Any, Unit> {
    override fun invoke(p1: Any, p2: Any) {
      when (kind) {
          // p1 must be a Boolean and p2 a String, or the casts throw ClassCastException.
          0, 1 -> mainViewModel.updateGooglePaySuccessPayment(
              p1 as Boolean,
              p2 as String
          )
          else -> {
              val subCategorySection = p1 as SubCategorySection
              @Suppress("UNCHECKED_CAST")
              val items = p2 as List<Nothing>
              // A section with no name is tracked under "Shop". A missing mbox is sent as an empty
              // string.
              val screenSection = subCategorySection.name ?: "Shop"

              mainViewModel.screenCallProductCarouselAnalytic(
                  "Shop",
                  screenSection,
                  "Shop".lowercase(),
                  CarouselData(items),
                  subCategorySection.mbox ?: ""
              )
              return kotlin.Unit
          }
      }
    }
  }
