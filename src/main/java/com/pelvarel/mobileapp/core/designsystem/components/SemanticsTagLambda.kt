/*
 * Implements a one-argument function object that uses an integer type code to fill in the
 * accessibility semantics of the receiver it is given, building a content description from the two
 * strings it holds. Most codes cast the argument to SemanticsPropertyReceiver and set
 * contentDescription, and some also set a test tag or the button role. Code 7 hands the work to
 * paymentModeViewSemanticsLambda, and code 8 calls isValidPhoneNumber instead.
 */
package com.pelvarel.mobileapp.core.designsystem.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.testTag
import com.pelvarel.mobileapp.core.common.isValidPhoneNumber
import com.pelvarel.mobileapp.universalapplication.features.checkout.ui.paymentModeViewSemanticsLambda

/**
 * For every code but 8 the argument must be a SemanticsPropertyReceiver, or the cast throws
 * ClassCastException; arg2 is never null, so it serves as the fallback wherever arg1 may be null.
 */
class SemanticsTagLambda(val type : Int, val arg1 : String?, val arg2 : String) :
    Function1<Any?, Any?> {

    override fun invoke(p0: Any?): Any? {
     when(type){
         0 -> {
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 // Uses arg1 when present and falls back to arg2, e.g. a null arg1 and an arg2 of
                 // "Terms" give "Terms".
                 contentDescription = arg1 ?: arg2
                 testTag = "underlined_text"
                 role = Role.Button
             }
         }
         1 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 // A range such as arg1 "Hours" and arg2 "9-5" reads "Hours 9 to 5"; every hyphen
                 // is replaced, and a null arg1 becomes the text "null" through String?.plus.
                 contentDescription = arg1.plus(" ")
                     .plus(arg2.replace("-", " to "))
             }
         }
         2 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1.plus(" ")
                     .plus(arg2)
                 testTag = "Header"
             }
         }
         3 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 // Here arg1 must not be null, or !! throws; an empty arg1 leaves just arg2,
                 // otherwise arg2 comes first, e.g. arg1 "5" and arg2 "Total" give "Total 5".
                 contentDescription = if (arg1!!.isNotEmpty()) "$arg2 $arg1" else arg2
             }
         }
         4 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1.plus(", ")
                     .plus(arg2)
             }
         }
         5 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 // The strings are joined with no separator, so any spacing must already be in
                 // them; codes 6, 9 and 11 build their description the same way.
                 contentDescription = arg1.plus(arg2)
             }
         }
         6 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1.plus(arg2)
             }
         }
         7 ->{
             // Returns that function's result directly instead of falling through to Unit.
             return paymentModeViewSemanticsLambda(arg1, arg2, p0 as SemanticsPropertyReceiver)
         }
         8 ->{
             isValidPhoneNumber(
                 arg1,
                 arg2
             )
         }
         9 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1.plus(arg2)
             }
         }
         10 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1.plus(" ")
                     .plus(arg2)
                 role = Role.Button
             }
         }
         11 ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 testTag = "flx_rewards_content"
                 contentDescription = arg1.plus(arg2)
             }
         }
         else ->{
             val semantics = p0 as SemanticsPropertyReceiver
             with(semantics) {
                 contentDescription = arg1 ?: arg2
             }
         }
     }
     // Every branch except code 7 reaches this line, so the function yields Unit.
     return Unit
    }


}
