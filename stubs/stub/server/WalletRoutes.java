// Stand-in for the app's backend (a game's server), not rebuilt: part of the server stand-in in stubs/stub/server.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's backend (a game's server): the wallet. Pay types (table payTypes: each
 * code with its offline receiving accounts "types" or its online "banks"), top-up orders stored in
 * deposits with the payment notice the user sends, a placeholder QR image drawn from the order, the
 * bound bank card with the withdrawal password (table bankCards), withdrawals that debit the
 * balance, and the deposit / withdrawal records. It records orders; it takes no payment, so a
 * top-up stays pending.
 */
final class WalletRoutes {
    private static final int FREE_WITHDRAWALS = 3;
    private static final int PAGE_SIZE = 10;

    private WalletRoutes() {
    }

    static void register(StubServer s) {
        s.route("user/payTypeList", WalletRoutes::payTypeList);
        s.route("user/topupInfo", WalletRoutes::topupInfo);
        s.route("user/topup", req -> topup(req, s.url()));
        s.route("user/topupConfirm", WalletRoutes::topupConfirm);
        s.raw("pay/qr.png", WalletRoutes::qr);
        s.route("user/tiXianInfo", WalletRoutes::tiXianInfo);
        s.route("user/tiXian", WalletRoutes::tiXian);
        s.route("user/bankCard", WalletRoutes::bankCard);
        s.route("user/changeBankCard", WalletRoutes::changeBankCard);
        s.route("user/chongZhiJiLu", WalletRoutes::records);
        s.route("user/chongZhiDetail", WalletRoutes::chongZhiDetail);
        s.route("user/tiKuanDetail", WalletRoutes::tiKuanDetail);
    }

    /** -> [PayTypeBean {code, name, desc, image}] */
    private static Object payTypeList(Req req) {
        req.user();
        JsonArray list = new JsonArray();
        for (JsonObject type : req.db().table("payTypes")) {
            JsonObject item = new JsonObject();
            for (String field : new String[]{"code", "name", "desc", "image"}) {
                item.addProperty(field, Db.str(type, field));
            }
            list.add(item);
        }
        return list;
    }

    private static JsonObject payType(Req req) {
        JsonObject type = req.db().find("payTypes", "code", req.param("code", ""));
        if (type == null) {
            throw new Fail(1, "充值方式不存在");
        }
        return type;
    }

    /** {code} -> TopupBean: the user, the balance and the type's banks (online) or accounts. */
    private static Object topupInfo(Req req) {
        JsonObject user = req.user();
        JsonObject type = payType(req);
        JsonObject info = new JsonObject();
        info.addProperty("userName", Db.str(user, "userName"));
        info.addProperty("balance", Db.money(Db.num(user, "balance")));
        info.addProperty("name", Db.str(type, "name"));
        info.addProperty("desc", Db.str(type, "desc"));
        info.add("bankList", type.get("banks"));
        info.add("typeList", type.get("types"));
        return info;
    }

    /** The amount parameter as a number above zero, else a Fail naming what is wrong. */
    private static double amount(Req req, String what) {
        String text = req.param("amount", "").trim();
        if (text.isEmpty()) {
            throw new Fail(1, "请输入" + what + "金额");
        }
        double amount;
        try {
            amount = Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Fail(1, what + "金额格式不正确");
        }
        if (!(amount > 0)) {
            throw new Fail(1, what + "金额必须大于0");
        }
        return amount;
    }

