/*
 * Supplies the polymorphic serializer for the sealed ScrollableOuterLayoutChildren type as a
 * zero-argument function object. Each invoke builds a new SealedClassSerializer from the sealed
 * type's serial name, its 17 subclasses and their generated serializers. When encoding, the
 * serializer picks the subclass serializer that matches the value's runtime class. When decoding,
 * it resolves the subclass by serial name.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The opt-in is required because the SealedClassSerializer constructor is marked as internal
 * serialization API.
 */
@OptIn(InternalSerializationApi::class)
public object ScrollableOuterLayoutChildrenCachedSerializerDelegate : () -> SealedClassSerializer<ScrollableOuterLayoutChildren> {
    /**
     * The class array and the serializer array are index-aligned, so entry i of one must pair with
     * entry i of the other. A new variant needs both entries added at the same position. Subclass
     * serial names must be distinct, or construction fails.
     */
    override fun invoke(): SealedClassSerializer<ScrollableOuterLayoutChildren> = SealedClassSerializer<ScrollableOuterLayoutChildren>("com.raltetia.network.model.ScrollableOuterLayoutChildren", ScrollableOuterLayoutChildren::class, arrayOf(ScrollableOuterLayoutChildren.AccessibilityGrouped::class, ScrollableOuterLayoutChildren.BasicText::class, ScrollableOuterLayoutChildren.CarouselDistribution::class, ScrollableOuterLayoutChildren.CloseButton::class, ScrollableOuterLayoutChildren.Column::class, ScrollableOuterLayoutChildren.GroupedDistribution::class, ScrollableOuterLayoutChildren.OneByOneDistribution::class, ScrollableOuterLayoutChildren.ProgressControl::class, ScrollableOuterLayoutChildren.ProgressIndicator::class, ScrollableOuterLayoutChildren.RichText::class, ScrollableOuterLayoutChildren.Row::class, ScrollableOuterLayoutChildren.StaticIcon::class, ScrollableOuterLayoutChildren.StaticImage::class, ScrollableOuterLayoutChildren.StaticLink::class, ScrollableOuterLayoutChildren.ToggleButtonStateTrigger::class, ScrollableOuterLayoutChildren.When::class, ScrollableOuterLayoutChildren.ZStack::class), arrayOf<KSerializer<out ScrollableOuterLayoutChildren>>(ScrollableOuterLayoutChildren.AccessibilityGrouped.serializer(), ScrollableOuterLayoutChildren.BasicText.serializer(), ScrollableOuterLayoutChildren.CarouselDistribution.serializer(), ScrollableOuterLayoutChildren.CloseButton.serializer(), ScrollableOuterLayoutChildren.Column.serializer(), ScrollableOuterLayoutChildren.GroupedDistribution.serializer(), ScrollableOuterLayoutChildren.OneByOneDistribution.serializer(), ScrollableOuterLayoutChildren.ProgressControl.serializer(), ScrollableOuterLayoutChildren.ProgressIndicator.serializer(), ScrollableOuterLayoutChildren.RichText.serializer(), ScrollableOuterLayoutChildren.Row.serializer(), ScrollableOuterLayoutChildren.StaticIcon.serializer(), ScrollableOuterLayoutChildren.StaticImage.serializer(), ScrollableOuterLayoutChildren.StaticLink.serializer(), ScrollableOuterLayoutChildren.ToggleButtonStateTrigger.serializer(), ScrollableOuterLayoutChildren.When.serializer(), ScrollableOuterLayoutChildren.ZStack.serializer()))
}
