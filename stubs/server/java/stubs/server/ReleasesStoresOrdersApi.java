/*
 * Replacement shop server for tests and local runs (not part of the app): store locator, launch
 * stores, the release calendar with reservations (entry, edit, cancel, restore, draw, confirm, decline,
 * head starts) and orders (history, details, guest order status).
 */
package stubs.server;

import static stubs.server.ShopServer.a;
import static stubs.server.ShopServer.arr;
import static stubs.server.ShopServer.arrOf;
import static stubs.server.ShopServer.badRequest;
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
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import stubs.server.ShopServer.ApiError;
import stubs.server.ShopServer.Req;
import stubs.server.ShopState.Account;

final class ReleasesStoresOrdersApi {
    static void routes() {
        // The app takes the store-locator URLs from its StoreLocatorUrlSwitcher: any path ending in /stores lists stores,
        // /stores/{storeId} answers one store; e.g. zgw/store-locator/v1/stores and zgw/store-locator/v1/stores/{storeId}.
        route("GET", "/apigate/launch-stores", ReleasesStoresOrdersApi::launchStores);
        route("GET", "{prefix*}/stores", r -> stores(r, null));
        route("GET", "{prefix*}/stores/{storeId}", r -> stores(r, r.param("storeId")));
        route("GET", "/apigate/release-calendar", ReleasesStoresOrdersApi::calendar);
        route("GET", "/apigate/release-reservation/{productId}", r -> reservationResponse(r.account(), release(r.param("productId"))));
        route("POST", "/apigate/reservations", ReleasesStoresOrdersApi::enter);
        route("GET", "/apigate/reservations/{id}", r -> withReservation(r, null));
        route("PATCH", "/apigate/reservations/{id}", ReleasesStoresOrdersApi::editEntry);
        route("PUT", "/apigate/reservations/{id}/cancel", r -> withReservation(r, new int[] {2, 4}));
        route("PUT", "/apigate/reservations/{id}/confirm", r -> withReservation(r, new int[] {6, 9}));
        route("PUT", "/apigate/reservations/{id}/decline", r -> withReservation(r, new int[] {6, 8}));
        route("PUT", "/apigate/reservations/{id}/redeem", ReleasesStoresOrdersApi::redeemHeadStarts);
        for (String base : List.of("/apigate/users/orders", "/zgw/orders-experience/v0/accounts/orders")) {
            route("GET", base + "/{orderNumber}", ReleasesStoresOrdersApi::orderDetails);
        }
        route("POST", "/apigate/users/orders/history", ReleasesStoresOrdersApi::history);
        route("POST", "/zgw/orders-experience/v0/accounts/orders", ReleasesStoresOrdersApi::history);
        route("POST", "/apigate/users/orders/status", ReleasesStoresOrdersApi::orderStatus);
        route("POST", "/zgw/orders-experience/v0/orders/status", ReleasesStoresOrdersApi::orderStatus);
    }

    // ---------------------------------------------------------------- stores

    static double miles(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 3958.8 * 2 * Math.asin(Math.sqrt(h));
    }

    /** The search origin: lat/long (or latitude/longitude), else the first store whose town, ZIP, state or name matches the address. */
    static double[] origin(Req r) {
        String lat = r.q("lat") != null ? r.q("lat") : r.q("latitude");
        String lon = r.q("long") != null ? r.q("long") : r.q("longitude");
        if (lat != null && lon != null) {
            try {
                return new double[] {Double.parseDouble(lat), Double.parseDouble(lon)};
            } catch (NumberFormatException ignored) {
                // falls through to the address
            }
        }
        String address = r.q("address");
        if (address == null || address.isBlank()) return null;
        String q = address.toLowerCase(Locale.ROOT);
        for (JsonObject s : state().stores.values()) {
            for (String f : List.of("city", "zipcode", "state", "name")) {
                String v = str(s, f, "").toLowerCase(Locale.ROOT);
                if (!v.isEmpty() && (q.contains(v) || v.contains(q))) return new double[] {num(s, "latitude", 0), num(s, "longitude", 0)};
            }
        }
        return new double[] {Double.NaN, Double.NaN};
    }

