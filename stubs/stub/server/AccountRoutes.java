/*
 * Stand-in for the game server's account routes (login screen's bonus table, register with a
 * captcha image, daily sign-in, referral, messages, security question, SMS code (printed on the
 * console) and bonus claim).
 * Tables: captchas {key, code}, qiandao {id, userId, date, amount, days}, messages {id, userId,
 * title, content, time, isRead}, sms {userId, phone, code, time}, hongbao {id, userId, amount,
 * claimed}, bonus {code, playId, bonus}; users gain mbQuestion, mbAnswer, phone, email, qq.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

class AccountRoutes {
    static final int PAGE_SIZE = 10;
    private static final Random RANDOM = new Random();
    private static final String SX = "鼠牛虎兔龙蛇马羊猴鸡狗猪";
    /** Segments a..g of each digit 0-9, bit 0 = a (top) ... bit 6 = g (middle). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};

    static void register(StubServer s) {
        s.route("lottery/allBonus", req -> {
            Map<String, JsonObject> byCode = new LinkedHashMap<>();
            for (JsonObject b : req.db().table("bonus")) {
                String code = b.get("code").getAsString();
                byCode.computeIfAbsent(code, c -> new JsonObject()).addProperty(b.get("playId").getAsString(), b.get("bonus").getAsString());
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonObject> e : byCode.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("code", e.getKey());
                item.add("playDetailList", e.getValue());
                list.add(item);
            }
            JsonObject all = new JsonObject();
            all.add("bonusList", list);
            JsonObject sx = sxNames(LocalDate.now().getYear());
            all.add("jslhcSxNames", sx);
            all.add("xglhcSxNames", sx);
            JsonObject bean = new JsonObject();
            bean.addProperty("allbonus", all.toString());
            return bean;
        });

        s.route("user/captcha", req -> {
            String code = String.format("%04d", RANDOM.nextInt(10000));
            JsonObject row = new JsonObject();
            row.addProperty("key", UUID.randomUUID().toString());
            row.addProperty("code", code);
            req.db().table("captchas").add(row);
            JsonObject out = new JsonObject();
            out.addProperty("key", row.get("key").getAsString());
            out.addProperty("image", Base64.getEncoder().encodeToString(captchaPng(code)));
            return out;
        });

        s.route("user/register", req -> {
            String name = req.param("userName", "").trim();
            String password = req.param("password", "");
            JsonObject captcha = req.db().find("captchas", "key", req.param("vkey", ""));
            if (captcha != null) req.db().table("captchas").remove(captcha);
            if (name.isEmpty()) throw new Fail(1, "请输入用户名");
            if (password.length() < 6) throw new Fail(1, "密码不能少于6位");
            if (captcha == null || !captcha.get("code").getAsString().equals(req.param("vcode", "")))
                throw new Fail(1, "验证码错误");
            if (req.db().find("users", "userName", name) != null) throw new Fail(1, "用户名已存在");
            String parentId = "";
            String tjr = req.param("tjr", "").trim();
            // tjr is the referrer's user id, or an agent's invite code: its owner's member, with the
            // code's type ("1" agent, "2" player) and rebates (the user keeps the highest)
            JsonObject code = null;
            double rebate = 0;
            if (!tjr.isEmpty()) {
                JsonObject parent = req.db().find("users", "id", tjr);
                if (parent == null) code = req.db().find("inviteCodes", "inviteCode", tjr);
                if (code != null) {
                    parent = req.db().find("users", "id", Db.str(code, "userId"));
                    JsonObject fds = code.getAsJsonObject("fds");
                    for (String family : fds.keySet()) rebate = Math.max(rebate, Db.num(fds, family));
                }
                if (parent == null) throw new Fail(1, "推荐人不存在");
                parentId = parent.get("id").getAsString();
            }
            JsonObject u = new JsonObject();
            u.addProperty("id", String.valueOf(req.db().nextId("users")));
            u.addProperty("userName", name);
            u.addProperty("password", password);
            u.addProperty("balance", 0);
            u.addProperty("parentId", parentId);
            u.addProperty("rebate", rebate);
            u.addProperty("type", code != null && "1".equals(Db.str(code, "type")) ? "1" : "0");
            u.addProperty("inviteId", code == null ? "" : Db.str(code, "id"));
            u.addProperty("regTime", Dates.now());
            u.addProperty("loginTime", "");
            u.addProperty("phone", req.param("phone", ""));
            u.addProperty("email", req.param("email", ""));
            u.addProperty("qq", req.param("qq", ""));
            req.db().table("users").add(u);
            return "注册成功";
        });

        s.route("user/qianDao", req -> {
            JsonObject u = req.user();
            List<JsonObject> mine = rows(req.db().table("qiandao"), r -> same(r, "userId", u));
            String today = LocalDate.now().toString();
            JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            boolean signed = last != null && today.equals(last.get("date").getAsString());
            int days = last != null && (signed || yesterday().equals(last.get("date").getAsString())) ? last.get("days").getAsInt() : 0;
            double total = 0;
            for (JsonObject r : mine) total += r.get("amount").getAsDouble();
            JsonArray jilu = new JsonArray();
            for (int i = mine.size() - 1; i >= 0 && jilu.size() < 3; i--)
                jilu.add(mine.get(i).get("date").getAsString() + " 签到 +" + Db.money(mine.get(i).get("amount").getAsDouble()));
            JsonObject out = new JsonObject();
            out.addProperty("yue", Db.money(u.get("balance").getAsDouble()));
            out.addProperty("days", days);
            out.addProperty("isSign", signed ? 1 : 0);
            out.addProperty("hongbao", Db.money(signed ? last.get("amount").getAsDouble() : reward(days + 1)));
            out.addProperty("zongji", Db.money(total));
            out.add("jilu", jilu);
            return out;
        });

        s.route("user/qianDaoSubmit", req -> {
            JsonObject u = req.user();
            List<JsonObject> mine = rows(req.db().table("qiandao"), r -> same(r, "userId", u));
            JsonObject last = mine.isEmpty() ? null : mine.get(mine.size() - 1);
            if (last != null && LocalDate.now().toString().equals(last.get("date").getAsString()))
                throw new Fail(1, "今天已经签到过了");
            int days = last != null && yesterday().equals(last.get("date").getAsString()) ? last.get("days").getAsInt() + 1 : 1;
            double amount = reward(days);
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(req.db().nextId("qiandao")));
            row.addProperty("userId", u.get("id").getAsString());
            row.addProperty("date", LocalDate.now().toString());
            row.addProperty("amount", amount);
            row.addProperty("days", days);
            req.db().table("qiandao").add(row);
            credit(req, u, amount, "签到赠送");
            return "签到成功，连续签到" + days + "天，获得" + Db.money(amount) + "元";
        });

        s.route("user/qianDaoJiLu", req -> {
            JsonObject u = req.user();
            List<JsonObject> mine = rows(req.db().table("qiandao"), r -> same(r, "userId", u));
            List<JsonObject> items = new ArrayList<>();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject r = mine.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("date", r.get("date").getAsString());
                item.addProperty("amount", Db.money(r.get("amount").getAsDouble()));
                item.addProperty("days", r.get("days").getAsInt());
                items.add(item);
            }
            return page(items, req);
        });

        s.route("user/tuiJian", req -> {
            JsonObject u = req.user();
            List<JsonObject> members = rows(req.db().table("users"), r -> r.get("parentId").getAsString().equals(u.get("id").getAsString()));
            JsonArray names = new JsonArray();
            double bets = 0;
            for (JsonObject m : members) {
                names.add(m.get("userName").getAsString());
                for (JsonObject b : rows(req.db().table("bets"), r -> same(r, "userId", m)))
                    bets += b.get("amount").getAsDouble();
            }
            JsonObject out = new JsonObject();
            out.addProperty("id", u.get("id").getAsString());
            out.addProperty("url", s.url() + "register?tjr=" + u.get("id").getAsString());
            out.addProperty("shouyi", Db.money(bets / 100));
            out.addProperty("shuoming", "好友注册时填写您的推荐ID（或通过推荐链接注册）即成为您的推荐会员，您可获得推荐会员投注额1%的推荐收益。");
            out.addProperty("num", members.size());
            out.add("members", names);
            return out;
        });

        s.route("user/msgList", req -> {
            JsonObject u = req.user();
            List<JsonObject> mine = rows(req.db().table("messages"), r -> same(r, "userId", u));
            mine.sort((a, b) -> b.get("time").getAsString().compareTo(a.get("time").getAsString()));
            return page(mine, req);
        });

        s.route("user/msgDetail", req -> {
            JsonObject u = req.user();
            JsonObject m = req.db().find("messages", "id", req.param("id", ""));
            if (m == null || !same(m, "userId", u)) throw new Fail(1, "消息不存在");
            m.addProperty("isRead", "1");
            return m;
        });

        s.route("user/getMibao", req -> {
            JsonObject u = req.user();
            return u.has("mbQuestion") ? u.get("mbQuestion").getAsString() : "";
        });

        s.route("user/setMibao", req -> {
            JsonObject u = req.user();
            if (u.has("mbQuestion") && !u.get("mbQuestion").getAsString().isEmpty())
                throw new Fail(1, "已设置过密保，请修改密保");
            return saveMibao(req, u);
        });

        s.route("user/changeMibao", req -> {
            JsonObject u = req.user();
            if (!u.get("password").getAsString().equals(req.param("password", ""))) throw new Fail(1, "密码错误");
            return saveMibao(req, u);
        });

        s.route("user/sendSms", req -> {
            JsonObject u = req.user();
            String phone = req.param("phone", "");
            if (!phone.matches("1\\d{10}")) throw new Fail(1, "手机号码格式不正确");
            long now = System.currentTimeMillis();
            JsonObject last = req.db().find("sms", "userId", u.get("id").getAsString());
            if (last != null && now - last.get("time").getAsLong() < 60000) throw new Fail(1, "发送过于频繁，请稍后再试");
            if (last != null) req.db().table("sms").remove(last);
            JsonObject row = new JsonObject();
            row.addProperty("userId", u.get("id").getAsString());
            row.addProperty("phone", phone);
            row.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            row.addProperty("time", now);
            req.db().table("sms").add(row);
            // no phone network here: the message goes to the stand-in's console
            System.out.println("SMS to " + phone + ": " + row.get("code").getAsString());
            return "已发送";
        });

        s.route("user/claimBonus", req -> {
            JsonObject u = req.user();
            JsonObject sms = req.db().find("sms", "userId", u.get("id").getAsString());
            if (sms == null || sms.get("code").getAsString().isEmpty() || !sms.get("code").getAsString().equals(req.param("code", "")))
                throw new Fail(1, "短信验证码错误");
            double amount = 0;
            for (JsonObject h : rows(req.db().table("hongbao"), r -> same(r, "userId", u) && !r.get("claimed").getAsBoolean())) {
                amount += h.get("amount").getAsDouble();
                h.addProperty("claimed", true);
            }
            if (amount == 0) throw new Fail(1, "暂无可领取的彩金");
            sms.addProperty("code", "");
            credit(req, u, amount, "彩金领取");
            return Db.money(amount);
        });
    }

    private static String saveMibao(Req req, JsonObject u) {
        String question = req.param("question", "").trim();
        String answer = req.param("answer", "").trim();
        if (question.isEmpty() || answer.isEmpty()) throw new Fail(1, "请输入密保问题和答案");
        u.addProperty("mbQuestion", question);
        u.addProperty("mbAnswer", answer);
        return "密保设置成功";
    }

    /** Adds amount to the user's balance and writes the ledger row. */
    private static void credit(Req req, JsonObject u, double amount, String remark) {
        double balance = u.get("balance").getAsDouble() + amount;
        u.addProperty("balance", balance);
        JsonObject t = new JsonObject();
        t.addProperty("id", String.valueOf(req.db().nextId("trades")));
        t.addProperty("userId", u.get("id").getAsString());
        t.addProperty("type", "bonus");
        t.addProperty("amount", amount);
        t.addProperty("balance", balance);
        t.addProperty("time", Dates.now());
        t.addProperty("remark", remark);
        req.db().table("trades").add(t);
    }

    /** Sign-in reward of the n-th day in a row: n yuan, at most 7. */
    static double reward(int days) {
        return Math.min(days, 7);
    }

    /** Zodiac to numbers 01-49: number 1 has the year's sign, each next number the sign before. */
    static JsonObject sxNames(int year) {
        JsonObject out = new JsonObject();
        int yearSign = Math.floorMod(year - 2020, 12);
        for (int i = 0; i < 12; i++) {
            StringBuilder sb = new StringBuilder();
            for (int n = 1; n <= 49; n++) {
                if (Math.floorMod(yearSign - (n - 1), 12) == i) sb.append(sb.length() > 0 ? "," : "").append(String.format("%02d", n));
            }
            out.addProperty(String.valueOf(SX.charAt(i)), sb.toString());
        }
        return out;
    }

    private static JsonObject page(List<JsonObject> items, Req req) {
        int pageNo = Math.max(1, Integer.parseInt(req.param("pageNo", "1")));
        int totalPage = Math.max(1, (items.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray arr = new JsonArray();
        for (int i = (pageNo - 1) * PAGE_SIZE; i < Math.min(items.size(), pageNo * PAGE_SIZE); i++) arr.add(items.get(i));
        JsonObject out = new JsonObject();
        out.addProperty("pageNo", pageNo);
        out.addProperty("totalPage", totalPage);
        out.add("items", arr);
        return out;
    }

    private static List<JsonObject> rows(List<JsonObject> table, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : table) if (p.test(r)) out.add(r);
        return out;
    }

    private static boolean same(JsonObject row, String field, JsonObject user) {
        return Db.str(row, field).equals(Db.str(user, "id"));
    }

    private static String yesterday() {
        return LocalDate.now().minusDays(1).toString();
    }

    /** A 4-digit code drawn as seven-segment digits on a light background, as PNG bytes. */
    static byte[] captchaPng(String code) {
        BufferedImage img = new BufferedImage(100, 40, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xFFF3E0));
        g.fillRect(0, 0, 100, 40);
        g.setColor(new Color(0xB71C1C));
        for (int i = 0; i < code.length(); i++) {
            int x = 10 + i * 22, y = 6, w = 14, h = 14, m = SEGMENTS[code.charAt(i) - '0'];
            int[][] seg = {{x, y, w, 3}, {x + w - 3, y, 3, h}, {x + w - 3, y + h, 3, h}, {x, y + 2 * h - 3, w, 3},
                    {x, y + h, 3, h}, {x, y, 3, h}, {x, y + h - 1, w, 3}};
            for (int k = 0; k < 7; k++) if ((m >> k & 1) == 1) g.fillRect(seg[k][0], seg[k][1], seg[k][2], seg[k][3]);
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }
}
