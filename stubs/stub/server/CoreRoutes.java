// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the app's backend (a game's server): login, and the agent report computed from the
 * records of the logged-in agent's team.
 */
final class CoreRoutes {
    private CoreRoutes() {
    }

    static void register(StubServer s) {
        s.route("user/login", CoreRoutes::login);
        s.route("agentApp/report", CoreRoutes::report);
    }

    /** {userName, password} -> TokenBean {token, userName, isLogin}. */
    private static Object login(Req req) {
        JsonObject user = req.db().find("users", "userName", req.param("userName", ""));
        if (user == null || !Db.str(user, "password").equals(req.param("password", ""))) {
            throw new Fail(1, "用户名或密码错误");
        }
        user.addProperty("loginTime", Dates.now());
        JsonObject token = new JsonObject();
        token.addProperty("token", req.db().issueToken(user));
        token.addProperty("userName", Db.str(user, "userName"));
        token.addProperty("isLogin", 1);
        return token;
    }

    /**
     * {dayType, agentCode} -> DaiLiBaoBiaoBean. Without agentCode the figures cover the agent and
     * every user below; with it, only that member of the team (by userName or id; none -> zeros).
     * xjrs counts the users below the one reported on; tdye is the balance now.
     */
    private static Object report(Req req) {
        Db db = req.db();
        JsonObject agent = req.user();
        List<JsonObject> team = db.below(Db.str(agent, "id"));
        String code = req.param("agentCode", "");
        JsonObject root = agent;
        List<JsonObject> scope = new ArrayList<>();
        if (code.isEmpty()) {
            scope.add(agent);
            scope.addAll(team);
        } else {
            root = null;
            for (JsonObject member : team) {
                if (Db.str(member, "userName").equals(code) || Db.str(member, "id").equals(code)) {
                    root = member;
                    scope.add(member);
                }
            }
        }
        Map<String, JsonObject> users = new HashMap<>();
        for (JsonObject user : scope) {
            users.put(Db.str(user, "id"), user);
        }
        LocalDateTime[] range = Dates.range(req.param("dayType"));

        Set<String> bettors = new HashSet<>();
        double betAmount = 0, winAmount = 0, betRebate = 0, agentRebate = 0;
        for (JsonObject bet : db.table("bets")) {
            JsonObject user = users.get(Db.str(bet, "userId"));
            if (user == null || !Dates.in(Db.str(bet, "time"), range)) {
                continue;
            }
            double amount = Db.num(bet, "amount");
            bettors.add(Db.str(user, "id"));
            betAmount += amount;
            winAmount += Db.num(bet, "win");
            betRebate += amount * Db.num(user, "rebate") / 100;
            JsonObject parent = db.find("users", "id", Db.str(user, "parentId"));
            if (parent != null) {
                agentRebate += amount * Math.max(0, Db.num(parent, "rebate") - Db.num(user, "rebate")) / 100;
            }
        }
        double bonus = 0;
        for (JsonObject trade : db.table("trades")) {
            if (users.containsKey(Db.str(trade, "userId")) && "bonus".equals(Db.str(trade, "type"))
                    && Dates.in(Db.str(trade, "time"), range)) {
                bonus += Db.num(trade, "amount");
            }
        }
        int registered = 0;
        double balance = 0;
        for (JsonObject user : scope) {
            balance += Db.num(user, "balance");
            if (Dates.in(Db.str(user, "regTime"), range)) {
                registered++;
            }
        }
        Map<String, String> firstDeposit = new HashMap<>();
        double deposits = 0;
        for (JsonObject deposit : db.table("deposits")) {
            String userId = Db.str(deposit, "userId");
            String time = Db.str(deposit, "time");
            if (!users.containsKey(userId) || !"1".equals(Db.str(deposit, "status"))) {
                continue;
            }
            firstDeposit.merge(userId, time, (a, b) -> a.compareTo(b) <= 0 ? a : b);
            if (Dates.in(time, range)) {
                deposits += Db.num(deposit, "amount");
            }
        }
        int firstDeposits = 0;
        for (String time : firstDeposit.values()) {
            if (Dates.in(time, range)) {
                firstDeposits++;
            }
        }
        double withdrawals = 0;
        for (JsonObject withdrawal : db.table("withdrawals")) {
            if (users.containsKey(Db.str(withdrawal, "userId")) && "1".equals(Db.str(withdrawal, "status"))
                    && Dates.in(Db.str(withdrawal, "time"), range)) {
                withdrawals += Db.num(withdrawal, "amount");
            }
        }

        JsonObject bean = new JsonObject();
        bean.addProperty("id", root == null ? "" : Db.str(root, "id"));
        bean.addProperty("tzrs", String.valueOf(bettors.size()));
        bean.addProperty("tzje", Db.money(betAmount));
        bean.addProperty("zjje", Db.money(winAmount));
        bean.addProperty("hdlj", Db.money(bonus));
        bean.addProperty("tdfd", Db.money(betRebate));
        bean.addProperty("dlfd", Db.money(agentRebate));
        bean.addProperty("tdyl", Db.money(winAmount + betRebate + bonus - betAmount));
        bean.addProperty("zcrs", String.valueOf(registered));
        bean.addProperty("tdye", Db.money(balance));
        bean.addProperty("scrs", String.valueOf(firstDeposits));
        bean.addProperty("czje", Db.money(deposits));
        bean.addProperty("txje", Db.money(withdrawals));
        bean.addProperty("xjrs", String.valueOf(root == null ? 0 : db.below(Db.str(root, "id")).size()));
        return bean;
    }
}
