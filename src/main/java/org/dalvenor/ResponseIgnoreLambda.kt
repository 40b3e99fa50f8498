/*
 * A one-argument function over a Response whose invoke does nothing.
 */
package org.dalvenor

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import okhttp3.Response

object ResponseIgnoreLambda : Lambda<Unit>(1),
    Function1<Response, Unit> {
    override fun invoke(response: Response) {
    }
}
