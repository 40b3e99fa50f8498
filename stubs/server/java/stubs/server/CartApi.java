/*
 * Replacement shop server for tests and local runs (not part of the app): bag, promo codes,
 * save for later, checkout (addresses, delivery mode, pickup person, PayPal, gift cards, FLX cash),
 * payment methods and placing the order. No card is charged: an order is recorded from the bag.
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
import static stubs.server.ShopServer.price;
import static stubs.server.ShopServer.route;
import static stubs.server.ShopServer.state;
import static stubs.server.ShopServer.str;
import static stubs.server.ShopServer.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.ShopServer.ApiError;
import stubs.server.ShopServer.Req;
import stubs.server.ShopState.Account;
import stubs.server.ShopState.Cart;
import stubs.server.ShopState.Line;

final class CartApi {
    private static final String AGG = "/zgw/carts/co-cart-aggregation-service/site/{siteId}";
    private static final String EXP = "/zgw/carts-experience/carts-experience-service/site/{siteId}";

    static void routes() {
        route("POST", AGG + "/cart/cartItems/addCartItem", CartApi::addToBag);
        route("PUT", AGG + "/cart/cartItems/editCartItem", CartApi::editItem);
        route("DELETE", AGG + "/cart/cartItems/removeCartItem/{cartItemId}", CartApi::removeItem);
        route("GET", AGG + "/cart/getTotalIemCount", r -> {
            Cart c = state().cart(r);
            return obj("cartId", c.id, "totalItemsCount", c.units());
        });
        route("GET", EXP + "/cart/getUpdatedCart", CartApi::bag);
        route("POST", EXP + "/cart/addPromoCode", CartApi::addPromo);
        route("GET", EXP + "/cart/addPromoCode", r -> obj("promoCodes", arrOf(state().promoCodeRequests)));
        route("DELETE", EXP + "/cart/removePromoCode", CartApi::removePromo);
        route("POST", AGG + "/saveForLater", CartApi::saveForLater);
        route("GET", AGG + "/saveForLater", r -> savedJson(state().cart(r)));
        route("DELETE", AGG + "/saveForLater/remove", CartApi::removeSaved);
        route("POST", AGG + "/saveForLater/addToCart", CartApi::moveSavedToBag);
        route("POST", AGG + "/cart/klarna/learn-more", r -> {
            double p = num(r.body(), "price", 0);
            return obj("label", "Pay in 4 interest-free payments of " + state().format(ShopServer.round2(p / 4)),
                    "url", ShopServer.baseUrl() + "klarna/learn-more?price=" + p);
        });
        route("POST", EXP + "/cart/address", CartApi::setAddress);
        route("POST", AGG + "/cart/userInfo", CartApi::setUser);
        route("PUT", EXP + "/cart/deliveryMode", CartApi::setDeliveryMode);
        route("POST", EXP + "/cart/pickUpPersonInfo", CartApi::setPickupPerson);
        route("POST", EXP + "/cart/paypal", CartApi::setPaypal);
        route("POST", EXP + "/cart/addGiftCard", CartApi::addGiftCard);
        route("DELETE", EXP + "/cart/removeGiftCard", CartApi::removeGiftCard);
        route("POST", EXP + "/cart/applyLoyaltyCoupon/coupon/{couponId}", CartApi::applyLoyaltyCoupon);
        route("DELETE", EXP + "/cart/removeLoyaltyCoupon/coupon/{couponId}", CartApi::removeLoyaltyCoupon);
        route("GET", "/apigate/payment/methods", r -> a(state().data, "paymentMethods"));
        route("GET", "/apigate/payment/key", r -> obj("pKey", state().paymentKey.publicKey()));
        route("GET", "/apigate/client-key", r -> obj("clientKey", str(state().site, "clientKey")));
        route("POST", AGG + "/cart/placeOrder", CartApi::placeOrder);
        route("POST", AGG + "/cart/completePayment", CartApi::placeOrder);
    }

    static JsonObject bag(Req r) {
        return state().cartJson(state().cart(r), r.account());
    }

    // ---------------------------------------------------------------- bag lines

    /** Adds to a bag line of the same sku, size and fulfilment, or starts a new line. */
    static Line addLine(Cart c, String sku, String size, int qty, String fulfillment, String storeId, JsonObject giftCard) {
        for (Line l : c.lines) {
            if (l.sku.equals(sku) && l.size.equals(size) && l.fulfillment.equals(fulfillment) && giftCard == null) {
                l.qty += qty;
                return l;
            }
        }
        Line l = new Line(state().newId("E"), sku, size, qty, fulfillment, storeId);
        l.giftCardAttributes = giftCard;
        c.lines.add(l);
        return l;
    }

    /** Checks the product, size, stock (bag quantity included), store stock and launch rules of a line. */
    static void checkLine(Req r, Cart c, String sku, String size, int qty, String storeId, Line except) throws ApiError {
        ShopState st = state();
        JsonObject p = st.productOrThrow(sku);
        if (qty < 1) throw badRequest(10031, "Quantity must be at least 1.");
        if (size == null || !o(p, "sizes").has(size)) throw badRequest(10032, "Please select a size.");
        if (bool(p, "launch", false)) {
            Account acc = r.account();
            JsonObject res = null;
            for (JsonObject rel : st.releases.values()) {
                if (str(rel, "sku").equals(sku) && acc != null) res = acc.reservations.get(str(rel, "productId"));
            }
            if (res == null || num(res, "statusCode", 0) != 9 || !size.equals(str(res, "size"))) {
                throw badRequest(10033, "This launch product can only be bought with a confirmed reservation.");
            }
        }
        int inBag = 0;
        for (Line l : c.lines) if (l != except && l.sku.equals(sku) && l.size.equals(size)) inBag += l.qty;
        if (!bool(p, "giftCard", false) && !bool(p, "launch", false) && st.stock(p, size) < inBag + qty) {
            throw badRequest(10030, "Sorry, only " + Math.max(0, st.stock(p, size) - inBag) + " left in size " + size + ".");
        }
        if (storeId != null && !strings(a(p, "storeStock")).contains(storeId)) {
            throw badRequest(10034, "This item isn't available for pickup at the selected store.");
        }
    }

    private static int qty(JsonObject b) {
        return (int) num(b, "productQuantity", 1);
    }

    private static String storeOf(JsonObject b) {
        String loc = str(b, "locationId");
        String mode = str(b, "fulfillmentMode", "SHIP");
        return loc != null && !loc.isBlank() && !mode.equalsIgnoreCase("SHIP") ? loc : null;
    }

    static Object addToBag(Req r) throws ApiError {
        Cart c = state().cart(r);
        JsonObject b = r.body();
        String sku = str(b, "sku");
        JsonObject gift = o(b, "giftCardAttributes");
        String size = str(b, "size");
        if (gift != null && str(gift, "price") != null) size = String.valueOf((int) num(gift, "price", 0));
        String store = storeOf(b);
        checkLine(r, c, sku, size, qty(b), store, null);
        addLine(c, sku, size, qty(b), store == null ? "SHIP" : "PICKUP_IN_STORE", store, gift);
        return state().cartJson(c, r.account());
    }

    static Line findLine(Cart c, String id) throws ApiError {
        for (Line l : c.lines) if (l.id.equals(id)) return l;
        throw ShopServer.notFound("Bag item not found: " + id);
    }

    static Object editItem(Req r) throws ApiError {
        Cart c = state().cart(r);
        JsonObject b = r.body();
        Line l = findLine(c, str(b, "cartItemId"));
        int q = qty(b);
        if (q <= 0) {
            c.lines.remove(l);
        } else {
            String size = str(b, "size", l.size);
            String store = b.has("fulfillmentMode") ? storeOf(b) : l.storeId;
            try {
                checkLine(r, c, l.sku, size, q, store, l);
            } catch (ApiError e) {
                // the bag's quantity edit is refused over stock as the bag reads it: code 10054, its inline message
                throw e.code == 10030 ? badRequest(10054, "Selected quantity is not available.") : e;
            }
            l.size = size;
            l.qty = q;
            l.storeId = store;
            l.fulfillment = store == null ? "SHIP" : "PICKUP_IN_STORE";
        }
        return state().cartJson(c, r.account());
    }

    static Object removeItem(Req r) throws ApiError {
        Cart c = state().cart(r);
        Line l = findLine(c, r.param("cartItemId"));
        c.lines.remove(l);
        return obj("id", l.id);
    }

    // ---------------------------------------------------------------- promo codes

    static Object addPromo(Req r) throws ApiError {
        ShopState st = state();
        Cart c = st.cart(r);
        String code = str(r.body(), "promoCode", "").trim();
        st.promoCodeRequests.add(code);
        JsonObject promo = st.promo(code);
        if (promo == null) throw badRequest(10040, "The promo code " + code + " is not valid.");
        ShopState.Totals t = st.totals(c, r.account());
        if (t.subTotal < num(promo, "minSubtotal", 0)) {
            throw badRequest(10041, "Your bag must be at least " + st.format(num(promo, "minSubtotal", 0)) + " to use " + str(promo, "code") + ".");
        }
        if (c.promoCodes.stream().noneMatch(x -> x.equalsIgnoreCase(code))) c.promoCodes.add(str(promo, "code"));
        return st.cartJson(c, r.account());
    }

    static Object removePromo(Req r) {
        Cart c = state().cart(r);
        String code = r.q("promoCode");
        c.promoCodes.removeIf(x -> x.equalsIgnoreCase(code));
        return state().cartJson(c, r.account());
    }

    // ---------------------------------------------------------------- save for later

    static JsonObject savedJson(Cart c) {
        ShopState st = state();
        JsonArray items = new JsonArray();
        for (Line l : c.saved) {
            JsonObject p = st.product(l.sku);
            double unit = st.unitPrice(l);
            boolean oos = p == null || st.stock(p, l.size) <= 0;
            items.add(obj("sku", l.sku, "size", l.size, "quantity", l.qty, "name", str(p, "name"), "colorway", str(p, "color"),
                    "itemType", str(p, "productType"), "width", "Medium", "mobileBarCode", str(p, "upc"), "launchProduct", bool(p, "launch", false),
                    "excludedFromDiscount", false, "shippingRestricted", false, "isProductOOS", oos, "isProductNotActive", p == null,
                    "priceData", obj("currencyIso", st.currency(), "value", ShopServer.round2(unit * l.qty), "formattedValue", st.format(unit * l.qty),
                            "originalPrice", ShopServer.round2(st.listPrice(l) * l.qty), "formattedOriginalPrice", st.format(st.listPrice(l) * l.qty))));
        }
        return obj("cartId", c.id + "-SFL", "cartName", "saveForLater", "cartType", "SAVE_FOR_LATER", "cartItems", items,
                "isProductOOS", false, "isProductNotActive", false);
    }

    static Object saveForLater(Req r) throws ApiError {
        Cart c = state().cart(r);
        Line l = findLine(c, str(r.body(), "cartItemId"));
        c.lines.remove(l);
        c.saved.removeIf(s -> s.sku.equals(l.sku) && s.size.equals(l.size));
        c.saved.add(0, new Line(state().newId("S"), l.sku, l.size, l.qty, "SHIP", null));
        return savedJson(c);
    }

    static Line findSaved(Cart c, JsonObject b) throws ApiError {
        for (Line l : c.saved) if (l.sku.equals(str(b, "sku")) && l.size.equals(str(b, "size"))) return l;
        throw ShopServer.notFound("Saved item not found: " + str(b, "sku") + " " + str(b, "size"));
    }

    static Object removeSaved(Req r) throws ApiError {
        Cart c = state().cart(r);
        c.saved.remove(findSaved(c, r.body()));
        return obj();
    }

    static Object moveSavedToBag(Req r) throws ApiError {
        Cart c = state().cart(r);
        Line s = findSaved(c, r.body());
        checkLine(r, c, s.sku, s.size, s.qty, null, null);
        c.saved.remove(s);
        addLine(c, s.sku, s.size, s.qty, "SHIP", null, null);
        return state().cartJson(c, r.account());
    }

    // ---------------------------------------------------------------- checkout details

    static Object setAddress(Req r) throws ApiError {
        Cart c = state().cart(r);
        JsonObject b = r.body().deepCopy();
        if (str(b, "line1") == null || str(b, "postalCode") == null) throw badRequest(10020, "Street address and ZIP code are required.");
        if (!bool(b, "isBilling", false) || bool(b, "isShipping", true)) c.shippingAddress = b;
        if (bool(b, "isBilling", false) || c.billingAddress == null) c.billingAddress = b;
        Account acc = r.account();
        if (acc != null && bool(b, "saveInAddressBook", false)) {
            JsonObject ad = obj("id", state().newId("A"), "firstName", str(b, "firstName"), "lastName", str(b, "lastName"),
                    "line1", str(b, "line1"), "line2", str(b, "line2"), "town", str(b, "city"), "postalCode", str(b, "postalCode"),
                    "phone", str(b, "phone"), "email", str(b, "email"),
                    "region", obj("countryIso", str(b, "countryIsocode"), "isocode", str(b, "regionIsocode"),
                            "isocodeShort", str(b, "regionIsocodeShort"), "name", str(b, "regionName")),
                    "country", obj("isocode", str(b, "countryIsocode"), "name", str(b, "countryName")));
            acc.addresses.add(ad);
            AccountApi.applyDefaults(acc, ad, obj("setAsDefaultShipping", bool(b, "setAsDefaultShipping", false),
                    "setAsDefaultBilling", bool(b, "setAsDefaultBilling", false)));
            b.addProperty("addressId", str(ad, "id"));
        }
        if (str(b, "email") != null) userOf(c).addProperty("email", str(b, "email"));
        return state().cartJson(c, acc);
    }

    static JsonObject userOf(Cart c) {
        if (c.user == null) c.user = new JsonObject();
        return c.user;
    }

    static Object setUser(Req r) {
        Cart c = state().cart(r);
        JsonObject u = userOf(c);
        for (String k : List.of("firstName", "lastName", "phone", "phoneCountry", "email")) {
            if (str(r.body(), k) != null) u.addProperty(k, str(r.body(), k));
        }
        return obj();
    }

    static Object setDeliveryMode(Req r) throws ApiError {
        Cart c = state().cart(r);
        String code = str(r.body(), "selectedDeliveryModeCode");
        if (state().deliveryMode(code) == null) throw badRequest(10050, "Unknown delivery mode: " + code);
        c.deliveryModeCode = code;
        return state().cartJson(c, r.account());
    }

    static Object setPickupPerson(Req r) throws ApiError {
        Cart c = state().cart(r);
        JsonObject b = r.body();
        if (str(b, "firstName") == null || str(b, "lastName") == null) throw badRequest(10051, "Pickup person's name is required.");
        c.pickupPerson = obj("firstName", str(b, "firstName"), "lastName", str(b, "lastName"), "email", str(b, "email"), "phone", str(b, "phone"));
        return state().cartJson(c, r.account());
    }

    static Object setPaypal(Req r) throws ApiError {
        Cart c = state().cart(r);
        JsonObject b = r.body();
        JsonObject d = o(b, "details");
        if (str(b, "nonce") == null || d == null) throw badRequest(10060, "PayPal authorisation is missing.");
        c.paypal = obj("firstName", str(d, "firstName"), "lastName", str(d, "lastName"), "emailId", str(d, "email"));
        JsonObject ship = o(d, "shippingAddress");
        if (ship != null && c.shippingAddress == null && str(ship, "line1") != null) {
            String[] name = str(ship, "recipientName", "").split(" ", 2);
            c.shippingAddress = obj("firstName", name[0], "lastName", name.length > 1 ? name[1] : "", "line1", str(ship, "line1"),
                    "line2", str(ship, "line2"), "city", str(ship, "city"), "postalCode", str(ship, "postalCode"),
                    "regionIsocodeShort", str(ship, "state"), "countryIsocode", str(ship, "countryCode"), "email", str(d, "email"),
                    "phone", str(d, "phone"), "isShipping", true);
        }
        userOf(c).addProperty("email", str(d, "email"));
        return state().cartJson(c, r.account());
    }

    static Object addGiftCard(Req r) throws ApiError {
        ShopState st = state();
        Cart c = st.cart(r);
        String number = str(r.body(), "number", "").replaceAll("\\s", "");
        String pin = str(r.body(), "pin", "");
        JsonObject card = null;
        for (JsonObject g : objects(a(st.data, "giftCards"))) if (str(g, "number").equals(number)) card = g;
        if (card == null || !str(card, "pin").equals(pin)) throw badRequest(10070, "The gift card number or PIN is incorrect.");
        if (st.giftCardBalances.getOrDefault(number, 0.0) <= 0) throw badRequest(10071, "This gift card has no balance left.");
        c.giftCards.put(number, st.giftCardBalances.get(number));
        return st.cartJson(c, r.account());
    }

    static Object removeGiftCard(Req r) {
        Cart c = state().cart(r);
        String n = r.q("number") == null ? "" : r.q("number").replaceAll("\\s", "");
        c.giftCards.keySet().removeIf(k -> k.equals(n) || k.endsWith(n.replace("*", "")) && n.length() >= 4);
        return state().cartJson(c, r.account());
    }

    static Object applyLoyaltyCoupon(Req r) throws ApiError {
        Account acc = r.requireAccount();
        Cart c = state().cart(r);
        String id = r.param("couponId");
        if (acc.wallet.stream().noneMatch(w -> id.equals(str(w, "couponId")))) throw badRequest(10080, "This reward isn't in your wallet.");
        c.loyaltyCouponId = id;
        return state().cartJson(c, acc);
    }

    static Object removeLoyaltyCoupon(Req r) throws ApiError {
        Account acc = r.requireAccount();
        Cart c = state().cart(r);
        if (r.param("couponId").equals(c.loyaltyCouponId)) c.loyaltyCouponId = null;
        JsonObject out = state().cartJson(c, acc);
        out.addProperty("loyaltyRewardRemoved", true);
        return out;
    }

    // ---------------------------------------------------------------- placing the order

    /** Records the order from the bag: address, email and a way to pay are required; the bag is then emptied. */
    static Object placeOrder(Req r) throws ApiError {
        ShopState st = state();
        Cart c = st.cart(r);
        Account acc = r.account();
        JsonObject b = r.body();
        if (c.lines.isEmpty()) throw badRequest(10090, "Your bag is empty.");
        if (o(b, "shippingAddress") != null) c.shippingAddress = o(b, "shippingAddress");
        if (o(b, "billingAddress") != null) c.billingAddress = o(b, "billingAddress");
        JsonObject userInfo = o(b, "userInfo");
        if (userInfo != null) for (String k : userInfo.keySet()) userOf(c).add(k, userInfo.get(k));
        boolean ships = c.lines.stream().anyMatch(l -> "SHIP".equals(l.fulfillment));
        if (ships && (c.shippingAddress == null || str(c.shippingAddress, "line1") == null)) throw badRequest(10091, "Please add a shipping address.");
        boolean picks = c.lines.stream().anyMatch(l -> l.storeId != null);
        if (picks && c.pickupPerson == null) {
            JsonObject u = c.user != null && str(c.user, "firstName") != null ? c.user
                    : acc != null ? acc.profile : c.shippingAddress;
            if (u == null || str(u, "firstName") == null) throw badRequest(10092, "Please add who will pick up the order.");
            c.pickupPerson = obj("firstName", str(u, "firstName"), "lastName", str(u, "lastName"), "email", str(u, "email"), "phone", str(u, "phone"));
        }
        String email = str(b, "email", str(userInfo, "email", str(c.user, "email", acc == null ? null : acc.email())));
        if (email == null || !email.contains("@")) throw badRequest(10093, "Please enter your email address.");
        for (Line l : c.lines) checkLine(r, c, l.sku, l.size, l.qty, l.storeId, l);
        ShopState.Totals t = st.totals(c, acc);
        JsonObject payment = payment(c, acc, o(b, "payment"), t.balanceWithTax > 0 && !bool(b, "isNoChargeOrder", false));
        JsonObject order = st.recordOrder(c, acc, email, null, st.now(), payment);
        c.clearCheckout();
        return placeOrderResponse(order);
    }

    /** How the order is paid, as recorded on it: a saved or new card, PayPal, another wallet, or gift cards only. */
    static JsonObject payment(Cart c, Account acc, JsonObject p, boolean balanceDue) throws ApiError {
        JsonObject cc = o(p, "ccPaymentInfo");
        JsonObject third = o(p, "thirdPartyPayment");
        if (cc != null && !str(cc, "paymentId", "").isEmpty() && acc != null) {
            JsonObject card = AccountApi.findCard(acc, str(cc, "paymentId"));
            return obj("type", "CREDITCARD", "cardType", str(card, "cardTypeCode"), "cardTypeName", str(card, "cardTypeName"),
                    "lastFour", str(card, "lastFour"), "defaultPayment", bool(card, "default", false));
        }
        if (cc != null && str(cc, "encryptedCardNumber") != null) {
            PaymentKey key = state().paymentKey;
            String number = key.field(str(cc, "encryptedCardNumber"), "number");
            String month = key.field(str(cc, "encryptedExpiryMonth"), "expiryMonth");
            String year = key.field(str(cc, "encryptedExpiryYear"), "expiryYear");
            if (number == null || number.length() < 12 || month == null || year == null) {
                throw badRequest(10095, "The card details could not be read.");
            }
            String four = number.substring(number.length() - 4);
            String[] type = AccountApi.cardType(number);
            if (acc != null && bool(cc, "savePayment", false)) {
                acc.cards.add(obj("id", state().newId("P"), "cardTypeCode", type[0], "cardTypeName", type[1], "lastFour", four,
                        "expiryMonth", month, "expiryYear", year, "default", acc.cards.isEmpty(), "created", state().now().toString()));
            }
            return obj("type", "CREDITCARD", "cardType", type[0], "cardTypeName", type[1], "lastFour", four,
                    "expiryMonth", month, "expiryYear", year, "defaultPayment", false);
        }
        if (c.paypal != null) return obj("type", "PAYPAL", "cardType", "paypal", "cardTypeName", "PayPal", "email", str(c.paypal, "emailId"));
        if (third != null && str(third, "paymentMethod") != null) {
            return obj("type", str(third, "paymentMethod").toUpperCase(), "cardType", str(third, "paymentMethod"), "cardTypeName", str(third, "paymentMethod"));
        }
        if (balanceDue) throw badRequest(10094, "Please add a payment method.");
        return obj("type", c.giftCards.isEmpty() ? "NOCHARGE" : "GIFTCARD", "cardType", "giftcard", "cardTypeName", "Gift Card");
    }

    /** A bag/order address in the shape the order confirmation reads. */
    static JsonObject orderAddress(JsonObject a) {
        if (a == null) return null;
        JsonObject out = obj("addressId", str(a, "addressId"), "firstName", str(a, "firstName"), "lastName", str(a, "lastName"),
                "line1", str(a, "line1"), "line2", str(a, "line2"), "city", str(a, "city"), "town", str(a, "city"),
                "postalCode", str(a, "postalCode"), "phone", str(a, "phone"), "email", str(a, "email"),
                "regionIsocodeShort", str(a, "regionIsocodeShort"), "regionName", str(a, "regionName"), "countryIsocode", str(a, "countryIsocode"),
                "isShipping", bool(a, "isShipping", true), "isBilling", bool(a, "isBilling", false), "residential", true);
        out.addProperty("formattedAddress", str(a, "line1") + ", " + str(a, "city") + ", " + str(a, "regionIsocodeShort") + " " + str(a, "postalCode"));
        return out;
    }

    /** The recorded order in the PlaceOrderResponse shape. */
    static JsonObject placeOrderResponse(JsonObject order) {
        ShopState st = state();
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        int ship = 0;
        int pick = 0;
        JsonObject mode = st.deliveryMode(str(order, "deliveryModeCode"));
        for (JsonObject l : objects(a(order, "lines"))) {
            int q = (int) num(l, "qty", 1);
            String storeId = str(l, "storeId");
            String type = storeId == null ? "SHIP" : "PICKUP_IN_STORE";
            if (storeId == null) ship += q;
            else pick += q;
            double unit = num(l, "unitPrice", 0);
            JsonObject p = st.product(str(l, "sku"));
            JsonObject entry = obj("quantity", q, "cartItemID", str(l, "cartItemId"),
                    "deliveryMode", storeId != null ? null : obj("deliveryModeCode", str(mode, "code"), "name", str(mode, "name"),
                            "description", str(mode, "description"), "estimatedDay", str(mode, "estimatedDay"), "shipMethod", str(mode, "code"),
                            "shipMethodDesc", str(mode, "name"), "freeShipping", num(order, "delivery", 0) == 0, "rush", bool(mode, "rush", false),
                            "selected", true, "deliveryCost", price(num(order, "delivery", 0))),
                    "storeAddress", storeId == null ? null : orderAddress(o(st.storePointOfService(st.stores.get(storeId)), "address")),
                    "priceData", obj("currencyIso", st.currency(), "value", unit * q, "formattedValue", st.format(unit * q),
                            "originalPrice", num(l, "listPrice", 0) * q, "formattedOriginalPrice", st.format(num(l, "listPrice", 0) * q)),
                    "fulfillment", obj("fulfillmentMode", storeId == null ? "SHIP" : "PICKUP", "fulfillmentType", type, "availableForPickup", storeId != null),
                    "orderLinePricing", obj("unitPrice", price(unit), "subTotalAmount", price(unit * q), "totalAmount", price(unit * q),
                            "discountedTotalAmount", price(unit * q), "discountAmount", price(0), "shippingAmount", price(0), "taxAmount",
                            price(unit * q * num(st.site, "taxRate", 0)), "originalRetailPrice", price(num(l, "listPrice", 0)), "shippingTaxAmount", price(0)),
                    "productDetails", obj("id", str(l, "sku"), "sku", str(l, "sku"), "name", str(l, "name"), "brand", str(l, "brand"),
                            "color", str(l, "color"), "size", str(l, "size"), "sizeDisplayed", str(l, "size"), "strippedSize", str(l, "size"),
                            "modelNumber", str(l, "model"), "productNumber", str(l, "sku"), "storeSku", str(l, "sku") + "-" + str(l, "size"),
                            "productType", str(l, "productType"), "image", st.imageUrl(str(l, "sku")), "category", str(l, "productType"),
                            "backorderFlag", false, "presell", false, "excludedFromDiscount", false, "hasVendorShippingPrice", false,
                            "productHierarchy", obj("productTypes", arr(str(l, "productType")), "styles", arr(str(p, "style")), "subStyles", arr()),
                            "launchAttributes", obj("launchSkuFlag", bool(p, "launch", false), "webOnlyLaunch", false)));
            groups.computeIfAbsent(type, k -> new JsonArray()).add(entry);
        }
        JsonArray groupings = new JsonArray();
        groups.forEach((k, v) -> groupings.add(obj("fulfillmentType", k, "orderEntries", v)));
        JsonObject pay = o(order, "payment");
        JsonArray gfs = new JsonArray();
        if (num(order, "giftCards", 0) > 0) gfs.add(obj("giftCardNumber", "****", "amountToBeDeducted", price(num(order, "giftCards", 0))));
        double charged = num(order, "total", 0) - num(order, "giftCards", 0);
        List<JsonObject> promos = objects(a(order, "promotions"));
        JsonArray coupons = new JsonArray();
        for (JsonObject pr : promos) coupons.add(obj("code", str(pr, "code"), "description", str(pr, "description"), "promoType", str(pr, "promoType")));
        JsonObject user = o(order, "user");
        JsonObject userOut = obj("firstName", str(user, "firstName"), "lastName", str(user, "lastName"), "phone", str(user, "phone"),
                "email", str(order, "email"), "id", str(order, "customerId"), "type", str(order, "customerId") == null ? "GUEST" : "REGISTERED");
        return obj("orderNumber", str(order, "orderNumber"), "orderCreationDate", ShopState.gmt(str(order, "created")), "site", str(st.site, "siteId"),
                "totalItems", ship + pick, "shipItemsQuantity", ship, "pickupItemsQuantity", pick, "points", String.valueOf((int) num(order, "points", 0)),
                "promotions", obj("appliedCoupons", coupons, "appliedOrderPromotions", coupons.deepCopy()),
                "shippingAddress", orderAddress(o(order, "shippingAddress")), "billingAddress", orderAddress(o(order, "billingAddress")),
                "pickUpPersonInfo", o(order, "pickupPerson"), "user", userOut,
                "payment", obj("capturedPayment", obj("defaultPayment", bool(pay, "defaultPayment", false), "amountCaptured", price(charged),
                        "cardType", obj("code", str(pay, "cardType"), "name", str(pay, "cardTypeName")), "gfPaymentInfo", gfs)),
                "orderPricing", obj("subTotal", price(num(order, "subTotal", 0)), "totalDiscounts", price(num(order, "discounts", 0)),
                        "totalLoyaltyDiscount", price(num(order, "loyalty", 0)), "deliveryCost", price(num(order, "delivery", 0)),
                        "totalTax", price(num(order, "tax", 0)), "totalPrice", price(num(order, "totalPrice", 0)),
                        "totalPriceWithTax", price(num(order, "total", 0)), "subTotalWithTax", price(num(order, "total", 0) - num(order, "delivery", 0)),
                        "totalAmountDeductedFromGiftcard", price(num(order, "giftCards", 0)), "totalBalanceWithTax", price(charged),
                        "totalBalanceWithoutTax", price(Math.max(0, num(order, "totalPrice", 0) - num(order, "giftCards", 0)))),
                "fulfillmentGroupings", groupings);
    }

    private CartApi() {}
}
