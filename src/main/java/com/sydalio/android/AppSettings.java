/*
 * Reads the host app's manifest meta-data Bundle once and turns it into settings, keeping each
 * field's default for any key that is absent or when no context is given. The constructor stores
 * the Bundle in metaData before its first getter call, because getBooleanSetting, getStringSetting
 * and getListSetting all read that field and log every value they find. Two settings get extra
 * parsing. A comma-separated language map is normalized through normalizeLanguageTag. An XML
 * resource of fallback languages is walked with a pull parser into customLanguageFallback.
 */
package com.sydalio.android;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Bundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * All meta-entries of a host application's AndroidManifest.xml are loaded here, enabling the application
 * to override some default values of the SDK.
 */
public class AppSettings {
	public boolean extendedKeyCheck = false;
	public boolean robolectricEnabled = false;
	public boolean convertPlaceholders = false;
	public boolean persistentSetLanguage = true;
	public boolean skipAllowStrings = false;
	public boolean draftModeEnabled = true;
	public int screenshotVersion;
	public boolean initialUpdate = true;
	public LogSource languageFallback;
	public final String host;
	/**
	 * Null when the key is absent, but an empty list when the key is present and empty, because
	 * this list is read with emptyAsList set.
	 */
	public final List fallbackHosts;
	public String logLevel = "I";
	public final String proxyHost;
	public final boolean translateWebViews;
	public final String tagLocalStringsPrefix;
	public final String settingsFilename;
	public boolean translateKeylessStrings = false;
	/**
	 * updateLanguages and updateGroups are null both when their key is absent and when its value
	 * is empty.
	 */
	public final List updateLanguages;
	public final List updateGroups;
	public boolean nativeAndroidStyling = false;
	/**
	 * Stays null unless a fallback XML resource was parsed without error. Its keys are lower-cased
	 * language names, each mapped to that language's items in document order.
	 */
	public MapHolder customLanguageFallback;
	/**
	 * Null when the key is absent or its value is empty. Otherwise it holds normalized tag pairs
	 * and may stay empty if no pair was valid.
	 */
	public final HashMap languageMap;
	public boolean crashOnEmptyStringUpload = true;

	/**
	 * Null when no context was given or the package lookup failed, and then every getter returns
	 * its default.
	 */
	public final Bundle metaData;
	public final boolean logPrintError;
	public final boolean logGetString;
	public boolean hasContext = false;