    static String formatted(JsonObject s) {
        return str(s, "line1") + ", " + str(s, "city") + ", " + str(s, "state") + " " + str(s, "zipcode");
    }

    /** Stores near the origin within the radius (miles), with BOPIS eligibility of the sku/size when given. */
    static Object stores(Req r, String storeId) throws ApiError {
        ShopState st = state();
        double[] from = origin(r);
        double radius = r.q("radius") == null ? 50 : Double.parseDouble(r.q("radius"));
        int pageSize = r.q("pageSize") == null ? 10 : Integer.parseInt(r.q("pageSize"));
        String sku = r.q("sku") != null ? r.q("sku") : r.q("productWebKey");
        JsonObject product = st.product(sku);
        String size = r.q("size");
        if (storeId != null && !st.stores.containsKey(storeId) && !storeId.matches("\\d+")) storeId = null;
        List<Object[]> found = new ArrayList<>();
        for (JsonObject s : st.stores.values()) {
            if (storeId != null && !storeId.equals(str(s, "storeId"))) continue;
            double d = from == null || Double.isNaN(from[0]) ? -1 : miles(from[0], from[1], num(s, "latitude", 0), num(s, "longitude", 0));
            if (storeId == null && from != null && (Double.isNaN(from[0]) || d > radius)) continue;
            found.add(new Object[] {s, d});
        }
        if (storeId != null && found.isEmpty()) throw ShopServer.notFound("Store not found: " + storeId);
        found.sort(Comparator.comparingDouble(x -> (double) x[1]));
        JsonArray list = new JsonArray();
        for (Object[] f : found.subList(0, Math.min(pageSize, found.size()))) {
            JsonObject s = (JsonObject) f[0];
            double d = (double) f[1];
            boolean carries = product != null && strings(a(product, "storeStock")).contains(str(s, "storeId"));
            boolean eligible = carries && (size == null ? CatalogApi.inStock(product) : st.stock(product, size) > 0);
            list.add(obj("storeNumber", str(s, "storeId"), "storeId", str(s, "storeId"), "storeName", str(s, "name"), "name", str(s, "name"),
                    "formattedAddress", formatted(s), "line1", str(s, "line1"), "city", str(s, "city"), "state", str(s, "state"),
                    "zipcode", str(s, "zipcode"), "phone", str(s, "phone"), "latitude", num(s, "latitude", 0), "longitude", num(s, "longitude", 0),
                    "formattedDistance", d < 0 ? "" : String.format(Locale.US, "%.1f mi", d), "distance", d < 0 ? null : d,
                    "status", str(s, "status"), "eligibleForBopis", product == null ? null : eligible,
                    "productAvailable", product == null ? null : carries,
                    "deliveryMode", obj("code", "PICKUP_IN_STORE", "name", "Free Store Pickup"),
                    "favStore", r.account() != null && str(s, "storeId").equals(r.account().preferredStoreId)));
        }
        return list;
    }

    static JsonObject storeAddress(JsonObject s) {
        return obj("id", str(s, "storeId"), "line1", str(s, "line1"), "town", str(s, "city"), "postalCode", str(s, "zipcode"),
                "phone", str(s, "phone"), "formattedAddress", formatted(s), "linesRaw", arr(str(s, "line1"), str(s, "line2")),
                "phoneRaw", obj("internationalPrefix", "+1", "number", str(s, "phone")), "internationalPrefix", "+1");
    }

    static JsonObject classification(JsonObject s) {
        return obj("dba", "Shop", "district", str(s, "district"), "division", str(s, "division"), "league", "A", "region", str(s, "region"));
    }

    static JsonObject selectedStore(JsonObject s) {
        return obj("id", str(s, "storeId"), "storeNumber", str(s, "storeId"), "name", str(s, "name"), "displayName", str(s, "name"),
                "address", storeAddress(s), "classification", classification(s),
                "geoPoint", obj("latitude", num(s, "latitude", 0), "longitude", num(s, "longitude", 0)));
    }

