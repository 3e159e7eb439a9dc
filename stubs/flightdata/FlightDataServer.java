// Stand-in for the outside flight-data services the app calls (flight list by number, route search,
// a flight's data, the airline list, an airline's live feed, airport info): a small local HTTP server.
package flightdata;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Answers "/<original host>/<original path>?query" (see FlightDataHost) from one data file,
 * stubs/flightdata/flight-data.json (the system property flightdata.file names another). Each
 * flight's "days" maps a day offset from today to the flight id of that day; its times are epoch
 * seconds built at request time from that day and its clock time at the origin airport.
 */
public final class FlightDataServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static HttpServer server;
    private static JsonObject data;

    /** Starts on the port (0: a free one) and returns the base URL for flighttracker.data.url. */
    public static String start(int port) throws IOException {
        try (Reader in = Files.newBufferedReader(Paths.get(System.getProperty("flightdata.file", "stubs/flightdata/flight-data.json")))) {
            data = JsonParser.parseReader(in).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", FlightDataServer::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void stop() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        String base = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("Flight data at " + base + " (run the app with -Dflighttracker.data.url=" + base + ")");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int hostEnd = path.indexOf('/', 1);
        Map<String, String> query = new HashMap<>();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        for (String pair : rawQuery == null ? new String[0] : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        JsonElement body;
        switch (hostEnd < 0 ? "" : path.substring(hostEnd)) {
            case "/common/v1/flight/list.json":
                body = obj("result", obj("response", obj("data", flightsByNumber(query.getOrDefault("query", "")))));
                break;
            case "/v1/search/web/find":
                body = obj("results", route(query.getOrDefault("query", "")));
                break;
            case "/clickhandler":
                // An unknown id gets an object without the flight keys, so the parsers take their error path.
                body = flightById(query.getOrDefault("flight", ""));
                break;
            case "/mobile/airlines":
                List<JsonObject> rows = new ArrayList<>();
                for (JsonElement a : data.getAsJsonArray("airlines")) {
                    rows.add(obj("Name", str(a, "name"), "Code", str(a, "iata"), "ICAO", str(a, "icao")));
                }
                body = obj("rows", rows);
                break;
            case "/zones/fcgi/feed.js":
                body = obj("aircraft", feed(query.getOrDefault("airline", "")));
                break;
            case "/airport":
                body = airport(query.getOrDefault("icao", ""));
                if (body == null) {
                    status = 404;
                    body = obj("error", "No airport with ICAO code " + query.get("icao"));
                }
                break;
            default:
                // logos and aircraft photos too
                status = 404;
                body = obj("error", "Not found");
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** Every day's flight whose number or callsign is the query (case and spaces ignored). */
    private static List<JsonObject> flightsByNumber(String number) {
        String wanted = number.replace(" ", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            if (str(f, "number").equalsIgnoreCase(wanted) || str(f, "callsign").equalsIgnoreCase(wanted)) {
                for (Map.Entry<String, JsonElement> day : f.getAsJsonObject().getAsJsonObject("days").entrySet()) {
                    list.add(flight(f.getAsJsonObject(), Integer.parseInt(day.getKey()), day.getValue().getAsString()));
                }
            }
        }
        return list;
    }

    private static JsonObject flightById(String id) {
        for (JsonElement f : data.getAsJsonArray("flights")) {
            for (Map.Entry<String, JsonElement> day : f.getAsJsonObject().getAsJsonObject("days").entrySet()) {
                if (day.getValue().getAsString().equals(id)) {
                    return flight(f.getAsJsonObject(), Integer.parseInt(day.getKey()), id);
                }
            }
        }
        return new JsonObject();
    }

    /** One "schedule" result per flight number flying FROM-TO (IATA or ICAO codes). */
    private static List<JsonObject> route(String fromTo) {
        String[] codes = fromTo.split("-", 2);
        List<JsonObject> results = new ArrayList<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonObject from = airport(str(f, "from"));
            JsonObject to = airport(str(f, "to"));
            if (codes.length == 2 && from == airport(codes[0].trim()) && to == airport(codes[1].trim())) {
                results.add(obj("id", str(f, "number"), "label", str(f, "number") + "/" + str(f, "callsign"), "type", "schedule",
                        "detail", obj("schd_from", str(from, "iata"), "schd_to", str(to, "iata"),
                                "callsign", str(f, "callsign"), "operator", str(f, "airline"))));
            }
        }
        return results;
    }

    /** Today's flights of the airline (ICAO code), each as [id, number, from, to]. */
    private static List<List<String>> feed(String icao) {
        List<List<String>> aircraft = new ArrayList<>();
        for (JsonElement f : data.getAsJsonArray("flights")) {
            JsonElement today = f.getAsJsonObject().getAsJsonObject("days").get("0");
            if (str(f, "airline").equalsIgnoreCase(icao) && today != null) {
                aircraft.add(List.of(today.getAsString(), str(f, "number"), str(f, "from"), str(f, "to")));
            }
        }
        return aircraft;
    }

    /** The data file's airport with that IATA or ICAO code, which is also the airport-info answer. */
    private static JsonObject airport(String code) {
        for (JsonElement a : data.getAsJsonArray("airports")) {
            if (str(a, "iata").equalsIgnoreCase(code) || str(a, "icao").equalsIgnoreCase(code)) {
                return a.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject flight(JsonObject entry, int day, String id) {
        JsonObject from = airport(str(entry, "from"));
        JsonObject to = airport(str(entry, "to"));
        JsonObject airline = null;
        for (JsonElement a : data.getAsJsonArray("airlines")) {
            if (str(a, "icao").equals(str(entry, "airline"))) {
                airline = a.getAsJsonObject();
            }
        }
        long departure = LocalDate.now().plusDays(day).atTime(LocalTime.parse(str(entry, "time")))
                .atZone(ZoneId.of(str(from, "tz"))).toEpochSecond();
        long arrival = departure + 60L * entry.get("minutes").getAsInt();
        long now = Instant.now().getEpochSecond();
        // Status comes from the schedule alone: Scheduled before departure, Live until the
        // scheduled arrival, then Landed, so no flight is ever delayed, unlike on a live
        // flight-data service.
        return obj("identification", obj("id", id, "number", obj("default", str(entry, "number")), "callsign", str(entry, "callsign")),
                "status", obj("text", now < departure ? "Scheduled" : now < arrival ? "Live" : "Landed",
                        "live", now >= departure && now < arrival),
                "aircraft", obj("model", obj("text", str(entry, "aircraft")), "registration", str(entry, "registration"),
                        "images", obj("large", List.of(obj("src", "https://photos.example/aircraft/" + str(entry, "registration") + ".jpg")))),
                "airline", obj("name", str(airline, "name"), "short", str(airline, "name"),
                        "code", obj("iata", str(airline, "iata"), "icao", str(airline, "icao"))),
                "airport", obj("origin", place(from, entry.get("depTerminal"), entry.get("depGate")),
                        "destination", place(to, entry.get("arrTerminal"), entry.get("arrGate"))),
                "time", obj("scheduled", obj("departure", departure, "arrival", arrival),
                        "real", obj("departure", now >= departure ? departure : null),
                        "estimated", obj("arrival", arrival)));
    }

    private static JsonObject place(JsonObject airport, JsonElement terminal, JsonElement gate) {
        return obj("name", str(airport, "name"), "code", obj("iata", str(airport, "iata"), "icao", str(airport, "icao")),
                "position", obj("latitude", airport.get("latitude"), "longitude", airport.get("longitude"), "region", obj("city", str(airport, "city"))),
                "timezone", obj("name", str(airport, "tz")), "info", obj("terminal", terminal, "gate", gate));
    }

    private static String str(JsonElement element, String key) {
        return element.getAsJsonObject().get(key).getAsString();
    }

    /** A JSON object from key, value pairs; a null value stays a JSON null. */
    private static JsonObject obj(Object... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            o.add((String) keysAndValues[i], GSON.toJsonTree(keysAndValues[i + 1]));
        }
        return o;
    }
}