	public AppSettings(Context context) {
		this.screenshotVersion = 1;
		this.languageFallback = LogSource.SYDALIO;
		XmlResourceParser fallbackParser = null;
		Bundle meta = null;
		Resources resources = null;
		// A null context is accepted. metaData and resources then stay null, so every setting
		// keeps its default and the fallback XML is skipped.
		if (context != null) {
			hasContext = true;
			Context appContext = context.getApplicationContext();
			try {
				// Flag 128 is PackageManager.GET_META_DATA, and without it info.metaData would not
				// be filled.
				ApplicationInfo info = appContext.getPackageManager().getApplicationInfo(appContext.getPackageName(), 128);
				meta = info.metaData;
			} catch (PackageManager.NameNotFoundException ex) {
				SydalioLogger.logError("Error getting metadata from context in ALSettings: %s", ex.getMessage());
				SydalioLogger.error(ErrorCode._211, ex, "Error getting metadata from context in ALSettings");
			}
			resources = appContext.getResources();
		}
		this.metaData = meta;
		// Each boolean passes its field initializer as the default, so a missing key leaves the
		// value unchanged. Here the key comes first and the default second, the reverse of
		// getStringSetting and getListSetting.
		this.robolectricEnabled = this.getBooleanSetting("SydalioRobolectricEnabled", robolectricEnabled);
		this.persistentSetLanguage = this.getBooleanSetting("SydalioPersistentSetLanguage", persistentSetLanguage);
		this.convertPlaceholders = this.getBooleanSetting("SydalioConvertPlaceholders", convertPlaceholders);
		this.logPrintError = this.getBooleanSetting("SydalioLogPrintError", false);
		this.logGetString = this.getBooleanSetting("SydalioLogGetString", false);
		this.draftModeEnabled = this.getBooleanSetting("SydalioDraftModeEnabled", draftModeEnabled);
		this.crashOnEmptyStringUpload = this.getBooleanSetting("SydalioCrashOnEmptyStringUpload", crashOnEmptyStringUpload);
		this.initialUpdate = this.getBooleanSetting("SydalioInitialUpdate", initialUpdate);
		this.skipAllowStrings = this.getBooleanSetting("SydalioSkipAllowStrings", skipAllowStrings);
		this.nativeAndroidStyling = this.getBooleanSetting("SydalioNativeAndroidStyling", nativeAndroidStyling);
		this.extendedKeyCheck = this.getBooleanSetting("Sydalio-Temp-ExtendedKeyCheck", extendedKeyCheck);
		this.translateKeylessStrings = this.getBooleanSetting("SydalioTranslateKeylessStrings", translateKeylessStrings);
		int version = screenshotVersion;
		// Read directly because the value is an int. If the entry holds another type,
		// Bundle.getInt returns 0.
		if (metaData != null && metaData.containsKey("SydalioScreenshotVersion")) {
			version = metaData.getInt("SydalioScreenshotVersion");
			SydalioLogger.info(formatSettingMessage("SydalioScreenshotVersion", Integer.toString(version)));
		}
		this.screenshotVersion = version;
		// Only "system", in any case, selects SYSTEM; unknown values fall back to SYDALIO.
		String languageFallbackSetting = getStringSetting(this.languageFallback.name(), "SydalioLanguageFallback");
		this.languageFallback = "system".equalsIgnoreCase(languageFallbackSetting) ? LogSource.SYSTEM : LogSource.SYDALIO;
		this.logLevel = getStringSetting(this.logLevel, "SydalioLogLevel");
		this.host = getStringSetting(null, "SydalioHost");
		this.fallbackHosts = getListSetting(null, "SydalioFallbackHosts", true);
		this.proxyHost = getStringSetting(null, "SydalioProxyHost");
		this.translateWebViews = getBooleanSetting("SydalioTranslateWebViews", false);
		this.tagLocalStringsPrefix = getStringSetting(null, "SydalioTagLocalStringsPrefix");
		this.settingsFilename = getStringSetting(null, "SydalioSettingsFilename");
		this.updateLanguages = getListSetting(null, "SydalioUpdateLanguages", false);
		this.updateGroups = getListSetting(null, "SydalioUpdateGroups", false);
		HashMap languageMap = null;
		if (metaData != null && metaData.containsKey("SydalioLanguageMap")) {
			String languageMapString = metaData.getString("SydalioLanguageMap");
			if (languageMapString != null && !languageMapString.isEmpty()) {
				languageMap = new HashMap();
				SydalioLogger.info(formatSettingMessage("SydalioLanguageMap", languageMapString));
				// "de-AT=de, EN-gb=en" becomes {de-AT=de, en-GB=en}, since each side is trimmed
				// and normalized. A later pair with the same key replaces the earlier one.
				String[] mapped = languageMapString.split(",");
				int length = mapped.length;
				for (int i = 0; i < length; i++) {
					String languageMapping = mapped[i];
					// Exactly one "=" is required. "a=b=c" splits into three parts and "de=" into
					// one, and both are logged as unparseable.
					String[] parts = languageMapping.split("=");
					if (parts.length == 2) {
						String key = "";
						String value = "";
						try {
							key = normalizeLanguageTag(parts[0].trim());
							value = normalizeLanguageTag(parts[1].trim());
						} catch (Exception e) {
							value = "";
						}
						// A side that normalizes to an empty string also makes the pair invalid.
						if (key.length() > 0 && value.length() > 0) {
							languageMap.put(key, value);
							SydalioLogger.info("SydalioLanguageMap: %s is mapped to %s", key, value);
						} else {
							SydalioLogger.warn("SydalioLanguageMap: %s=%s is not valid", key, value);
						}
					} else {
						SydalioLogger.warn("SydalioLanguageMap: %s could not be parsed", Arrays.toString(parts));
					}
				}
			} else {
				SydalioLogger.warn(formatSettingMessage("SydalioLanguageMap", "null"));
			}
		}
		this.languageMap = languageMap;
		if (this.metaData != null && resources != null) {
			// getInt yields 0 for a missing key, so only a positive resource id loads the XML.
			int fallbackId = this.metaData.getInt("SydalioCustomLanguageFallback");
			if (fallbackId > 0) {
				try {
					fallbackParser = resources.getXml(fallbackId);
					SydalioLogger.info(formatSettingMessage("SydalioCustomLanguageFallback", resources.getResourceEntryName(fallbackId)));
				} catch (Resources.NotFoundException e2) {
					SydalioLogger.warn(formatSettingMessage("SydalioCustomLanguageFallback", String.format(Locale.US, "resource not found: %d", fallbackId)));
				}
			}
		}
		if (fallbackParser != null) {
			String language = null;
			List itemList = null;
			String item = null;
			MapHolder languageFallback = new MapHolder();
			languageFallback.entries = new HashMap();
			try {
				// The event codes are the XmlPullParser constants: 1 END_DOCUMENT, 2 START_TAG, 3
				// END_TAG, 4 TEXT.
				while (fallbackParser.getEventType() != 1) {
					 int fallbackType = fallbackParser.getEventType();
					if (fallbackType == 2) {
						if ("language".equals(fallbackParser.getName())) {
							language = fallbackParser.getAttributeValue(null, "name");
							// A list is started only for a non-empty name attribute. Otherwise
							// itemList stays null and that language's items are dropped.
							if (language != null && language.length() > 0) {
								itemList = new ArrayList();
							}
						}
					} else if (fallbackType == 4) {
						item = fallbackParser.getText();
					} else if (fallbackParser.getEventType() == 3) {
						String endTag = fallbackParser.getName();
						if ("item".equals(endTag)) {
							if (itemList != null) {
								itemList.add(item);
							}
						} else if ("language".equals(endTag)) {
							// <language name="de-AT"><item>de</item><item>en</item></language>
							// stores "de-at" mapped to [de, en]. A language with no items is
							// skipped, and a repeated name replaces the earlier list.
							if (itemList != null && itemList.size() > 0) {
								languageFallback.entries.put(language.toLowerCase(), itemList);
							}
							itemList = null;
							language = null;
						}
						// Clearing the text after every end tag means an item only gets text seen
						// since the last end tag.
						item = null;
					}
					fallbackParser.next();
				}
			} catch (XmlPullParserException e3) {
				// Any parse or read error discards everything gathered so far, leaving
				// customLanguageFallback null.
				languageFallback = null;
			} catch (IOException e4) {
				languageFallback = null;
			} finally {
				fallbackParser.close();
			}
			this.customLanguageFallback = languageFallback;
		}

		SydalioLogger.debug("ALSettings created with context: %s", context);
	}

