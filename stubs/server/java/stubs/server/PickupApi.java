/*
 * Replacement shop server for tests and local runs (not part of the app): the pickup server of the bundled pickup SDK
 * (com.ralrelix, base URL = shop base + ralrelix/). Pickup places are the data file's stores (uuid = storeId); a
 * pickup's state changes are posted to v1/pickups/{uuid}/{onTheWay|arrived|awaiting|close} and kept in memory, one
 * pickup per uuid (uuids compared without case, as the SDK posts "close" with the uuid in capitals).
 */
package stubs.server;

import static stubs.server.ShopServer.badRequest;
import static stubs.server.ShopServer.num;
import static stubs.server.ShopServer.o;
import static stubs.server.ShopServer.obj;
import static stubs.server.ShopServer.route;
import static stubs.server.ShopServer.state;
import static stubs.server.ShopServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Locale;
import java.util.Map;
import stubs.server.ShopServer.ApiError;
import stubs.server.ShopServer.Req;

final class PickupApi {
    /** The states each step takes (the SDK's Pickup.State names). */
    private static final Map<String, java.util.List<String>> STEPS = Map.of(
            "onTheWay", java.util.List.of("CREATED", "ON_THE_WAY"),
            "arrived", java.util.List.of("ARRIVED"),
            "awaiting", java.util.List.of("ARRIVAL_CONFIRMED", "AWAITING"),
            "close", java.util.List.of("COMPLETED", "CANCELLED"));

    static void routes() {
        route("GET", "/ralrelix/v1/pickups/places/{uuid}", r -> {
            JsonObject store = state().stores.get(r.param("uuid"));
            if (store == null) throw ShopServer.notFound("No pickup place " + r.param("uuid"));
            return obj("uuid", str(store, "storeId"), "name", str(store, "name"),
                    "latitude", num(store, "latitude", 0), "longitude", num(store, "longitude", 0));
        });
        route("POST", "/ralrelix/v1/pickups/{uuid}/{step}", PickupApi::post);
        route("GET", "/ralrelix/v1/pickups/{uuid}", r -> {
            JsonObject pickup = state().pickups.get(r.param("uuid").toLowerCase(Locale.ROOT));
            if (pickup == null) throw ShopServer.notFound("No pickup " + r.param("uuid"));
            return pickup;
        });
    }

    /** A state change: its pickup must name a known place and a state of the step; the pickup keeps every change. */
    private static Object post(Req r) throws ApiError {
        java.util.List<String> states = STEPS.get(r.param("step"));
        if (states == null) throw ShopServer.notFound("No pickup step " + r.param("step"));
        JsonObject change = o(r.body(), "pickup");
        if (change == null || str(change, "placeUuid") == null || !state().stores.containsKey(str(change, "placeUuid"))) {
            throw badRequest(10400, "Pickup without a known placeUuid");
        }
        if (!states.contains(str(change, "state"))) {
            throw badRequest(10400, "State " + str(change, "state") + " is not a step " + r.param("step"));
        }
        String uuid = r.param("uuid").toLowerCase(Locale.ROOT);
        JsonObject pickup;
        synchronized (state().pickups) {
            pickup = state().pickups.computeIfAbsent(uuid, k -> obj("uuid", k, "changes", new JsonArray()));
            pickup.addProperty("placeUuid", str(change, "placeUuid"));
            pickup.addProperty("state", str(change, "state"));
            pickup.add("attributes", o(change, "attributes"));
            pickup.add("awaitingItem", r.body().get("awaitingItem"));
            pickup.add("currentLocation", r.body().get("currentLocation"));
            pickup.getAsJsonArray("changes").add(obj("step", r.param("step"), "body", r.body()));
        }
        return obj("uuid", uuid, "state", str(change, "state"));
    }
}
