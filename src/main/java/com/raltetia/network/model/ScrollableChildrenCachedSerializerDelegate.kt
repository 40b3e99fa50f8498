/*
 * Supplies the serializer that encodes and decodes the ScrollableChildren sealed hierarchy. The
 * object is private and implements Function0, so it is reachable only within this file, and code
 * here gets the serializer by invoking it. Each invoke builds a new SealedClassSerializer rather
 * than returning a stored one. Decoding reads each element's serial name and hands the element to
 * the matching subtype's generated serializer.
 */
package com.raltetia.network.model

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

// Builds the polymorphic serializer covering every ScrollableChildren subtype.
@OptIn(InternalSerializationApi::class)
private object ScrollableChildrenCachedSerializerDelegate : Function0<KSerializer<ScrollableChildren>> {
    /**
     * The subclasses and subclassSerializers arrays are matched by position, so a new subtype must
     * be added to both arrays at the same index. SealedClassSerializer rejects arrays of different
     * lengths and subtypes that share a serial name. serialName names the base type in the
     * descriptor.
     */
    override fun invoke(): KSerializer<ScrollableChildren> = SealedClassSerializer(
        serialName = "com.raltetia.network.model.ScrollableChildren",
        baseClass = ScrollableChildren::class,
        subclasses = arrayOf(ScrollableChildren.AccessibilityGrouped::class, ScrollableChildren.BasicText::class, ScrollableChildren.CarouselDistribution::class, ScrollableChildren.CloseButton::class, ScrollableChildren.Column::class, ScrollableChildren.CreativeResponse::class, ScrollableChildren.DataIcon::class, ScrollableChildren.DataImage::class, ScrollableChildren.GroupedDistribution::class, ScrollableChildren.OneByOneDistribution::class, ScrollableChildren.ProgressControl::class, ScrollableChildren.ProgressIndicator::class, ScrollableChildren.RichText::class, ScrollableChildren.Row::class, ScrollableChildren.StaticIcon::class, ScrollableChildren.StaticImage::class, ScrollableChildren.StaticLink::class, ScrollableChildren.ToggleButtonStateTrigger::class, ScrollableChildren.When::class, ScrollableChildren.ZStack::class),
        subclassSerializers = arrayOf(ScrollableChildren.AccessibilityGrouped.serializer(), ScrollableChildren.BasicText.serializer(), ScrollableChildren.CarouselDistribution.serializer(), ScrollableChildren.CloseButton.serializer(), ScrollableChildren.Column.serializer(), ScrollableChildren.CreativeResponse.serializer(), ScrollableChildren.DataIcon.serializer(), ScrollableChildren.DataImage.serializer(), ScrollableChildren.GroupedDistribution.serializer(), ScrollableChildren.OneByOneDistribution.serializer(), ScrollableChildren.ProgressControl.serializer(), ScrollableChildren.ProgressIndicator.serializer(), ScrollableChildren.RichText.serializer(), ScrollableChildren.Row.serializer(), ScrollableChildren.StaticIcon.serializer(), ScrollableChildren.StaticImage.serializer(), ScrollableChildren.StaticLink.serializer(), ScrollableChildren.ToggleButtonStateTrigger.serializer(), ScrollableChildren.When.serializer(), ScrollableChildren.ZStack.serializer()),
    )
}
