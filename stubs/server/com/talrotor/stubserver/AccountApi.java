/*
 * Part of the stand-in for the app's server: accounts, sessions, SMS codes, profile, real-name
 * binding, QQ/WeChat links, push registration, app version, file upload and download.
 */
package com.talrotor.stubserver;

import com.google.gson.*;

import java.net.URLConnection;
import java.nio.charset.StandardCharsets;

import static com.talrotor.stubserver.AppServer.*;

final class AccountApi {

    static final String PHONE = "1\\d{10}", PASSWORD = "[A-Za-z0-9]{6,16}";
    static final String BAD_PHONE = "请输入正确格式的手机号码", BAD_PASSWORD = "密码必须是6-16位字母或者数字组合";

    private AccountApi() {
    }

    static void register(AppServer srv) {
        srv.route("account/sendsmsAPP", r -> sms(srv, r.p("phone"), false));
        srv.route("account/restsms", r -> sms(srv, r.p("phone"), true));
        srv.route("account/isExist", r -> {
            need(r.p("phone").matches(PHONE), BAD_PHONE);
            boolean known = srv.users.containsKey(r.p("phone"));
            return ok(known ? "该手机号已注册" : "该手机号未注册", known ? "1" : "0");
        });
        srv.route("account/register", r -> {
            String phone = r.p("phone"), pwd = r.p("pwd1");
            need(phone.matches(PHONE), BAD_PHONE);
            need(!srv.users.containsKey(phone), "该手机号已注册");
            need(pwd.matches(PASSWORD), BAD_PASSWORD);
            srv.checkSms(phone, r.p("code"));
            r.login(newUser(srv, phone, pwd, phone.substring(0, 3) + "****" + phone.substring(7), null));
            return ok("注册成功", o("field", r.token));
        });
        srv.route("account/reset", r -> {
            JsonObject u = need(srv.users.get(r.p("account")), "该手机号未注册");
            need(r.p("password").matches(PASSWORD), BAD_PASSWORD);
            srv.checkSms(r.p("account"), r.p("code"));
            u.addProperty("password", r.p("password"));
            return ok("密码重置成功", null);
        });
        srv.route("account/login", r -> {
            JsonObject u = need(srv.users.get(r.p("account")), "该账号不存在");
            need(!r.p("password").isEmpty() && s(u, "password").equals(r.p("password")), "密码错误");
            // One device at a time: the user's other sessions end; the one this login came with stays.
            srv.sessions.entrySet().removeIf(e -> e.getValue() == u && !e.getKey().equals(r.token) && srv.replaced.add(e.getKey()));
            return ok("登录成功", r.login(u));
        });
        srv.route("account/logout", r -> {
            r.me();
            r.logout();
            return ok("退出登录成功", null);
        });
        srv.route("account/logoff", r -> {
            JsonObject u = r.me();
            srv.users.remove(s(u, "phone"));
            srv.sessions.values().removeIf(v -> v == u);
            r.logout();
            return ok("账号已注销", null);
        });
        srv.route("account/islogin", r -> {
            if (r.token != null && srv.replaced.contains(r.token)) throw new AppServer.Fail(501, "您的账号已在其他设备登录！");
            return ok("在线", s(r.me(), "phone"));
        });
        srv.route("account/uniteLogin", r -> {
            JsonObject b = bind(r);
            JsonObject owner = bindOwner(srv, b);
            if (owner != null) {
                r.login(owner);
                return ok("登录成功", "");
            }
            String id = "b" + srv.nextId(); // not linked yet: the app binds a phone to this pending id
            srv.pendingBinds.put(id, b);
            return ok("请先绑定手机号", id);
        });
        srv.route("account/unitePhone", r -> {
            JsonObject b = need(srv.pendingBinds.get(r.p("id")), "授权信息已失效，请重新登录");
            String phone = r.p("phone");
            need(phone.matches(PHONE), "请输入正确的手机号");
            srv.checkSms(phone, r.p("code"));
            JsonObject u = srv.users.get(phone);
            if (u == null) u = newUser(srv, phone, "", s(b, "nickname"), s(b, "avatar"));
            need(bindOf(u, s(b, "type")) == null, "该手机号已绑定其他账号");
            addBind(srv, u, b);
            srv.pendingBinds.remove(r.p("id"));
            r.login(u);
            return ok("绑定成功", null);
        });
        srv.route("account/bind", r -> {
            JsonObject u = r.me(), b = bind(r), owner = bindOwner(srv, b);
            need(owner == null, owner == u ? "该账号已绑定" : "该账号已绑定其他用户");
            need(bindOf(u, s(b, "type")) == null, "请先解绑当前账号");
            addBind(srv, u, b);
            return ok("绑定成功", null);
        });
        srv.route("account/unbind", r -> {
            JsonObject u = r.me(), b = need(byId(arr(u, "binds"), "id", r.p("id")), "未绑定该账号");
            srv.checkSms(s(u, "phone"), r.p("code"));
            arr(u, "binds").remove(b);
            return ok("解绑成功", null);
        });
        srv.route("account/bindInfo", r -> ok(arr(r.me(), "binds")));
        srv.route("account/oldPhone", r -> {
            JsonObject u = r.me();
            srv.checkSms(s(u, "phone"), r.p("code"));
            u.addProperty("oldPhoneChecked", true);
            return ok("验证成功", null);
        });
        srv.route("account/changePhone", r -> {
            JsonObject u = r.me();
            String phone = r.p("phone");
            need(u.has("oldPhoneChecked"), "请先验证原手机号");
            need(phone.matches(PHONE), "请输入正确的手机号");
            need(!srv.users.containsKey(phone), "该手机号已注册");
            srv.checkSms(phone, r.p("code"));
            srv.users.remove(s(u, "phone"));
            u.addProperty("phone", phone);
            u.remove("oldPhoneChecked");
            srv.users.put(phone, u);
            return ok("手机号修改成功", null);
        });
        srv.route("account/getinfo", r -> ok(userBean(srv, r.me())));
        srv.route("account/setHead", r -> set(r, "head", srv.files.containsKey(r.p("head")), "头像文件不存在", "头像修改成功"));
        srv.route("account/name/change", r -> set(r, "nick_name", !r.p("nick_name").isEmpty(), "用户名不能为空！", "昵称修改成功"));
        srv.route("account/setSex", r -> set(r, "sex", r.p("sex").matches("[012]"), "性别有误", "性别修改成功"));
        srv.route("account/setBirth", r -> set(r, "birth", r.p("birth").matches("\\d{4}-\\d{1,2}-\\d{1,2}.*"), "生日格式有误", "生日修改成功"));
        srv.route("account/setRegion", r -> set(r, "region", !r.p("region").isEmpty(), "地区不能为空", "地区修改成功"));
        srv.route("account/password/change", r -> {
            JsonObject u = r.me();
            need(s(u, "password").equals(r.p("old_password")), "原密码不正确");
            need(r.p("new_password1").equals(r.p("new_password2")), "两次填写的密码不一致");
            need(r.p("new_password1").matches(PASSWORD), BAD_PASSWORD);
            u.addProperty("password", r.p("new_password1"));
            return ok("密码修改成功", null);
        });
        srv.route("auth/aliyunApi", r -> {
            JsonObject u = r.me();
            String id = r.p("idCard").toUpperCase(), name = latin1Utf8(r.p("name"));
            need(!name.isEmpty(), "真实姓名不能为空");
            need(idValid(id), "身份证号输入有误");
            need(!"1".equals(s(u, "authStatus")), "您已完成实名认证");
            u.add("auth", o("id", String.valueOf(srv.nextId()), "user_id", s(u, "id"), "real_name", name, "id_card_number", id,
                    "sex", (id.charAt(16) - '0') % 2 == 1 ? "男" : "女", "created_time", now(), "modified_time", now()));
            u.addProperty("authStatus", "1");
            return ok("认证成功", null);
        });
        srv.route("auth/authInfo", r -> ok(need(r.me().get("auth"), "未实名认证")));
        srv.route("push/reg", r -> set(r, "id", !r.p("id").isEmpty(), "注册id为空", "注册成功"));
        // These 4096 bytes are all zeros, so the update the app downloads from here is no
        // installable package: an APK is a ZIP archive, which these bytes are not.
        srv.files.put("app-release.apk", new AppServer.Blob(200, "application/vnd.android.package-archive", "app-release.apk", new byte[4096]));
        srv.route("api/update", r -> { // app_url is relative to this server; the package it names is served above
            JsonObject app = srv.seed.getAsJsonObject("app").deepCopy();
            app.addProperty("app_url", "http://" + r.host + "/" + s(app, "app_url"));
            return ok(app);
        });

        // Files: avatar, drawing/assessment pictures, contract photos; served back by name.
        srv.route("uploadify/upload", r -> {
            AppServer.Blob f = r.files.get("imgFile");
            if (f == null || f.bytes.length == 0) return o("error", 1, "message", "请选择文件");
            String name = srv.store(f);
            return o("error", 0, "fileId", name, "url", "kindeditor/renderFile/" + name, "fileName", f.name);
        });
        srv.route("kindeditor/upload_json_qiniu", r -> {
            AppServer.Blob f = r.files.get("imgFile");
            if (f == null || f.bytes.length == 0) return o("code", 1, "error", 1, "message", "请选择文件");
            String name = srv.store(f);
            return o("code", 0, "error", 0, "fileId", name, "name", name, "title", name, "fileName", f.name,
                    "url", "kindeditor/renderFile/" + name);
        });
        srv.route("zxOrder/uploadMallContract", r -> {
            AppServer.Blob f = need(r.files.get("files"), "请选择图片");
            return ok("上传成功", srv.store(f));
        });
        srv.route("kindeditor/renderFile/*", r -> {
            AppServer.Blob f = srv.files.get(r.tail);
            return f == null ? new AppServer.Blob(404, "text/plain", null, "not found".getBytes(StandardCharsets.UTF_8))
                    : new AppServer.Blob(200, f.type == null || f.type.startsWith("multipart/") ? URLConnection.guessContentTypeFromName(r.tail) : f.type, null, f.bytes);
        });
    }