    static Object launchStores(Req r) {
        ShopState st = state();
        String sku = r.q("sku");
        JsonObject release = null;
        for (JsonObject rel : st.releases.values()) if (str(rel, "sku").equals(sku) || str(rel, "productId").equals(sku)) release = rel;
        double[] from = origin(r);
        Account acc = r.account();
        JsonArray list = new JsonArray();
        for (String id : release == null ? List.<String>of() : strings(a(release, "storeIds"))) {
            JsonObject s = st.stores.get(id);
            if (s == null) continue;
            JsonObject j = selectedStore(s);
            double d = from == null || Double.isNaN(from[0]) ? -1 : miles(from[0], from[1], num(s, "latitude", 0), num(s, "longitude", 0));
            j.addProperty("formattedDistance", d < 0 ? "" : String.format(Locale.US, "%.1f mi", d));
            j.addProperty("favStore", acc != null && id.equals(acc.preferredStoreId));
            j.add("skusProcedures", arr(obj("sku", str(release, "sku"), "procedure", "reservations", "descriptionCode", "RESERVATION")));
            list.add(j);
        }
        return obj("stores", list);
    }

    // ---------------------------------------------------------------- releases and reservations

    static JsonObject release(String productId) throws ApiError {
        JsonObject rel = state().releases.get(productId);
        if (rel == null) {
            for (JsonObject x : state().releases.values()) if (str(x, "sku").equals(productId)) rel = x;
        }
        if (rel == null) throw ShopServer.notFound("Release not found: " + productId);
        return rel;
    }

    static boolean entriesOpen(JsonObject rel) {
        Instant now = state().now();
        return !now.isBefore(Instant.parse(str(rel, "reservationsStartAt"))) && now.isBefore(Instant.parse(str(rel, "reservationsEndAt")));
    }

    static JsonObject size(String us, boolean selected) {
        double v = Double.parseDouble(us);
        return obj("us", us, "uk", String.valueOf(v - 1), "eu", String.valueOf(Math.round((v + 33) * 10) / 10.0), "legacySizeCode", us,
                "participating", arr("online", "store"), "selectedRegion", selected ? "us" : null);
    }

    static JsonObject event(JsonObject rel) {
        return obj("eventId", "EV" + str(rel, "productId"), "status", entriesOpen(rel) ? "OPEN" : "CLOSED",
                "reservationsStartAt", ShopState.gmt(str(rel, "reservationsStartAt")), "reservationsEndAt", ShopState.gmt(str(rel, "reservationsEndAt")),
                "assignmentStartsAt", ShopState.gmt(str(rel, "assignmentAt")), "awardingStartsAt", ShopState.gmt(str(rel, "assignmentAt")),
                "onlineRevealAt", ShopState.gmt(str(rel, "assignmentAt")),
                "awardingAlgorithm", 1, "onlineEligible", "true", "storeEligible", a(rel, "storeIds").isEmpty() ? "false" : "true",
                "storeProcedures", obj("reservations", true, "fcfs", false, "not_participating", false, "sweepstakes", false),
                "sweepstakes", JsonNull.INSTANCE, "headStartXPointCost", 250, "headStartsRedeemable", 3,
                "headStartsAllottedByTier", obj("X1", 0, "X2", 1, "X3", 2),
                "pickupTimes", obj("startsAt", ShopState.gmt(str(rel, "launchAt")),
                        "endsAt", ShopState.gmt(Instant.parse(str(rel, "launchAt")).plusSeconds(8 * 3600).toString()),
                        "useStoreOpeningTime", true));
    }

    static int statusOf(Account acc, JsonObject rel) {
        JsonObject res = acc == null ? null : acc.reservations.get(str(rel, "productId"));
        int code = res == null ? -1 : (int) num(state().settle(res), "statusCode", 0);
        // A submitted entry is locked from the close of entries until the draw settles it (SUBMISSIONS_LOCKED).
        if (code == 2 && !entriesOpen(rel)) return 12;
        if (res != null) return code;
        return entriesOpen(rel) ? 1 : 0;
    }

