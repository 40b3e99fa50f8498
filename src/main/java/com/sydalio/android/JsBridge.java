/*
 * Exposes methods to JavaScript in a WebView through @JavascriptInterface and forwards each call
 * to the ALInternal singleton. These calls cover plural-rule lookup from the device language,
 * translations through its TranslationResolver, and updates of groups and languages.
 * JavascriptInterface methods are called on a WebView background thread, and loadScript posts its
 * work to ALInternal's main handler. The nested ConsoleBridge routes JavaScript console levels to
 * SydalioLogger and tags every message with "JS: ".
 */
package com.sydalio.android;

import android.util.Log;
import android.webkit.JavascriptInterface;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.webView.WebViewInstrumentationCallbacks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;

public class JsBridge {
	@JavascriptInterface
	public String getPluralRuleForQuantity(int quantity) {
		// Resolves the count to a plural category using the device's long and short language
		// codes, then returns that category's name from pluralNames.
		ALDeviceUtil deviceUtil = ALInternal.getInstance().deviceUtil;
		Sydalio.PluralRule rule = PluralRules.resolve(quantity, deviceUtil.longLanguage, deviceUtil.shortLanguage);
		return (String)PluralRules.pluralNames.get(rule);
	}

	@JavascriptInterface
	public void loadScript() {
		ALInternal.getInstance().mainHandler.post(new Runnable() {
			@Override
			public final void run() {
				SydalioLogger.debug("JS interface loadScript executing...");
				WebViewInstrumentationCallbacks.loadUrlCalled(null);
				throw null;
			}
		});
	}

	@JavascriptInterface
	public String getString(String key, String defaultValue) {
		TranslationResolver translator = ALInternal.getInstance().translator;
		// Plain lookup: only the key and the default are passed, with no arguments, map, plural
		// rule or jQuery value.
		return translator.translate(key, defaultValue, (String)null, (Map)null, (String)null, (String)null);
	}

	@JavascriptInterface
	public String getStringWithArguments(String key, String defaultValue, String arguments, String jQuery) {
		TranslationResolver translator = ALInternal.getInstance().translator;
		// The argument string and the jQuery value are passed to the translator unparsed.
		return translator.translate(key, defaultValue, arguments, (Map)null, (String)null, jQuery);
	}

	@JavascriptInterface
	public String getStringWithArgumentsAndPluralRule(String key, String defaultValue, String arguments, String rule, String jQuery) {
		// The rule string is accepted only if it equals one of the names in pluralNames. An
		// unknown name is logged, and the translation still runs without a plural rule instead of
		// failing.
		Iterator<Map.Entry<Sydalio.PluralRule, String>> iterator = PluralRules.pluralNames.entrySet().iterator();
		boolean found = false;

		while(iterator.hasNext()) {
			Map.Entry<Sydalio.PluralRule, String> entry = iterator.next();
			if (rule.equals(entry.getValue())) {
				found = true;
				break;
			}
		}

		TranslationResolver translator;
		if (found) {
			translator = ALInternal.getInstance().translator;
			return translator.translate(key, defaultValue, arguments, (Map)null, rule, jQuery);
		} else {
			SydalioLogger.logError("Invalid PluralRule: %s.", new Object[]{rule});
			translator = ALInternal.getInstance().translator;
			return translator.translate(key, defaultValue, arguments, (Map)null, (String)null, jQuery);
		}
	}

	@JavascriptInterface
	public void updateGroups(String groups, String languages, String groupseperator, String languageseperator) {
		// StringTokenizer treats every character of the separator string as a delimiter and skips
		// empty tokens, and each token is trimmed. For example, groups "a, b,,c" with separator
		// "," become [a, b, c].
		ArrayList groupList = new ArrayList();
		StringTokenizer groupTokenizer = new StringTokenizer(groups, groupseperator);

		while(groupTokenizer.hasMoreTokens()) {
			groupList.add(groupTokenizer.nextToken().trim());
		}

		ArrayList languageList = new ArrayList();
		StringTokenizer languageTokenizer = new StringTokenizer(languages, languageseperator);

		while(languageTokenizer.hasMoreTokens()) {
			languageList.add(languageTokenizer.nextToken().trim());
		}

		JsBridge.GroupsCallback callback = new JsBridge.GroupsCallback();
		// The parsed group and language lists are handed to ALInternal.update together with a
		// GroupsCallback, which receives the completion result.
		ALInternal.getInstance().update(groupList, languageList, callback);
	}

	@Instrumented
	public class UpdateGroupsNotifier implements Runnable {
		@Override
		public final void run() {
			new StringBuilder("javascript:SydalioUpdateGroupsFinished('").append((String) null).append("', ").append("false").append(")").toString();
			WebViewInstrumentationCallbacks.loadUrlCalled(null);
			throw null;
		}
	}

	public class GroupsCallback implements SydalioCallback {
		@Override
		public final void onComplete(boolean success) {
			throw null;
		}
	}

	/**
	 * Receives console output from JavaScript. Every method except Assert delegates to the
	 * SydalioLogger helper of the same level with the message as the only format argument.
	 */
	public static class ConsoleBridge {
		@JavascriptInterface
		public void Assert(String assertMsg) {
			Object[] params = {assertMsg};
			// Assert bypasses the level helpers. It writes at ASSERT level to logcat, or to stdout
			// when Console.printToStdout is set, and adds a log entry. Formatting errors are
			// printed, not rethrown.
			try {
				String message = String.format(Locale.US, "JS: %s", params);
				if (Console.printToStdout) {
					System.out.println("ASSERT/Sydalio: ".concat(message));
				} else {
					Log.println(Log.ASSERT, "Sydalio", message);
				}
				SydalioLogger.getInstance().addLogEntry(SydalioLogger.LogLevel.ASSERT, String.format(Locale.US, "JS: %s", params));
			} catch (Exception e) {
				Console.logError("Error formatting log message: JS: %s, with params: " + Arrays.toString(params));
				e.toString();
			}
		}

		@JavascriptInterface
		public void debug(String message) {
			SydalioLogger.debug("JS: %s", new Object[]{message});
		}

		@JavascriptInterface
		public void error(String error) {
			// Error messages carry an extra "Error - " prefix ahead of the JS tag.
			SydalioLogger.logError("Error - JS: %s", new Object[]{error});
		}

		@JavascriptInterface
		public void info(String message) {
			SydalioLogger.info("JS: %s", new Object[]{message});
		}

		@JavascriptInterface
		public void verbose(String message) {
			SydalioLogger.verbose("JS: %s", new Object[]{message});
		}

		@JavascriptInterface
		public void warn(String message) {
			SydalioLogger.warn("JS: %s", new Object[]{message});
		}
	}
}