    private static JsonObject sms(AppServer srv, String phone, boolean mustExist) {
        need(phone.matches(PHONE), BAD_PHONE);
        need(!mustExist || srv.users.containsKey(phone), "该手机号未注册");
        srv.issueSms(phone);
        return ok("短信已发送", null);
    }

    /** Stores the field the app sends as param under the user's own key, when valid. */
    private static JsonObject set(AppServer.Req r, String param, boolean valid, String error, String message) {
        JsonObject u = r.me();
        need(valid, error);
        String key = param.equals("nick_name") ? "name" : param.equals("birth") ? "birthday" : param.equals("id") ? "pushId" : param;
        u.addProperty(key, r.p(param));
        return ok(message, null);
    }

    static JsonObject newUser(AppServer srv, String phone, String pwd, String name, String head) {
        JsonObject u = o("id", srv.nextId(), "phone", phone, "password", pwd, "name", name, "sex", 0, "birthday", "",
                "region", "", "head", head, "back", "1", "createtime", now(), "authStatus", "0", "isVip", 0, "credit", 0);
        srv.users.put(phone, u);
        return u;
    }

    /** The QQ (type 1) or WeChat (type 2) account in the request. */
    private static JsonObject bind(AppServer.Req r) {
        need(!r.p("uid").isEmpty() && r.p("type").matches("[12]"), "授权信息不完整");
        return o("uid", r.p("uid"), "type", r.pi("type", 0), "nickname", r.p("nickname"), "avatar", r.p("avatar"));
    }