    /** A release with the caller's entry, as ReleaseReservationResponse / ReleasesReservationProductResponse read it. */
    static JsonObject reservationResponse(Account acc, JsonObject rel) {
        ShopState st = state();
        JsonObject res = acc == null ? null : acc.reservations.get(str(rel, "productId"));
        int code = statusOf(acc, rel);
        JsonArray sizes = new JsonArray();
        for (String s : strings(a(rel, "sizes"))) sizes.add(size(s, false));
        JsonArray stores = new JsonArray();
        if (res != null) for (String id : strings(a(res, "storeIds"))) if (st.stores.containsKey(id)) stores.add(selectedStore(st.stores.get(id)));
        int tierHeadStarts = acc == null ? 0 : switch (str(acc.profile, "tier", "X1")) {
            case "X3" -> 2;
            case "X2" -> 1;
            default -> 0;
        };
        double p = num(rel, "price", 0);
        return obj("productId", str(rel, "productId"), "reservationId", res == null ? null : str(res, "reservationId"),
                "status", ShopState.statusName(code), "statusCode", code, "confirmBy", ShopState.gmt(str(res, "confirmBy")),
                "confirmationCode", code == 5 || code == 9 ? str(res, "reservationId").replace("RSV", "CF") : null,
                "firstName", acc == null ? null : str(acc.profile, "firstName"), "lastName", acc == null ? null : str(acc.profile, "lastName"),
                "event", event(rel), "flags", obj("visibility", arr("online", "store"), "webOnly", false, "storeOnly", false),
                "prices", obj("us", p), "pricesFormatted", arr(obj("country", "US", "currencyIso", st.currency(), "priceType", "BUY",
                        "formattedValue", st.format(p), "value", p, "language", "en")),
                "sizes", sizes, "selectedSize", res == null ? null : size(str(res, "size"), true), "selectedStores", stores,
                "onlineParticipating", res == null ? null : bool(res, "online", true), "storeParticipating", res == null ? null : !stores.isEmpty(),
                "pickupStoreId", stores.isEmpty() ? null : str(stores.get(0).getAsJsonObject(), "id"),
                "headStartsRedeemed", res == null ? 0 : (int) num(res, "headStarts", 0), "headStartsFromTier", tierHeadStarts,
                "maxHeadStartsFromTier", 2, "maxHeadStartsRedeemable", 3, "maxHeadStartsTotal", 5, "dataSourceInfo", "stub");
    }

