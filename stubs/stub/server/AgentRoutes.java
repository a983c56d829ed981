// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/**
 * Stand-in for the app's backend (a game's server): the agent centre's routes, computed from the
 * logged-in agent's team (users below it through parentId) and their bets and trades, from the
 * agent's invite codes (table inviteCodes: id, userId, inviteCode, type "1" agent / "2" player,
 * fds {family code: rebate}, addTime; users.inviteId names the code a user registered with) and
 * from the lottery families' top bonuses (table rebateTypes: code, name, bonus). Lists come a page
 * of PAGE_SIZE rows at a time as {pageNo, totalPage, items}.
 */
final class AgentRoutes {
    static final int PAGE_SIZE = 10;
    private static final Random RANDOM = new Random();

    private AgentRoutes() {
    }

    static void register(StubServer s) {
        s.route("agentApp/memberList", AgentRoutes::memberList);
        s.route("agentApp/betDetail", AgentRoutes::betDetail);
        s.route("agentApp/tradeDetail", AgentRoutes::tradeDetail);
        s.route("agentApp/downReport", AgentRoutes::downReport);
        s.route("agentApp/downOpen", req -> downOpen(req.db(), req.user()));
        s.route("agentApp/genInviteCode", AgentRoutes::genInviteCode);
        s.route("agentApp/inviteCodeView", AgentRoutes::inviteCodeView);
        s.route("agentApp/delInviteCode", AgentRoutes::delInviteCode);
        s.route("agentApp/fdTable", AgentRoutes::fdTable);
        // the online service: the address of the service page, naming the user when logged in
        s.route("kefu", req -> {
            JsonObject user = req.db().tokenUser(req.param("token"));
            return s.url() + "kefu" + (user == null ? "" : "?user=" + URLEncoder.encode(Db.str(user, "userName"), StandardCharsets.UTF_8));
        });
        s.page("kefu", req -> "<html><body><h3>在线客服</h3><p>" + req.param("user", "游客")
                + "，您好！请问有什么可以帮您？</p></body></html>");
        s.page("api/agent/desc", AgentRoutes::desc);
    }

