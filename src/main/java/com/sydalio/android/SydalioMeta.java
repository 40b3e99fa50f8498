/*
 * Holds metadata read from XML assets: menus, preferences, navigation entries, module versions,
 * package names, an allow-list of string keys and reference strings grouped by language. parse
 * walks a file with an XmlPullParser, building model objects on start tags and reading element
 * text on text events, using the most recent start tag's name to decide what each text belongs to.
 * Calling parse for several files adds to the same collections. findMenu then looks menus up by
 * layout and id, and toString sums up the counts. The loaded flag starts false and is not changed
 * by this class.
 */
package com.sydalio.android;

import android.content.Context;
import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SydalioMeta {
    /**
     * Maps a language, taken from a ReferenceStrings block's lang attribute, to that block's
     * key-to-text map; a block without a lang attribute is stored under the empty string.
     */
    public final HashMap<String, Map<String, String>> referenceStrings;
    /**
     * Keys listed in AllowStrings text, split on commas and not trimmed.
     */
    public final HashSet<String> allowStrings;
    /**
     * Name and version pairs filled by addModules from PluginVersion text.
     */
    public final HashSet<ProjectModule> modules;
    /**
     * Every PackageName text seen, over all parse calls, in document order; packageName keeps only
     * the last one from a call with setPackageName set.
     */
    public final ArrayList<String> packageNames;
    public final ArrayList<MenuModel> menus;
    /**
     * One entry per Preference tag, in document order.
     */
    public final ArrayList<PlaceholderTwo> preferences;
    /**
     * One entry per Navigation tag, holding its id, label and layoutName attributes; attributes
     * that are absent stay at NavigationModel's defaults.
     */
    public final ArrayList<NavigationModel> navigations;
    public boolean loaded;
    public String packageName;

    public SydalioMeta() {
        referenceStrings = new HashMap<>();
        allowStrings = new HashSet<>();
        modules = new HashSet<>();
        packageNames = new ArrayList<>();
        menus = new ArrayList<>();
        preferences = new ArrayList<>();
        navigations = new ArrayList<>();
        loaded = false;
    }

    /**
     * Returns the first menu with this id in the given layout; failing that, or when layoutName is
     * null, the first menu with this id in any layout, or null. Ids are compared by id.equals, so
     * a null id throws as soon as there is a menu. Example: with menus (main, a) and (settings,
     * b), findMenu("settings", "a") finds no layout match and returns (main, a).
     */
    public MenuModel findMenu(String layoutName, String id) {
        MenuModel menuModelResult = null;

        final ArrayList<MenuModel> menuModels = menus;
        if (layoutName != null) {
            for (MenuModel menu : menuModels) {
                if (layoutName.equals(menu.layoutName) && id.equals(menu.id)) {
                    return menu;
                }
            }
        }

        // Fallback search across all layouts, reached when layoutName is null or no layout match
        // exists.
        for (MenuModel menu : menuModels) {
            if (id.equals(menu.id)) {
                menuModelResult = menu;
                break;
            }
        }

        // The warning is logged on every fallback, even when a menu is found there or layoutName
        // was null.
        SydalioLogger.warn(
            "Warning 32 - MenuModel not found for id: " +
                id +
                " in layout: " +
                layoutName +
                " - searching through all menu files. Please contact Sydalio support."
        );

        return menuModelResult;
    }

    /**
     * Appends the asset's contents to this object's collections; setPackageName decides whether
     * PackageName text also replaces packageName. The stream is closed in finally, so it is
     * released on parse errors too, while IOException and XmlPullParserException reach the caller.
     */
    public void parse(Context context, String fileName, boolean setPackageName)
        throws IOException, XmlPullParserException {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(fileName);

            XmlPullParser parser = Xml.newPullParser();
            // A null encoding lets the parser work it out from the document.
            parser.setInput(stream, null);

            // lang, key and referenceString carry state from a ReferenceStrings or ReferenceString
            // start tag to the text and end events that follow it.
            String lang = "";
            String key = "";
            Map<String,String> referenceString = null;
            // name of the element whose text is being read, kept across events
            String eleName = "";

            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                    case XmlPullParser.START_TAG:
                        // Recorded so the following TEXT event knows which element its text
                        // belongs to.
                        eleName = parser.getName();
                        switch (eleName) {
                            case "Menu":
                                // MenuModel reads its own attributes from the parser while it sits
                                // on this start tag.
                                menus.add(new MenuModel(parser));
                                break;
                            case "Preference":
                                PlaceholderTwo placeholder = new PlaceholderTwo();
                                int i = 0;
                                while (i < parser.getAttributeCount()) {
                                    String attr = parser.getAttributeName(i);
                                    String attval = parser.getAttributeValue(i);
                                    switch (attr) {
                                        case "key":
                                            // Only @string/ references are looked up; substring(8)
                                            // drops that eight-character prefix, so @string/title
                                            // gives title.
                                            if (attval.startsWith("@string/")) {
                                                String resKey = attval.substring(8);
                                                int resId = context.getResources().getIdentifier(resKey, "string", context.getPackageName());
                                                if (resId > 0) {
                                                    String localizedValue = context.getString(resId);
                                                }
                                            }
                                            break;
                                    }
                                    i++;
                                }
                                preferences.add(placeholder);
                                break;
                            case "Navigation":
                                NavigationModel navigation = new NavigationModel();
                                int i1 = 0;
                                while (i1 < parser.getAttributeCount()) {
                                    String attr = parser.getAttributeName(i1);
                                    String attval = parser.getAttributeValue(i1);
                                    switch (attr) {
                                        case "id":
                                            navigation.id = attval;
                                            break;
                                        case "label":
                                            navigation.label = attval;
                                            break;
                                        case "layoutName":
                                            navigation.layoutName = attval;
                                            break;
                                    }
                                    i1++;
                                }
                                navigations.add(navigation);
                                break;
                            case "ReferenceStrings":
                                if (lang == null) {
                                    SydalioLogger.logError("SydalioMeta: parse reference strings no language found?");
                                } else {
                                    int i2 = 0;
                                    while (i2 < parser.getAttributeCount()) {
                                        // Every lang attribute on the tag is read, so the last one
                                        // wins.
                                        if ("lang".equals(parser.getAttributeName(i2))) {
                                            String attval = parser.getAttributeValue(i2);
                                            String currentLang;
                                            if (attval == null) {
                                                // a lang attribute without a value leaves the language unset
                                                String defaultLanguage = ALDeviceUtil.currentLocaleTag;
                                                currentLang = null;
                                            } else {
                                                // Element 1 of splitLocale's result becomes the
                                                // language key.
                                                currentLang = ALDeviceUtil.splitLocale(attval)[1];
                                            }
                                            lang = currentLang;
                                        }

                                        i2++;
                                    }
                                    // Looked up under the block's own language, once its lang
                                    // attribute is read, so blocks of one language are merged.
                                    referenceString = referenceStrings.get(lang) != null ?
                                        referenceStrings.get(lang) : new HashMap<String, String>();
                                }
                                break;
                            case "ReferenceString":
                                // Only the key attribute is read; it waits in key until the
                                // element's text arrives.
                                for (int i3 = 0; i3 < parser.getAttributeCount(); i3++) {
                                    String attr = parser.getAttributeName(i3);
                                    if ("key".equals(attr)) {
                                        key = parser.getAttributeValue(i3);
                                    }
                                }
                                break;
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        // Closing a block stores its map under its language and resets lang to the
                        // empty string, so a later block without a lang attribute falls under the
                        // empty-string key; a map taken from referenceStrings is put back under
                        // the same language.
                        if ("ReferenceStrings".equals(parser.getName())) {
                            referenceStrings.put(lang, referenceString);
                            lang = "";
                            referenceString = null;
                        }
                        parser.getText();
                        // Clearing the name keeps text that follows a closing tag, such as
                        // whitespace between elements, from being taken as the last element's
                        // content.
                        eleName = "";
                        break;
                    case XmlPullParser.TEXT:
                        switch (eleName) {
                            case "PluginVersion":
                                addModules(parser.getText());
                                break;
                            case "PackageName":
                                if (setPackageName) {
                                    this.packageName = parser.getText();
                                }
                                // The text is added to packageNames whether or not setPackageName
                                // is set.
                                packageNames.add(parser.getText());
                                break;
                            case "AllowStrings":
                                // comma separated list, empty entries are skipped
                                int offset = 0;
                                int length = 0;
                                char[] chars = parser.getText().toCharArray();
                                // Each comma flushes the run of characters since the previous
                                // comma, and empty runs are skipped. Example: a,,b gives a and b,
                                // while a, b stores b with a leading space.
                                for (int i4 = 0, charsLength = chars.length; i4 < charsLength; i4++) {
                                    char c = chars[i4];
                                    if (c == ',') {
                                        if (length > 0) {
                                            allowStrings.add(new String(chars, offset, length));
                                        }

                                        offset = i4 + 1;
                                        length = 0;
                                    } else {
                                        length++;
                                    }
                                }

                                // The last entry has no comma after it, so it is flushed once the
                                // loop ends.
                                if (length > 0) {
                                    allowStrings.add(new String(chars, offset, length));
                                }
                                break;
                            case "ReferenceString":
                                String refString = parser.getText();
                                // Text is stored only inside a ReferenceStrings block and with a
                                // key pending; clearing key makes each key take a single text, and
                                // text outside a block is dropped while its key stays pending.
                                if (key != null && refString != null && referenceString != null) {
                                    referenceString.put(key, refString);
                                    key = null;
                                }
                                break;
                        }
                        break;
                }
                eventType = parser.next();
            }
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Splits on commas, then each part at its first colon into name and version, without trimming.
     * Example: a:1.0,b:2.3 gives (a, 1.0) and (b, 2.3). A part with no colon, including the one
     * part of an empty string, makes indexOf return -1, and substring(0, -1) throws
     * StringIndexOutOfBoundsException.
     */
    public void addModules(String modulesString) {
        String[] modulesArray = modulesString.split(",");
        for (String module : modulesArray) {
            ProjectModule projectModule = new ProjectModule();
            projectModule.version = "";
            projectModule.name = "";
            projectModule.name = module.substring(0, module.indexOf(":"));
            // The version is everything after the first colon, so a:b:c gives the name a and the
            // version b:c.
            projectModule.version = module.substring(module.indexOf(":") + 1, module.length());
            modules.add(projectModule);
        }
    }

    /**
     * Reports counts only: allowed keys, modules, the package name, the number of languages, and
     * the total of reference keys over every language's map.
     */
    @Override
    public String toString() {
        StringBuilder builderMeta = new StringBuilder("SydalioMeta : allowStrings: ").append(allowStrings.size())
            .append("; modules : ").append(modules.size())
            .append(" package name : ").append(packageName)
            .append("; referenced strings: ")
            .append("(languages: ").append(referenceStrings.keySet().size())
            .append("; references: ");
        int refKeysSize = 0;
        // Example: en with 3 keys and fr with 2 gives languages: 2 and references: 5.
        for(Iterator it = referenceStrings.entrySet().iterator(); it.hasNext();) {
            Map.Entry e = (Map.Entry) it.next();
            refKeysSize = refKeysSize + ((Map<?,?>)e.getValue()).size();
        }
        String stringMeta = builderMeta.append(refKeysSize).append(")").toString();
        return stringMeta;
    }
}
