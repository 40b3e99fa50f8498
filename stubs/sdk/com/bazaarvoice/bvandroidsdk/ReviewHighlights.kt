// Stand-in for the Bazaarvoice SDK's review highlights (com.bazaarvoice.bvandroidsdk:conversations, not served by
// Maven Central). No screen of the app reads highlights; the app's shared comparator class calls the SDK's own
// ordering of them under its short name [ReviewHighlights.a].
package com.bazaarvoice.bvandroidsdk

/** A theme that reviewers mention, and how many reviews mention it. */
class ReviewHighlight(val title: String, val mentionsCount: Int)

class ReviewHighlights(positives: List<ReviewHighlight>, negatives: List<ReviewHighlight>) {
    val positives: List<ReviewHighlight> = positives.sortedWith(::a)
    val negatives: List<ReviewHighlight> = negatives.sortedWith(::a)

    companion object {
        /** Most-mentioned first; equal counts by title. */
        @JvmStatic
        fun a(first: ReviewHighlight, second: ReviewHighlight): Int =
            compareValuesBy(second, first) { it.mentionsCount }.takeIf { it != 0 } ?: first.title.compareTo(second.title)
    }
}
