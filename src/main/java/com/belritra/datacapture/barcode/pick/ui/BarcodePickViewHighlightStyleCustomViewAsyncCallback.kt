/*
 * Declares the custom view highlight style async callback as an interface with no members.
 */
package com.belritra.datacapture.barcode.pick.ui

interface BarcodePickViewHighlightStyleCustomViewAsyncCallback
