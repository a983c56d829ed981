// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (a game's server): its database, kept in memory. Each top-level
 * key of the seed file holding an array is a table of JSON rows; a string value "today" or
 * "today-N" at the start of a field becomes the date of the day N days before the stand-in starts
 * (see Dates). Login tokens are kept here too, each mapped to a user id.
 */
public class Db {
    private final Map<String, List<JsonObject>> tables = new HashMap<>();
    private final Map<String, String> tokens = new HashMap<>();

    public Db(String seedFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(Paths.get(seedFile), StandardCharsets.UTF_8)) {
            for (Map.Entry<String, JsonElement> entry : JsonParser.parseReader(reader).getAsJsonObject().entrySet()) {
                if (entry.getValue().isJsonArray()) {
                    List<JsonObject> rows = table(entry.getKey());
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        rows.add(Dates.resolve(row.getAsJsonObject()));
                    }
                }
            }
        }
    }

    /** The table's rows, live: a change to a row or to the list is the new state. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row whose field, as a string, equals value; null when none does. */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject row : table(table)) {
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsString().equals(value)) {
                return row;
            }
        }
        return null;
    }

    /** One more than the largest numeric id in the table, as a string. */
    public String nextId(String table) {
        long max = 0;
        for (JsonObject row : table(table)) {
            try {
                max = Math.max(max, Long.parseLong(row.get("id").getAsString()));
            } catch (RuntimeException notNumeric) {
                // ids that are not numbers take no part in the count
            }
        }
        return String.valueOf(max + 1);
    }

    /** Every user below the given one, at all levels, found through parentId. */
    public List<JsonObject> below(String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : table("users")) {
            if (str(user, "parentId").equals(userId)) {
                found.add(user);
                found.addAll(below(str(user, "id")));
            }
        }
        return found;
    }

    /** A new random token for the user, valid until the stand-in stops. */
    public String issueToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, str(user, "id"));
        return token;
    }

    /** The user that the token was issued to, or null. */
    public JsonObject tokenUser(String token) {
        String userId = token == null ? null : tokens.get(token);
        return userId == null ? null : find("users", "id", userId);
    }

    /** The field as a string, "" when it is absent or null. */
    public static String str(JsonObject row, String field) {
        JsonElement value = row.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** The field as a number, 0 when it is absent, empty or null. */
    public static double num(JsonObject row, String field) {
        String value = str(row, field);
        return value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    /** An amount as the app shows it, with two decimals. */
    public static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }
}
