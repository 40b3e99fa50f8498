package com.raltetia.data.impl.repository.mapper

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.raltetia.core.model.layout.BreakPointModel
import com.raltetia.core.model.layout.ContainerPropertiesStateless
import com.raltetia.core.model.layout.FlexAlignmentModel
import com.raltetia.core.uimodel.evaluatePredicates
import com.raltetia.core.uimodel.toPredicateUiModel
import com.raltetia.network.model.ContainerStylingProperties
import com.raltetia.network.model.ConditionalStyleTransition
import com.raltetia.network.model.FadeInOutTransitionSettings
import com.raltetia.network.model.FlexAlignment
import com.raltetia.network.model.GroupedDistributionElements
import com.raltetia.network.model.GroupedDistributionModel
import com.raltetia.network.model.GroupedDistributionStyles
import com.raltetia.network.model.GroupedDistributionTransitions
import com.raltetia.network.model.LayoutStyle
import com.raltetia.network.model.OrderableWhenCondition
import com.raltetia.network.model.PositionPredicate
import com.raltetia.network.model.StatelessStylingBlock
import com.raltetia.network.model.Transition
import com.raltetia.network.model.WhenPredicate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The offers placement's layout mapping as its mappers run it: a grouped distribution received from the network becomes
 * the domain layout (breakpoints, per-breakpoint container styles, settings) and its conditional transition's When
 * conditions become UI predicates that the layout evaluates for the offer shown.
 */
class RoktLayoutMappingTest {
    /** Two breakpoints' styles; the transition applies on the last offer ("-1") of the slots. */
    private val grouped = GroupedDistributionModel<WhenPredicate>(
        viewableItems = listOf(2.toUByte()),
        transition = Transition.FadeInOut(FadeInOutTransitionSettings(duration = 300)),
        styles = LayoutStyle(
            elements = GroupedDistributionElements(
                own = listOf(
                    StatelessStylingBlock(GroupedDistributionStyles(container = ContainerStylingProperties(gap = 8f))),
                    StatelessStylingBlock(
                        GroupedDistributionStyles(container = ContainerStylingProperties(alignItems = FlexAlignment.Center))
                    ),
                )
            ),
            conditionalTransitions = ConditionalStyleTransition(
                predicates = listOf(WhenPredicate.Position(PositionPredicate(OrderableWhenCondition.Is, "-1"))),
                duration = 250,
                value = GroupedDistributionTransitions(own = GroupedDistributionStyles()),
            ),
        ),
    )

    // "watch" is no breakpoint the layouts know: the mapping drops it rather than failing.
    private val breakpoints = mapOf("mobile" to 0, "desktop" to 720, "watch" to 200)

    @Test
    fun groupedLayoutMapsItsBreakpointStylesAndItsLastOfferCondition() {
        val model = grouped.toGroupedModel(breakpoints, LayoutType.INNER)

        assertEquals(mapOf(BreakPointModel.Mobile to 0, BreakPointModel.Desktop to 720), model.breakpoints)
        assertEquals(listOf(2), model.settings.viewableItems)
        val containers = model.containerProperties.map { it as ContainerPropertiesStateless }
        // The second breakpoint sets no gap: the first one's carries forward; its own alignment applies.
        assertEquals(listOf(8f, 8f), containers.map { it.gap?.value })
        assertEquals(FlexAlignmentModel.Center, containers[1].alignment?.value)
        assertEquals(250, model.transitionProperties?.priority)

        // Three offers: "-1" is the third (position 2).
        val predicates = model.transitionProperties!!.conditions.map { it.toPredicateUiModel() }
        fun appliesAt(position: Int) = evaluatePredicates(
            predicates, DpSize(360.dp, 640.dp), position, 3, 1, false, emptyMap(), emptyMap(), emptyMap(),
        )
        assertTrue(appliesAt(2))
        assertFalse(appliesAt(0))
    }

    @Test
    fun positionConditionsOfTheOuterLayoutNeverHold() {
        // The plugin's outer layout does not know the offer's position: its Position values are dropped.
        val outer = grouped.toGroupedModel(breakpoints, LayoutType.OUTER)
        val predicates = outer.transitionProperties!!.conditions.map { it.toPredicateUiModel() }

        assertFalse(evaluatePredicates(predicates, DpSize(360.dp, 640.dp), 2, 3, 1, false, emptyMap(), emptyMap(), emptyMap()))
    }
}
