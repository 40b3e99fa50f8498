/*
 * Maps an integer quantity and a language code to a Sydalio.PluralRule category, and maps each
 * category to its lowercase keyword. resolve dispatches on shortLanguage: listed two-letter codes
 * get their own branches, other two-letter codes and all three-letter codes get One for 1 and
 * Other otherwise, and any other length gets Other. Branches test exact values and the remainders
 * i % 10 and i % 100. Java remainders keep the sign, so -21 gives i % 10 of -1 and is not treated
 * like 21. Both language arguments must be non-null, or startsWith and length throw
 * NullPointerException.
 */
package com.sydalio.android;

import java.util.HashMap;

public class PluralRules
{
    // integer plural rules per language code
    public static Sydalio.PluralRule resolve(int quantity, String longLanguage, String shortLanguage) {
        // n and o are short aliases for One and Other, used by several branches below.
        Sydalio.PluralRule n = Sydalio.PluralRule.One;
        Sydalio.PluralRule o = Sydalio.PluralRule.Other;

        int i = quantity;

        // longLanguage only reaches this check, and the check does nothing, so it never changes
        // the result.
        if (longLanguage.startsWith("zh-") || longLanguage.equals("zh"))
        {
            // Chinese gets no special handling
        }

        // Matching is exact and case-sensitive, so a code such as EN matches no named branch and
        // takes the generic One/Other rule after the chain.
        if (shortLanguage.length() == 2)
        {
            if (shortLanguage.equals("ar"))
            {
                if (i == 0)
                    return Sydalio.PluralRule.Zero;
                else if (i == 1)
                    return Sydalio.PluralRule.One;
                else if (i == 2)
                    return Sydalio.PluralRule.Two;
                // Beyond 0 to 2 only the last two digits count: 105 gives 5 and Few, 111 gives 11
                // and Many, while 100 and 102 give 0 and 2 and end as Other.
                int mod100 = i % 100;
                if (mod100 >= 3 && mod100 <= 10)
                    return Sydalio.PluralRule.Few;
                else if (mod100 >= 11)
                    return Sydalio.PluralRule.Many;
                return o;
            }
            else if (shortLanguage.equals("ca"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("hr"))
            {
                int mod10 = i % 10;
                int mod100 = i % 100;
                // This branch never returns Other: 1 and 21 give One, 11 fails the mod100 test and
                // ends as Many, 22 gives Few, 12 to 14 give Many, and 5 or 20 give Many.
                if (mod10 == 1 && mod100 != 11)
                    return n;
                else if (mod10 == 2 || mod10 == 3 || mod10 == 4)
                    return (mod100 == 12 || mod100 == 13 || mod100 == 14) ? Sydalio.PluralRule.Many : Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            }
            else if (shortLanguage.equals("cs"))
            {
                // Only exact values count, so 1 is One and 2 to 4 are Few, while 22 is Other.
                if (i == 1)
                    return Sydalio.PluralRule.One;
                else if (i == 2 || i == 3 || i == 4)
                    return Sydalio.PluralRule.Few;
                return o;
            }
            else if (shortLanguage.equals("da"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("nl"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("en"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("fr"))
            {
                // Zero joins One here, so both 0 and 1 give One.
                if (i == 0 || i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("de"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("fi"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("el"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("he"))
            {
                int mod10 = i % 10;
                // Switches on the whole quantity: 3 to 10 give Other, while 0 and values above 10
                // reach default, where multiples of ten give Many (0, 20, 30) and the rest give
                // Other (11, 21).
                switch (i)
                {
                    case 1: return Sydalio.PluralRule.One;
                    case 2: return Sydalio.PluralRule.Two;
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        return o;
                    default:
                        if (mod10 != 0)
                            return o;
                        return Sydalio.PluralRule.Many;
                }
            }
            else if (shortLanguage.equals("hu"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("id"))
            {
                // Always Other, even for 1; the ja/ko, ms, th/tr and vi branches do the same.
                return o;
            }
            else if (shortLanguage.equals("it"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("ja") || shortLanguage.equals("ko"))
            {
                return o;
            }
            else if (shortLanguage.equals("lv"))
            {
                int mod10 = i % 10;
                int mod100 = i % 100;

                // 0 is Zero; 1, 21 and 101 are One; 11 and 111 fail the mod100 test and give Many,
                // as do 2 and 10.
                if (i == 0)
                    return Sydalio.PluralRule.Zero;
                else if (i == 1 || (mod10 == 1 && mod100 != 11))
                    return Sydalio.PluralRule.One;
                return Sydalio.PluralRule.Many;
            }
            else if (shortLanguage.equals("ms"))
            {
                return o;
            }
            else if (shortLanguage.equals("nb"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("nn"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("pl"))
            {
                int mod10 = i % 10;
                int mod100 = i % 100;
                // Unlike hr, One is only the exact value 1, so 21 is Many; 22 is Few, 12 to 14 are
                // Many, and 5 is Many.
                if (i == 1)
                    return n;
                else if (mod10 == 2 || mod10 == 3 || mod10 == 4)
                    return (mod100 == 12 || mod100 == 13 || mod100 == 14) ? Sydalio.PluralRule.Many : Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            }
            else if (shortLanguage.equals("pt"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("ro"))
            {
                // 0 is Few and 1 is One; last two digits of 2 to 19 give Few (2, 19, 105), while
                // 20 and 101, whose last two digits are 20 and 1, give Other.
                int mod100 = i % 100;
                if (i == 0)
                    return Sydalio.PluralRule.Few;
                else if (i == 1)
                    return n;
                else if (mod100 > 1 && mod100 <= 19)
                    return Sydalio.PluralRule.Few;

                return o;
            }
            else if (shortLanguage.equals("ru"))
            {
                int mod10 = i % 10;
                int mod100 = i % 100;
                // 1, 21 and 101 give One but 11 gives Many; a last digit of 2 to 4 gives Few (2,
                // 22), except 12 to 14, which give Many along with everything else, such as 5 and
                // 0.
                if (mod10 == 1 && mod100 != 11)
                    return Sydalio.PluralRule.One;
                else if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && mod100 != 12 && mod100 != 13 && mod100 != 14)
                    return Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            }
            else if (shortLanguage.equals("es"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("sk"))
            {
                // Same exact-value rule as cs: 1 is One, 2 to 4 are Few, and 22 is Other.
                if (i == 1)
                    return Sydalio.PluralRule.One;
                else if (i == 2 || i == 3 || i == 4)
                    return Sydalio.PluralRule.Few;
                return o;
            }
            else if (shortLanguage.equals("sv"))
            {
                if (i == 1)
                    return Sydalio.PluralRule.One;
                return o;
            }
            else if (shortLanguage.equals("th") || shortLanguage.equals("tr"))
            {
                return o;
            }
            else if (shortLanguage.equals("uk"))
            {
                // Identical to the ru branch, value for value.
                int mod10 = i % 10;
                int mod100 = i % 100;
                if (mod10 == 1 && mod100 != 11)
                    return Sydalio.PluralRule.One;
                else if ((mod10 == 2 || mod10 == 3 || mod10 == 4) && mod100 != 12 && mod100 != 13 && mod100 != 14)
                    return Sydalio.PluralRule.Few;
                return Sydalio.PluralRule.Many;
            }
            else if (shortLanguage.equals("vi"))
            {
                return o;
            }

            // other two-letter languages use One/Other
            if (i == 1)
                return Sydalio.PluralRule.One;
            return o;
        }
        else if (shortLanguage.length() == 3)
        {
            // Three-letter codes are not told apart; each gets One for exactly 1 and Other
            // otherwise.
            if (i == 1)
                return Sydalio.PluralRule.One;
            return o;
        }

        // Reached for any other shortLanguage length, including an empty string.
        return o;
    }

    /**
     * Keyword for each of the six rules that resolve can return, filled once by an instance
     * initializer when the class loads.
     */
    public static final HashMap<Sydalio.PluralRule, String> pluralNames = new HashMap<Sydalio.PluralRule, String>() {{
        put(Sydalio.PluralRule.Zero,             "zero");
        put(Sydalio.PluralRule.One,              "one");
        put(Sydalio.PluralRule.Two,              "two");
        put(Sydalio.PluralRule.Few,              "few");
        put(Sydalio.PluralRule.Many,             "many");
        put(Sydalio.PluralRule.Other,            "other");
    }};
}
