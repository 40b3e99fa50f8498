/*
 * Replacement shop server for tests and local runs (not part of the app): the store-mode GraphQL
 * operations of universalapplication/apollo, answered by operation name with JSON shaped as the
 * generated ResponseAdapters read it ({"data":{...}} or {"errors":[{message, extensions}]}).
 */
package stubs.server;

import static stubs.server.ShopServer.a;
import static stubs.server.ShopServer.arr;
import static stubs.server.ShopServer.num;
import static stubs.server.ShopServer.o;
import static stubs.server.ShopServer.obj;
import static stubs.server.ShopServer.route;
import static stubs.server.ShopServer.state;
import static stubs.server.ShopServer.str;
import static stubs.server.ShopServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import stubs.server.ShopServer.Req;

final class StoreModeGraphQl {
    private static final Pattern OPERATION = Pattern.compile("(?:query|mutation)\\s+(\\w+)");

    /** A GraphQL error: answered with HTTP 200 and an errors list, as GraphQL servers do. */
    static final class GqlError extends Exception {
        final String code;

        GqlError(String code, String message) {
            super(message);
            this.code = code;
        }
    }

    static void routes() {
        route("POST", "{prefix*}/graphql", StoreModeGraphQl::execute);
        route("GET", "{prefix*}/graphql", StoreModeGraphQl::execute);
    }

    static Object execute(Req r) {
        JsonObject body = r.method.equals("GET") ? obj("operationName", r.q("operationName"), "query", r.q("query"),
                "variables", r.q("variables") == null ? null : com.google.gson.JsonParser.parseString(r.q("variables"))) : r.body();
        String name = str(body, "operationName");
        if (name == null && str(body, "query") != null) {
            Matcher m = OPERATION.matcher(str(body, "query"));
            if (m.find()) name = m.group(1);
        }
        JsonObject vars = o(body, "variables") == null ? new JsonObject() : o(body, "variables");
        JsonObject input = null;
        for (Map.Entry<String, JsonElement> e : vars.entrySet()) if (e.getValue().isJsonObject()) input = e.getValue().getAsJsonObject();
        try {
            if (input == null) throw new GqlError("BAD_USER_INPUT", "Missing input variable");
            return obj("data", switch (name == null ? "" : name) {
                case "StoreConfig" -> obj("storeConfigurations", storeConfig(input));
                case "ecommerceSkusToStoreModePDPsWithInventory" -> obj("ecommerceSkusToStoreModePdps", pdps(input, true));
                case "ecommerceSkusToStoreModePDPsWithoutInventory" -> obj("ecommerceSkusToStoreModePdps", pdps(input, false));
                case "upcToStoreModePdp" -> obj("upcToStoreModePdp", upc(input));
                case "CreateTryOnRequest" -> obj("createTryOnRequest", createTryOn(input));
                case "tryOnRequestsMultiple" -> obj("tryOnRequests", obj("tryOnRequests", tryOns(input)));
                default -> throw new GqlError("UNKNOWN_OPERATION", "Unknown operation: " + name);
            });
        } catch (GqlError e) {
            // The app reads errorCode as a number (an HTTP-like status: Integer.parseInt), so not-found errors answer 404,
            // the others 400; the error's name stays in "code".
            int status = e.code.endsWith("NOT_FOUND") ? 404 : 400;
            return obj("errors", arr(obj("message", e.getMessage(), "extensions", obj("errorCode", String.valueOf(status), "code", e.code))), "data", null);
        }
    }

    static JsonObject store(JsonObject input) throws GqlError {
        JsonObject s = state().stores.get(str(input, "storeId"));
        if (s == null) throw new GqlError("STORE_NOT_FOUND", "Store not found: " + str(input, "storeId"));
        return s;
    }

    static JsonObject storeConfig(JsonObject input) throws GqlError {
        JsonObject s = store(input);
        JsonObject cfg = o(state().data, "storeMode");
        return obj("globalStoreModeConfiguration", obj(
                        "maximumNumberOfTryOnRequestIdsPerListTryOnRequest", (int) num(cfg, "maximumNumberOfTryOnRequestIdsPerListTryOnRequest", 20),
                        "maximumNumberOfEcommerceSkusPerStoreModePdpRequest", (int) num(cfg, "maximumNumberOfEcommerceSkusPerStoreModePdpRequest", 10)),
                "storeConfiguration", obj("storeId", str(s, "storeId"),
                        "maximumNumberOfSizesPerTryOnRequest", (int) num(cfg, "maximumNumberOfSizesPerTryOnRequest", 3),
                        "inStoreCustomerLocations", a(cfg, "inStoreCustomerLocations")));
    }

    static JsonObject images(String sku) {
        String url = state().imageUrl(sku);
        return obj("fullSizeImageUrl", url, "largeImageUrl", url + "?wid=1000", "mediumImageUrl", url + "?wid=500", "smallImageUrl", url + "?wid=250");
    }