    private static JsonObject bindOf(JsonObject u, String type) {
        return byId(arr(u, "binds"), "type", type);
    }

    private static JsonObject bindOwner(AppServer srv, JsonObject b) {
        for (JsonObject u : srv.users.values()) {
            JsonObject mine = bindOf(u, s(b, "type"));
            if (mine != null && s(mine, "uid").equals(s(b, "uid"))) return u;
        }
        return null;
    }

    private static void addBind(AppServer srv, JsonObject u, JsonObject b) {
        b.addProperty("id", srv.nextId());
        b.addProperty("user_id", n(u, "id"));
        arr(u, "binds").add(b);
    }

    /** A VIP whose membership has not ended. */
    static boolean isVip(JsonObject u) {
        return n(u, "isVip") == 1 && s(u, "vip_end").compareTo(now()) > 0;
    }

    /** The UserBean the personal centre, ranking and main screen read. */
    static JsonObject userBean(AppServer srv, JsonObject u) {
        int questionUnread = 0, messageUnread = 0, notPaying = 0;
        for (JsonElement c : arr(u, "consults")) questionUnread += n(c.getAsJsonObject(), "unread_number");
        for (JsonElement m : ContentApi.messages(srv, u)) if (n(m.getAsJsonObject(), "state") == 0) messageUnread++;
        for (JsonElement e : arr(u, "orders")) if (ShopApi.open(e.getAsJsonObject())) notPaying++;
        boolean vip = isVip(u);
        JsonObject tails = o("bestScore", ContentApi.bestScore(u, 1), "bestScore_type2", ContentApi.bestScore(u, 2),
                "isVip", vip ? 1 : 0, "question", arr(u, "consults").size(), "study", arr(u, "learning").size(),
                "credit", n(u, "credit"), "notPayingCount", notPaying, "isCompany", s(u, "ent").isEmpty() ? 0 : 1,
                "ent", s(u, "ent"), "partner", s(u, "partner"), "myRank", ContentApi.myRank(srv, u),
                "vip", vip ? o("id", 1, "user_id", s(u, "id"), "start_date", s(u, "vip_start"), "end_date", s(u, "vip_end"), "status", "1") : null);
        return o("id", n(u, "id"), "account", s(u, "phone"), "name", s(u, "name"), "birthday", s(u, "birthday"),
                "sex", n(u, "sex"), "head", u.get("head"), "phone", s(u, "phone"), "region", s(u, "region"), "back", s(u, "back"),
                "createtime", s(u, "createtime"), "authStatus", s(u, "authStatus"), "status", 1, "tails", tails,
                "questionTotalUnread", questionUnread, "messageTotalUnread", messageUnread);
    }

    /** The app sends the real name re-encoded UTF-8 → ISO-8859-1; undo that where it applies. */
    static String latin1Utf8(String s) {
        if (s.chars().anyMatch(c -> c > 0xFF)) return s;
        String back = new String(s.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
        return back.contains("\uFFFD") ? s : back;
    }

    /** An 18-character resident ID number with a valid check digit. */
    static boolean idValid(String id) {
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * w[i];
        return "10X98765432".charAt(sum % 11) == id.charAt(17);
    }
}
