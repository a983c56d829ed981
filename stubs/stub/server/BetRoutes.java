/*
 * Stand-in for the game server's betting routes: the buy page of a lottery (its rooms, or its
 * double-sided plays with odds, the current period and the last draw), the official plays, a bet
 * that is charged to the balance and recorded, the bet records and the bet detail page.
 * Tables: lotteries {gid, name, type}, betPlays {code, playList, playDetailList} (the same form as
 * the app's assets/shuangmian.json), bonus {code, playId, bonus}, gfPlays {type, playM},
 * betRooms {gid, roomId, name, rate, minMoney}, draws {gid, period, open, time}; bets, trades, users.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class BetRoutes {
    static final int PAGE_SIZE = 10;

    static void register(StubServer s) {
        s.route("buy", BetRoutes::buy);
        s.route("guanfang", req -> {
            JsonObject plays = req.db().find("gfPlays", "type", Db.str(lottery(req), "type"));
            if (plays == null) throw new Fail(1, "该彩种暂无官方玩法");
            return plays;
        });
        s.route("bet", BetRoutes::bet);
        s.route("user/betList", BetRoutes::betList);
        s.page("api/user/betDetail", BetRoutes::betDetail);
    }

    private static JsonObject lottery(Req req) {
        JsonObject lottery = req.db().find("lotteries", "gid", req.param("gid", ""));
        if (lottery == null) throw new Fail(1, "彩种不存在");
        return lottery;
    }

    private static JsonObject room(Req req) {
        for (JsonObject room : req.db().table("betRooms")) {
            if (Db.str(room, "gid").equals(req.param("gid")) && Db.str(room, "roomId").equals(req.param("roomId"))) {
                return room;
            }
        }
        return null;
    }

    /** The last draw of the lottery, or null before its first. */
    private static JsonObject lastDraw(Db db, String gid) {
        JsonObject last = null;
        for (JsonObject draw : db.table("draws")) {
            if (Db.str(draw, "gid").equals(gid) && (last == null || Db.num(draw, "period") > Db.num(last, "period"))) {
                last = draw;
            }
        }
        return last;
    }

    /**
     * {gid[, roomId]} -> BuyRoomBean: page "room" with the rooms when the lottery has some and none
     * was chosen, else page "buy" with the plays of its type and their odds times the room's rate.
     */
    private static Object buy(Req req) {
        Db db = req.db();
        JsonObject lottery = lottery(req);
        String gid = Db.str(lottery, "gid");
        JsonObject bean = new JsonObject();
        bean.addProperty("num", gid);
        bean.addProperty("type", Db.str(lottery, "type"));
        bean.addProperty("name", Db.str(lottery, "name"));
        JsonObject last = lastDraw(db, gid);
        bean.addProperty("lastPeriod", last == null ? "" : Db.str(last, "period"));
        bean.addProperty("lastOpen", last == null ? "" : Db.str(last, "open"));
        bean.addProperty("period", String.valueOf(last == null ? 1 : (long) Db.num(last, "period") + 1));
        JsonObject user = db.tokenUser(req.param("token"));
        if (user != null) bean.addProperty("balance", Db.money(Db.num(user, "balance")));
        JsonArray rooms = new JsonArray();
        for (JsonObject room : db.table("betRooms")) {
            if (Db.str(room, "gid").equals(gid)) rooms.add(room);
        }
        JsonObject room = room(req);
        if (rooms.size() > 0 && room == null) {
            bean.addProperty("page", "room");
            bean.add("roomList", rooms);
            return bean;
        }
        double rate = room == null ? 1 : Db.num(room, "rate");
        bean.addProperty("page", "buy");
        if (room != null) bean.addProperty("roomId", Db.str(room, "roomId"));
        JsonObject plays = db.find("betPlays", "code", Db.str(lottery, "type"));
        bean.add("playList", plays == null ? new JsonArray() : plays.get("playList").deepCopy());
        JsonArray details = plays == null ? new JsonArray() : plays.getAsJsonArray("playDetailList").deepCopy();
        for (JsonObject option : options(details)) {
            JsonObject bonus = bonus(db, Db.str(lottery, "type"), Db.str(option, "playId"));
            option.addProperty("bonus", Db.money(Db.num(bonus, "bonus") * rate));
        }
        bean.add("playDetailList", details);
        return bean;
    }

    private static List<JsonObject> options(JsonArray details) {
        List<JsonObject> options = new ArrayList<>();
        for (JsonElement detail : details) {
            for (JsonElement group : detail.getAsJsonObject().getAsJsonArray("idList")) {
                for (JsonElement option : group.getAsJsonObject().getAsJsonArray("list")) {
                    options.add(option.getAsJsonObject());
                }
            }
        }
        return options;
    }

    private static JsonObject bonus(Db db, String code, String playId) {
        for (JsonObject row : db.table("bonus")) {
            if (Db.str(row, "code").equals(code) && Db.str(row, "playId").equals(playId)) return row;
        }
        throw new Fail(1, "号码不存在");
    }

    /**
     * {gid, roomId, period, mode "sm"|"gf", playId, content, count, money} -> {balance}. A
     * double-sided bet is one bet per option id in content; an official bet is count bets of its
     * play. The amount, count times money, leaves the balance and is recorded in bets and trades.
     */
    private static Object bet(Req req) {
        Db db = req.db();
        JsonObject user = req.user();
        JsonObject lottery = lottery(req);
        String type = Db.str(lottery, "type");
        String content = req.param("content", "");
        if (content.isEmpty()) throw new Fail(1, "请选择号码");
        double money;
        try {
            money = Double.parseDouble(req.param("money", "0"));
        } catch (NumberFormatException e) {
            money = 0;
        }
        if (money <= 0) throw new Fail(1, "请输入买入金额");
        JsonObject room = room(req);
        if (room != null && money < Db.num(room, "minMoney")) {
            throw new Fail(1, "该房间最低投注 " + Db.str(room, "minMoney") + " 元");
        }
        String playName;
        int count;
        if ("sm".equals(req.param("mode"))) {
            JsonObject plays = db.find("betPlays", "code", type);
            StringBuilder names = new StringBuilder();
            String[] ids = content.split(",");
            for (String id : ids) {
                bonus(db, type, id);
                for (JsonObject option : options(plays.getAsJsonArray("playDetailList"))) {
                    if (Db.str(option, "playId").equals(id)) {
                        names.append(names.length() == 0 ? "" : ",").append(Db.str(option, "playName"));
                    }
                }
            }
            content = names.toString();
            count = ids.length;
            playName = null;
            for (JsonElement play : plays.getAsJsonArray("playList")) {
                if (Db.str(play.getAsJsonObject(), "playId").equals(req.param("playId"))) {
                    playName = Db.str(play.getAsJsonObject(), "playName");
                }
            }
            if (playName == null) throw new Fail(1, "玩法不存在");
        } else {
            playName = gfPlayName(db, type, req.param("playId", ""));
            try {
                count = Integer.parseInt(req.param("count", "0"));
            } catch (NumberFormatException e) {
                count = 0;
            }
            if (count <= 0) throw new Fail(1, "请选择号码");
        }
        double amount = Math.round(count * money * 100) / 100.0;
        double balance = Db.num(user, "balance");
        if (amount > balance) throw new Fail(1, "余额不足");
        balance = Math.round((balance - amount) * 100) / 100.0;
        user.addProperty("balance", balance);
        JsonObject last = lastDraw(db, Db.str(lottery, "gid"));
        String period = req.param("period", String.valueOf(last == null ? 1 : (long) Db.num(last, "period") + 1));

        JsonObject bet = new JsonObject();
        bet.addProperty("id", db.nextId("bets"));
        bet.addProperty("userId", Db.str(user, "id"));
        bet.addProperty("gid", Db.str(lottery, "gid"));
        bet.addProperty("gameName", Db.str(lottery, "name"));
        bet.addProperty("playName", playName);
        bet.addProperty("period", period);
        bet.addProperty("content", content);
        bet.addProperty("amount", amount);
        bet.addProperty("win", 0);
        bet.addProperty("status", "0");
        bet.addProperty("time", Dates.now());
        db.table("bets").add(bet);

        JsonObject trade = new JsonObject();
        trade.addProperty("id", db.nextId("trades"));
        trade.addProperty("userId", Db.str(user, "id"));
        trade.addProperty("type", "bet");
        trade.addProperty("amount", -amount);
        trade.addProperty("balance", balance);
        trade.addProperty("time", Dates.now());
        trade.addProperty("remark", "投注 " + Db.str(lottery, "name") + " " + period);
        db.table("trades").add(trade);

        JsonObject answer = new JsonObject();
        answer.addProperty("balance", Db.money(balance));
        return answer;
    }

    private static String gfPlayName(Db db, String type, String playId) {
        JsonObject plays = db.find("gfPlays", "type", type);
        if (plays != null) {
            for (JsonElement m : plays.getAsJsonArray("playM")) {
                for (JsonElement method : m.getAsJsonObject().getAsJsonArray("playMethod")) {
                    for (JsonElement child : method.getAsJsonObject().getAsJsonArray("playchild")) {
                        if (Db.str(child.getAsJsonObject(), "playId").equals(playId)) {
                            return Db.str(child.getAsJsonObject(), "name");
                        }
                    }
                }
            }
        }
        throw new Fail(1, "玩法不存在");
    }

    /** The logged-in user's bets, newest first; type "1" only the won ones; dateStr a day or "". */
    private static List<JsonObject> userBets(Req req) {
        String userId = Db.str(req.user(), "id");
        boolean won = "1".equals(req.param("type"));
        String day = req.param("dateStr", "");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject bet : req.db().table("bets")) {
            if (Db.str(bet, "userId").equals(userId) && (!won || "1".equals(Db.str(bet, "status")))
                    && Db.str(bet, "time").startsWith(day)) {
                list.add(bet);
            }
        }
        list.sort((a, b) -> {
            int byTime = Db.str(b, "time").compareTo(Db.str(a, "time"));
            return byTime != 0 ? byTime : Long.compare(Long.parseLong(Db.str(b, "id")), Long.parseLong(Db.str(a, "id")));
        });
        return list;
    }

    /** {type, dateStr, page} -> BuyRecordBean {page, totalPage, items}. */
    private static Object betList(Req req) {
        List<JsonObject> bets = userBets(req);
        int page = Math.max(1, Integer.parseInt(req.param("page", "1")));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(bets.size(), page * PAGE_SIZE); i++) {
            JsonObject item = bets.get(i).deepCopy();
            JsonObject lottery = req.db().find("lotteries", "gid", Db.str(item, "gid"));
            item.addProperty("code", lottery == null ? "" : Db.str(lottery, "type"));
            item.addProperty("amount", Db.money(Db.num(item, "amount")));
            item.addProperty("win", Db.money(Db.num(item, "win")));
            items.add(item);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("page", page);
        bean.addProperty("totalPage", Math.max(1, (bets.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        bean.add("items", items);
        return bean;
    }

    /** {id} -> the HTML page of one of the logged-in user's bets. */
    private static Object betDetail(Req req) {
        JsonObject bet = null;
        for (JsonObject b : userBets(req)) {
            if (Db.str(b, "id").equals(req.param("id"))) bet = b;
        }
        StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>订单详情</title></head><body>");
        if (bet == null) {
            html.append("<p>订单不存在</p>");
        } else {
            String[] status = {"等待开奖", "已中奖", "未中奖"};
            String[][] rows = {{"订单号", Db.str(bet, "id")}, {"彩种", Db.str(bet, "gameName")}, {"期号", Db.str(bet, "period")},
                    {"玩法", Db.str(bet, "playName")}, {"号码", Db.str(bet, "content")}, {"金额", Db.money(Db.num(bet, "amount"))},
                    {"状态", status[Integer.parseInt(Db.str(bet, "status"))]}, {"中奖金额", Db.money(Db.num(bet, "win"))},
                    {"时间", Db.str(bet, "time")}};
            html.append("<table>");
            for (String[] row : rows) {
                html.append("<tr><td>").append(row[0]).append("</td><td>").append(row[1]).append("</td></tr>");
            }
            html.append("</table>");
        }
        return html.append("</body></html>").toString();
    }
}