    /** The release calendar; with the query productId (the older reservation screens' lookup) only that release, 404 when unknown. */
    static Object calendar(Req r) throws ApiError {
        ShopState st = state();
        Account acc = r.account();
        List<JsonObject> rels = new ArrayList<>(r.q("productId") != null ? List.of(release(r.q("productId"))) : st.releases.values());
        rels.sort(Comparator.comparing(x -> str(x, "launchAt")));
        JsonArray list = new JsonArray();
        int order = 0;
        DateTimeFormatter cst = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).withZone(ZoneId.of("America/Chicago"));
        for (JsonObject rel : rels) {
            JsonObject res = reservationResponse(acc, rel);
            JsonObject reservation = obj("productId", str(rel, "productId"), "reservationId", str(res, "reservationId"),
                    "status", str(res, "status"), "statusCode", (int) num(res, "statusCode", 0), "sizes", a(res, "sizes"),
                    "flags", o(res, "flags"), "pricesFormatted", a(res, "pricesFormatted"), "prices", obj("us", num(rel, "price", 0)),
                    "event", event(rel), "dataSourceInfo", "stub", "headStartsRedeemed", (int) num(res, "headStartsRedeemed", 0));
            list.add(obj("id", str(rel, "productId"), "name", str(rel, "name"), "brandName", str(rel, "brand"), "gender", str(rel, "gender"),
                    "style", str(rel, "style"), "heatLevel", str(rel, "heatLevel"), "image", st.imageUrl(str(rel, "sku")),
                    "brandImage", st.imageUrl("brand_" + CatalogApi.slug(str(rel, "brand"))),
                    "skuLaunchDate", ShopState.gmt(str(rel, "launchAt")), "skuPDPLaunchDate", ShopState.gmt(str(rel, "launchAt")),
                    "skuLaunchDateCST", cst.format(Instant.parse(str(rel, "launchAt"))), "launchDayOrder", (double) order++,
                    "pdpLink", "/product/" + CatalogApi.slug(str(rel, "name")) + "/" + str(rel, "sku") + ".html", "reservation", reservation));
        }
        return obj("releaseCalendarProducts", list);
    }

    private static String sizeOf(JsonObject attributes) {
        JsonObject s = o(attributes, "size");
        return s == null ? null : str(s, "us", str(s, "legacySizeCode"));
    }

    /** POST /apigate/reservations: an entry for the release of data.attributes.launchEventId while entries are open. */
    static Object enter(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject attrs = o(o(r.body(), "data"), "attributes");
        String eventId = str(attrs, "launchEventId", str(o(r.body(), "data"), "id", ""));
        JsonObject rel = release(eventId.startsWith("EV") ? eventId.substring(2) : eventId);
        if (!entriesOpen(rel)) throw badRequest(15001, "Entries for this release are closed.");
        if (acc.reservations.containsKey(str(rel, "productId")) && statusOf(acc, rel) != 8) {
            throw badRequest(15002, "You have already entered this release.");
        }
        String size = sizeOf(attrs);
        if (size == null || !strings(a(rel, "sizes")).contains(size)) throw badRequest(15003, "Please select a size.");
        List<String> stores = new ArrayList<>();
        for (String id : strings(a(attrs, "storeIds"))) if (strings(a(rel, "storeIds")).contains(id)) stores.add(id);
        boolean online = bool(attrs, "onlineParticipating", true);
        if (!online && stores.isEmpty()) throw badRequest(15004, "Choose online or at least one store.");
        state().createReservation(acc, rel, size, stores, online);
        return reservationResponse(acc, rel);
    }

    static Object[] findReservation(Account acc, String id) throws ApiError {
        for (JsonObject res : acc.reservations.values()) {
            if (str(res, "reservationId").equals(id)) return new Object[] {res, state().releases.get(str(res, "productId"))};
        }
        throw ShopServer.notFound("Reservation not found: " + id);
    }

    /** Reads a reservation or moves it from one status code to another (cancel 2->8, confirm 4->5, decline 4->6). */
    static Object withReservation(Req r, int[] transition) throws ApiError {
        Account acc = r.requireAccount();
        Object[] found = findReservation(acc, r.param("id"));
        JsonObject res = state().settle((JsonObject) found[0]);
        if (transition != null) {
            int code = (int) num(res, "statusCode", 0);
            if (code != transition[0]) {
                throw badRequest(15010, "This entry is " + ShopState.statusName(code).toLowerCase(Locale.ROOT) + " and can't be changed that way.");
            }
            res.addProperty("statusCode", transition[1]);
        }
        return reservationResponse(acc, (JsonObject) found[1]);
    }

    static Object editEntry(Req r) throws ApiError {
        Account acc = r.requireAccount();
        Object[] found = findReservation(acc, r.param("id"));
        JsonObject res = (JsonObject) found[0];
        JsonObject rel = (JsonObject) found[1];
        int code = (int) num(res, "statusCode", 0);
        if (!entriesOpen(rel) || (code != 2 && code != 4)) throw badRequest(15011, "This entry can no longer be edited.");
        res.addProperty("statusCode", 2); // a cancelled entry sent again while entries are open is restored (submitted)
        JsonObject attrs = o(o(r.body(), "data"), "attributes");
        String size = sizeOf(attrs);
        if (size != null) {
            if (!strings(a(rel, "sizes")).contains(size)) throw badRequest(15003, "Please select a size.");
            res.addProperty("size", size);
        }
        if (attrs != null && attrs.has("storeIds")) {
            List<String> stores = new ArrayList<>();
            for (String id : strings(a(attrs, "storeIds"))) if (strings(a(rel, "storeIds")).contains(id)) stores.add(id);
            res.add("storeIds", arrOf(stores));
        }
        if (attrs != null && attrs.has("onlineParticipating")) res.addProperty("online", bool(attrs, "onlineParticipating", true));
        return reservationResponse(acc, rel);
    }

    /** Spends points on head starts (250 points each, at most 3) for a submitted entry. */
    static Object redeemHeadStarts(Req r) throws ApiError {
        Account acc = r.requireAccount();
        Object[] found = findReservation(acc, r.param("id"));
        JsonObject res = (JsonObject) found[0];
        int qty = (int) num(o(r.body(), "data"), "quantity", 1);
        int have = (int) num(res, "headStarts", 0);
        if (num(res, "statusCode", 0) != 2) throw badRequest(15012, "Head starts can only be added to a submitted entry.");
        if (qty < 1 || have + qty > 3) throw badRequest(15013, "You can redeem at most 3 head starts.");
        if (acc.points() < qty * 250) throw badRequest(12001, "You don't have enough points for this reward.");
        acc.profile.addProperty("points", acc.points() - qty * 250);
        res.addProperty("headStarts", have + qty);
        return reservationResponse(acc, (JsonObject) found[1]);
    }

    // ---------------------------------------------------------------- orders

    static JsonObject contact(JsonObject a, String email) {
        if (a == null) return null;
        return obj("firstName", str(a, "firstName"), "lastName", str(a, "lastName"), "street1", str(a, "line1"), "street2", str(a, "line2"),
                "city", str(a, "city"), "state", str(a, "regionIsocodeShort"), "zip", str(a, "postalCode"),
                "country", str(a, "countryIsocode", "US"), "email", str(a, "email", email), "phone", str(a, "phone"));
    }

    static JsonArray lineItems(JsonObject order) {
        ShopState st = state();
        JsonArray items = new JsonArray();
        int i = 0;
        boolean shipped = str(order, "status", "").equalsIgnoreCase("Shipped");
        for (JsonObject l : objects(a(order, "lines"))) {
            double unit = num(l, "unitPrice", 0);
            String storeId = str(l, "storeId");
            JsonObject s = storeId == null ? null : st.stores.get(storeId);
            JsonObject pickup = o(order, "pickupPerson");
            items.add(obj("lineItemIndex", i, "shipToIndex", storeId == null ? 0 : null, "productNumber", str(l, "sku"), "sku", str(l, "sku"),
                    "productName", str(l, "name"), "productDescription", str(l, "name"), "size", str(l, "size"), "color", str(l, "color"),
                    "image", st.imageUrl(str(l, "sku")), "unitPrice", String.valueOf(unit), "unitPriceFormatted", st.format(unit),
                    "orderQuantity", String.valueOf((int) num(l, "qty", 1)), "shipQuantity", shipped ? String.valueOf((int) num(l, "qty", 1)) : "0",
                    "itemStatus", shipped ? "SHIPPED" : str(order, "status"), "itemGroupStatus", str(order, "status"),
                    "fullfillmentType", storeId == null ? "SHIP" : "PICKUP_IN_STORE", "s2s", false,
                    "shipAmount", 0.0, "shipAmountFormatted", st.format(0), "shipChargeType", storeId == null ? "STANDARD" : "PICKUP",
                    "trackingLink", shipped && storeId == null ? ShopServer.baseUrl() + "track/" + str(order, "orderNumber") : null,
                    "storeFulfillment", s == null ? null : obj("storeName", str(s, "name"), "storeNumber", storeId,
                            "pickupPersonEmail", str(pickup, "email"), "pickupPersonMobile", str(pickup, "phone"),
                            "storeAddress", obj("addressLine1", str(s, "line1"), "addressLine2", str(s, "line2"), "city", str(s, "city"),
                                    "state", str(s, "state"), "postalCode", str(s, "zipcode"), "country", str(s, "country"),
                                    "phoneNumber", str(s, "phone"), "companyName", str(s, "name"), "addressType", "STORE"))));
            i++;
        }
        return items;
    }

    /** A recorded order in the OrderDetailResponse shape. */
    static JsonObject orderDetail(JsonObject order) {
        ShopState st = state();
        JsonObject pay = o(order, "payment");
        String payType = str(pay, "type", "CREDITCARD");
        double total = num(order, "total", 0);
        double charged = total - num(order, "giftCards", 0);
        JsonArray shipments = new JsonArray();
        if (str(order, "status", "").equalsIgnoreCase("Shipped")) {
            shipments.add(obj("shipMethod", str(order, "deliveryModeCode"), "trackingNumber", "1Z" + str(order, "orderNumber").substring(1),
                    "shipDate", ShopState.longDate(str(order, "created")), "trackingLink", ShopServer.baseUrl() + "track/" + str(order, "orderNumber"),
                    "shipToIndex", 0, "lineItemIndex", 0));
        }
        JsonObject ship = contact(o(order, "shippingAddress"), str(order, "email"));
        return obj("orderNumber", str(order, "orderNumber"), "orderDate", ShopState.longDate(str(order, "created")),
                "controllerOrderDate", ShopState.longDate(str(order, "created")),
                "orderStatus", str(order, "status"), "shipAddresses", ship == null ? arr() : arr(ship),
                "billContact", contact(o(order, "billingAddress"), str(order, "email")), "lineItems", lineItems(order), "shipments", shipments,
                "paymentType", payType, "netAmount", String.valueOf(num(order, "subTotal", 0)), "netAmountFormatted", st.format(num(order, "subTotal", 0)),
                "discountAmount", String.valueOf(num(order, "discounts", 0)), "discountAmountFormatted", st.format(num(order, "discounts", 0)),
                "couponAmount", String.valueOf(num(order, "discounts", 0)), "couponAmountFormatted", st.format(num(order, "discounts", 0)),
                "loyaltyCashAmount", String.valueOf(num(order, "loyalty", 0)), "loyaltyCashAmountFormatted", st.format(num(order, "loyalty", 0)),
                "giftCardAmount", String.valueOf(num(order, "giftCards", 0)), "giftCardAmountFormatted", st.format(num(order, "giftCards", 0)),
                "shipAmount", String.valueOf(num(order, "delivery", 0)), "shipAmountFormatted", st.format(num(order, "delivery", 0)),
                "taxAmountFormatted", st.format(num(order, "tax", 0)), "orderTotal", String.valueOf(total), "orderTotalFormatted", st.format(total),
                "remainingBalance", "0.0", "miscAmount", "0.0",
                "payment", obj("authorizations", arr(obj("paymentType", payType, "attributes", obj("cardLast4", str(pay, "lastFour"),
                        "cardType", str(pay, "cardType"), "cardTypeDisplay", str(pay, "cardTypeName"))))),
                "currencyInfo", obj("language", str(st.site, "language"), "currencyIso", st.currency(), "country", str(st.site, "country"),
                        "symbol", str(st.site, "currencySymbol")),
                "paymentAuth", obj("authAmounts", arr(obj("authAmount", String.valueOf(charged), "authAmountFormatted", st.format(charged),
                        "paymentType", payType))));
    }

    static Object history(Req r) throws ApiError {
        ShopState st = state();
        Account acc = r.requireAccount();
        JsonArray activities = new JsonArray();
        for (String n : acc.orderNumbers) {
            JsonObject order = st.orders.get(n);
            JsonArray lines = lineItems(order);
            JsonObject first = lines.isEmpty() ? null : lines.get(0).getAsJsonObject();
            activities.add(obj("type", "order", "number", n, "purchaseOrderNumber", n, "date", ShopState.longDate(str(order, "created")),
                    "dateFormatted", ShopState.longDate(str(order, "created")), "currentStatus", str(order, "status"),
                    "orderTotal", String.valueOf(num(order, "total", 0)), "orderTotalFormatted", st.format(num(order, "total", 0)),
                    "productCode", str(first, "sku"), "productDescription", str(first, "productName"), "lineItems", lines));
        }
        return obj("customerInfo", obj("customerNumber", str(acc.profile, "customerId"),
                "name", str(acc.profile, "firstName") + " " + str(acc.profile, "lastName"), "email", acc.email()), "activities", activities);
    }

    static Object orderDetails(Req r) throws ApiError {
        Account acc = r.requireAccount();
        String n = r.param("orderNumber");
        if (!acc.orderNumbers.contains(n)) throw ShopServer.notFound("Order not found: " + n);
        return orderDetail(state().orders.get(n));
    }

    /** Guest order lookup: the order number and the email the order was placed with. */
    static Object orderStatus(Req r) throws ApiError {
        JsonObject order = state().orders.get(str(r.body(), "code", "").trim());
        if (order == null || !str(order, "email", "").equalsIgnoreCase(str(r.body(), "customerEmail", "").trim())) {
            throw ShopServer.notFound("We couldn't find an order with that number and email.");
        }
        return orderDetail(order);
    }

    private ReleasesStoresOrdersApi() {}
}
