/*
 * Replacement shop server for tests and local runs (not part of the app): the data it loads
 * (stubs/server/data/shop-data.json) and the state it keeps in memory - sessions and tokens,
 * accounts, bags, saved items, orders, reservations, the offer placement client's events, diagnostics
 * and timings - plus the bag arithmetic that the cart endpoints answer with.
 */
package stubs.server;

import static stubs.server.ShopServer.a;
import static stubs.server.ShopServer.arrOf;
import static stubs.server.ShopServer.bool;
import static stubs.server.ShopServer.num;
import static stubs.server.ShopServer.o;
import static stubs.server.ShopServer.obj;
import static stubs.server.ShopServer.objects;
import static stubs.server.ShopServer.price;
import static stubs.server.ShopServer.round2;
import static stubs.server.ShopServer.str;
import static stubs.server.ShopServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

final class ShopState {
    final JsonObject data;
    final JsonObject site;
    final Instant startedAt = Instant.now();
    final Map<String, JsonObject> products = new LinkedHashMap<>();
    final Map<String, JsonObject> stores = new LinkedHashMap<>();
    final Map<String, JsonObject> releases = new LinkedHashMap<>();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, Session> sessions = new LinkedHashMap<>();
    final Map<String, String> accessTokens = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new LinkedHashMap<>();
    /** How many refresh tokens zgw/session has exchanged for a new pair. */
    int tokenRefreshes;
    final Map<String, Cart> carts = new LinkedHashMap<>();
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    final Map<String, Double> giftCardBalances = new LinkedHashMap<>();
    final Map<String, JsonObject> tryOnRequests = new LinkedHashMap<>();
    final Map<String, String[]> otps = new LinkedHashMap<>();
    /** Reviews of the data file by model number, oldest first as listed. */
    final Map<String, List<JsonObject>> reviews = new LinkedHashMap<>();
    /** What the offer placement client posted (v1/events, v1/diagnostics, v1/timings), as received. */
    final List<JsonObject> offerEvents = new ArrayList<>();
    final List<JsonObject> offerDiagnostics = new ArrayList<>();
    final List<JsonObject> offerTimings = new ArrayList<>();
    /** The emails a password reset link was asked for (apigate/v5/forgottenpasswordtokens), in order. */
    final List<String> passwordResets = new ArrayList<>();
    /** Every code posted to cart/addPromoCode, accepted or refused, in order. */
    final List<String> promoCodeRequests = new ArrayList<>();
    /** The pickup SDK's pickups by lower-case uuid, as their posted state changes left them (PickupApi). */
    final Map<String, JsonObject> pickups = new LinkedHashMap<>();
    /** The key pair behind apigate/payment/key, with which new cards' encrypted fields are read. */
    final PaymentKey paymentKey = new PaymentKey();
    private final AtomicLong ids = new AtomicLong(1000);

    // ---------------------------------------------------------------- loading

    /** Reads the data file: -Dshop.server.data=<file>, else stubs/server/data/shop-data.json found upwards from the working directory. */
    static JsonObject loadData() throws IOException {
        String prop = System.getProperty("shop.server.data");
        if (prop != null) return parse(Files.readString(Paths.get(prop)));
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            Path p = dir.resolve("stubs/server/data/shop-data.json");
            if (Files.isRegularFile(p)) return parse(Files.readString(p));
        }
        try (InputStream in = ShopState.class.getResourceAsStream("/shop-data.json")) {
            if (in != null) return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        throw new IOException("shop-data.json not found (set -Dshop.server.data=<path>)");
    }

