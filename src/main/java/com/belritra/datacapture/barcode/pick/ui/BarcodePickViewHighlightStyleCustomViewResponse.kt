/*
 * Declares the custom view highlight style response as a class with no members.
 */
package com.belritra.datacapture.barcode.pick.ui

class BarcodePickViewHighlightStyleCustomViewResponse
