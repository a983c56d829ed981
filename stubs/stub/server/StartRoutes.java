// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for the app's backend (a game's server): the start area's routes, the lottery hall
 * (lotteries), the trend page's recent draws, the user centre's balance, unread messages and
 * unclaimed bonus, and its notice and fund-detail pages.
 * Tables: draws {gid, period, open, time} (shared with the bet routes), notices {id, title, content, time}; read also:
 * lotteries, users, messages {userId, isRead}, hongbao {userId, amount, claimed}, trades.
 */
final class StartRoutes {
    private StartRoutes() {
    }

    static void register(StubServer s) {
        s.route("home", StartRoutes::home);
        s.route("draws", StartRoutes::draws);
        s.route("user/amount", req -> amount(req, false));
        s.route("user/info", req -> amount(req, true));
        s.page("api/user/notice", StartRoutes::notice);
        s.page("api/user/mingxi", StartRoutes::mingxi);
    }

    /** -> GouCaiBean {list: [{gid, name, type, freq}]}, every lottery of the hall. */
    private static Object home(Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject lottery : req.db().table("lotteries")) {
            list.add(lottery);
        }
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        return answer;
    }

    /** {gid} -> [KaiJiangDTBean {period, open, time}], the lottery's last 20 draws, newest first. */
    private static Object draws(Req req) {
        String gid = req.param("gid", "");
        if (req.db().find("lotteries", "gid", gid) == null) {
            throw new Fail(1, "彩种不存在");
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject draw : req.db().table("draws")) {
            if (Db.str(draw, "gid").equals(gid)) {
                found.add(draw);
            }
        }
        found.sort(Comparator.comparingDouble((JsonObject d) -> Db.num(d, "period")).reversed());
        return found.subList(0, Math.min(20, found.size()));
    }

    /**
     * -> AmountBean {balance, unReadCount} of the logged-in user; with hongBao the UserInfoBean,
     * whose hongBao is the sum of the user's unclaimed bonuses.
     */
    private static Object amount(Req req, boolean withHongBao) {
        JsonObject user = req.user();
        String id = Db.str(user, "id");
        int unread = 0;
        for (JsonObject message : req.db().table("messages")) {
            if (Db.str(message, "userId").equals(id) && !Db.str(message, "isRead").equals("1")) {
                unread++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("balance", Db.money(Db.num(user, "balance")));
        answer.addProperty("unReadCount", String.valueOf(unread));
        if (withHongBao) {
            double hongBao = 0;
            for (JsonObject bonus : req.db().table("hongbao")) {
                if (Db.str(bonus, "userId").equals(id) && !Db.str(bonus, "claimed").equals("true")) {
                    hongBao += Db.num(bonus, "amount");
                }
            }
            answer.addProperty("hongBao", Db.money(hongBao));
        }
        return answer;
    }

    /** The site's notices, newest first, as a page. */
    private static Object notice(Req req) {
        List<JsonObject> notices = new ArrayList<>(req.db().table("notices"));
        notices.sort(Comparator.comparing((JsonObject n) -> Db.str(n, "time")).reversed());
        StringBuilder html = new StringBuilder();
        for (JsonObject notice : notices) {
            html.append("<h3>").append(escape(Db.str(notice, "title"))).append("</h3><p>")
                    .append(escape(Db.str(notice, "content"))).append("</p><small>")
                    .append(Db.str(notice, "time")).append("</small>");
        }
        return page("网站公告", notices.isEmpty() ? "<p>暂无公告</p>" : html.toString());
    }

    /** The logged-in user's ledger (trades), newest first, as a page. */
    private static Object mingxi(Req req) {
        String id = Db.str(req.user(), "id");
        List<JsonObject> trades = new ArrayList<>();
        for (JsonObject trade : req.db().table("trades")) {
            if (Db.str(trade, "userId").equals(id)) {
                trades.add(trade);
            }
        }
        trades.sort(Comparator.comparing((JsonObject t) -> Db.str(t, "time")).reversed());
        StringBuilder html = new StringBuilder("<table><tr><th>时间</th><th>类型</th><th>金额</th><th>余额</th></tr>");
        for (JsonObject trade : trades) {
            html.append("<tr><td>").append(Db.str(trade, "time")).append("</td><td>")
                    .append(escape(Db.str(trade, "remark"))).append("</td><td>")
                    .append(Db.money(Db.num(trade, "amount"))).append("</td><td>")
                    .append(Db.money(Db.num(trade, "balance"))).append("</td></tr>");
        }
        return page("资金明细", html.append("</table>").toString());
    }

    private static String page(String title, String body) {
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
