/*
 * Replacement shop server for tests and local runs (not part of the app): content (mcms), the
 * region config (fastly), search, typeahead, product detail, product images, badging, the
 * offers engine (Monetate decide), reviews in the Bazaarvoice Conversations API shape and the
 * offer placement client's service (v1/experiences, events, init, diagnostics, timings) - all
 * computed from the catalogue, reviews and offer placements of the data file.
 */
package stubs.server;

import static stubs.server.ShopServer.a;
import static stubs.server.ShopServer.arr;
import static stubs.server.ShopServer.bool;
import static stubs.server.ShopServer.num;
import static stubs.server.ShopServer.o;
import static stubs.server.ShopServer.obj;
import static stubs.server.ShopServer.objects;
import static stubs.server.ShopServer.route;
import static stubs.server.ShopServer.state;
import static stubs.server.ShopServer.str;
import static stubs.server.ShopServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import stubs.server.ShopServer.ApiError;
import stubs.server.ShopServer.Req;

final class CatalogApi {
    /** Facet codes of search, in display order, with their names. */
    static final Map<String, String> FACETS = new LinkedHashMap<>();

    static {
        FACETS.put("gender", "Gender");
        FACETS.put("brand", "Brand");
        FACETS.put("productType", "Product Type");
        FACETS.put("style", "Style");
        FACETS.put("size", "Size");
        FACETS.put("isSale", "Sale");
        FACETS.put("isNew", "New Arrivals");
    }

