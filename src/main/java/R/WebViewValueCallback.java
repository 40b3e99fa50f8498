/*
 * Routes a WebView result by kind. Kinds 0 and 1 form a two-step DOM retrieval: kind 0 takes the
 * first script result and, if it is empty, evaluates a second script whose result is answered by a
 * new kind 1 instance with the same j and d$c objects. Each of those paths ends by invoking d$c
 * with a Pair. Any other kind takes the Safe Browsing start result for an AirshipWebView and then
 * runs the stored Runnable.
 */
package R;

import android.webkit.ValueCallback;

import com.solraren.android.analytics.internal.features.clientmode.screencapture.d$c;
import com.solraren.android.core.utils.ExtensionsKt;
import com.solraren.android.internal.features.webviewbridge.j;
import com.urbanairship.UALog;
import com.urbanairship.webkit.AirshipWebView;

import kotlin.Pair;

import org.json.JSONException;
import org.json.JSONObject;

public final class WebViewValueCallback implements ValueCallback {
    public final int kind;
    public final Object webView;
    public final Object callback;

    public WebViewValueCallback(int i, Object obj, Object obj2) {
        this.kind = i;
        this.webView = obj;
        this.callback = obj2;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Object obj2;
        switch (this.kind) {
            case 0:
                d$c d_c = (d$c) this.callback;
                String str = (String) obj;
                Pair pair = j.d;
                j jVar = (j) this.webView;
                // evaluateJavascript reports a JavaScript null or undefined result as the string
                // "null", so that string is treated like an empty result and triggers the second
                // script.
                if (str == null || str.length() == 0 || str.equalsIgnoreCase("null")) {
                    jVar.a.evaluateJavascript("JSON.parse(cs_wvt.push(['serializeWebView']));", new WebViewValueCallback(1, jVar, d_c));
                    return;
                }
                // When the b flag is set, the result must be a JSON object whose serializationId
                // and serializedDom entries become the pair; a parse failure is logged and
                // replaced by the static j.d pair.
                if (jVar.b) {
                    try {
                        JSONObject jSONObject = new JSONObject(str);
                        obj2 = new Pair(ExtensionsKt.d("serializationId", jSONObject), jSONObject.optString("serializedDom"));
                    } catch (JSONException e) {
                        com.solraren.android.internal.util.a.a(jVar.c, "WebView DOM retrieval failure: CS Tag not or badly integrated. Please refer to the documentation https://docs.solraren.com", e);
                        obj2 = pair;
                    }
                } else {
                    obj2 = new Pair(null, str);
                }
                d_c.invoke(obj2);
                return;
            case 1:
                d$c d_c2 = (d$c) this.callback;
                String str2 = (String) obj;
                Pair pair2 = j.d;
                j jVar2 = (j) this.webView;
                // An empty second result ends the retry chain: it is logged and j.d is passed on,
                // so the callback still fires exactly once.
                if (str2 == null || str2.length() == 0 || str2.equalsIgnoreCase("null")) {
                    jVar2.c.c("WebView DOM retrieval failure: CS Tag not or badly integrated. Please refer to the documentation https://docs.solraren.com");
                    obj2 = pair2;
                } else {
                    obj2 = new Pair(null, str2);
                }
                d_c2.invoke(obj2);
                return;
            default:
                AirshipWebView airshipWebView = (AirshipWebView) this.webView;
                int d = AirshipWebView.d;
                airshipWebView.getClass();
                if (!((Boolean) obj).booleanValue()) {
                    UALog.d("Unable to start Safe Browsing. Feature is not supported or disabled in the manifest.");
                }
                // The flag is set and the Runnable runs even when Safe Browsing could not start;
                // only the log line differs.
                airshipWebView.c = true;
                ((Runnable) this.callback).run();
                return;
        }
    }
}
