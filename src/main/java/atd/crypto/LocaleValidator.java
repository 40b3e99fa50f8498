/*
 * Checks that an optional locale string splits into one to three parts that can form a Locale.
 * validateLocale is the entry point, parseLocale splits on a decrypted separator, and isFullLocale
 * judges the result. A null string is accepted. A string that yields no parts, or more than three,
 * produces a null Locale and an InvalidInputException for the LOCALE code.
 */
package atd.crypto;

import atd.errors.InputErrorCode;
import atd.strings.StringDecryptor;

import com.adyen.threeds2.exception.InvalidInputException;

import java.util.Locale;

/**
 * Validate Locale.
 */
@SuppressWarnings("SameParameterValue")
public final class LocaleValidator {

    private static final String unusedConstant = StringDecryptor.decrypt(-907735135685687L);

    private static boolean isFullLocale(final Locale locale) {
        // Locale.getLanguage and getCountry return empty strings rather than null, so in effect
        // only a null locale fails this test.
        return locale != null && locale.getLanguage() != null && locale.getCountry() != null;
    }

    private static Locale parseLocale(final String localeStr) {

        if (localeStr == null) {
            return null;
        }

        // The separator is decrypted on every call. A string with two separators gives three
        // parts, read as language, country and variant.
        final String[] localeArr = localeStr.split(StringDecryptor.decrypt(-907726545751095L));

        switch (localeArr.length) {
            case 1:
                // language
                return new Locale(localeArr[0]);
            case 2:
                // language, country
                return new Locale(localeArr[0], localeArr[1]);
            case 3:
                // language, country, variant
                return new Locale(localeArr[0], localeArr[1], localeArr[2]);
            default:
                return null;
        }
    }

    public static void validateLocale(final String localeStr) throws InvalidInputException {

        // A null string returns at once without throwing.
        if (localeStr == null) {
            return;
        }

        final Locale locale = parseLocale(localeStr);

        if (!isFullLocale(locale)) {
            throw InputErrorCode.LOCALE.toException();

        }
    }

}
