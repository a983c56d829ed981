// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Stand-in for the app's backend (a game's server): one request as a route sees it, with the query
 * and form parameters (UTF-8) in one map and the user that its token belongs to.
 */
public class Req {
    private final Map<String, String> params;
    private final Db db;

    Req(Map<String, String> params, Db db) {
        this.params = params;
        this.db = db;
    }

    /** The parameter, or null when it was not sent. */
    public String param(String name) {
        return params.get(name);
    }

    /** The parameter, or dflt when it was not sent or is empty. */
    public String param(String name, String dflt) {
        String value = params.get(name);
        return value == null || value.isEmpty() ? dflt : value;
    }

    public Map<String, String> params() {
        return params;
    }

    /** The logged-in user's row in users, found by the token parameter. */
    public JsonObject user() {
        JsonObject user = db.tokenUser(param("token"));
        if (user == null) {
            throw new Fail(2, "请先登录");
        }
        return user;
    }

    public Db db() {
        return db;
    }
}