    /**
     * {type, pageNo, memberId}: without memberId the agent's direct members; with it the members
     * directly below that member, or with type "1" the level that holds that member's parent.
     */
    private static Object memberList(Req req) {
        Db db = req.db();
        String agentId = Db.str(req.user(), "id");
        String parentId = agentId;
        String memberId = req.param("memberId", "");
        if (!memberId.isEmpty()) {
            JsonObject member = db.find("users", "id", memberId);
            if (member == null || level(db, agentId, member) < 1) {
                throw new Fail(1, "会员不存在");
            }
            parentId = memberId;
            if ("1".equals(req.param("type"))) {
                String up = Db.str(member, "parentId");
                parentId = up.equals(agentId) ? agentId : Db.str(db.find("users", "id", up), "parentId");
            }
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject user : db.table("users")) {
            if (Db.str(user, "parentId").equals(parentId)) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Db.str(user, "id"));
                item.addProperty("code", Db.str(user, "userName"));
                item.addProperty("type", "1".equals(Db.str(user, "type")) ? 1 : 0);
                item.addProperty("inviteLevel", String.valueOf(level(db, agentId, user)));
                item.addProperty("logTime", seconds(Db.str(user, "loginTime")));
                item.addProperty("status", children(db, Db.str(user, "id")));
                item.addProperty("inviteId", Db.str(user, "inviteId"));
                items.add(item);
            }
        }
        return page(items, req);
    }

    /** {type: "" all / "1" won / "-1" lost / "0" waiting, pageNo, day, memberCode}: the team's bets. */
    private static Object betDetail(Req req) {
        Db db = req.db();
        List<JsonObject> users = scope(db, req.user(), req.param("memberCode", ""));
        LocalDateTime[] day = Dates.range(req.param("day"));
        String type = req.param("type", "");
        List<JsonObject> bets = new ArrayList<>();
        for (JsonObject bet : db.table("bets")) {
            String isWin = "1".equals(Db.str(bet, "status")) ? "1" : "2".equals(Db.str(bet, "status")) ? "-1" : "0";
            if (has(users, Db.str(bet, "userId")) && Dates.in(Db.str(bet, "time"), day) && (type.isEmpty() || type.equals(isWin))) {
                JsonObject item = new JsonObject();
                item.addProperty("typeName", Db.str(bet, "gameName"));
                item.addProperty("period", Db.str(bet, "period"));
                item.addProperty("amount", Db.money(Db.num(bet, "amount")));
                item.addProperty("addTime", Db.str(bet, "time"));
                item.addProperty("isWin", isWin);
                item.addProperty("playName", Db.str(bet, "playName"));
                item.addProperty("content", Db.str(bet, "content"));
                bets.add(item);
            }
        }
        bets.sort(Comparator.comparing((JsonObject o) -> Db.str(o, "addTime")).reversed());
        return page(bets, req);
    }

    /** {type: "" all or a trades type, pageNo, day, memberCode}: the team's balance changes. */
    private static Object tradeDetail(Req req) {
        Db db = req.db();
        List<JsonObject> users = scope(db, req.user(), req.param("memberCode", ""));
        LocalDateTime[] day = Dates.range(req.param("day"));
        String type = req.param("type", "");
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject trade : db.table("trades")) {
            JsonObject user = db.find("users", "id", Db.str(trade, "userId"));
            if (user != null && has(users, Db.str(user, "id")) && Dates.in(Db.str(trade, "time"), day)
                    && (type.isEmpty() || type.equals(Db.str(trade, "type")))) {
                JsonObject item = new JsonObject();
                item.addProperty("userName", Db.str(user, "userName"));
                item.addProperty("typeName", tradeName(Db.str(trade, "type")));
                item.addProperty("amount", Db.money(Db.num(trade, "amount")));
                item.addProperty("balance", Db.money(Db.num(trade, "balance")));
                item.addProperty("addTime", Db.str(trade, "time"));
                item.addProperty("remark", Db.str(trade, "remark"));
                trades.add(item);
            }
        }
        trades.sort(Comparator.comparing((JsonObject o) -> Db.str(o, "addTime")).reversed());
        return page(trades, req);
    }

    /** {dayType, pageNo}: each member below the agent, with its bets and profit in the range. */
    private static Object downReport(Req req) {
        Db db = req.db();
        JsonObject agent = req.user();
        LocalDateTime[] range = Dates.range(req.param("dayType"));
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject user : db.below(Db.str(agent, "id"))) {
            double amount = 0, win = 0;
            for (JsonObject bet : db.table("bets")) {
                if (Db.str(bet, "userId").equals(Db.str(user, "id")) && Dates.in(Db.str(bet, "time"), range)) {
                    amount += Db.num(bet, "amount");
                    win += Db.num(bet, "win");
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("code", Db.str(user, "userName"));
            item.addProperty("type", "1".equals(Db.str(user, "type")) ? 1 : 0);
            item.addProperty("inviteLevel", String.valueOf(level(db, Db.str(agent, "id"), user)));
            item.addProperty("reportNum", Db.money(amount));
            item.addProperty("winAmount", Db.money(win - amount));
            items.add(item);
        }
        return page(items, req);
    }

    /** The account-opening form: agentType, the agent's rebate per family, its invite codes by type. */
    private static JsonObject downOpen(Db db, JsonObject user) {
        JsonObject bean = new JsonObject();
        bean.addProperty("agentType", Db.str(user, "type"));
        JsonArray fdList = new JsonArray();
        for (JsonObject family : db.table("rebateTypes")) {
            JsonObject fd = new JsonObject();
            fd.addProperty("name", Db.str(family, "name"));
            fd.addProperty("code", Db.str(family, "code"));
            fd.addProperty("fd", Db.str(user, "rebate"));
            fdList.add(fd);
        }
        bean.add("fdList", fdList);
        JsonArray[] lists = {new JsonArray(), new JsonArray()};
        for (JsonObject code : db.table("inviteCodes")) {
            if (Db.str(code, "userId").equals(Db.str(user, "id"))) {
                JsonObject item = new JsonObject();
                item.addProperty("id", Db.str(code, "id"));
                item.addProperty("inviteCode", Db.str(code, "inviteCode"));
                item.addProperty("addTime", seconds(Db.str(code, "addTime")));
                int registered = 0;
                for (JsonObject u : db.table("users")) {
                    if (Db.str(u, "inviteId").equals(Db.str(code, "id"))) registered++;
                }
                item.addProperty("status", String.valueOf(registered));
                lists["1".equals(Db.str(code, "type")) ? 0 : 1].add(item);
            }
        }
        bean.add("inviteList1", lists[0]);
        bean.add("inviteList2", lists[1]);
        return bean;
    }

    /**
     * {type "1" agent / "2" player, one rebate per family code}: a new invite code; each rebate must
     * lie in 0..the agent's own. Answers the form with the new lists.
     */
    private static Object genInviteCode(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        if (!"1".equals(Db.str(user, "type"))) {
            throw new Fail(1, "只有代理可以开户");
        }
        String type = req.param("type", "");
        if (!type.equals("1") && !type.equals("2")) {
            throw new Fail(1, "开户类型错误");
        }
        double own = Db.num(user, "rebate");
        JsonObject fds = new JsonObject();
        for (JsonObject family : db.table("rebateTypes")) {
            String name = Db.str(family, "name");
            double fd;
            try {
                fd = Double.parseDouble(req.param(Db.str(family, "code"), ""));
            } catch (NumberFormatException e) {
                throw new Fail(1, name + "的返点填写有误");
            }
            if (fd < 0 || fd > own) {
                throw new Fail(1, name + "的返点范围是0-" + Db.str(user, "rebate"));
            }
            fds.addProperty(Db.str(family, "code"), fd);
        }
        String inviteCode;
        do {
            inviteCode = String.valueOf(10000000 + RANDOM.nextInt(90000000));
        } while (db.find("inviteCodes", "inviteCode", inviteCode) != null);
        JsonObject row = new JsonObject();
        row.addProperty("id", db.nextId("inviteCodes"));
        row.addProperty("userId", Db.str(user, "id"));
        row.addProperty("inviteCode", inviteCode);
        row.addProperty("type", type);
        row.add("fds", fds);
        row.addProperty("addTime", Dates.now());
        db.table("inviteCodes").add(row);
        return downOpen(db, user);
    }

    /** {inviteId}: the code's rebate per family; the code must be the agent's or its team's. */
    private static Object inviteCodeView(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        JsonObject code = db.find("inviteCodes", "id", req.param("inviteId", ""));
        JsonObject owner = code == null ? null : db.find("users", "id", Db.str(code, "userId"));
        if (owner == null || level(db, Db.str(user, "id"), owner) < 0) {
            throw new Fail(1, "邀请码不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonObject family : db.table("rebateTypes")) {
            JsonObject row = new JsonObject();
            row.addProperty("name", Db.str(family, "name"));
            row.addProperty("fd", Db.str(code.getAsJsonObject("fds"), Db.str(family, "code")));
            rows.add(row);
        }
        return rows;
    }

    /** {inviteId}: removes one of the agent's own codes and answers the form with the new lists. */
    private static Object delInviteCode(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        JsonObject code = db.find("inviteCodes", "id", req.param("inviteId", ""));
        if (code == null || !Db.str(code, "userId").equals(Db.str(user, "id"))) {
            throw new Fail(1, "邀请码不存在");
        }
        db.table("inviteCodes").remove(code);
        return downOpen(db, user);
    }

    /**
     * The bonus each rebate point leaves, per family, from the agent's own rebate down to 0 in
     * steps of 0.5: bonus = top bonus × (1 − point / 100); perPoint is what one point costs.
     */
    private static Object fdTable(Req req) {
        Db db = req.db();
        double own = Db.num(req.user(), "rebate");
        JsonObject table = new JsonObject();
        for (JsonObject family : db.table("rebateTypes")) {
            double top = Db.num(family, "bonus");
            JsonArray rows = new JsonArray();
            for (double point = own; point >= 0; point -= 0.5) {
                JsonObject row = new JsonObject();
                row.addProperty("name", Db.str(family, "name"));
                row.addProperty("point", point);
                row.addProperty("perPoint", top / 100);
                row.addProperty("bonus", Math.round(top * (100 - point) * 10) / 1000.0);
                rows.add(row);
            }
            table.add(Db.str(family, "code"), rows);
        }
        return table;
    }

    /** The agent description page; isApp=1 leaves out the site's header for the in-app view. */
    private static Object desc(Req req) {
        StringBuilder html = new StringBuilder("<html><body>");
        if (!"1".equals(req.param("isApp"))) {
            html.append("<p><a href=\"/\">返回首页</a></p>");
        }
        html.append("<h3>代理说明</h3><p>代理可为下级开户并设置返点，下级返点不高于自身返点。")
                .append("每笔下级投注，代理得到投注额 ×（自身返点 − 下级返点）% 的返点。</p><table>")
                .append("<tr><th>彩种</th><th>返点为0时赔率</th><th>每1点返点减少</th></tr>");
        for (JsonObject family : req.db().table("rebateTypes")) {
            double top = Db.num(family, "bonus");
            html.append(String.format(Locale.US, "<tr><td>%s</td><td>%.3f</td><td>%.3f</td></tr>",
                    Db.str(family, "name"), top, top / 100));
        }
        return html.append("</table></body></html>").toString();
    }

    /** {pageNo, totalPage, items} of the rows' page pageNo (from 1). */
    static JsonObject page(List<JsonObject> rows, Req req) {
        int pageNo = Math.max(1, Integer.parseInt(req.param("pageNo", "1")));
        JsonArray items = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(rows.size(), pageNo * PAGE_SIZE); i++) {
            items.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("pageNo", pageNo);
        page.addProperty("totalPage", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        page.add("items", items);
        return page;
    }

    /** How many levels the user lies below the agent: 0 for the agent, -1 outside its team. */
    private static int level(Db db, String agentId, JsonObject user) {
        int level = 0;
        for (JsonObject u = user; u != null; u = db.find("users", "id", Db.str(u, "parentId")), level++) {
            if (Db.str(u, "id").equals(agentId)) return level;
        }
        return -1;
    }

    private static int children(Db db, String userId) {
        int count = 0;
        for (JsonObject user : db.table("users")) {
            if (Db.str(user, "parentId").equals(userId)) count++;
        }
        return count;
    }

    /** The agent and its team, or only the team member with the account (or id) memberCode. */
    private static List<JsonObject> scope(Db db, JsonObject agent, String memberCode) {
        List<JsonObject> team = db.below(Db.str(agent, "id"));
        List<JsonObject> users = new ArrayList<>();
        if (memberCode.isEmpty()) {
            users.add(agent);
            users.addAll(team);
        } else {
            for (JsonObject member : team) {
                if (Db.str(member, "userName").equals(memberCode) || Db.str(member, "id").equals(memberCode)) {
                    users.add(member);
                }
            }
        }
        return users;
    }

    private static boolean has(List<JsonObject> users, String userId) {
        for (JsonObject user : users) {
            if (Db.str(user, "id").equals(userId)) return true;
        }
        return false;
    }

    /** A stored time as seconds since the epoch, as the app's DateUtils reads it; 0 when empty. */
    private static long seconds(String time) {
        return time.isEmpty() ? 0 : LocalDateTime.parse(time, Dates.TIME).atZone(ZoneId.systemDefault()).toEpochSecond();
    }

    private static String tradeName(String type) {
        switch (type) {
            case "bet": return "投注";
            case "win": return "中奖";
            case "deposit": return "充值";
            case "withdraw": return "提现";
            case "bonus": return "活动礼金";
            case "rebate": return "返点";
            default: return type;
        }
    }
}
