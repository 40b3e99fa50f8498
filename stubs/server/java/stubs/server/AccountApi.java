/*
 * Replacement shop server for tests and local runs (not part of the app): session, sign-in,
 * enrollment, account, loyalty, saved addresses, saved cards, phone verification, shopping
 * preferences and preferred store.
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

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import stubs.server.ShopServer.ApiError;
import stubs.server.ShopServer.Req;
import stubs.server.ShopState.Account;
import stubs.server.ShopState.Cart;
import stubs.server.ShopState.Line;

final class AccountApi {
    private static final String ACCOUNTS = "/zgw/accounts-experience/v1/accounts";
    private static final String PAYMENTS = "/zgw/payments/customer-payments/v1/payment";

    static void routes() {
        route("GET", "/zgw/session", AccountApi::session);
        route("POST", "/zgw/auth", AccountApi::signIn);
        route("POST", "/zgw/logout", AccountApi::logout);
        // test-only control: POST forgets every access token issued (refresh tokens stay), so the next signed-in
        // call answers 401 code 11005; GET answers how many refresh tokens zgw/session has exchanged.
        route("POST", "/test/expire-tokens", r -> {
            state().accessTokens.clear();
            return obj();
        });
        route("GET", "/test/expire-tokens", r -> obj("refreshes", state().tokenRefreshes));
        route("GET", "/apigate/v5/ctLoginUrl", r -> obj("redirectUrl", ShopServer.baseUrl() + "account/login?session=" + r.session.id));
        route("POST", "/zgw/customer-core/v5/customers/auth/migration/initiate-email", AccountApi::knownEmail);
        route("POST", "/apigate/v5/forgottenpasswordtokens", AccountApi::forgotPassword);
        route("GET", "/apigate/v5/forgottenpasswordtokens", r -> obj("userIds", arrOf(state().passwordResets)));
        // enrollment
        route("POST", ACCOUNTS + "/status", r -> obj("status",
                state().findAccount(str(r.body(), "email")) != null ? "REGISTERED" : "NOT_REGISTERED"));
        route("POST", "/zgw/customer-core/v5/customers/enroll/initiate", AccountApi::enrollInitiate);
        route("POST", ACCOUNTS + "/register", AccountApi::register);
        route("POST", ACCOUNTS + "/loyalty/enroll", AccountApi::loyaltyEnroll);
        // account
        route("GET", ACCOUNTS, r -> account(r.requireAccount()));
        route("PUT", "/apigate/v5/users", AccountApi::updateAccount);
        route("PUT", "/api/v5/users/change-login", AccountApi::changeEmail);
        route("PUT", "/api/v5/users/change-password", AccountApi::changePassword);
        // loyalty
        route("GET", ACCOUNTS + "/loyalty", r -> loyalty(r.requireAccount()));
        route("GET", ACCOUNTS + "/loyalty/wallet", r -> wallet(r.requireAccount()));
        route("GET", ACCOUNTS + "/loyalty/rewards", AccountApi::rewards);
        route("POST", ACCOUNTS + "/loyalty/rewards/{rewardId}", AccountApi::redeemReward);
        route("POST", "/apigate/v5/potential-points", AccountApi::potentialPoints);
        // addresses
        route("GET", "/apigate/v5/users/addresses", r -> addressBook(r.requireAccount()));
        route("POST", "/apigate/v5/users/addresses", AccountApi::addAddress);
        route("PUT", "/apigate/v5/users/addresses/{id}", AccountApi::editAddress);
        route("DELETE", "/apigate/v5/users/addresses/{id}", AccountApi::deleteAddress);
        route("GET", "/zgw/customer-address/v1/customers/{siteId}/countries/{iso}/regions", AccountApi::regions);
        route("POST", "/zgw/address-verification/v0/address/verification", AccountApi::verifyAddress);
        route("POST", "/zgw/address-verification/v0/address/location-lookup", AccountApi::locationLookup);
        // saved cards
        route("GET", PAYMENTS + "/customerId/{customerId}", r -> savedCards(r.requireAccount()));
        route("POST", PAYMENTS, AccountApi::saveCard);
        route("PATCH", PAYMENTS + "/{id}/update-default", AccountApi::defaultCard);
        route("DELETE", PAYMENTS + "/{id}", AccountApi::deleteCard);
        // one-time passwords and phone
        route("POST", "/zgw/mfa-core/v1/send-otp", r -> {
            newOtp(str(r.body(), "mobileNumber"));
            return obj();
        });
        route("POST", ACCOUNTS + "/change-phone/initiate", r -> obj("verificationSid", newOtp(str(r.body(), "mobileNumber"))));
        route("POST", ACCOUNTS + "/verify-phone/initiate", r -> obj("verificationSid", newOtp(str(r.requireAccount().profile, "phone"))));
        route("POST", ACCOUNTS + "/change-phone", AccountApi::changePhone);
        route("POST", ACCOUNTS + "/verify-phone", AccountApi::verifyPhone);
        // preferences and preferred store
        route("GET", ACCOUNTS + "/shopping-preferences/shoeSize", r -> shoeSizes(r.requireAccount()));
        route("PATCH", ACCOUNTS + "/shopping-preferences/shoeSize", AccountApi::saveShoeSizes);
        for (String p : List.of("/apigate/v3/users/preferredStore", "/api/v3/users/preferredStore")) {
            route("GET", p, AccountApi::preferredStore);
            route("PUT", p, AccountApi::setPreferredStore);
        }
    }

    // ---------------------------------------------------------------- session and sign-in

    /**
     * zgw/session: the session's CSRF token and user; a refresh token (X-FLAPI-RESOURCE-IDENTIFIER-0) gets a new token pair
     * and stays valid (the app keeps its refresh token when an answer brings none).
     */
    static Object session(Req r) {
        ShopState st = state();
        Account acc = r.account();
        JsonObject token = null;
        String refresh = r.header("X-FLAPI-RESOURCE-IDENTIFIER-0");
        if (refresh != null && st.refreshTokens.containsKey(refresh)) {
            acc = st.findAccount(st.refreshTokens.get(refresh));
            if (acc != null) token = st.issueToken(acc);
            st.tokenRefreshes++;
        }
        r.session.email = acc == null ? null : acc.email();
        r.outHeaders.put("X-CSRF-Token", r.session.csrf);
        JsonObject user = obj("authenticated", acc != null, "recognized", acc != null, "firstName", acc == null ? null : str(acc.profile, "firstName"),
                "loyalty", acc != null && str(acc.profile, "flxNumber") != null, "loyaltyStatus", acc != null && str(acc.profile, "flxNumber") != null, "vip", false, "vipUser", false, "militaryVerified", false,
                "optIn", false, "ssoComplete", acc != null,
                "serverUTC", DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC).format(st.now()),
                "ctNumber", acc == null ? null : str(acc.profile, "ctNumber"));
        return obj("success", true, "data", obj("csrfToken", r.session.csrf, "user", user, "oauthToken", token));
    }

    /** zgw/auth: checks uid/password against the accounts; the guest bag of the session is merged into the account's bag. */
    static Object signIn(Req r) throws ApiError {
        ShopState st = state();
        String uid = str(r.body(), "uid");
        String password = str(r.body(), "password");
        if (uid == null || uid.isBlank() || password == null || password.isEmpty()) {
            throw badRequest(10001, "Email and password are required.");
        }
        Account acc = st.findAccount(uid);
        // An account moved over from the old site signs in only once its owner has confirmed it (11117).
        if (acc != null && bool(acc.profile, "migrated", false)) {
            throw new ApiError(400, 11117, "AuthenticationError", "Please confirm your account before signing in.");
        }
        if (acc == null || !password.equals(str(acc.profile, "password"))) {
            throw new ApiError(400, 11001, "AuthenticationError", "The email or password you entered is incorrect. Please try again.");
        }
        r.session.email = acc.email();
        Cart guest = st.carts.remove("guest:" + r.session.id);
        boolean merged = false;
        if (guest != null && !guest.lines.isEmpty()) {
            Cart mine = st.accountCart(acc);
            for (Line l : guest.lines) CartApi.addLine(mine, l.sku, l.size, l.qty, l.fulfillment, l.storeId, l.giftCardAttributes);
            merged = true;
        }
        JsonObject token = st.issueToken(acc);
        token.addProperty("cartMerged", merged);
        return obj("success", true, "ssoComplete", true, "cartMerged", merged, "oauthToken", token);
    }

    static Object logout(Req r) {
        Account acc = r.account();
        if (acc != null) state().revokeTokens(acc.email());
        r.session.email = null;
        return obj("success", true);
    }

    static Object knownEmail(Req r) throws ApiError {
        // 13025: the app's code for "no account to confirm" (ConfirmYourAccountViewModel).
        if (state().findAccount(str(r.body(), "email")) == null) throw new ApiError(404, 13025, "NotFoundError", "No account for this email.");
        return obj();
    }

    static Object forgotPassword(Req r) throws ApiError {
        String id = str(r.body(), "userId");
        if (id == null || !id.contains("@")) throw badRequest(10002, "Please enter a valid email address.");
        // The real service answers alike for unknown emails; no mail is sent here, the request is only recorded.
        state().passwordResets.add(id);
        return obj();
    }

    // ---------------------------------------------------------------- enrollment

    static Object enrollInitiate(Req r) throws ApiError {
        if (state().findAccount(str(r.body(), "email")) != null) throw badRequest(10010, "An account already exists for this email.");
        newOtp(str(r.body(), "mobileNumber"));
        return obj();
    }

    static Object register(Req r) throws ApiError {
        ShopState st = state();
        JsonObject b = r.body();
        String email = str(b, "email");
        String password = str(b, "password");
        if (email == null || !email.contains("@")) throw badRequest(10002, "Please enter a valid email address.");
        // An address under the reserved top-level domain .test (RFC 2606) can never take mail: refused.
        if (email.toLowerCase(Locale.ROOT).endsWith(".test")) throw badRequest(10003, "This email address can't receive mail.");
        if (st.findAccount(email) != null) throw badRequest(10010, "An account already exists for this email.");
        if (password == null || password.length() < 8) throw badRequest(10011, "Password must be at least 8 characters.");
        String n = st.newId("");
        JsonObject profile = obj("email", email, "password", password, "firstName", str(b, "firstName"), "lastName", str(b, "lastName"),
                "postalCode", str(b, "postalCode"), "phone", str(b, "mobileNumber"), "phoneVerified", "false",
                "birthMonth", str(b, "birthMonth", "").matches("\\d{1,2}") ? Integer.valueOf(str(b, "birthMonth")) : null,
                "customerId", "CC" + n, "ctNumber", "CT" + n, "flxNumber", "80000" + n, "tier", "X1", "points", 0,
                "loyaltyJoinDate", st.now().toString().substring(0, 10), "preferredLanguage", str(st.site, "language"),
                "flxEmailOptIn", bool(b, "flxEmailOptIn", false));
        st.addAccount(new Account(profile));
        return obj();
    }

    static Object loyaltyEnroll(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject b = r.body();
        for (String k : List.of("firstName", "lastName", "postalCode")) if (str(b, k) != null) acc.profile.addProperty(k, str(b, k));
        if (str(b, "mobileNumber") != null) acc.profile.addProperty("phone", str(b, "mobileNumber"));
        if (str(acc.profile, "flxNumber") == null) acc.profile.addProperty("flxNumber", "8" + str(acc.profile, "customerId").replaceAll("\\D", ""));
        acc.profile.addProperty("tier", str(acc.profile, "tier", "X1"));
        if (str(acc.profile, "loyaltyJoinDate") == null) acc.profile.addProperty("loyaltyJoinDate", state().now().toString().substring(0, 10));
        return obj();
    }

    // ---------------------------------------------------------------- account

    static JsonObject account(Account acc) {
        JsonObject p = acc.profile;
        return obj("customerId", str(p, "customerId"), "email", acc.email(), "firstName", str(p, "firstName"),
                "lastName", str(p, "lastName"), "mobileNumber", str(p, "phone"), "postalCode", str(p, "postalCode"),
                "country", str(state().site, "country"), "preferredLanguage", str(p, "preferredLanguage", "en"),
                "birthMonth", p.has("birthMonth") ? (int) num(p, "birthMonth", 0) : null,
                "flxEmailOptIn", bool(p, "flxEmailOptIn", false), "phoneVerified", str(p, "phoneVerified", "false"));
    }

    static Object updateAccount(Req r) throws ApiError {
        Account acc = r.requireAccount();
        for (String k : List.of("firstName", "lastName", "postalCode")) {
            String v = str(r.body(), k);
            if (v != null && !v.isBlank()) acc.profile.addProperty(k, v);
        }
        return obj();
    }

    static Object changeEmail(Req r) throws ApiError {
        ShopState st = state();
        Account acc = r.requireAccount();
        String email = str(r.body(), "newEmailaddress");
        if (!str(acc.profile, "password").equals(str(r.body(), "currentPassword"))) {
            throw new ApiError(400, 11001, "AuthenticationError", "The password you entered is incorrect.");
        }
        if (email == null || !email.contains("@")) throw badRequest(10002, "Please enter a valid email address.");
        if (st.findAccount(email) != null) throw badRequest(10010, "An account already exists for this email.");
        String old = acc.email().toLowerCase(Locale.ROOT);
        String now = email.toLowerCase(Locale.ROOT);
        st.accounts.remove(old);
        acc.profile.addProperty("email", email);
        st.accounts.put(now, acc);
        st.accessTokens.replaceAll((k, v) -> v.equals(old) ? now : v);
        st.refreshTokens.replaceAll((k, v) -> v.equals(old) ? now : v);
        Cart c = st.carts.remove("account:" + old);
        if (c != null) st.carts.put("account:" + now, c);
        return obj();
    }

    static Object changePassword(Req r) throws ApiError {
        Account acc = r.requireAccount();
        String next = str(r.body(), "newPassword");
        if (!str(acc.profile, "password").equals(str(r.body(), "oldPassword"))) {
            throw new ApiError(400, 11001, "AuthenticationError", "The current password you entered is incorrect.");
        }
        if (next == null || next.length() < 8) throw badRequest(10011, "Password must be at least 8 characters.");
        acc.profile.addProperty("password", next);
        return obj();
    }

    // ---------------------------------------------------------------- loyalty

    static JsonObject loyalty(Account acc) {
        JsonObject p = acc.profile;
        String top = null;
        for (JsonObject rw : objects(a(state().data, "rewards"))) {
            if (num(rw, "numPoints", 0) <= acc.points()) top = state().format(num(rw, "value", 0)) + " Reward";
        }
        return obj("flxNumber", str(p, "flxNumber"), "isActive", str(p, "flxNumber") != null, "tier", str(p, "tier", "X1"),
                "points", acc.points(), "loyaltyLifetime", acc.points(), "loyaltyJoinDate", str(p, "loyaltyJoinDate"),
                "topAvailableReward", top);
    }

    static JsonObject wallet(Account acc) {
        JsonArray list = new JsonArray();
        for (JsonObject w : acc.wallet) {
            String exp = str(w, "expiration");
            list.add(obj("Id", str(w, "couponId"), "rewardId", str(w, "rewardId"), "title", str(w, "title"),
                    "expiration", exp, "formattedExpiration", ShopState.longDate(exp)));
        }
        return obj("wallet", list);
    }

    static Object rewards(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonArray list = new JsonArray();
        for (JsonObject rw : objects(a(state().data, "rewards"))) {
            int pts = (int) num(rw, "numPoints", 0);
            list.add(obj("id", str(rw, "id"), "value", (int) num(rw, "value", 0), "numPoints", pts,
                    "formattedValue", state().format(num(rw, "value", 0)), "formattedNumPoints", String.format(Locale.US, "%,d", pts)));
        }
        return obj("itemCount", list.size(), "pageCount", 1, "pageNumber", 1, "pageSize", list.size(), "rewards", list);
    }

    /** Spends the reward's points and puts a FLX Cash coupon of its value in the wallet. */
    static Object redeemReward(Req r) throws ApiError {
        ShopState st = state();
        Account acc = r.requireAccount();
        JsonObject reward = null;
        for (JsonObject rw : objects(a(st.data, "rewards"))) if (str(rw, "id").equals(r.param("rewardId"))) reward = rw;
        if (reward == null) throw ShopServer.notFound("Reward not found: " + r.param("rewardId"));
        int cost = (int) num(reward, "numPoints", 0);
        if (acc.points() < cost) throw badRequest(12001, "You don't have enough points for this reward.");
        acc.profile.addProperty("points", acc.points() - cost);
        acc.wallet.add(obj("couponId", st.newId("FLX"), "rewardId", str(reward, "id"), "title", st.format(num(reward, "value", 0)) + " FLX Cash",
                "value", num(reward, "value", 0), "expiration", st.now().plusSeconds(30L * 86400).toString().substring(0, 19) + "Z"));
        return obj("endingPointsBalance", String.valueOf(acc.points()), "numberOfPointsRedeemed", cost);
    }

    static Object potentialPoints(Req r) throws ApiError {
        JsonObject b = r.body();
        JsonObject p = state().productOrThrow(str(b, "sku"));
        double unit = num(b, "price", num(p, "salePrice", 0));
        long pts = Math.round(unit * num(b, "quantity", 1) * num(state().site, "pointsPerDollar", 10));
        return obj("points", String.valueOf(pts));
    }

    // ---------------------------------------------------------------- addresses

    static JsonObject addressJson(JsonObject ad) {
        JsonObject out = ad.deepCopy();
        boolean ship = bool(ad, "defaultShipping", false);
        boolean bill = bool(ad, "defaultBilling", false);
        out.remove("defaultShipping");
        out.remove("defaultBilling");
        JsonObject region = o(ad, "region");
        out.addProperty("setAsDefaultShipping", ship);
        out.addProperty("setAsDefaultBilling", bill);
        out.addProperty("shippingAddress", ship);
        out.addProperty("billingAddress", bill);
        out.addProperty("visibleInAddressBook", true);
        out.addProperty("state", str(region, "isocodeShort"));
        out.addProperty("formattedAddress", String.join(", ", nonBlank(str(ad, "line1"), str(ad, "line2"), str(ad, "town"),
                str(region, "isocodeShort") + " " + str(ad, "postalCode"))));
        if (!out.has("isFPO")) out.addProperty("isFPO", false);
        if (!out.has("residential")) out.addProperty("residential", true);
        return out;
    }

    private static List<String> nonBlank(String... parts) {
        List<String> list = new ArrayList<>();
        for (String p : parts) if (p != null && !p.isBlank() && !p.startsWith("null")) list.add(p);
        return list;
    }

    static JsonObject addressBook(Account acc) {
        JsonArray list = new JsonArray();
        JsonObject defShip = null;
        JsonObject defBill = null;
        for (JsonObject ad : acc.addresses) {
            JsonObject j = addressJson(ad);
            list.add(j);
            if (bool(ad, "defaultShipping", false)) defShip = j;
            if (bool(ad, "defaultBilling", false)) defBill = j;
        }
        return obj("additionalAddress", list, "defaultShippingAddress", defShip, "defaultBillingAddress", defBill,
                "emailAddress", acc.email());
    }

    /** Copies the address fields of an AddAddress / AdditionalAddress body onto a stored address. */
    static void applyAddress(JsonObject target, JsonObject b) {
        for (String k : List.of("firstName", "lastName", "line1", "line2", "town", "postalCode", "phone", "email", "regionFPO")) {
            if (b.has(k) && !b.get(k).isJsonNull()) target.add(k, b.get(k));
        }
        for (String k : List.of("region", "country")) if (o(b, k) != null) target.add(k, o(b, k));
        for (String k : List.of("isFPO", "residential")) if (b.has(k) && !b.get(k).isJsonNull()) target.add(k, b.get(k));
        if (!target.has("country")) target.add("country", obj("isocode", str(state().site, "country"), "name", "United States"));
    }

    static void applyDefaults(Account acc, JsonObject target, JsonObject b) {
        boolean ship = bool(b, "setAsDefaultShipping", false) || bool(b, "defaultAddress", false);
        boolean bill = bool(b, "setAsDefaultBilling", false) || bool(b, "setAsBilling", false);
        if (acc.addresses.size() == 1) ship = true;
        for (JsonObject other : acc.addresses) {
            if (ship) other.addProperty("defaultShipping", other == target);
            if (bill) other.addProperty("defaultBilling", other == target);
        }
    }

    static Object addAddress(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject b = r.body();
        if (str(b, "line1") == null || str(b, "postalCode") == null) throw badRequest(10020, "Street address and ZIP code are required.");
        JsonObject ad = obj("id", state().newId("A"));
        applyAddress(ad, b);
        acc.addresses.add(ad);
        applyDefaults(acc, ad, b);
        return addressJson(ad);
    }

    static JsonObject findAddress(Account acc, String id) throws ApiError {
        for (JsonObject ad : acc.addresses) if (str(ad, "id").equals(id)) return ad;
        throw ShopServer.notFound("Address not found: " + id);
    }

    static Object editAddress(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject ad = findAddress(acc, r.param("id"));
        applyAddress(ad, r.body());
        applyDefaults(acc, ad, r.body());
        return obj();
    }

    static Object deleteAddress(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject ad = findAddress(acc, r.param("id"));
        acc.addresses.remove(ad);
        if (bool(ad, "defaultShipping", false) && !acc.addresses.isEmpty()) acc.addresses.get(0).addProperty("defaultShipping", true);
        return obj();
    }

    /** A saved address as the bag's CartAddress reads it. */
    static JsonObject toCartAddress(JsonObject ad) {
        JsonObject region = o(ad, "region");
        JsonObject country = o(ad, "country");
        return obj("addressId", str(ad, "id"), "firstName", str(ad, "firstName"), "lastName", str(ad, "lastName"),
                "line1", str(ad, "line1"), "line2", str(ad, "line2"), "city", str(ad, "town"), "postalCode", str(ad, "postalCode"),
                "phone", str(ad, "phone"), "email", str(ad, "email"), "regionIsocode", str(region, "isocode"),
                "regionIsocodeShort", str(region, "isocodeShort"), "regionName", str(region, "name"),
                "countryIsocode", str(country, "isocode"), "countryName", str(country, "name"),
                "isShipping", true, "isBilling", true, "residential", true, "isFPO", false);
    }

    static Object regions(Req r) {
        JsonArray list = new JsonArray();
        String iso = r.param("iso").toUpperCase(Locale.ROOT);
        for (JsonObject reg : objects(a(o(state().data, "regions"), iso))) {
            JsonObject j = reg.deepCopy();
            j.addProperty("countryIso", iso);
            list.add(j);
        }
        return obj("regions", list);
    }

    /**
     * Checks the ZIP code format and, for known ZIP codes, the town and state; a mismatch answers with a suggestion under
     * code 98 (the app's QUESTIONABLE_ADDRESS, which its AddressUtils sends to the verify screen; 492/493 are blocking alerts there).
     */
    static Object verifyAddress(Req r) {
        JsonObject b = r.body();
        String zip = str(b, "postalCode", "").trim();
        JsonObject region = o(b, "region");
        String country = str(o(b, "country"), "isocode", "US");
        boolean usZip = zip.matches("\\d{5}(-\\d{4})?");
        if (country.equals("US") && !usZip || str(b, "line1", "").isBlank()) {
            return obj("decision", "Rejected", "errors", obj("errors", arr(obj("code", 98, "message",
                    "We couldn't verify this address. Please check it.", "subject", "98"))));
        }
        JsonArray known = a(o(state().data, "postalCodes"), zip.substring(0, Math.min(5, zip.length())));
        if (known.size() == 2) {
            String town = known.get(0).getAsString();
            String st = known.get(1).getAsString();
            boolean same = town.equalsIgnoreCase(str(b, "town", "")) && st.equalsIgnoreCase(str(region, "isocodeShort", ""));
            if (!same) {
                JsonObject suggestion = obj("line1", str(b, "line1"), "line2", str(b, "line2"), "town", town, "postalCode", zip,
                        "region", obj("countryIso", country, "isocode", country + "-" + st, "isocodeShort", st, "name", st),
                        "country", obj("isocode", country, "name", str(o(b, "country"), "name")), "shippingAddress", true,
                        "visibleInAddressBook", true, "fpo", false);
                return obj("decision", "Suggested", "residential", true, "recordType", "S", "suggestedAddresses", arr(suggestion),
                        "errors", obj("errors", arr(obj("code", 98, "message", "A corrected address is suggested.", "subject", "98"))));
            }
        }
        // An accepted address comes with no suggestion list: the app takes a list it is sent to hold a suggestion.
        return obj("decision", "Accepted", "residential", true, "recordType", "S");
    }

    static Object locationLookup(Req r) throws ApiError {
        String zip = str(r.body(), "postalCode", "");
        JsonArray known = a(o(state().data, "postalCodes"), zip);
        if (known.size() != 2) throw ShopServer.notFound("Unknown postal code: " + zip);
        return obj("zipCode", zip, "city", known.get(0).getAsString(), "state", known.get(1).getAsString());
    }

    // ---------------------------------------------------------------- saved cards

    static JsonObject cardJson(Account acc, JsonObject c) {
        String four = str(c, "lastFour");
        return obj("id", str(c, "id"), "cardType", obj("code", str(c, "cardTypeCode"), "name", str(c, "cardTypeName")),
                "cardTypeCode", str(c, "cardTypeCode"), "cardNumber", "************" + four, "cardNumberLastFour", four,
                "expiryMonth", str(c, "expiryMonth"), "expiryYear", str(c, "expiryYear"), "defaultPayment", bool(c, "default", false),
                "cardHolderName", str(c, "holder"), "saved", true, "email", acc.email(), "country", str(state().site, "country"),
                "currency", state().currency(), "customerCoreId", str(acc.profile, "customerId"), "createdDate", str(c, "created"),
                "paymentMethod", "scheme");
    }

    static JsonObject savedCards(Account acc) {
        JsonArray list = new JsonArray();
        for (JsonObject c : acc.cards) list.add(cardJson(acc, c));
        JsonObject bill = null;
        for (JsonObject ad : acc.addresses) if (bool(ad, "defaultBilling", false)) bill = toCartAddress(ad);
        return obj("payments", list, "defaultBillingAddress", bill);
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "");
    }

    /** Card type from the first digits (Visa 4, Mastercard 5/2, Amex 34/37, Discover 6). */
    static String[] cardType(String number) {
        if (number.startsWith("4")) return new String[] {"visa", "Visa"};
        if (number.startsWith("34") || number.startsWith("37")) return new String[] {"amex", "American Express"};
        if (number.startsWith("5") || number.startsWith("2")) return new String[] {"mc", "Mastercard"};
        if (number.startsWith("6")) return new String[] {"discover", "Discover"};
        return new String[] {"card", "Card"};
    }

    /** Stores a card: the plain number (or the one its encrypted field holds) gives the last four and type; nothing is charged. */
    static Object saveCard(Req r) throws ApiError {
        ShopState st = state();
        Account acc = r.requireAccount();
        JsonObject b = r.body();
        String number = digits(str(b, "cardNumber"));
        if (number.length() < 12) number = digits(st.paymentKey.field(str(b, "encryptedCardNumber"), "number"));
        if (number.length() < 12) throw badRequest(13001, "Please enter a valid card number.");
        String[] type = cardType(number);
        String month = digits(str(b, "expiryMonth", st.paymentKey.field(str(b, "encryptedExpiryMonth"), "expiryMonth")));
        String year = digits(str(b, "expiryYear", st.paymentKey.field(str(b, "encryptedExpiryYear"), "expiryYear")));
        JsonObject card = obj("id", st.newId("P"), "cardTypeCode", type[0], "cardTypeName", type[1],
                "lastFour", number.substring(number.length() - 4), "expiryMonth", month, "expiryYear", year,
                "holder", str(b, "cardHolderName"), "default", acc.cards.isEmpty(), "created", st.now().toString());
        acc.cards.add(card);
        return cardJson(acc, card);
    }

    static JsonObject findCard(Account acc, String id) throws ApiError {
        for (JsonObject c : acc.cards) if (str(c, "id").equals(id)) return c;
        throw ShopServer.notFound("Payment not found: " + id);
    }

    static Object defaultCard(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject card = findCard(acc, r.param("id"));
        boolean on = !"false".equalsIgnoreCase(r.q("defaultPayment"));
        for (JsonObject c : acc.cards) if (on) c.addProperty("default", c == card);
        if (!on) card.addProperty("default", false);
        return cardJson(acc, card);
    }

    static Object deleteCard(Req r) throws ApiError {
        Account acc = r.requireAccount();
        acc.cards.remove(findCard(acc, r.param("id")));
        return obj();
    }

    // ---------------------------------------------------------------- OTP and phone

    static String newOtp(String phone) {
        String sid = "VE" + UUID.randomUUID().toString().replace("-", "");
        state().otps.put(sid, new String[] {phone, str(state().site, "otpCode", "123456")});
        return sid;
    }

    private static String[] checkOtp(JsonObject b) throws ApiError {
        String[] otp = state().otps.get(str(b, "verificationSid"));
        if (otp == null || !otp[1].equals(str(b, "otp"))) throw badRequest(14001, "The code you entered is incorrect.");
        state().otps.remove(str(b, "verificationSid"));
        return otp;
    }

    static Object changePhone(Req r) throws ApiError {
        Account acc = r.requireAccount();
        checkOtp(r.body());
        acc.profile.addProperty("phone", str(r.body(), "mobileNumber"));
        acc.profile.addProperty("phoneVerified", "true");
        return obj();
    }

    static Object verifyPhone(Req r) throws ApiError {
        Account acc = r.requireAccount();
        checkOtp(r.body());
        acc.profile.addProperty("phoneVerified", "true");
        return obj();
    }

    // ---------------------------------------------------------------- shopping preferences

    static JsonObject shoeSizes(Account acc) {
        JsonArray cats = new JsonArray();
        for (JsonObject c : objects(a(state().data, "shoeSizeCategories"))) {
            JsonElement sel = acc.shoeSizes.get(str(c, "id"));
            cats.add(obj("id", str(c, "id"), "name", str(c, "name"), "pdpName", str(c, "pdpName"), "options", c.get("options"),
                    "selectedOptions", sel == null ? arr() : sel));
        }
        return obj("categories", cats, "updatedTimestamp", str(acc.profile, "shoeSizesUpdated"));
    }

    static Object saveShoeSizes(Req r) throws ApiError {
        Account acc = r.requireAccount();
        for (JsonObject c : objects(a(r.body(), "categories"))) {
            if (str(c, "id") == null) continue;
            JsonElement sel = c.get("selectedOptions");
            acc.shoeSizes.add(str(c, "id"), sel == null || sel.isJsonNull() ? arr() : sel);
        }
        acc.profile.addProperty("shoeSizesUpdated", state().now().toString());
        return shoeSizes(acc);
    }

    // ---------------------------------------------------------------- preferred store

    static JsonObject preferredStoreJson(JsonObject s) {
        return obj("storeId", str(s, "storeId"), "name", str(s, "name"), "line1", str(s, "line1"), "line2", str(s, "line2", ""),
                "city", str(s, "city"), "state", str(s, "state"), "zipcode", str(s, "zipcode"), "country", str(s, "country"),
                "isocodeShort", str(s, "state"), "phone", str(s, "phone"), "latitude", num(s, "latitude", 0),
                "longitude", num(s, "longitude", 0), "division", str(s, "division", ""), "status", str(s, "status", "OPEN"));
    }

    static Object preferredStore(Req r) throws ApiError {
        Account acc = r.requireAccount();
        JsonObject s = acc.preferredStoreId == null ? null : state().stores.get(acc.preferredStoreId);
        if (s == null) throw ShopServer.notFound("No preferred store set.");
        return preferredStoreJson(s);
    }

    static Object setPreferredStore(Req r) throws ApiError {
        Account acc = r.requireAccount();
        String id = str(r.body(), "storeId");
        if (id != null && !state().stores.containsKey(id)) throw ShopServer.notFound("Store not found: " + id);
        acc.preferredStoreId = id;
        return obj();
    }

    private AccountApi() {}
}
