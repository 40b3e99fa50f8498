/*
 * Declares a serializable class with no properties, so its encoded form holds no fields.
 */
package com.raltetia.network.model

import kotlinx.serialization.Serializable

@Serializable
public class NetworkPlacementSchema
