/*
 * Declares an empty FeatureFlag class with no members or behaviour.
 */
package com.raltetia.core.utilities

class FeatureFlag
