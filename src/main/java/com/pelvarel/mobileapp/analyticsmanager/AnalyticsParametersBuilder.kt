package com.pelvarel.mobileapp.analyticsmanager

/**
 * Builder class to build the Parameters for [AnalyticsEvent]
 * @property parameters List<Pair<String, Any?>> The parameters of the Event
 */
class AnalyticsParametersBuilder {
    val parameters = mutableListOf<Pair<String, Any?>>()

    /**
     * Add Parameter of the Event
     * @param value Value for the parameter
     * @param name String Name of the parameter
     */
    fun addParameter(value: Any?, name: String) {
        // Duplicate names are kept here. At build time, the last value added for a name wins.
        parameters.add(name to value)
    }

    companion object{
        /**
         * Build AnalyticsParameters by using [AnalyticsParametersBuilder]
         * @param buildParameters function AnalyticsParametersBuilder: The lambda function
         *      containing the Builder building logic
         * @return [Map] The build parameters
         */
        fun build(buildParameters: AnalyticsParametersBuilder.() -> Unit): Map<String, Any?> {
            val params = AnalyticsParametersBuilder()
            params.buildParameters()
            // toMap keeps each key's first position. Adding (1, "a"), (2, "b"), then (3, "a")
            // yields {a=3, b=2}.
            return params.parameters.toMap()
        }
    }
}