    /** {code, id, amount} -> TopupOrderBean; the order is stored in deposits as pending. */
    private static Object topup(Req req, String url) {
        JsonObject user = req.user();
        JsonObject type = payType(req);
        double amount = amount(req, "充值");
        JsonObject way = null;
        for (String list : new String[]{"types", "banks"}) {
            if (type.has(list)) {
                for (JsonElement e : type.getAsJsonArray(list)) {
                    if (Db.str(e.getAsJsonObject(), "id").equals(req.param("id", ""))) {
                        way = e.getAsJsonObject();
                    }
                }
            }
        }
        if (way == null) {
            throw new Fail(1, "请选择充值方式");
        }
        Db db = req.db();
        String id = db.nextId("deposits");
        String orderNo = "D" + Dates.now().replaceAll("\\D", "") + id;
        String typeName = type.has("banks") ? Db.str(type, "name") + "-" + Db.str(way, "name") : Db.str(way, "name");
        JsonObject deposit = new JsonObject();
        deposit.addProperty("id", id);
        deposit.addProperty("userId", Db.str(user, "id"));
        deposit.addProperty("orderNo", orderNo);
        deposit.addProperty("amount", amount);
        deposit.addProperty("payType", typeName);
        deposit.addProperty("status", "0");
        deposit.addProperty("time", Dates.now());
        db.table("deposits").add(deposit);

        String money = Db.money(amount);
        String account = Db.str(way, "account");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("amount", money);
        // a bank's title is its account holder (TopupAdapter shows it so); its page shows the type
        boolean bank = "0".equals(Db.str(type, "code"));
        order.addProperty("title", bank ? Db.str(type, "name") : Db.str(way, "title").isEmpty() ? typeName : Db.str(way, "title"));
        order.addProperty("subtitle", Db.str(way, "desc"));
        order.addProperty("account", account);
        order.addProperty("accountName", Db.str(way, "accountName"));
        order.addProperty("tip", "请按订单金额 " + money + " 元付款，付款后点击“我已支付”");
        order.addProperty("steps", "<ol><li>使用" + typeName + "付款 " + money + " 元"
                + (account.isEmpty() ? "" : "到 " + account) + "</li><li>付款备注填写订单号 " + orderNo
                + "</li><li>付款后点击“我已支付”，审核后到账</li></ol>");
        order.addProperty("qrUrl", url + "pay/qr.png?orderNo=" + orderNo);
        return order;
    }

    private static JsonObject own(Req req, String table, String field, String value) {
        String userId = Db.str(req.user(), "id");
        for (JsonObject row : req.db().table(table)) {
            if (Db.str(row, field).equals(value) && Db.str(row, "userId").equals(userId)) {
                return row;
            }
        }
        throw new Fail(1, "记录不存在");
    }

    /** {orderNo, payName} -> message; records the payment notice on the pending order. */
    private static Object topupConfirm(Req req) {
        JsonObject deposit = own(req, "deposits", "orderNo", req.param("orderNo", ""));
        if (!Db.str(deposit, "status").equals("0") || deposit.has("notified")) {
            throw new Fail(1, "该订单已提交付款通知");
        }
        deposit.addProperty("notified", Dates.now());
        deposit.addProperty("payName", req.param("payName", ""));
        deposit.addProperty("remark", req.param("payName", "").isEmpty() ? "已提交付款通知" : "付款人：" + req.param("payName"));
        return "已提交付款通知，请等待审核";
    }

    /** {orderNo} -> a PNG placeholder: a grid drawn from the order's number and amount. */
    private static Object qr(Req req) throws IOException {
        JsonObject deposit = req.db().find("deposits", "orderNo", req.param("orderNo", ""));
        if (deposit == null) {
            throw new Fail(404, "no order");
        }
        int size = 21;
        int cell = 8;
        Random bits = new Random((Db.str(deposit, "orderNo") + Db.money(Db.num(deposit, "amount"))).hashCode());
        BufferedImage image = new BufferedImage(size * cell, size * cell, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, size * cell, size * cell);
        g.setColor(Color.BLACK);
        for (int y = 0; y < size; y++) {
            for (int x = 0; x < size; x++) {
                if (bits.nextBoolean()) {
                    g.fillRect(x * cell, y * cell, cell, cell);
                }
            }
        }
        g.dispose();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        return png.toByteArray();
    }

    private static JsonObject card(Req req) {
        return req.db().find("bankCards", "userId", Db.str(req.user(), "id"));
    }

    /** The withdrawal password: the bank card's, else the login password. */
    private static String tkPassword(Req req) {
        JsonObject card = card(req);
        return card != null && card.has("tkPassword") ? Db.str(card, "tkPassword") : Db.str(req.user(), "password");
    }

