/*
 * Stand-in for the game server's password-reset routes that cn.dalnozo.ForgetPasswordActivity calls:
 * api.php/Verify/index issues an SMS code for a phone (kept in memory, sent back in info.verify in
 * place of an SMS), api.php/User/passedit checks that code and sets the password of the user with
 * that phone, so that user/login then takes the new password.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

final class DalnozoRoutes {

    static void register(StubServer s) {
        Map<String, String> codes = new ConcurrentHashMap<>();
        Random random = new Random();
        s.raw("api.php/Verify/index", req -> {
            String tel = req.param("tel", "");
            // state 3: reset of a password, for a registered phone only
            if ("3".equals(req.param("state", "")) && req.db().find("users", "phone", tel) == null) {
                return Map.of("code", 0, "msg", "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            codes.put(tel, code);
            return Map.of("code", 1, "msg", "验证码已发送", "info", Map.of("verify", code));
        });
        s.raw("api.php/User/passedit", req -> {
            String tel = req.param("iphone", "");
            String password = req.param("password", "");
            JsonObject user = req.db().find("users", "phone", tel);
            if (user == null) {
                return Map.of("code", 0, "msg", "该手机号未注册");
            }
            if (!req.param("verify", "").equals(codes.get(tel))) {
                return Map.of("code", 0, "msg", "验证码错误");
            }
            if (password.isEmpty()) {
                return Map.of("code", 0, "msg", "密码不能为空");
            }
            codes.remove(tel);
            user.addProperty("password", password);
            return Map.of("code", 1, "msg", "密码修改成功");
        });
    }
}
