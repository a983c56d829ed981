/*
 * Stand-in for the game server's password-reset routes that cn.dalnozo.ForgetPasswordActivity calls:
 * api.php/Verify/index issues an SMS code for a phone (kept in the table verifyCodes {phone, code},
 * printed on the console, never sent back to the app); api.php/User/passedit
 * checks that code and sets the password of the user with that phone, so that user/login then takes
 * the new password.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;

final class DalnozoRoutes {

    static void register(StubServer s) {
        Random random = new Random();
        s.raw("api.php/Verify/index", req -> {
            String tel = req.param("tel", "");
            // state 3: reset of a password, for a registered phone only
            if ("3".equals(req.param("state", "")) && req.db().find("users", "phone", tel) == null) {
                return Map.of("code", 0, "msg", "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            JsonObject row = req.db().find("verifyCodes", "phone", tel);
            if (row == null) {
                row = new JsonObject();
                row.addProperty("phone", tel);
                req.db().table("verifyCodes").add(row);
            }
            row.addProperty("code", code);
            // no phone network here: the message goes to the stand-in's console
            System.out.println("SMS to " + tel + ": " + code);
            return Map.of("code", 1, "msg", "验证码已发送");
        });
        s.raw("api.php/User/passedit", req -> {
            String tel = req.param("iphone", "");
            JsonObject user = req.db().find("users", "phone", tel);
            if (user == null) {
                return Map.of("code", 0, "msg", "该手机号未注册");
            }
            JsonObject sent = req.db().find("verifyCodes", "phone", tel);
            if (sent == null || !Db.str(sent, "code").equals(req.param("verify", ""))) {
                return Map.of("code", 0, "msg", "验证码错误");
            }
            req.db().table("verifyCodes").remove(sent);
            user.addProperty("password", req.param("password"));
            return Map.of("code", 1, "msg", "密码修改成功");
        });
    }
}
