/*
 * Final CardItemBase implementation that declares no members of its own.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.cards;

public final class CardListItem implements CardItemBase {


}
