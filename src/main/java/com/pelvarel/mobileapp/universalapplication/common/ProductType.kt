/*
 * An empty class with no properties, methods or body.
 */
package com.pelvarel.mobileapp.universalapplication.common

class ProductType