    /** The store-mode product of a sku: sizes with the store's stock, prices as strings, images. */
    static JsonObject storeModeProduct(JsonObject p, String storeId, boolean inventory, boolean details) {
        ShopState st = state();
        boolean carried = strings(a(p, "storeStock")).contains(storeId);
        JsonArray sizes = new JsonArray();
        for (Map.Entry<String, JsonElement> e : o(p, "sizes").entrySet()) {
            sizes.add(obj("size", e.getKey(), "inventoryAvailable", inventory ? carried && e.getValue().getAsDouble() > 0 : null,
                    "storeSkuWithSize", str(p, "sku") + "-" + e.getKey()));
        }
        if (!details) return obj("sizeAvailability", sizes);
        int off = CatalogApi.percentOff(p);
        return obj("name", str(p, "name"), "gender", str(p, "gender"), "color", str(p, "color"), "modelNumber", str(p, "model"),
                "sizeAvailability", sizes, "listPrice", st.format(num(p, "listPrice", 0)), "salePrice", st.format(num(p, "salePrice", 0)),
                "salePricePercentDiscount", off > 0 ? off + "%" : null, "images", images(str(p, "sku")));
    }

    static JsonObject pdps(JsonObject input, boolean inventory) throws GqlError {
        String storeId = str(store(input), "storeId");
        int max = (int) num(o(state().data, "storeMode"), "maximumNumberOfEcommerceSkusPerStoreModePdpRequest", 10);
        List<String> skus = strings(a(input, "ecommerceSkus"));
        if (skus.size() > max) throw new GqlError("TOO_MANY_SKUS", "At most " + max + " skus per request");
        JsonArray payloads = new JsonArray();
        for (String sku : skus) {
            JsonObject p = state().product(sku);
            if (p != null) payloads.add(obj("ecommerceSku", sku, "storeModeProduct", storeModeProduct(p, storeId, inventory, !inventory)));
        }
        return obj("storeModePdpPayloads", payloads);
    }

    /** A UPC of a product or of one of its sizes (product UPC + size index, as the PDP lists them). */
    static JsonObject upc(JsonObject input) throws GqlError {
        String storeId = str(store(input), "storeId");
        String upc = str(input, "upc", "");
        for (boolean exact : new boolean[] {true, false}) {
            for (JsonObject p : state().products.values()) {
                String base = str(p, "upc", "");
                boolean hit = exact ? upc.equals(base) : !base.isEmpty() && upc.startsWith(base) && upc.substring(base.length()).matches("\\d")
                        && Integer.parseInt(upc.substring(base.length())) < o(p, "sizes").size();
                if (hit) return obj("ecommerceSku", str(p, "sku"), "storeModeProduct", storeModeProduct(p, storeId, true, true));
            }
        }
        throw new GqlError("PRODUCT_NOT_FOUND", "No product for UPC " + upc);
    }

    static JsonObject createTryOn(JsonObject input) throws GqlError {
        ShopState st = state();
        store(input);
        JsonObject cfg = o(st.data, "storeMode");
        List<String> wanted = strings(a(input, "storeSkusWithSize"));
        if (wanted.isEmpty() || wanted.size() > num(cfg, "maximumNumberOfSizesPerTryOnRequest", 3)) {
            throw new GqlError("BAD_USER_INPUT", "Choose between 1 and " + (int) num(cfg, "maximumNumberOfSizesPerTryOnRequest", 3) + " sizes");
        }
        String location = str(input, "inStoreCustomerLocation");
        if (!strings(a(cfg, "inStoreCustomerLocations")).contains(location)) throw new GqlError("BAD_USER_INPUT", "Unknown location: " + location);
        for (String s : wanted) {
            int dash = s.lastIndexOf('-');
            JsonObject p = dash < 0 ? null : st.product(s.substring(0, dash));
            if (p == null || !o(p, "sizes").has(s.substring(dash + 1))) throw new GqlError("BAD_USER_INPUT", "Unknown store sku: " + s);
        }
        String id = st.newId("TRY");
        st.tryOnRequests.put(id, obj("tryOnRequestId", id, "storeId", str(input, "storeId"), "customerName", str(input, "customerName"),
                "location", location, "storeSkusWithSize", a(input, "storeSkusWithSize"), "created", st.now().toString()));
        return obj("tryOnRequestId", id);
    }

    /** Try-on requests of the store: PENDING, EXPIRED after 30 minutes. */
    static JsonArray tryOns(JsonObject input) throws GqlError {
        ShopState st = state();
        String storeId = str(store(input), "storeId");
        JsonArray list = new JsonArray();
        for (String id : strings(a(input, "tryOnRequestIds"))) {
            JsonObject t = st.tryOnRequests.get(id);
            if (t == null || !storeId.equals(str(t, "storeId"))) continue;
            boolean expired = Instant.parse(str(t, "created")).plusSeconds(1800).isBefore(st.now());
            JsonArray sizes = new JsonArray();
            String firstSku = null;
            for (String s : strings(a(t, "storeSkusWithSize"))) {
                int dash = s.lastIndexOf('-');
                if (firstSku == null) firstSku = s.substring(0, dash);
                JsonObject p = st.product(s.substring(0, dash));
                sizes.add(str(p, "name") + " - Size " + s.substring(dash + 1).toUpperCase(Locale.ROOT));
            }
            list.add(obj("tryOnRequestId", id, "status", expired ? "EXPIRED" : "PENDING", "formattedSizes", sizes,
                    "productImages", firstSku == null ? null : images(firstSku)));
        }
        return list;
    }

    private StoreModeGraphQl() {}
}