    static final List<String[]> SORTS = List.of(new String[] {"relevance", "Relevance"},
            new String[] {"newArrivals", "New Arrivals"}, new String[] {"price-asc", "Price: Low-High"},
            new String[] {"price-desc", "Price: High-Low"}, new String[] {"rating", "Top Rated"});

    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    static void routes() {
        route("GET", "/mcms/v2/{lang}/shop.mobile.json", r -> absoluteImages(content(r).get("shop").deepCopy()));
        route("GET", "/mcms/v2/{lang}/bootstrap.mobile.json", r -> bootstrap(content(r)));
        route("GET", "/mcms/v2/{lang}/shopcategories.mobile.json", r -> categories(content(r), r.param("lang")));
        route("GET", "/mcms/v2/{lang}/sections/{gender}/{type}.mobile.json", CatalogApi::section);
        route("GET", "/cards", r -> o(state().data, "content").get("cards"));
        route("GET", "/products", CatalogApi::productsList);
        route("GET", "/fastly/client/v1/config", r -> obj("sessionReplayEnabled", false,
                "inferredCountryCode", r.header("X-API-COUNTRY") != null ? r.header("X-API-COUNTRY") : str(state().site, "country"),
                "supportedLocales", a(state().data, "locales")));
        route("GET", "/zgw/search-core/products/v3/search", r -> search(r, false));
        route("GET", "/zgw/search-core/products/v3/search/badging", r -> search(r, true));
        route("GET", "/apigate/pages/category{path*}", r -> searchFor(categoryQuery(r.param("path")), 0, 24, null, null, null, false));
        route("GET", "/api/content/{lang}/category{path*}", r -> categoryQueryResponse(r.param("path")));
        route("GET", "/api/content/{path*}", r -> categoryQueryResponse(r.param("path")));
        route("GET", "/zgw/search-core/suggestions/v3/typeahead", CatalogApi::typeahead);
        route("GET", "/zgw/search-core/suggestions/v3/top-searches", r -> {
            JsonArray list = new JsonArray();
            for (String s : strings(a(state().data, "popularSearches"))) list.add(obj("suggestion", s, "type", "keyword"));
            return obj("suggestions", list);
        });
        route("GET", "/zgw/product-core/v1/pdp/sku/{sku}", r -> productCore(state().productOrThrow(r.param("sku")), false));
        route("GET", "/zgw/product-experience/product-fulfillment/v1/pdp/sku/{sku}", r -> productCore(state().productOrThrow(r.param("sku")), false));
        route("GET", "/zgw/product-core/v1/pdp/sku/{sku}/badging", r -> productCore(state().productOrThrow(r.param("sku")), true));
        route("GET", "/is/image/{set}/{sku}", CatalogApi::image);
        route("POST", "/zgw/product-badging/v1/badging", r -> {
            JsonArray badges = new JsonArray();
            for (String sku : strings(a(r.body(), "skus"))) {
                JsonObject p = state().product(sku);
                JsonObject b = p == null ? null : badging(p);
                if (b != null) badges.add(obj("sku", sku, "badging", b));
            }
            return obj("badges", badges);
        });
        route("POST", "/api/engine/v1/decide/pelvarel", CatalogApi::decide);
        // Promotions of the bundled Eldara client (base URL = shop base + eldara/): one placeholder (query pl) for the
        // products of the form body (index=sku); the data file's eldaraPromotions give each product's content.
        route("POST", "/eldara/promotions", r -> {
            Set<String> skus = new LinkedHashSet<>();
            for (String kv : r.bodyText == null ? new String[0] : r.bodyText.split("&")) {
                if (kv.contains("=")) skus.add(java.net.URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), java.nio.charset.StandardCharsets.UTF_8));
            }
            JsonArray promotions = new JsonArray();
            for (JsonObject p : objects(a(state().data, "eldaraPromotions"))) {
                if (skus.contains(str(p, "productId")) && String.valueOf((int) num(p, "placeholder", 0)).equals(r.q("pl"))) {
                    promotions.add(obj("id", str(p, "id"), "productId", str(p, "productId"), "campaignId", 1, "variantId", 1, "content", o(p, "content")));
                }
            }
            return obj("promotions", promotions);
        });
        // Bazaarvoice Conversations API under any prefix (the SDK stand-in's bazaarvoice.baseUrl, e.g. .../bazaarvoice/).
        route("GET", "{prefix*}/data/reviews.json", CatalogApi::reviews);
        route("GET", "{prefix*}/data/products.json", CatalogApi::reviewedProducts);
        route("POST", "/v1/experiences", CatalogApi::experience);
        route("POST", "/v1/events", r -> {
            JsonArray events = bodyArray(r);
            for (JsonObject ev : objects(events)) {
                if (str(ev, "sessionId") == null || str(ev, "eventType") == null) throw ShopServer.badRequest(10400, "Event without sessionId or eventType");
            }
            for (JsonObject ev : objects(events)) state().offerEvents.add(obj("signalToken", r.header("rokt-signal-token"), "event", ev));
            return null;
        });
        route("GET", "/v1/init", r -> {
            JsonObject cfg = o(state().data, "offerPlacements");
            return obj("defaultLaunchDelayMilliseconds", (int) num(cfg, "defaultLaunchDelayMilliseconds", 0),
                    "clientTimeoutMilliseconds", (int) num(cfg, "clientTimeoutMilliseconds", 10000),
                    "clientSessionTimeoutMilliseconds", (int) num(cfg, "clientSessionTimeoutMilliseconds", 1800000),
                    "fonts", a(cfg, "fonts"), "featureFlags", o(cfg, "featureFlags") == null ? new JsonObject() : o(cfg, "featureFlags"));
        });
        route("POST", "/v1/diagnostics", r -> {
            if (str(r.body(), "code") == null) throw ShopServer.badRequest(10400, "Diagnostic without code");
            state().offerDiagnostics.add(obj("clientId", r.header("rokt-client-id"), "diagnostic", r.body()));
            return null;
        });
        route("POST", "/v1/timings", r -> {
            if (str(r.body(), "eventTime") == null) throw ShopServer.badRequest(10400, "Timings without eventTime");
            state().offerTimings.add(obj("signalToken", r.header("rokt-signal-token"), "clientSessionId", r.header("rokt-client-session-id"),
                    "clientId", r.header("rokt-client-id"), "timings", r.body()));
            return null;
        });
    }

    // ---------------------------------------------------------------- products as the app's models read them

    static boolean onSale(JsonObject p) {
        return num(p, "salePrice", 0) < num(p, "listPrice", 0);
    }

    static int percentOff(JsonObject p) {
        double list = num(p, "listPrice", 0);
        return list <= 0 ? 0 : (int) Math.round(100 * (list - num(p, "salePrice", 0)) / list);
    }

    static boolean inStock(JsonObject p) {
        for (Map.Entry<String, JsonElement> e : o(p, "sizes").entrySet()) if (e.getValue().getAsDouble() > 0) return true;
        return false;
    }

    static String genderAge(JsonObject p) {
        return str(p, "gender", "Unisex");
    }

    static JsonObject priceOf(JsonObject p, double v, String type) {
        JsonObject j = ShopServer.price(v);
        j.addProperty("priceType", type);
        return j;
    }

    /** The promotional badge: "New" or "<n>% Off"; null when the product has none. */
    static JsonObject badging(JsonObject p) {
        String text = onSale(p) ? percentOff(p) + "% Off" : bool(p, "isNew", false) ? "New" : bool(p, "launch", false) ? "Launch" : null;
        if (text == null) return null;
        JsonObject b = obj("textBadge", obj("text", text, "textColor", "#FFFFFF", "backgroundColor", onSale(p) ? "#D50000" : "#000000",
                "borderColor", onSale(p) ? "#D50000" : "#000000"));
        if (onSale(p)) {
            b.add("secondaryMessage", obj("text", "Save " + state().format(num(p, "listPrice", 0) - num(p, "salePrice", 0)), "textColor", "#D50000"));
        }
        return b;
    }

    static JsonArray images(JsonObject p) {
        String url = state().imageUrl(str(p, "sku"));
        return arr(obj("url", url, "format", "large", "altText", str(p, "name")), obj("url", url + "?wid=300", "format", "thumbnail", "altText", str(p, "name")));
    }

    static List<JsonObject> variants(JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject v : state().products.values()) if (str(v, "model").equals(str(p, "model"))) list.add(v);
        return list;
    }

    /** A search hit in the ProductSearch shape; variantOptions hold every colourway of the model. */
    static JsonObject productSearch(JsonObject p, boolean withBadging) {
        JsonArray variants = new JsonArray();
        for (JsonObject v : variants(p)) {
            variants.add(obj("sku", str(v, "sku"), "color", str(v, "color"), "name", str(v, "name"), "imageSku", str(v, "sku"),
                    "images", images(v), "price", obj("listPrice", num(v, "listPrice", 0), "salePrice", num(v, "salePrice", 0),
                            "formattedListPrice", state().format(num(v, "listPrice", 0)), "formattedSalePrice", state().format(num(v, "salePrice", 0)),
                            "discountPercent", (double) percentOff(v)),
                    "review", obj("averageRating", num(v, "rating", 0), "totalReviews", num(v, "reviews", 0)),
                    "flagsAndRestrictions", obj("saleProduct", onSale(v), "newProduct", bool(v, "isNew", false), "excludedFromDiscount", false)));
        }
        boolean isNew = bool(p, "isNew", false);
        return obj("code", str(p, "sku"), "sku", str(p, "sku"), "baseProduct", str(p, "model"), "name", str(p, "name"),
                "description", str(p, "description"), "url", "/product/" + slug(str(p, "name")) + "/" + str(p, "sku") + ".html",
                "images", images(p), "imageSku", str(p, "sku"), "price", priceOf(p, num(p, "salePrice", 0), "BUY"),
                "priceNet", priceOf(p, num(p, "salePrice", 0), "BUY"), "originalPrice", priceOf(p, num(p, "listPrice", 0), "LIST"),
                "isSaleProduct", onSale(p), "isNewProduct", isNew, "launchProduct", bool(p, "launch", false),
                "freeShipping", num(p, "salePrice", 0) >= 75, "displayCountDownTimer", bool(p, "launch", false),
                "badges", obj("isSale", onSale(p), "isNewProduct", isNew, "isDiscountsExcluded", false),
                "reviewRatings", obj("rating", num(p, "rating", 0), "reviews", (long) num(p, "reviews", 0)),
                "baseOptions", arr(obj("selected", obj("style", str(p, "color"), "mapEnable", false))),
                "variantOptions", variants, "variantsCount", variants.size(), "width", "Medium", "leagueName", null,
                "badging", withBadging ? badging(p) : null);
    }

    static String slug(String s) {
        return s == null ? "" : s.toLowerCase(Locale.ROOT).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    /** The ProductCoreResponse of one sku: model, style, sizes with stock, the other colourways and a size chart. */
    static JsonObject productCore(JsonObject p, boolean withBadging) {
        ShopState st = state();
        String sku = str(p, "sku");
        JsonObject price = obj("currencyIso", st.currency(), "listPrice", num(p, "listPrice", 0), "salePrice", num(p, "salePrice", 0),
                "formattedListPrice", st.format(num(p, "listPrice", 0)), "formattedSalePrice", st.format(num(p, "salePrice", 0)));
        boolean inStore = !a(p, "storeStock").isEmpty();
        JsonArray sizes = new JsonArray();
        int i = 0;
        for (Map.Entry<String, JsonElement> e : o(p, "sizes").entrySet()) {
            boolean avail = e.getValue().getAsDouble() > 0;
            String upc = str(p, "upc") + (i++);
            sizes.add(obj("id", sku + "-" + e.getKey(), "productWebKey", sku, "productNumber", sku, "size", e.getKey(),
                    "strippedSize", e.getKey().replaceFirst("^0+(?=\\d)", ""), "sizeGroup", str(p, "gender"), "upc", upc, "storeUpc", upc,
                    "storeSku", sku + "-" + e.getKey(), "active", true, "price", price.deepCopy(),
                    "inventory", obj("inventoryAvailable", avail, "warehouseInventoryAvailable", avail, "storeInventoryAvailable", avail && inStore)));
        }
        JsonArray styleVariants = new JsonArray();
        for (JsonObject v : variants(p)) {
            styleVariants.add(obj("sku", str(v, "sku"), "styleWebKey", str(v, "sku"), "productWebKey", str(v, "sku"), "upc", str(v, "upc"),
                    "color", str(v, "color"), "style", str(v, "name"), "description", str(v, "color"), "imageSku", str(v, "sku"), "active", true,
                    "price", obj("currencyIso", st.currency(), "listPrice", num(v, "listPrice", 0), "salePrice", num(v, "salePrice", 0),
                            "formattedListPrice", st.format(num(v, "listPrice", 0)), "formattedSalePrice", st.format(num(v, "salePrice", 0))),
                    "inventory", obj("inventoryAvailable", inStock(v), "warehouseInventoryAvailable", inStock(v))));
        }
        boolean launch = bool(p, "launch", false);
        boolean gift = bool(p, "giftCard", false);
        JsonObject style = obj("id", sku, "sku", sku, "styleWebKey", sku, "modelWebKey", str(p, "model"), "active", true,
                "description", str(p, "description"), "color", str(p, "color"), "primaryColor", str(p, "color"), "width", "Medium",
                "price", price, "newArrivalDate", bool(p, "isNew", false) ? st.startedAt.toString().substring(0, 10) : null,
                "flagsAndRestrictions", obj("defaultStyle", true, "newProduct", bool(p, "isNew", false), "saleProduct", onSale(p),
                        "excludedFromDiscount", false, "mapEnabled", false, "freeShipping", num(p, "salePrice", 0) >= 75,
                        "recaptchaOn", false, "shipToAndFromStore", inStore, "hasShippingRestrictions", false),
                "launchAttributes", obj("launchProduct", launch, "launchType", launch ? "RESERVATION" : null,
                        "launchDisplayCounterEnabled", launch, "webOnlyLaunch", false),
                "eligiblePaymentTypes", obj("creditCard", true, "giftCard", !gift, "payPal", true, "klarna", !gift, "googlePay", true, "payBright", false),
                "imageUrl", obj("base", st.imageUrl(sku), "variants", arr(st.imageUrl(sku) + "_a1", st.imageUrl(sku) + "_a2")),
                "vendorAttributes", obj("supplierSkus", arr()), "giftCardDenominations", gift ? a(p, "denominations") : null,
                "badging", withBadging ? badging(p) : null);
        JsonObject model = obj("id", str(p, "model"), "number", str(p, "model"), "name", str(p, "name"), "brand", str(p, "brand"),
                "description", str(p, "description"), "genders", arr(str(p, "gender")),
                "productHierarchy", obj("productTypes", arr(str(p, "productType")), "styles", arr(str(p, "style")), "subStyles", arr()));
        boolean any = inStock(p);
        return obj("id", sku, "model", model, "style", style, "sizes", sizes, "styleVariants", styleVariants,
                "inventory", obj("inventoryAvailable", any, "warehouseInventoryAvailable", any, "storeInventoryAvailable", any && inStore),
                "sizeChart", obj("id", str(p, "productType"), "sizeChartGridMap", arr(obj("label", "US", "sizes", ShopServer.arrOf(o(p, "sizes").keySet())))));
    }

    /** The image set as JSONP (the app's JsonPInterceptor unwraps it) or, without req=set, a 1x1 PNG. */
    static Object image(Req r) {
        String sku = r.param("sku");
        String set = r.param("set");
        String req = r.q("req");
        if (req != null && req.contains("set")) {
            JsonArray items = new JsonArray();
            for (String suffix : List.of("_a1", "_a2", "_a3")) {
                String n = set + "/" + sku + suffix;
                items.add(obj("i", obj("n", n), "s", obj("n", n), "dx", "2000", "dy", "2000", "iv", "1"));
            }
            JsonObject body = obj("set", obj("pv", "1.0", "type", "img_set", "n", set + "/" + sku, "item", items));
            return new ShopServer.Raw("application/javascript", ("/*jsonp*/productDetailImages(" + body + ",\"\");").getBytes());
        }
        return new ShopServer.Raw("image/png", PNG);
    }

    // ---------------------------------------------------------------- search

    /** A parsed search query "text:sort:code:value:code:value...". */
    record Query(String text, String sort, List<String[]> filters) {
        static Query parse(String q, String sortParam) {
            String[] parts = (q == null ? "" : q).split(":", -1);
            String text = parts.length > 0 ? parts[0].trim() : "";
            String sort = parts.length > 1 && !parts[1].isBlank() ? parts[1] : null;
            List<String[]> filters = new ArrayList<>();
            for (int i = 2; i + 1 < parts.length; i += 2) if (!parts[i].isBlank()) filters.add(new String[] {parts[i], parts[i + 1]});
            if (sortParam != null && !sortParam.isBlank()) sort = sortParam;
            return new Query(text, sort == null ? "relevance" : sort, filters);
        }

        String render(List<String[]> fs) {
            StringBuilder sb = new StringBuilder(text).append(':').append(sort);
            for (String[] f : fs) sb.append(':').append(f[0]).append(':').append(f[1]);
            return sb.toString();
        }

        boolean has(String code, String value) {
            return filters.stream().anyMatch(f -> f[0].equals(code) && f[1].equalsIgnoreCase(value));
        }
    }

    static List<String> values(JsonObject p, String code) {
        switch (code) {
            case "size":
                List<String> s = new ArrayList<>();
                for (Map.Entry<String, JsonElement> e : o(p, "sizes").entrySet()) if (e.getValue().getAsDouble() > 0) s.add(e.getKey());
                return s;
            case "isSale":
                return onSale(p) ? List.of("true") : List.of();
            case "isNew":
                return bool(p, "isNew", false) ? List.of("true") : List.of();
            default:
                String v = str(p, code);
                return v == null ? List.of() : List.of(v);
        }
    }

    static boolean matchesText(JsonObject p, String text) {
        if (text == null || text.isBlank()) return true;
        String hay = String.join(" ", str(p, "name", ""), str(p, "brand", ""), str(p, "gender", ""), str(p, "productType", ""),
                str(p, "style", ""), str(p, "color", ""), str(p, "model", ""), str(p, "sku", ""), str(p, "description", "")).toLowerCase(Locale.ROOT);
        for (String w : text.toLowerCase(Locale.ROOT).split("[\\s+]+")) {
            if (w.isEmpty()) continue;
            String stem = w.length() > 3 && w.endsWith("s") ? w.substring(0, w.length() - 1) : w;
            if (!hay.contains(stem)) return false;
        }
        return true;
    }

    static boolean matchesFilters(JsonObject p, List<String[]> filters, String skipCode) {
        Map<String, List<String>> byCode = new LinkedHashMap<>();
        for (String[] f : filters) if (!f[0].equals(skipCode)) byCode.computeIfAbsent(f[0], k -> new ArrayList<>()).add(f[1]);
        for (Map.Entry<String, List<String>> e : byCode.entrySet()) {
            List<String> have = values(p, e.getKey());
            if (e.getValue().stream().noneMatch(v -> have.stream().anyMatch(h -> h.equalsIgnoreCase(v)))) return false;
        }
        return true;
    }

    /** preFilterExpression {"or":[{"name":..,"value":..}]}: a product passes when any pair matches. */
    static boolean matchesPreFilter(JsonObject p, JsonObject pre) {
        if (pre == null) return true;
        JsonArray or = a(pre, "or");
        if (or.isEmpty()) return true;
        for (JsonObject nv : objects(or)) {
            String name = str(nv, "name", "");
            if (values(p, name).stream().anyMatch(v -> v.equalsIgnoreCase(str(nv, "value", ""))) || name.equals("sku") && str(nv, "value", "").equals(str(p, "sku"))) {
                return true;
            }
        }
        return false;
    }

    static Object search(Req r, boolean badging) {
        JsonObject pre = null;
        String preText = r.q("preFilterExpression");
        if (preText != null) {
            try {
                pre = JsonParser.parseString(preText).getAsJsonObject();
            } catch (RuntimeException e) {
                pre = null;
            }
        }
        int page = (int) parseNum(r.q("currentPage"), 0);
        int size = (int) parseNum(r.q("pageSize"), 24);
        return searchFor(r.q("query"), page, size, r.q("sort"), r.q("storeID"), pre, badging);
    }

    private static double parseNum(String s, double def) {
        try {
            return s == null ? def : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static List<JsonObject> sorted(List<JsonObject> list, String sort, String text) {
        Comparator<JsonObject> c = switch (sort) {
            case "price-asc" -> Comparator.comparingDouble(p -> num(p, "salePrice", 0));
            case "price-desc" -> Comparator.<JsonObject>comparingDouble(p -> num(p, "salePrice", 0)).reversed();
            case "rating" -> Comparator.<JsonObject>comparingDouble(p -> num(p, "rating", 0)).reversed();
            case "reviews" -> Comparator.<JsonObject>comparingDouble(p -> num(p, "reviews", 0)).reversed();
            case "newArrivals" -> Comparator.comparing((JsonObject p) -> !bool(p, "isNew", false));
            default -> Comparator.comparing((JsonObject p) -> text == null || text.isBlank()
                    || !str(p, "name", "").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT)));
        };
        List<JsonObject> out = new ArrayList<>(list);
        out.sort(c);
        return out;
    }

    /** Search over the catalogue: text, facet filters, pre-filter and store; one hit per model; facets counted on the rest. */
    static JsonObject searchFor(String rawQuery, int page, int pageSize, String sortParam, String storeId, JsonObject pre, boolean badging) {
        ShopState st = state();
        Query q = Query.parse(rawQuery, sortParam);
        List<JsonObject> base = new ArrayList<>();
        for (JsonObject p : st.products.values()) {
            if (bool(p, "launch", false)) continue;
            if (!matchesText(p, q.text()) || !matchesPreFilter(p, pre)) continue;
            if (storeId != null && !storeId.isBlank() && !ShopServer.strings(a(p, "storeStock")).contains(storeId)) continue;
            base.add(p);
        }
        List<JsonObject> hits = new ArrayList<>();
        Set<String> models = new LinkedHashSet<>();
        for (JsonObject p : sorted(base, q.sort(), q.text())) {
            if (matchesFilters(p, q.filters(), null) && models.add(str(p, "model"))) hits.add(p);
        }
        pageSize = Math.max(1, pageSize);
        int total = hits.size();
        JsonArray products = new JsonArray();
        for (int i = page * pageSize; i < Math.min(total, (page + 1) * pageSize); i++) products.add(productSearch(hits.get(i), badging));
        JsonArray facets = new JsonArray();
        int priority = 0;
        for (Map.Entry<String, String> f : FACETS.entrySet()) {
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (JsonObject p : base) {
                if (!matchesFilters(p, q.filters(), f.getKey())) continue;
                for (String v : values(p, f.getKey())) counts.merge(v, 1, Integer::sum);
            }
            if (counts.isEmpty()) continue;
            JsonArray vals = new JsonArray();
            for (Map.Entry<String, Integer> v : counts.entrySet()) {
                boolean selected = q.has(f.getKey(), v.getKey());
                List<String[]> toggled = new ArrayList<>();
                for (String[] x : q.filters()) if (!(x[0].equals(f.getKey()) && x[1].equalsIgnoreCase(v.getKey()))) toggled.add(x);
                if (!selected) toggled.add(new String[] {f.getKey(), v.getKey()});
                String name = v.getKey().equals("true") ? f.getValue() : v.getKey();
                vals.add(obj("name", name, "count", v.getValue(), "selected", selected, "hide", false,
                        "filterType", f.getKey().equals("size") ? "SIZE" : "UNDEFINED", "contentDesc", name,
                        "query", queryValue(q.render(toggled), ":" + f.getKey() + ":" + v.getKey(), q.sort())));
            }
            facets.add(obj("code", f.getKey(), "name", f.getValue(), "displayLabel", f.getValue(), "priority", priority++,
                    "multiSelect", !f.getKey().startsWith("is"), "category", false, "visible", true, "values", vals, "nodes", arr()));
        }
        JsonArray crumbs = new JsonArray();
        for (String[] f : q.filters()) {
            List<String[]> rest = new ArrayList<>(q.filters());
            rest.remove(f);
            crumbs.add(obj("facetCode", f[0], "facetName", FACETS.getOrDefault(f[0], f[0]), "facetValueCode", f[1], "facetValueName", f[1],
                    "removeQuery", queryValue(q.render(rest), ":" + f[0] + ":" + f[1], q.sort())));
        }
        JsonArray sorts = new JsonArray();
        for (String[] s : SORTS) sorts.add(obj("code", s[0], "name", s[1], "selected", s[0].equals(q.sort())));
        String current = q.render(q.filters());
        JsonObject out = obj("type", "productSearchPage", "freeTextSearch", q.text(), "products", products, "facets", facets,
                "breadcrumbs", crumbs, "sorts", sorts, "currentQuery", queryValue(current, null, q.sort()), "productSearchQuery", current,
                "productSortQuery", q.sort(), "queryID", Integer.toHexString(current.hashCode()),
                "pagination", obj("currentPage", page, "pageSize", pageSize, "sort", q.sort(), "totalResults", total,
                        "totalPages", (total + pageSize - 1) / pageSize),
                "metaData", obj("storeProductSearch", storeId != null, "searchType", q.text().isEmpty() ? "category" : "keyword", "source", "stub"));
        if (total == 0 && !q.text().isEmpty()) {
            String suggestion = spelling(q.text());
            if (suggestion != null) out.add("spellingSuggestion", obj("suggestion", suggestion, "query", suggestion + ":" + q.sort()));
            // A merchandised keyword without products of its own points at a category page (the app then searches that page's query).
            JsonObject redirects = o(st.data, "keywordRedirects");
            String redirect = redirects == null ? null : str(redirects, q.text().toLowerCase(Locale.ROOT), null);
            if (redirect != null) out.addProperty("keywordRedirectUrl", redirect);
        }
        return out;
    }

    static JsonObject queryValue(String value, String facetKeyValue, String sort) {
        return obj("query", obj("value", value, "facetKeyValue", facetKeyValue), "url", "/search?query=" + value, "sort", sort);
    }

    /** The catalogue word closest (edit distance <= 2) to a word of the text that matched nothing. */
    static String spelling(String text) {
        Set<String> words = new LinkedHashSet<>();
        for (JsonObject p : state().products.values()) {
            for (String w : (str(p, "name", "") + " " + str(p, "brand", "")).toLowerCase(Locale.ROOT).split("\\W+")) if (w.length() > 2) words.add(w);
        }
        String best = null;
        int bestD = 3;
        for (String w : words) {
            int d = distance(text.toLowerCase(Locale.ROOT), w);
            if (d < bestD) {
                bestD = d;
                best = w;
            }
        }
        return best;
    }

    static int distance(String a, String b) {
        int[] prev = new int[b.length() + 1];
        for (int j = 0; j <= b.length(); j++) prev[j] = j;
        for (int i = 1; i <= a.length(); i++) {
            int[] cur = new int[b.length() + 1];
            cur[0] = i;
            for (int j = 1; j <= b.length(); j++) {
                cur[j] = Math.min(Math.min(cur[j - 1] + 1, prev[j] + 1), prev[j - 1] + (a.charAt(i - 1) == b.charAt(j - 1) ? 0 : 1));
            }
            prev = cur;
        }
        return prev[b.length()];
    }

    /** Maps category path words (e.g. "/mens/shoes.page.json") to facet filters of a search query. */
    static String categoryQuery(String path) {
        StringBuilder q = new StringBuilder(":relevance");
        if (path == null) return q.toString();
        for (String w : path.toLowerCase(Locale.ROOT).replace(".page.json", "").replace(".html", "").split("[^a-z0-9]+")) {
            if (w.isEmpty() || w.equals("category")) continue;
            String word = w.equals("mens") ? "men" : w.equals("womens") ? "women" : w;
            outer:
            for (String code : List.of("gender", "productType", "brand", "style")) {
                for (JsonObject p : state().products.values()) {
                    String v = str(p, code);
                    if (v == null) continue;
                    String lv = v.toLowerCase(Locale.ROOT);
                    if (lv.equals(word) || lv.equals(word + "s") || (lv + "s").equals(word) || slug(v).equals(word)) {
                        q.append(':').append(code).append(':').append(v);
                        break outer;
                    }
                }
            }
        }
        return q.toString();
    }

    static JsonObject categoryQueryResponse(String path) {
        String q = categoryQuery(path);
        return obj("page", obj("categoryQuery", obj("query", q, "searchParams", q, "sort", "relevance")));
    }

    static Object typeahead(Req r) {
        String term = r.q("term") == null ? "" : r.q("term").trim();
        String lt = term.toLowerCase(Locale.ROOT);
        Set<String> brands = new LinkedHashSet<>();
        Set<String> keywords = new LinkedHashSet<>();
        JsonArray visuals = new JsonArray();
        for (JsonObject p : sorted(new ArrayList<>(state().products.values()), "reviews", null)) {
            if (bool(p, "launch", false) || lt.isEmpty()) continue;
            if (str(p, "brand", "").toLowerCase(Locale.ROOT).startsWith(lt)) brands.add(str(p, "brand"));
            for (String field : List.of("name", "productType", "style")) {
                String v = str(p, field, "");
                if (v.toLowerCase(Locale.ROOT).contains(lt)) keywords.add(v.toLowerCase(Locale.ROOT));
            }
            boolean wordPrefix = false;
            for (String w : (str(p, "name", "") + " " + str(p, "brand", "")).toLowerCase(Locale.ROOT).split("\\W+")) wordPrefix |= w.startsWith(lt);
            if (wordPrefix && visuals.size() < 4) {
                visuals.add(obj("sku", str(p, "sku"), "name", str(p, "name"), "color", str(p, "color"), "imagesku", str(p, "sku"),
                        "url", "/product/" + slug(str(p, "name")) + "/" + str(p, "sku") + ".html",
                        "price", obj("listPrice", state().format(num(p, "listPrice", 0)), "salePrice", state().format(num(p, "salePrice", 0)),
                                "discount", onSale(p) ? percentOff(p) + "%" : null),
                        "rating", obj("rate", num(p, "rating", 0), "reviews", (int) num(p, "reviews", 0)),
                        "badges", obj("isNew", bool(p, "isNew", false), "isSale", onSale(p))));
            }
        }
        JsonArray suggestions = new JsonArray();
        for (String b : brands) suggestions.add(obj("suggestion", b, "type", "brand"));
        for (String k : keywords) if (suggestions.size() < 8) suggestions.add(obj("suggestion", k, "type", "keyword"));
        return obj("term", term, "suggestions", suggestions,
                "productVisuals", obj("products", visuals, "searchKey", term, "queryId", Integer.toHexString(term.hashCode())));
    }

    // ---------------------------------------------------------------- content

    /** Makes relative image URLs of the content point at this server. */
    static JsonElement absoluteImages(JsonElement e) {
        if (e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) absoluteImages(x);
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            for (Map.Entry<String, JsonElement> m : o.entrySet()) {
                if (m.getKey().equals("url") && m.getValue().isJsonPrimitive() && !m.getValue().getAsString().startsWith("http")) {
                    m.setValue(ShopServer.json(ShopServer.baseUrl() + m.getValue().getAsString()));
                } else {
                    absoluteImages(m.getValue());
                }
            }
        }
        return e;
    }

    /**
     * A content CTA that lists products: a shop search link, which the app's deep link router opens as the product
     * list of [query] (the app's CTAs know the actions link, productQuery and copy).
     */
    static String searchLink(String query) {
        return "https://www.pelvarel.com/search?query=" + java.net.URLEncoder.encode(query, java.nio.charset.StandardCharsets.UTF_8).replace("+", "%20");
    }

    static JsonObject carousel(String name, String mbox) {
        return obj("type", "productCarousel", "name", name, "mbox", mbox, "cta", obj("action", "link", "text", "Shop All", "value", searchLink(":relevance")));
    }

    /** The content of the data file, published only in the languages of its locales; another language is not found. */
    static JsonObject content(Req r) throws ApiError {
        for (JsonObject l : objects(a(state().data, "locales"))) {
            if (str(l, "languageCode", "").equals(r.param("lang"))) return o(state().data, "content");
        }
        throw ShopServer.notFound("No content in language " + r.param("lang"));
    }

    static Object bootstrap(JsonObject content) {
        JsonArray perks = new JsonArray();
        for (String p : strings(a(content, "perks"))) perks.add(obj("name", p, "icon", obj("name", slug(p), "url", state().imageUrl("icon_" + slug(p)))));
        JsonObject banner = obj("type", "flxPerksBanner", "title", "Join FLX", "headerTitle", "Members get more", "perks", perks,
                "headerImage", obj("name", "flx", "url", state().imageUrl("flx_header")), "cta", obj("action", "enroll", "text", "Join Now"));
        JsonArray announcements = new JsonArray();
        for (JsonObject an : objects(a(content, "announcements"))) announcements.add(an);
        return obj("account", arr(obj("flxPerksBanner", banner)), "auth", arr(obj("flxPerksBanner", banner)),
                "orderConfirmation", arr(obj("flxPerksBanner", banner)),
                "bag", arr(obj("products", carousel("Recommended For You", "Top Picks For You"))),
                "pdp", arr(obj("products", carousel("Complete The Look", "Complete The Look"))),
                "searchResults", arr(obj("products", carousel("Trending Now", "Trending Now"))),
                "homeResults", obj("products", carousel("New Arrivals", "New Arrivals")),
                "miscellaneous", arr(obj("announcements", obj("type", "announcement", "items", announcements))));
    }

    /** Shop tabs (Men, Women, Kids), each with one sub-category per product type of that gender. */
    static Object categories(JsonObject content, String lang) {
        JsonArray tabs = new JsonArray();
        for (String gender : strings(a(content, "categories"))) {
            Set<String> types = new LinkedHashSet<>();
            for (JsonObject p : state().products.values()) {
                if (gender.equalsIgnoreCase(str(p, "gender")) && !bool(p, "launch", false)) types.add(str(p, "productType"));
            }
            JsonArray subs = new JsonArray();
            for (String t : types) {
                subs.add(obj("name", t, "image", obj("name", slug(gender + " " + t), "url", state().imageUrl("cat_" + slug(gender + " " + t))),
                        "sectionURL", "/mcms/v2/" + lang + "/sections/" + slug(gender) + "/" + slug(t) + ".mobile.json", "items", arr()));
            }
            tabs.add(obj("name", gender, "shopSubcategories", subs));
        }
        return tabs;
    }

    /** The sections of one sub-category: its styles as an icon grid, its products as a carousel, and a recommendation carousel. */
    static Object section(Req r) throws ApiError {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject p : state().products.values()) {
            if (slug(str(p, "gender")).equals(r.param("gender")) && slug(str(p, "productType")).equals(r.param("type")) && !bool(p, "launch", false)) {
                list.add(p);
            }
        }
        if (list.isEmpty()) throw ShopServer.notFound("No such section");
        String gender = str(list.get(0), "gender");
        String type = str(list.get(0), "productType");
        String baseQuery = ":relevance:gender:" + gender + ":productType:" + type;
        JsonArray styles = new JsonArray();
        Set<String> seen = new LinkedHashSet<>();
        for (JsonObject p : list) {
            if (seen.add(str(p, "style"))) {
                styles.add(obj("name", str(p, "style"), "title", str(p, "style"), "type", "icon",
                        "image", obj("name", slug(str(p, "style")), "url", state().imageUrl("style_" + slug(str(p, "style")))),
                        "cta", obj("action", "link", "value", searchLink(baseQuery + ":style:" + str(p, "style")))));
            }
        }
        JsonArray skus = new JsonArray();
        for (JsonObject p : sorted(list, "rating", null)) skus.add(str(p, "sku"));
        return arr(obj("type", "iconGrid", "name", "Shop " + gender + "'s " + type, "title", "Shop By Style", "items", styles,
                        "cta", obj("action", "link", "text", "Shop All", "value", searchLink(baseQuery))),
                obj("type", "productCarousel", "name", "Top Rated", "title", "Top Rated", "skus", skus,
                        "cta", obj("action", "link", "text", "Shop All", "value", searchLink(baseQuery + ":rating"))),
                obj("type", "productCarousel", "name", "Trending Now", "title", "Trending Now", "mbox", "Trending Now"));
    }

    static Object productsList(Req r) {
        JsonArray list = new JsonArray();
        for (JsonObject p : state().products.values()) {
            list.add(obj("sku", str(p, "sku"), "name", str(p, "name"), "brand", str(p, "brand"), "price", num(p, "salePrice", 0),
                    "formattedPrice", state().format(num(p, "salePrice", 0)), "image", state().imageUrl(str(p, "sku"))));
        }
        return list;
    }

    // ---------------------------------------------------------------- offers engine

    /** Monetate decide: for each decision request, one recommendation action per box of the data file, built from the catalogue. */
    static Object decide(Req r) {
        ShopState st = state();
        Set<String> exclude = new LinkedHashSet<>();
        List<String> requestIds = new ArrayList<>();
        for (JsonObject ev : objects(a(r.body(), "events"))) {
            if (ev.has("requestId")) requestIds.add(str(ev, "requestId"));
            for (JsonObject p : objects(a(ev, "products"))) exclude.add(str(p, "sku", str(p, "productId", "")));
            if (ev.has("productId")) exclude.add(str(ev, "productId"));
            for (JsonObject l : objects(a(ev, "cartLines"))) exclude.add(str(l, "sku", str(l, "pid", "")));
        }
        JsonArray responses = new JsonArray();
        long actionId = 1000;
        for (String requestId : requestIds) {
            JsonArray actions = new JsonArray();
            for (Map.Entry<String, JsonElement> box : o(st.data, "recommendationBoxes").entrySet()) {
                JsonObject rule = box.getValue().getAsJsonObject();
                List<JsonObject> pool = new ArrayList<>();
                for (JsonObject p : st.products.values()) {
                    if (bool(p, "launch", false) || bool(p, "giftCard", false) || exclude.contains(str(p, "sku"))) continue;
                    if (rule.has("filter") && !bool(p, str(rule, "filter"), false)) continue;
                    if (rule.has("productType") && !str(rule, "productType").equals(str(p, "productType"))) continue;
                    pool.add(p);
                }
                JsonArray items = new JsonArray();
                int slot = 0;
                for (JsonObject p : sorted(pool, str(rule, "sort", "relevance"), null)) {
                    if (slot >= 8) break;
                    double affinity = 1.0 - slot * 0.1;
                    items.add(obj("id", str(p, "sku"), "itemGroupId", str(p, "sku"), "title", str(p, "name"), "brand", str(p, "brand"),
                            "color", str(p, "color"), "genderAge", genderAge(p), "productType", str(p, "productType"),
                            "link", "/product/" + slug(str(p, "name")) + "/" + str(p, "sku") + ".html", "imageLink", st.imageUrl(str(p, "sku")),
                            "price", num(p, "listPrice", 0), "salePrice", num(p, "salePrice", 0),
                            "formattedListPrice", st.format(num(p, "listPrice", 0)), "formattedSalePrice", st.format(num(p, "salePrice", 0)),
                            "averageRating", num(p, "rating", 0), "totalReviews", num(p, "reviews", 0), "upc", str(p, "upc"),
                            "newProduct", String.valueOf(bool(p, "isNew", false)), "launchProduct", String.valueOf(bool(p, "launch", false)),
                            "number", (double) slot, "slotIndex", slot, "recSetId", 1, "recToken", requestId + "-" + slot,
                            "_affinity", affinity, "_rawAffinity", affinity));
                    slot++;
                }
                actions.add(obj("actionType", "monetate:action:OmniChannelRecommendation", "actionId", actionId++, "isControl", false,
                        "component", box.getKey(), "items", items, "impressionReporting", arr(obj("experience_id", actionId,
                                "experience_name", box.getKey(), "experience_label", box.getKey(), "experience_type", "recommendation",
                                "variant_label", "A", "is_control", false, "has_targets", false, "control_allocation", 0.0, "tags", arr()))));
            }
            responses.add(obj("requestId", requestId, "actions", actions));
        }
        return obj("data", obj("responses", responses), "meta", obj("code", 200, "monetateId", "5.stub." + r.session.id));
    }

    // ---------------------------------------------------------------- reviews (Bazaarvoice Conversations API)

    private static final DateTimeFormatter BV_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx", Locale.US).withZone(ZoneOffset.UTC);

    /** A Conversations API failure: answered with HTTP 200, HasErrors and Errors[{Code, Message}], as the API does. */
    private static JsonObject bvError(String code, String message) {
        return obj("HasErrors", true, "Errors", arr(obj("Code", code, "Message", message)), "Results", arr(), "TotalResults", 0);
    }

    /** The model number that a Conversations product id names: a model number, or a sku of the catalogue. */
    private static String reviewModel(String productId) {
        ShopState st = state();
        if (st.reviews.containsKey(productId)) return productId;
        for (JsonObject p : st.products.values()) if (productId.equals(str(p, "model"))) return productId;
        JsonObject p = st.product(productId);
        return p == null ? null : str(p, "model");
    }

    /** ReviewStatistics over all reviews of the model: count, average and the count per rating given. */
    private static JsonObject reviewStatistics(String model) {
        List<JsonObject> list = model == null ? List.of() : state().reviews.getOrDefault(model, List.of());
        Map<Integer, Integer> byRating = new java.util.TreeMap<>();
        double sum = 0;
        for (JsonObject rv : list) {
            int rating = (int) num(rv, "rating", 0);
            byRating.merge(rating, 1, Integer::sum);
            sum += rating;
        }
        JsonArray dist = new JsonArray();
        byRating.forEach((rating, count) -> dist.add(obj("RatingValue", rating, "Count", count)));
        return obj("TotalReviewCount", list.size(), "AverageOverallRating", list.isEmpty() ? JsonNull.INSTANCE : sum / list.size(),
                "OverallRatingRange", 5, "RatingDistribution", dist);
    }

    /** The product in the Conversations shape: Id (as asked), Name, and ReviewStatistics when Stats=Reviews. */
    private static JsonObject reviewedProduct(String id, String model, boolean stats) {
        String name = null;
        for (JsonObject p : state().products.values()) {
            if (model != null && model.equals(str(p, "model"))) {
                name = str(p, "name");
                break;
            }
        }
        return obj("Id", id, "Name", name, "ReviewStatistics", stats ? reviewStatistics(model) : null);
    }

    /** One Filter value "Field:op:value" (values of eq/neq may be a comma list); null when it doesn't parse. */
    private record BvFilter(String field, String op, String value) {
        static BvFilter parse(String f) {
            String[] parts = f.split(":", 3);
            if (parts.length < 3 || !List.of("eq", "neq", "lt", "lte", "gt", "gte").contains(parts[1])) return null;
            return new BvFilter(parts[0], parts[1], parts[2]);
        }

        boolean test(String actual) {
            if (actual == null) return op.equals("neq");
            int c;
            try {
                c = Double.compare(Double.parseDouble(actual), Double.parseDouble(value));
            } catch (NumberFormatException e) {
                if (op.equals("eq") || op.equals("neq")) return List.of(value.split(",")).contains(actual) == op.equals("eq");
                c = actual.compareTo(value);
            }
            return switch (op) {
                case "eq" -> c == 0;
                case "neq" -> c != 0;
                case "lt" -> c < 0;
                case "lte" -> c <= 0;
                case "gt" -> c > 0;
                default -> c >= 0;
            };
        }
    }

    /** A review's value of a filter or sort field; Helpfulness is its positive feedback (the data file has no negative votes). */
    private static String reviewField(JsonObject rv, String field) {
        return switch (field) {
            case "Id" -> str(rv, "id");
            case "ProductId" -> str(rv, "model");
            case "Rating" -> str(rv, "rating");
            case "SubmissionTime" -> String.valueOf(state().startedAt.minus((long) num(rv, "daysAgo", 0), ChronoUnit.DAYS).getEpochSecond());
            case "TotalPositiveFeedbackCount", "Helpfulness" -> str(rv, "helpful", "0");
            default -> null;
        };
    }

    private static int paramInt(Req r, String name, int def) {
        return (int) parseNum(r.q(name), def);
    }

    /** GET data/reviews.json: the reviews of Filter=ProductId:eq:{id}, further filtered, sorted (Sort=Field:dir,...) and paged (Limit, Offset). */
    static Object reviews(Req r) {
        ShopState st = state();
        String productId = null;
        List<BvFilter> filters = new ArrayList<>();
        for (String f : r.qAll("Filter")) {
            BvFilter filter = BvFilter.parse(f);
            if (filter == null) return bvError("ERROR_PARAM_INVALID_FILTER_ATTRIBUTE", "Invalid filter: " + f);
            if (!List.of("Id", "ProductId", "Rating", "SubmissionTime", "TotalPositiveFeedbackCount").contains(filter.field())) {
                return bvError("ERROR_PARAM_INVALID_FILTER_ATTRIBUTE", "Unsupported filter attribute: " + filter.field());
            }
            if (filter.field().equals("ProductId") && filter.op().equals("eq")) productId = filter.value();
            else filters.add(filter);
        }
        int limit = paramInt(r, "Limit", 10);
        int offset = paramInt(r, "Offset", 0);
        if (limit < 0 || limit > 100 || offset < 0) return bvError("ERROR_PARAM_INVALID_LIMIT", "Limit must be 0-100 and Offset not negative");
        String model = productId == null ? null : reviewModel(productId);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : st.reviews.entrySet()) {
            if (productId != null && !e.getKey().equals(model)) continue;
            for (JsonObject rv : e.getValue()) if (filters.stream().allMatch(f -> f.test(reviewField(rv, f.field())))) list.add(rv);
        }
        Comparator<JsonObject> order = null;
        String sort = r.q("Sort");
        if (sort != null && !sort.isBlank()) {
            for (String part : sort.split(",")) {
                String[] fd = part.split(":");
                String field = fd[0];
                if (!List.of("Id", "ProductId", "Rating", "SubmissionTime", "TotalPositiveFeedbackCount", "Helpfulness").contains(field)) {
                    return bvError("ERROR_PARAM_INVALID_SORT_ATTRIBUTE", "Unsupported sort attribute: " + field);
                }
                Comparator<JsonObject> c = field.equals("Id") || field.equals("ProductId")
                        ? Comparator.comparing((JsonObject rv) -> String.valueOf(reviewField(rv, field)))
                        : Comparator.comparingDouble((JsonObject rv) -> parseNum(reviewField(rv, field), 0));
                if (fd.length > 1 && fd[1].equalsIgnoreCase("desc")) c = c.reversed();
                order = order == null ? c : order.thenComparing(c);
            }
            list.sort(order);
        }
        boolean stats = r.qAll("Stats").contains("Reviews");
        JsonArray results = new JsonArray();
        for (JsonObject rv : list.subList(Math.min(offset, list.size()), Math.min(offset + limit, list.size()))) {
            String submitted = BV_TIME.format(st.startedAt.minus((long) num(rv, "daysAgo", 0), ChronoUnit.DAYS).truncatedTo(ChronoUnit.SECONDS));
            results.add(obj("Id", str(rv, "id"), "ProductId", productId != null ? productId : str(rv, "model"), "Rating", (int) num(rv, "rating", 0),
                    "Title", str(rv, "title"), "ReviewText", str(rv, "text"), "UserNickname", str(rv, "nickname"),
                    "SubmissionTime", submitted, "LastModificationTime", submitted, "TotalPositiveFeedbackCount", (int) num(rv, "helpful", 0)));
        }
        JsonObject products = new JsonObject();
        JsonArray productsOrder = new JsonArray();
        if (r.qAll("Include").contains("Products") && productId != null && model != null) {
            products.add(productId, reviewedProduct(productId, model, stats));
            productsOrder.add(productId);
        }
        return obj("Limit", limit, "Offset", offset, "TotalResults", list.size(), "Locale", "en_US", "Results", results,
                "Includes", obj("Products", products, "ProductsOrder", productsOrder), "HasErrors", false, "Errors", arr());
    }

    /** GET data/products.json: the products of Filter=Id:eq:{id}[,{id}...] (model numbers or skus), with ReviewStatistics when Stats=Reviews. */
    static Object reviewedProducts(Req r) {
        List<String> ids = new ArrayList<>();
        for (String f : r.qAll("Filter")) {
            BvFilter filter = BvFilter.parse(f);
            if (filter == null || !filter.field().equals("Id") || !filter.op().equals("eq")) {
                return bvError("ERROR_PARAM_INVALID_FILTER_ATTRIBUTE", "Unsupported filter: " + f);
            }
            ids.addAll(List.of(filter.value().split(",")));
        }
        boolean stats = r.qAll("Stats").contains("Reviews");
        JsonArray results = new JsonArray();
        for (String id : ids) {
            String model = reviewModel(id);
            if (model != null) results.add(reviewedProduct(id, model, stats));
        }
        return obj("Limit", paramInt(r, "Limit", 10), "Offset", paramInt(r, "Offset", 0), "TotalResults", results.size(), "Locale", "en_US",
                "Results", results, "Includes", new JsonObject(), "HasErrors", false, "Errors", arr());
    }

    // ---------------------------------------------------------------- offer placements (the bundled placement client's service)

    private static JsonArray bodyArray(Req r) throws ApiError {
        try {
            JsonElement e = JsonParser.parseString(r.bodyText);
            if (e.isJsonArray()) return e.getAsJsonArray();
        } catch (RuntimeException e) {
            // answered below
        }
        throw ShopServer.badRequest(10400, "Expected a JSON array");
    }

    /**
     * POST v1/experiences (LayoutRequest {pageIdentifier, attributes, privacyControl}): a session (the rokt-session-id sent,
     * else a new one), a signal token, the placement context and the placements/plugins that the data file's
     * offerPlacements.pages holds for the page - it holds none, so every page answers with no offers.
     */
    static Object experience(Req r) throws ApiError {
        String page = str(r.body(), "pageIdentifier");
        if (page == null || page.isBlank()) throw ShopServer.badRequest(10400, "pageIdentifier is required");
        JsonObject entry = o(o(o(state().data, "offerPlacements"), "pages"), page);
        String sid = r.header("rokt-session-id");
        if (sid == null || sid.isBlank()) sid = UUID.randomUUID().toString();
        String token = "rokt-" + UUID.randomUUID();
        String tagId = r.header("rokt-tag-id");
        r.outHeaders.put("rokt-experience-type", "layouts");
        return obj("sessionId", sid, "token", token,
                "placementContext", obj("roktTagId", tagId == null ? "" : tagId, "pageInstanceGuid", UUID.randomUUID().toString(), "token", token),
                "page", obj("pageId", page, "pageType", str(entry, "pageType", "Generic"), "platformType", "Android"),
                "placements", a(entry, "placements"), "plugins", a(entry, "plugins"));
    }

    private CatalogApi() {}
}