    private static JsonObject parse(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    ShopState(JsonObject data) {
        this.data = data;
        this.site = o(data, "site");
        ShopServer.bind(this);
        for (JsonObject p : objects(a(data, "products"))) products.put(str(p, "sku"), p);
        for (JsonObject s : objects(a(data, "stores"))) stores.put(str(s, "storeId"), s);
        for (JsonObject r : objects(a(data, "releases"))) {
            for (String k : List.of("launch", "reservationsStart", "reservationsEnd", "assignment")) {
                r.addProperty(k + "At", startedAt.plus((long) num(r, k + "InHours", 0), ChronoUnit.HOURS)
                        .truncatedTo(ChronoUnit.SECONDS).toString());
            }
            releases.put(str(r, "productId"), r);
            // A release is a launch product of the catalogue as well (PDP, bag).
            JsonObject p = obj("sku", str(r, "sku"), "model", str(r, "productId"), "name", str(r, "name"),
                    "brand", str(r, "brand"), "gender", str(r, "gender"), "productType", "Shoes",
                    "style", str(r, "style"), "color", "Launch", "listPrice", num(r, "price", 0),
                    "salePrice", num(r, "price", 0), "launch", true, "launchAt", str(r, "launchAt"),
                    "upc", "1958669" + str(r, "sku").substring(4), "sizes", new JsonObject(), "storeStock", a(r, "storeIds"));
            for (String size : strings(a(r, "sizes"))) o(p, "sizes").addProperty(size, num(o(r, "stock"), size, 0));
            products.putIfAbsent(str(p, "sku"), p);
        }
        // A product's rating and review count come from its model's reviews.
        for (JsonObject rv : objects(a(data, "reviews"))) reviews.computeIfAbsent(str(rv, "model"), k -> new ArrayList<>()).add(rv);
        for (JsonObject p : products.values()) {
            List<JsonObject> list = reviews.getOrDefault(str(p, "model"), List.of());
            double sum = 0;
            for (JsonObject rv : list) sum += num(rv, "rating", 0);
            p.addProperty("rating", list.isEmpty() ? 0 : Math.round(sum / list.size() * 10) / 10.0);
            p.addProperty("reviews", list.size());
        }
        for (JsonObject g : objects(a(data, "giftCards"))) giftCardBalances.put(str(g, "number"), num(g, "balance", 0));
        for (JsonObject ad : objects(a(data, "accounts"))) addAccount(new Account(ad));
    }

    String currency() {
        return str(site, "currencyIso", "USD");
    }

    String format(double v) {
        return str(site, "currencySymbol", "$") + String.format(Locale.US, "%,.2f", v);
    }

    String newId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    Instant now() {
        return Instant.now();
    }

    private static final DateTimeFormatter GMT = DateTimeFormatter.ofPattern("MMM dd yyyy HH:mm:ss 'GMT'Z", Locale.US).withZone(ZoneOffset.UTC);
    private static final DateTimeFormatter LONG_DATE = DateTimeFormatter.ofPattern("MMMM dd, yyyy", Locale.US).withZone(ZoneOffset.UTC);

    /** The app's release/order timestamp text, e.g. "Dec 24 2026 10:00:00 GMT+0000". */
    static String gmt(String iso) {
        return iso == null ? null : GMT.format(Instant.parse(iso));
    }

    /** The app's date text of orders, e.g. "December 24, 2026". */
    static String longDate(String iso) {
        return iso == null ? null : LONG_DATE.format(Instant.parse(iso));
    }

    JsonObject product(String sku) {
        return sku == null ? null : products.get(sku);
    }

    JsonObject productOrThrow(String sku) throws ShopServer.ApiError {
        JsonObject p = product(sku);
        if (p == null) throw ShopServer.notFound("Product not found: " + sku);
        return p;
    }

    int stock(JsonObject product, String size) {
        return (int) num(o(product, "sizes"), size, 0);
    }

    String imageUrl(String sku) {
        return ShopServer.baseUrl() + "is/image/" + str(site, "imageSet", "EBFL2") + "/" + sku;
    }

    // ---------------------------------------------------------------- sessions and accounts

    static final class Session {
        final String id;
        final String csrf = UUID.randomUUID().toString();
        final String zgwid = UUID.randomUUID().toString();
        String email;

        Session(String id) {
            this.id = id;
        }
    }

    static final class Account {
        final JsonObject profile;
        final List<JsonObject> addresses = new ArrayList<>();
        final List<JsonObject> cards = new ArrayList<>();
        final List<JsonObject> wallet = new ArrayList<>();
        final Map<String, JsonObject> reservations = new LinkedHashMap<>();
        final List<String> orderNumbers = new ArrayList<>();
        JsonObject shoeSizes;
        String preferredStoreId;
        String pendingOtpSid;

        Account(JsonObject profile) {
            this.profile = profile;
            this.preferredStoreId = str(profile, "preferredStoreId");
            this.shoeSizes = o(profile, "shoeSizes") == null ? new JsonObject() : o(profile, "shoeSizes");
        }

        String email() {
            return str(profile, "email");
        }

        int points() {
            return (int) num(profile, "points", 0);
        }
    }

    void addAccount(Account acc) {
        accounts.put(acc.email().toLowerCase(Locale.ROOT), acc);
        JsonObject p = acc.profile;
        for (JsonObject ad : objects(a(p, "addresses"))) acc.addresses.add(ad.deepCopy());
        for (JsonObject c : objects(a(p, "cards"))) acc.cards.add(c.deepCopy());
        for (JsonObject w : objects(a(p, "wallet"))) {
            JsonObject coupon = w.deepCopy();
            coupon.addProperty("expiration", startedAt.plus((long) num(w, "expiresInDays", 30), ChronoUnit.DAYS)
                    .truncatedTo(ChronoUnit.SECONDS).toString());
            acc.wallet.add(coupon);
        }
        for (JsonObject r : objects(a(p, "reservations"))) {
            JsonObject release = releases.get(str(r, "productId"));
            if (release == null) continue;
            JsonObject res = createReservation(acc, release, str(r, "size"), strings(a(r, "storeIds")), bool(r, "online", true));
            // A seeded award may have a confirm-by time of its own (hours from server start).
            if (r.has("confirmByInHours")) res.addProperty("confirmByInHours", num(r, "confirmByInHours", 0));
        }
        for (JsonObject od : objects(a(p, "orders"))) {
            Cart c = new Cart("seed");
            for (JsonObject l : objects(a(od, "lines"))) {
                c.lines.add(new Line(newId("L"), str(l, "sku"), str(l, "size"), (int) num(l, "qty", 1), "SHIP", null));
            }
            c.deliveryModeCode = str(od, "deliveryModeCode");
            acc.addresses.stream().findFirst().ifPresent(ad -> c.shippingAddress = AccountApi.toCartAddress(ad));
            JsonObject order = recordOrder(c, acc, acc.email(), str(od, "orderNumber"),
                    startedAt.minus((long) num(od, "daysAgo", 1), ChronoUnit.DAYS), null);
            order.addProperty("status", str(od, "status", "Processing"));
        }
    }

    /** Binds the request to its session (X-FLAPI-SESSION-ID; "anonymous" when absent) and echoes the session headers. */
    void bindSession(ShopServer.Req req) {
        String id = req.header("X-FLAPI-SESSION-ID");
        boolean sessionCall = req.path.endsWith("/zgw/session");
        if (id == null && sessionCall) id = UUID.randomUUID().toString();
        if (id == null) id = "anonymous";
        Session s = sessions.computeIfAbsent(id, Session::new);
        req.session = s;
        req.outHeaders.put("X-FLAPI-SESSION-ID", s.id);
        req.outHeaders.put("X-ZGWID", s.zgwid);
    }

    /** The account of the access token (X-FLAPI-RESOURCE-IDENTIFIER or Authorization: Bearer), or null. */
    Account accountOf(ShopServer.Req req) {
        String token = req.header("X-FLAPI-RESOURCE-IDENTIFIER");
        String auth = req.header("Authorization");
        if (token == null && auth != null && auth.startsWith("Bearer ")) token = auth.substring(7);
        String email = token == null ? null : accessTokens.get(token);
        return email == null ? null : accounts.get(email);
    }

    Account findAccount(String email) {
        return email == null ? null : accounts.get(email.trim().toLowerCase(Locale.ROOT));
    }

    /** Issues a token pair for the account and answers in the OauthToken shape. */
    JsonObject issueToken(Account acc) {
        String access = UUID.randomUUID().toString();
        String refresh = UUID.randomUUID().toString();
        accessTokens.put(access, acc.email().toLowerCase(Locale.ROOT));
        refreshTokens.put(refresh, acc.email().toLowerCase(Locale.ROOT));
        long nowMs = System.currentTimeMillis();
        return obj("access_token", access, "expires_in", 1800, "refresh_token", refresh, "token_type", "bearer",
                "loggedIn", true, "ssoComplete", true, "cartMerged", false, "scope", "openid",
                "refreshTime", 1500, "timestamp", nowMs);
    }

    void revokeTokens(String email) {
        String key = email.toLowerCase(Locale.ROOT);
        accessTokens.values().removeIf(key::equals);
        refreshTokens.values().removeIf(key::equals);
    }

    // ---------------------------------------------------------------- carts

    static final class Line {
        final String id;
        final String sku;
        String size;
        int qty;
        String fulfillment;
        String storeId;
        JsonObject giftCardAttributes;

        Line(String id, String sku, String size, int qty, String fulfillment, String storeId) {
            this.id = id;
            this.sku = sku;
            this.size = size;
            this.qty = qty;
            this.fulfillment = fulfillment;
            this.storeId = storeId;
        }
    }

    static final class Cart {
        final String id;
        final List<Line> lines = new ArrayList<>();
        final List<Line> saved = new ArrayList<>();
        final List<String> promoCodes = new ArrayList<>();
        final Map<String, Double> giftCards = new LinkedHashMap<>();
        String deliveryModeCode;
        String loyaltyCouponId;
        JsonObject shippingAddress;
        JsonObject billingAddress;
        JsonObject pickupPerson;
        JsonObject user;
        JsonObject paypal;

        Cart(String id) {
            this.id = id;
        }

        int units() {
            return lines.stream().mapToInt(l -> l.qty).sum();
        }

        void clearCheckout() {
            lines.clear();
            promoCodes.clear();
            giftCards.clear();
            loyaltyCouponId = null;
            paypal = null;
            pickupPerson = null;
        }
    }

    /** The bag of the request: the account's when signed in, else the session's guest bag. */
    Cart cart(ShopServer.Req req) {
        Account acc = req.account();
        String key = acc != null ? "account:" + acc.email().toLowerCase(Locale.ROOT) : "guest:" + req.session.id;
        return carts.computeIfAbsent(key, k -> new Cart(newId("C")));
    }

    Cart accountCart(Account acc) {
        return carts.computeIfAbsent("account:" + acc.email().toLowerCase(Locale.ROOT), k -> new Cart(newId("C")));
    }

    /** Totals of a bag, computed from the catalogue, promo codes, loyalty coupon, delivery mode and gift cards. */
    static final class Totals {
        double subTotal;
        double discounts;
        double loyalty;
        double delivery;
        double tax;
        double totalPrice;
        double totalWithTax;
        double giftCards;
        double balanceWithTax;
        double balanceWithoutTax;
        final List<JsonObject> promotions = new ArrayList<>();
        final Map<String, Double> giftCardUse = new LinkedHashMap<>();
    }

    double unitPrice(Line l) {
        JsonObject p = product(l.sku);
        if (p != null && bool(p, "giftCard", false)) return parseDouble(l.size, num(p, "salePrice", 0));
        return p == null ? 0 : num(p, "salePrice", 0);
    }

    double listPrice(Line l) {
        JsonObject p = product(l.sku);
        if (p != null && bool(p, "giftCard", false)) return unitPrice(l);
        return p == null ? 0 : num(p, "listPrice", 0);
    }

    private static double parseDouble(String s, double def) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return def;
        }
    }

    JsonObject promo(String code) {
        for (JsonObject p : objects(a(data, "promoCodes"))) {
            if (str(p, "code").equalsIgnoreCase(code)) return p;
        }
        return null;
    }

    JsonObject deliveryMode(String code) {
        for (JsonObject d : objects(a(data, "deliveryModes"))) if (str(d, "code").equals(code)) return d;
        return null;
    }

    double deliveryCost(JsonObject mode, double merchandise) {
        double freeOver = num(mode, "freeOver", -1);
        return freeOver >= 0 && merchandise >= freeOver ? 0 : num(mode, "cost", 0);
    }

    Totals totals(Cart c, Account acc) {
        Totals t = new Totals();
        for (Line l : c.lines) t.subTotal += unitPrice(l) * l.qty;
        for (String code : c.promoCodes) {
            JsonObject p = promo(code);
            if (p == null || t.subTotal < num(p, "minSubtotal", 0)) continue;
            double d = num(p, "percent", 0) > 0 ? round2(t.subTotal * num(p, "percent", 0) / 100.0) : num(p, "amount", 0);
            d = Math.min(d, t.subTotal - t.discounts);
            t.discounts += d;
            t.promotions.add(obj("code", str(p, "code"), "description", str(p, "description"), "promoType", "ORDER", "discountAmount", price(d)));
        }
        if (c.loyaltyCouponId != null && acc != null) {
            for (JsonObject w : acc.wallet) {
                if (c.loyaltyCouponId.equals(str(w, "couponId"))) t.loyalty = Math.min(num(w, "value", 0), t.subTotal - t.discounts);
            }
        }
        boolean ships = c.lines.stream().anyMatch(l -> "SHIP".equals(l.fulfillment));
        JsonObject mode = deliveryMode(c.deliveryModeCode == null ? "STD" : c.deliveryModeCode);
        double merchandise = t.subTotal - t.discounts - t.loyalty;
        t.delivery = ships && mode != null ? deliveryCost(mode, merchandise) : 0;
        t.totalPrice = round2(merchandise + t.delivery);
        t.tax = round2(t.totalPrice * num(site, "taxRate", 0));
        t.totalWithTax = round2(t.totalPrice + t.tax);
        double left = t.totalWithTax;
        for (Map.Entry<String, Double> g : c.giftCards.entrySet()) {
            double use = Math.min(left, giftCardBalances.getOrDefault(g.getKey(), 0.0));
            t.giftCardUse.put(g.getKey(), use);
            t.giftCards += use;
            left -= use;
        }
        t.balanceWithTax = round2(left);
        t.balanceWithoutTax = round2(Math.max(0, t.totalPrice - t.giftCards));
        return t;
    }

    /** A bag line in the CartItem shape (addtobag/response/CartItem). */
    JsonObject cartItem(Line l) {
        JsonObject p = product(l.sku);
        double unit = unitPrice(l);
        JsonObject item = obj("id", l.id, "cartItemId", l.id, "sku", l.sku, "size", l.size, "quantity", l.qty,
                "name", str(p, "name"), "itemType", str(p, "productType"), "gender", str(p, "gender"),
                "width", "Medium", "colorway", str(p, "color"), "imageSku", l.sku,
                "mobileBarCode", str(p, "upc"), "fulfillmentType", l.storeId == null ? "DC" : l.fulfillment, "fulfillBy", l.storeId == null ? "WAREHOUSE" : "STORE",
                "locationType", l.storeId == null ? "WAREHOUSE" : "STORE", "launchProduct", bool(p, "launch", false),
                "presell", false, "backorderFlag", false, "productPriceVariation", unit != listPrice(l),
                "excludedFromDiscount", false, "shippingRestricted", false, "hasShippingRestrictions", false,
                "hasVendorShippingPrice", false, "selectedSizeValue", l.size, "giftCardAttributes", l.giftCardAttributes,
                "priceData", obj("currencyIso", currency(), "value", round2(unit * l.qty), "formattedValue", format(unit * l.qty),
                        "originalPrice", round2(listPrice(l) * l.qty), "formattedOriginalPrice", format(listPrice(l) * l.qty)),
                "appliedPromotions", new JsonArray());
        if (l.storeId != null) item.add("deliveryPointOfService", storePointOfService(stores.get(l.storeId)));
        return item;
    }

    JsonObject storePointOfService(JsonObject s) {
        if (s == null) return null;
        return obj("name", str(s, "storeId"), "displayName", str(s, "name"),
                "address", obj("addressId", str(s, "storeId"), "firstName", str(s, "name"), "line1", str(s, "line1"), "line2", str(s, "line2"),
                        "town", str(s, "city"), "city", str(s, "city"), "postalCode", str(s, "zipcode"), "phone", str(s, "phone"),
                        "regionIsocodeShort", str(s, "state"), "countryIsocode", str(s, "country"),
                        "formattedAddress", str(s, "line1") + ", " + str(s, "city") + ", " + str(s, "state") + " " + str(s, "zipcode")));
    }

    /** Delivery modes in the CartDeliveryModes shape, costs for the given merchandise total. */
    JsonArray deliveryModes(String selected, double merchandise) {
        JsonArray list = new JsonArray();
        for (JsonObject d : objects(a(data, "deliveryModes"))) {
            double cost = deliveryCost(d, merchandise);
            list.add(obj("deliveryModeCode", str(d, "code"), "name", str(d, "name"), "description", str(d, "description"),
                    "estimatedDay", str(d, "estimatedDay"), "freeShipping", cost == 0, "rush", bool(d, "rush", false),
                    "selected", str(d, "code").equals(selected), "deliveryCost", price(cost)));
        }
        return list;
    }

    /** The whole bag as UpdateBagResponse / AddToBagResponse / CheckoutCartResponse read it. */
    JsonObject cartJson(Cart c, Account acc) {
        Totals t = totals(c, acc);
        String selected = c.deliveryModeCode == null ? "STD" : c.deliveryModeCode;
        JsonArray items = new JsonArray();
        for (Line l : c.lines) items.add(cartItem(l));
        JsonArray coupons = new JsonArray();
        for (JsonObject pr : t.promotions) coupons.add(obj("code", str(pr, "code")));
        JsonObject user = c.user != null ? c.user.deepCopy() : new JsonObject();
        user.addProperty("id", acc != null ? str(acc.profile, "customerId") : "anonymous");
        user.addProperty("type", acc != null ? "REGISTERED" : "GUEST");
        if (acc != null) {
            for (String k : List.of("firstName", "lastName", "phone", "email")) {
                if (!user.has(k)) user.addProperty(k, str(acc.profile, k));
            }
        }
        JsonObject loyaltyInfo = null;
        if (acc != null) {
            JsonArray walletCoupons = new JsonArray();
            for (JsonObject w : acc.wallet) {
                walletCoupons.add(obj("rewardId", str(w, "rewardId"), "couponId", str(w, "couponId"),
                        "formattedValue", format(num(w, "value", 0)), "expiration", str(w, "expiration"),
                        "selected", str(w, "couponId").equals(c.loyaltyCouponId)));
            }
            loyaltyInfo = obj("message", "You have " + acc.points() + " points", "bannerMessage",
                    "Earn " + (int) (t.subTotal * num(site, "pointsPerDollar", 10)) + " points with this order", "coupons", walletCoupons);
        }
        JsonObject payments = new JsonObject();
        if (c.paypal != null) payments.add("paypalPayment", c.paypal);
        if (!c.giftCards.isEmpty()) {
            JsonArray gcs = new JsonArray();
            for (Map.Entry<String, Double> g : t.giftCardUse.entrySet()) {
                String n = g.getKey();
                gcs.add(obj("giftCardNumber", "************" + n.substring(Math.max(0, n.length() - 4)),
                        "balanceAmount", price(giftCardBalances.getOrDefault(n, 0.0) - g.getValue()), "amountToBeDeducted", price(g.getValue())));
            }
            payments.add("gfPaymentInfo", obj("giftCardPayment", gcs, "totalAmountToBeDeducted", price(t.giftCards)));
        }
        if (t.loyalty > 0) {
            payments.add("loyaltyPointsPayment", obj("currencyIso", currency(), "formattedValue", format(t.loyalty),
                    "rewardId", c.loyaltyCouponId, "value", String.valueOf(round2(t.loyalty))));
        }
        double inst = round2(t.balanceWithTax / 4.0);
        return obj("cartId", c.id, "cartItems", items, "totalUnitCount", c.units(), "cartMerged", false, "cartCreated", true,
                "subTotal", price(t.subTotal), "totalDiscounts", price(t.discounts), "totalLoyaltyDiscounts", t.loyalty > 0 ? price(t.loyalty) : null,
                "deliveryCost", price(t.delivery), "totalTax", price(t.tax), "totalPrice", price(t.totalPrice),
                "totalPriceWithTax", price(t.totalWithTax), "subTotalWithTax", price(t.totalWithTax - t.delivery),
                "totalBalanceWithTax", price(t.balanceWithTax), "totalBalanceWithoutTax", price(t.balanceWithoutTax),
                "appliedCoupons", coupons, "appliedOrderPromotions", arrOf(t.promotions), "appliedProductPromotions", new JsonArray(),
                "selectedDeliveryModeCode", selected, "deliveryModeOptions", deliveryModes(selected, t.subTotal - t.discounts - t.loyalty),
                "containsGiftCard", c.lines.stream().anyMatch(l -> bool(product(l.sku), "giftCard", false)),
                "eligiblePaymentTypesForCart", a(site, "eligiblePaymentTypes"),
                "paymentInstallments", obj("installment1", inst, "installment2", inst, "installment3", inst,
                        "installment4", round2(t.balanceWithTax - 3 * inst)),
                "user", user, "loyaltyInfo", loyaltyInfo, "shippingAddress", c.shippingAddress, "billingAddress", c.billingAddress,
                "pickUpPersonInfo", c.pickupPerson != null ? c.pickupPerson : new JsonObject(), "cartPayments", payments,
                "loyaltyCashAmountFormatted", t.loyalty > 0 ? format(t.loyalty) : null,
                "giftCardAmountFormatted", t.giftCards > 0 ? format(t.giftCards) : null,
                "shipAmountFormatted", format(t.delivery), "cartEligibleForDiscount", true, "bagError", new JsonArray());
    }

    // ---------------------------------------------------------------- orders

    /** Records an order from the bag (no card is charged) and keeps it for history, details and status. */
    JsonObject recordOrder(Cart c, Account acc, String email, String number, Instant when, JsonObject payment) {
        Totals t = totals(c, acc);
        String orderNumber = number != null ? number : "P" + (1000000000L + ids.incrementAndGet());
        JsonArray lines = new JsonArray();
        for (Line l : c.lines) {
            JsonObject p = product(l.sku);
            lines.add(obj("cartItemId", l.id, "sku", l.sku, "size", l.size, "qty", l.qty, "name", str(p, "name"),
                    "brand", str(p, "brand"), "color", str(p, "color"), "model", str(p, "model"), "productType", str(p, "productType"),
                    "gender", str(p, "gender"), "unitPrice", unitPrice(l), "listPrice", listPrice(l),
                    "fulfillment", l.fulfillment, "storeId", l.storeId));
            if (number == null && p != null && !bool(p, "giftCard", false)) {
                o(p, "sizes").addProperty(l.size, Math.max(0, stock(p, l.size) - l.qty));
            }
        }
        for (Map.Entry<String, Double> g : t.giftCardUse.entrySet()) {
            giftCardBalances.put(g.getKey(), round2(giftCardBalances.getOrDefault(g.getKey(), 0.0) - g.getValue()));
        }
        JsonObject user = c.user != null ? c.user.deepCopy() : new JsonObject();
        if (acc != null) for (String k : List.of("firstName", "lastName", "phone")) if (!user.has(k)) user.addProperty(k, str(acc.profile, k));
        JsonObject order = obj("orderNumber", orderNumber, "email", email, "created", when.truncatedTo(ChronoUnit.SECONDS).toString(),
                "status", "Processing", "lines", lines, "deliveryModeCode", c.deliveryModeCode == null ? "STD" : c.deliveryModeCode,
                "shippingAddress", c.shippingAddress, "billingAddress", c.billingAddress != null ? c.billingAddress : c.shippingAddress,
                "pickupPerson", c.pickupPerson, "user", user, "payment", payment,
                "customerId", acc == null ? null : str(acc.profile, "customerId"),
                "promotions", arrOf(t.promotions), "subTotal", t.subTotal, "discounts", t.discounts, "loyalty", t.loyalty,
                "delivery", t.delivery, "tax", t.tax, "totalPrice", t.totalPrice, "total", t.totalWithTax, "giftCards", t.giftCards,
                "points", (int) (t.subTotal * num(site, "pointsPerDollar", 10)));
        orders.put(orderNumber, order);
        if (acc != null) {
            for (Line l : c.lines) {
                for (JsonObject rel : releases.values()) {
                    JsonObject res = str(rel, "sku").equals(l.sku) ? acc.reservations.get(str(rel, "productId")) : null;
                    if (res != null && num(res, "statusCode", 0) == 9) res.addProperty("statusCode", 10);
                }
            }
            acc.orderNumbers.add(0, orderNumber);
            if (c.loyaltyCouponId != null) acc.wallet.removeIf(w -> c.loyaltyCouponId.equals(str(w, "couponId")));
        }
        return order;
    }

    // ---------------------------------------------------------------- reservations

    /**
     * Reservation status codes the server answers with, as the app's ReleaseProductsMapper reads them:
     * 0 CLOSED, 1 OPEN (no entry yet), 2 SUBMITTED, 3 LOST, 4 CANCELLED, 5 WAITING, 6 AWARDED (won, waiting
     * for confirmation), 7 EXPIRED, 8 DECLINED, 9 CONFIRMED, 10 PURCHASED (redeemed).
     */
    static final String[] RESERVATION_STATUS = {"CLOSED", "OPEN", "SUBMITTED", "LOST", "CANCELLED", "WAITING",
            "AWARDED", "EXPIRED", "DECLINED", "CONFIRMED", "PURCHASED", "MISSED", "SUBMISSIONS_LOCKED", "ONLINE_ELIGIBLE",
            "ONLINE_WON", "ONLINE_LOST"};

    JsonObject createReservation(Account acc, JsonObject release, String size, List<String> storeIds, boolean online) {
        JsonObject r = obj("reservationId", newId("RSV"), "productId", str(release, "productId"), "size", size,
                "storeIds", arrOf(storeIds), "online", online, "statusCode", 2);
        acc.reservations.put(str(release, "productId"), r);
        return r;
    }

    /** Draws a submitted entry once the release's assignment time has passed: a size still in stock wins. */
    JsonObject settle(JsonObject reservation) {
        JsonObject release = releases.get(str(reservation, "productId"));
        int code = (int) num(reservation, "statusCode", 0);
        if (release != null && code == 2 && !now().isBefore(Instant.parse(str(release, "assignmentAt")))) {
            String size = str(reservation, "size");
            double left = num(o(release, "stock"), size, 0);
            if (left > 0) {
                o(release, "stock").addProperty(size, left - 1);
                // An entry without stores is shipped: it wins online (ONLINE_WON), the others are awarded in store.
                reservation.addProperty("statusCode", strings(a(reservation, "storeIds")).isEmpty() ? 14 : 6);
                Instant confirmBy = reservation.has("confirmByInHours")
                        ? startedAt.plus((long) num(reservation, "confirmByInHours", 0), ChronoUnit.HOURS) : now().plus(48, ChronoUnit.HOURS);
                reservation.addProperty("confirmBy", confirmBy.truncatedTo(ChronoUnit.SECONDS).toString());
            } else {
                reservation.addProperty("statusCode", 3);
            }
        }
        // An award not confirmed by its confirm-by time expires.
        if (num(reservation, "statusCode", 0) == 6 && now().isAfter(Instant.parse(str(reservation, "confirmBy")))) {
            reservation.addProperty("statusCode", 7);
        }
        return reservation;
    }

    static String statusName(int code) {
        return code >= 0 && code < RESERVATION_STATUS.length ? RESERVATION_STATUS[code] : "NONE";
    }
}
