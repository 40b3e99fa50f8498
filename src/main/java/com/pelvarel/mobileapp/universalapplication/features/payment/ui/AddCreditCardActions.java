/*
 * Packs four card-screen click handlers into one Function0, and caseIndex picks one when invoke
 * runs. Index 0 builds a Card from an AddPaymentState and hands it to the
 * AddCreditPaymentCallback. Index 1 sets a Boolean state to false and then deletes the saved card
 * through EditPaymentViewModel. Index 2 runs a Function0 and then sets an int state to 60. Any
 * other index passes a CardDataDetails to a Function1. The argument and extra fields carry untyped
 * inputs that each branch casts, so the caller must pair them with the index.
 */
package com.pelvarel.mobileapp.universalapplication.features.payment.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import com.pelvarel.mobileapp.core.common.StringExtensionsKt;
import com.pelvarel.mobileapp.core.data.payment.model.Card;
import com.pelvarel.mobileapp.core.data.payment.model.CardDataDetails;
import com.pelvarel.mobileapp.universalapplication.common.CreditCardTypeEnum;
import com.pelvarel.mobileapp.universalapplication.features.addpaymentmode.state.AddPaymentState;
import com.pelvarel.mobileapp.universalapplication.features.payment.callback.AddCreditPaymentCallback;
import com.pelvarel.mobileapp.universalapplication.features.payment.viewmodel.EditPaymentViewModel;

import java.time.Year;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class AddCreditCardActions implements Function0 {
    /**
     * Selects the branch in invoke; every value other than 0, 1 and 2 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Untyped first input: an AddPaymentState, MutableState, Function0 or Function1, depending on
     * caseIndex. A mismatch fails with ClassCastException inside invoke.
     */
    public final Object argument;
    /**
     * Untyped second input: an AddCreditPaymentCallback, EditPaymentViewModel, MutableIntState or
     * CardDataDetails, matched to the index in the same way.
     */
    public final Object extra;

    public AddCreditCardActions(int i, Object obj, Object obj2) {
        this.caseIndex = i;
        this.argument = obj;
        this.extra = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object obj = this.extra;
        Object obj2 = this.argument;
        switch (this.caseIndex) {
            case 0:
                AddCreditPaymentCallback addCreditPaymentCallback = (AddCreditPaymentCallback) obj;
                AddPaymentState addPaymentState = (AddPaymentState) obj2;
                String str = addPaymentState.number;
                // A null card number becomes empty text, so the calls below and the Card
                // constructor receive a non-null string.
                if (str == null) {
                    str = "";
                }
                String lastFourDigits = StringsKt.f0(4, str);
                String str2 = addPaymentState.expiryDate;
                // With a null expiry date, both month and year stay null, and the year check below
                // then sends the card without an expiry year.
                String expiryMonth = str2 != null ? StringsKt.e0(2, str2) : null;
                String expiryYear = str2 != null ? StringsKt.f0(2, str2) : null;
                String pin = addPaymentState.pin;
                if (pin == null) {
                    pin = "";
                }
                // Only a year of exactly two characters reaches the conversion; anything else,
                // including null, falls through to the branch that clears the year.
                if (expiryYear != null && expiryYear.length() == 2) {
                    List list = StringExtensionsKt.currencySymbols;
                    // Turn the two-digit year into a full year
                    if (!(expiryYear.length() == 0) && !(expiryYear.length() == 4)) {
                        // Parsing with the yy pattern uses java.time's reduced two-digit year,
                        // which maps into 2000 through 2099, so "27" becomes "2027".
                        expiryYear = Year.parse(expiryYear, DateTimeFormatter.ofPattern("yy")).toString();
                    }
                    // The card carries the raw number, expiry month, four-digit year, pin,
                    // lastFourDigits and a type code from CreditCardTypeEnum.fromNumber; the other
                    // slots are null or false.
                    Card card = new Card(null, null, str, expiryMonth, expiryYear, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, pin, null, null, null, null, null, null, lastFourDigits, null, String.valueOf(CreditCardTypeEnum.Companion.fromNumber(str).getTypeCode()), 803209187, null);
                    addCreditPaymentCallback.onAddCardClicked.invoke(card);
                    return unit;
                }
                // Here expiryYear is forced to null, so a card is still submitted through
                // onAddCardClicked, but without a year.
                expiryYear = null;
                Card card2 = new Card(null, null, str, expiryMonth, expiryYear, false, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, pin, null, null, null, null, null, null, lastFourDigits, null, String.valueOf(CreditCardTypeEnum.Companion.fromNumber(str).getTypeCode()), 803209187, null);
                addCreditPaymentCallback.onAddCardClicked.invoke(card2);
                return unit;
            // The Boolean state is cleared before deleteSavedCard runs, so it is already false
            // even if the delete call throws.
            case 1:
                ((MutableState) obj2).setValue(Boolean.FALSE);
                ((EditPaymentViewModel) obj).deleteSavedCard();
                return unit;
            // The Function0 runs before the int state is set to 60, so code inside it still reads
            // the previous value.
            case 2:
                ((Function0) obj2).invoke();
                ((MutableIntState) obj).setIntValue(60);
                return unit;
            // Every index other than 0 to 2 lands here and passes extra, cast to CardDataDetails,
            // to the Function1 held in argument.
            default:
                ((Function1) obj2).invoke((CardDataDetails) obj);
                return unit;
        }
    }
}