    private static int freeLeft(Req req) {
        String userId = Db.str(req.user(), "id");
        int used = 0;
        for (JsonObject w : req.db().table("withdrawals")) {
            if (Db.str(w, "userId").equals(userId) && Dates.in(Db.str(w, "time"), Dates.range("1"))) {
                used++;
            }
        }
        return Math.max(0, FREE_WITHDRAWALS - used);
    }

    /** -> TiXianBean */
    private static Object tiXianInfo(Req req) {
        JsonObject user = req.user();
        JsonObject card = card(req);
        JsonObject last = null;
        for (JsonObject d : req.db().table("deposits")) {
            if (Db.str(d, "userId").equals(Db.str(user, "id")) && Db.str(d, "status").equals("1")
                    && (last == null || Db.str(d, "time").compareTo(Db.str(last, "time")) > 0)) {
                last = d;
            }
        }
        int free = freeLeft(req);
        JsonObject info = new JsonObject();
        info.addProperty("userName", Db.str(user, "userName"));
        info.addProperty("balance", Db.money(Db.num(user, "balance")));
        info.addProperty("free", free > 0 ? "是" : "否");
        info.addProperty("freeTimes", String.valueOf(free));
        info.addProperty("lastRecharge", last == null ? "无" : Db.money(Db.num(last, "amount")) + "（" + Db.str(last, "time") + "）");
        info.addProperty("bankName", card == null ? "未绑定银行卡" : Db.str(card, "bankName"));
        info.addProperty("bankAccount", card == null ? "" : Db.str(card, "bankAccount"));
        info.addProperty("tip", "每日免费提款" + FREE_WITHDRAWALS + "次，超出后收取提款金额1%的手续费；提款金额不能超过账户余额");
        return info;
    }

    /** {amount, password} -> message; stores the withdrawal and debits the balance. */
    private static Object tiXian(Req req) {
        JsonObject user = req.user();
        JsonObject card = card(req);
        if (card == null) {
            throw new Fail(1, "请先绑定银行卡");
        }
        double amount = amount(req, "提款");
        if (!tkPassword(req).equals(req.param("password", ""))) {
            throw new Fail(1, "提款密码错误");
        }
        double balance = Db.num(user, "balance");
        if (amount > balance) {
            throw new Fail(1, "余额不足");
        }
        Db db = req.db();
        double fee = freeLeft(req) > 0 ? 0 : amount / 100;
        String id = db.nextId("withdrawals");
        String orderNo = "W" + Dates.now().replaceAll("\\D", "") + id;
        balance -= amount;
        user.addProperty("balance", balance);
        JsonObject w = new JsonObject();
        w.addProperty("id", id);
        w.addProperty("userId", Db.str(user, "id"));
        w.addProperty("orderNo", orderNo);
        w.addProperty("amount", amount);
        w.addProperty("fee", fee);
        w.addProperty("status", "0");
        w.addProperty("time", Dates.now());
        w.addProperty("remark", Db.str(card, "bankName") + " " + Db.str(card, "bankAccount"));
        db.table("withdrawals").add(w);
        JsonObject trade = new JsonObject();
        trade.addProperty("id", db.nextId("trades"));
        trade.addProperty("userId", Db.str(user, "id"));
        trade.addProperty("type", "withdraw");
        trade.addProperty("amount", -amount);
        trade.addProperty("balance", balance);
        trade.addProperty("time", Dates.now());
        trade.addProperty("remark", "提现 " + orderNo);
        db.table("trades").add(trade);
        return "提款申请已提交";
    }

    private static final String[] CARD_FIELDS = {"cardName", "bankAccount", "bankName", "bankAddress", "qq", "tel"};

    /** -> ChangeBankCardBean; empty fields when no card is bound. */
    private static Object bankCard(Req req) {
        JsonObject card = card(req);
        JsonObject answer = new JsonObject();
        for (String field : CARD_FIELDS) {
            answer.addProperty(field, card == null ? "" : Db.str(card, field));
        }
        return answer;
    }

