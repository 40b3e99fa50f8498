package callbacks

/**
 * Apply action of a sort sheet, kind 27: hands the selected sort to [first], then hides the sheet
 * through [third] with false.
 */
class CallbackLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        (first as Function1<Any?, Unit>).invoke(second)
        @Suppress("UNCHECKED_CAST")
        (third as Function1<Any?, Unit>).invoke(false)
    }
}