	/**
	 * Returns defaultValue when metaData is null, the key is missing, or the entry is not a
	 * String, because Bundle.getString gives null for those. Only values actually found are
	 * logged.
	 */
	public final String getStringSetting(String defaultValue, String manifestEntry) {
		Bundle metaData = this.metaData;

		if (metaData != null && metaData.containsKey(manifestEntry)) {
			String value = metaData.getString(manifestEntry);

			if (value != null) {
				logSetting(manifestEntry, value);
			}
			else {
				return defaultValue;
			}

			return value;
		}

		return defaultValue;
	}

	/**
	 * Splits on commas, trims each value and keeps only the first of any duplicates, so " en, de
	 * ,en" gives [en, de]. "en,,de" keeps an empty middle value, while "en," gives [en] because
	 * String.split drops trailing empties. A null entry returns defaultValue.
	 */
	public final List getListSetting(List defaultValue, String manifestEntry, boolean emptyAsList) {
		Bundle metaData = this.metaData;

		if (metaData != null && metaData.containsKey(manifestEntry)) {
			String value = metaData.getString(manifestEntry);
			if (value == null) {
				SydalioLogger.warn(formatSettingMessage(manifestEntry, "null"));
				return defaultValue;
			}

			if (value.isEmpty()) { // empty
				SydalioLogger.warn(formatSettingMessage(manifestEntry, "empty"));
				if (emptyAsList) { // empty entry: return empty list
					return new ArrayList();
				}
				return defaultValue;
			}

			ArrayList languages = new ArrayList();
			String[] valueSplits = value.split(",");
			for(String split : valueSplits) {
				split = split.trim(); // remove leading and trailing spaces
				if(!languages.contains(split)) // prevent duplicates
					languages.add(split);
			}

			logSetting(manifestEntry, value);
			return languages;
		}

		return defaultValue;
	}

	/**
	 * An existing entry of another type reads as false through Bundle.getBoolean, not as
	 * defaultValue.
	 */
	public final boolean getBooleanSetting(String manifestEntry, boolean defaultValue) {
		Bundle metaData = this.metaData;
		if (metaData != null && metaData.containsKey(manifestEntry)) {
			boolean setting = metaData.getBoolean(manifestEntry);
			logSetting(manifestEntry, Boolean.toString(setting));
			return setting;
		}
		return defaultValue;
	}

	private static void logSetting(String manifestEntry, String value) {
		SydalioLogger.info(formatSettingMessage(manifestEntry, value));
	}

	public static String formatSettingMessage(String manifestEntry, String value) {
		return String.format("Sydalio Setting found: %s value: %s", manifestEntry, value);
	}

	/**
	 * Keeps only language, optional script and optional country, with Locale's casing.
	 * "zh-hant-tw" gives "zh-Hant-TW", and "en-US-x-foo" gives "en-US" because extensions and
	 * variants are dropped. Empty input gives an empty string.
	 */
	public static String normalizeLanguageTag(String languageTag) {
		Locale locale = Locale.forLanguageTag(languageTag);

		String language = locale.getLanguage();
		String country = locale.getCountry();
		String script = locale.getScript();
		if (script.length() > 0) {
			language = language + "-" + script;
		}
		if (country.length() > 0) {
			return language + "-" + country;
		}
		return language;
	}
}