    /** {cardName, bankAccount, bankName, bankAddress, qq, tel, password} -> message. */
    private static Object changeBankCard(Req req) {
        String password = tkPassword(req);
        if (!password.equals(req.param("password", ""))) {
            throw new Fail(1, "提款密码错误");
        }
        if (req.param("cardName", "").isEmpty() || req.param("bankAccount", "").isEmpty() || req.param("bankName", "").isEmpty()) {
            throw new Fail(1, "请填写完整的银行卡信息");
        }
        JsonObject card = card(req);
        if (card == null) {
            card = new JsonObject();
            card.addProperty("userId", Db.str(req.user(), "id"));
            card.addProperty("tkPassword", password);
            req.db().table("bankCards").add(card);
        }
        for (String field : CARD_FIELDS) {
            card.addProperty(field, req.param(field, ""));
        }
        return "银行卡修改成功";
    }

    private static String depositType(JsonObject deposit) {
        switch (Db.str(deposit, "payType")) {
            case "alipay": return "支付宝";
            case "wechat": return "微信支付";
            case "bank": return "银行卡转账";
            default: return Db.str(deposit, "payType");
        }
    }

    private static String statusName(JsonObject row, boolean deposit) {
        switch (Db.str(row, "status")) {
            case "1": return "成功";
            case "2": return "失败";
            default: return deposit && !row.has("notified") ? "待支付" : "审核中";
        }
    }

    /** {type "1" deposits / "2" withdrawals, pageNo} -> ChongZhiJiLuBean, newest first. */
    private static Object records(Req req) {
        boolean deposits = !"2".equals(req.param("type"));
        String userId = Db.str(req.user(), "id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : req.db().table(deposits ? "deposits" : "withdrawals")) {
            if (Db.str(row, "userId").equals(userId)) {
                rows.add(row);
            }
        }
        rows.sort((a, b) -> Db.str(b, "time").compareTo(Db.str(a, "time")));
        int page = Math.max(1, Integer.parseInt(req.param("pageNo", "1")));
        JsonArray items = new JsonArray();
        for (JsonObject row : rows.subList(Math.min(rows.size(), (page - 1) * PAGE_SIZE), Math.min(rows.size(), page * PAGE_SIZE))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Db.str(row, "id"));
            item.addProperty("orderNo", Db.str(row, "orderNo"));
            item.addProperty("amount", Db.money(Db.num(row, "amount")));
            item.addProperty("typeName", deposits ? depositType(row) : "银行卡提款");
            item.addProperty("statusName", statusName(row, deposits));
            item.addProperty("time", Db.str(row, "time"));
            items.add(item);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("pageNo", page);
        answer.addProperty("totalPage", Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE));
        answer.add("items", items);
        return answer;
    }

    /** {id} -> ChongZhiDetailBean of the user's own deposit. */
    private static Object chongZhiDetail(Req req) {
        JsonObject d = own(req, "deposits", "id", req.param("id", ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", Db.str(d, "orderNo"));
        answer.addProperty("typeName", depositType(d));
        answer.addProperty("amount", Db.money(Db.num(d, "amount")));
        answer.addProperty("discount", Db.money(0));
        answer.addProperty("gift", Db.money(0));
        answer.addProperty("finalAmount", Db.money(Db.str(d, "status").equals("1") ? Db.num(d, "amount") : 0));
        answer.addProperty("statusName", statusName(d, true));
        answer.addProperty("time", Db.str(d, "time"));
        answer.addProperty("remark", Db.str(d, "remark"));
        return answer;
    }

    /** {id} -> TiKuanDetailBean of the user's own withdrawal. */
    private static Object tiKuanDetail(Req req) {
        JsonObject w = own(req, "withdrawals", "id", req.param("id", ""));
        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", Db.str(w, "orderNo"));
        answer.addProperty("typeName", "银行卡提款");
        answer.addProperty("amount", Db.money(Db.num(w, "amount")));
        answer.addProperty("fee", Db.money(Db.num(w, "fee")));
        answer.addProperty("adminFee", Db.money(0));
        answer.addProperty("statusName", statusName(w, false));
        answer.addProperty("time", Db.str(w, "time"));
        answer.addProperty("remark", Db.str(w, "remark"));
        return answer;
    }
}
