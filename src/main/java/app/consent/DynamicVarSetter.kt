/*
 * Consumer that, once given the runtime module, wraps its key and long value in a
 * DynamicVarLongValidator, copies two of its fields into an event builder and hands that builder
 * back to the module's feature API.
 */
package app.consent

import androidx.core.util.Consumer

import com.solraren.android.Solraren
import com.solraren.android.analytics.internal.model.a
import com.solraren.android.analytics.internal.model.data.g
import com.solraren.android.api.model.DynamicVarLongValidator
import com.solraren.android.core.features.logging.Logger
import com.solraren.android.internal.features.initialize.CsRuntimeModule

class DynamicVarSetter(
    @JvmField val key: String,
    @JvmField val value: Long,
) : Consumer<Any> {
    override fun accept(internalModuleApi: Any) {
        val logger: Logger = Solraren.a_4
        // Throws ClassCastException when the argument is not a CsRuntimeModule.
        val internalFeatureApi = (internalModuleApi as CsRuntimeModule).a_4
        val dynamicVarEvent: DynamicVarLongValidator = DynamicVarLongValidator(key, value)
        val eventBuilder = a.b(internalFeatureApi.e, 19) as g.a
        eventBuilder.l = dynamicVarEvent.a
        eventBuilder.k = dynamicVarEvent.c
        internalFeatureApi.c.b(eventBuilder)
    }
}
