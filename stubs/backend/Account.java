// Stand-in for the app's backend: accounts, SMS codes, profile, addresses, messages, feedback,
// version info and the install/use/login records.
package backend;

import backend.State.Address;
import backend.State.Area;
import backend.State.User;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static backend.StandInServer.*;

class Account {

    /** The last code sent to a phone: what it was sent for, when, and when it passed a check. */
    static class Sms { String code, type; long time, verified; }

    private static final long CODE_TTL = 10 * 60 * 1000L;
    private static final SecureRandom RANDOM = new SecureRandom();

    private final State s;
    private final Map<String, String> keys = new HashMap<>();
    final Map<String, Sms> sms = new HashMap<>();
    private long lastLogin;

    private Account(State s) { this.s = s; }

    static Account register(Map<String, Route> t, State s) {
        Account a = new Account(s);
        t.put("app/getMobileKey", q -> {
            checkMobile(q.s("mobile"));
            String key = Long.toHexString(RANDOM.nextLong());
            a.keys.put(q.s("mobile"), key);
            return key;
        });
        t.put("app/sendMobileMessage", a::sendCode);
        t.put("app/login", q -> {
            check(!q.s("account").isEmpty(), "请输入账号");
            User u = s.userByMobile(q.s("account"));
            check(u != null, "用户不存在");
            check(u.password.equals(q.s("userPassword")), "密码错误");
            return a.login(u);
        });
        t.put("app/code/login", q -> {
            User u = s.userByMobile(q.s("mobile"));
            check(u != null, "该手机号未注册");
            a.useCode(q.s("mobile"), q.s("mobileCheckCode"), "login");
            return a.login(u);
        });
        t.put("app/register", q -> {
            String mobile = q.s("mobile");
            checkMobile(mobile);
            check(s.userByMobile(mobile) == null, "该手机号已注册");
            checkPassword(q.s("userPassword"));
            a.useCode(mobile, q.s("mobileCheckCode"), "register");
            User u = new User();
            u.id = State.nextId(s.users);
            u.mobile = mobile;
            u.password = q.s("userPassword");
            u.nickname = mobile.substring(0, 3) + "****" + mobile.substring(7);
            u.avatar = "";
            u.createTime = State.now();
            s.users.add(u);
            return a.user(u);
        });
        t.put("app/user/eheck/vc", q -> {
            a.code(q.s("mobile"), q.s("code"), null).verified = System.currentTimeMillis();
            return "验证成功";
        });
        t.put("app/retrievePwd", q -> {
            String mobile = q.s("mobileOrEmail");
            User u = s.userByMobile(mobile);
            check(u != null, "用户不存在");
            Sms code = a.sms.get(mobile);
            check(code != null && System.currentTimeMillis() - code.verified < CODE_TTL, "请先验证手机号");
            check(q.s("newPwd").equals(q.s("confirmPwd")), "两次密码不一致");
            checkPassword(q.s("newPwd"));
            u.password = q.s("newPwd");
            a.sms.remove(mobile);
            return "密码已重置";
        });
        t.put("app/mobile/verifyCaptcha", q -> {
            a.code(q.s("bind"), q.s("captcha"), null).verified = System.currentTimeMillis();
            return "验证成功";
        });
        t.put("app/mobile/bind", q -> {
            User u = me(s, q, "userId");
            String bind = q.s("bind");
            User other = s.userByMobile(bind);
            check(other == null || other == u, q.i("bindType") == 2 ? "该邮箱已被绑定" : "该手机号已被绑定");
            a.useCode(bind, q.s("captcha"), null);
            if (q.i("bindType") == 2) u.email = bind; else u.mobile = bind;
            return "绑定成功";
        });
        t.put("app/user/update/pwd", q -> {
            User u = me(s, q, "userId");
            check(u.password.equals(q.s("oldpwd")), "原密码错误");
            checkPassword(q.s("newpwd"));
            u.password = q.s("newpwd");
            return "密码修改成功";
        });
        t.put("app/user/detailed", q -> {
            User u = s.user(q.l("userId"));
            check(u != null, "用户不存在");
            return a.user(u);
        });
        t.put("app/user/update/info", q -> {
            User u = me(s, q, "userId");
            Map<String, String> p = q.p;
            if (p.containsKey("nickname")) u.nickname = q.s("nickname");
            if (p.containsKey("realname")) u.realname = q.s("realname");
            if (p.containsKey("gender")) u.gender = q.i("gender");
            if (p.containsKey("age")) u.age = q.i("age");
            if (p.containsKey("email")) u.email = q.s("email");
            if (p.containsKey("schoolName")) u.schoolName = q.s("schoolName");
            if (p.containsKey("className")) u.className = q.s("className");
            if (p.containsKey("signature")) u.signature = q.s("signature");
            return "修改成功";
        });
        t.put("app/user/avatar", q -> {
            me(s, q, "userId").avatar = q.s("avatar");
            return "修改成功";
        });
        t.put("app/user/update/school/class", q -> {
            User u = me(s, q, "userId");
            u.realname = q.s("realname");
            u.schoolName = q.s("schoolName");
            u.className = q.s("className");
            return "修改成功";
        });
        t.put("app/user/update/school/name", q -> {
            me(s, q, "userId").schoolName = q.s("schoolName");
            return "修改成功";
        });
        t.put("app/user/update/class/name", q -> {
            me(s, q, "userId").className = q.s("className");
            return "修改成功";
        });
        t.put("app/user/home", q -> a.user(me(s, q, "userId")));
        t.put("app/user/message/notice/status", q -> a.user(me(s, q, "userId")));
        t.put("app/user/update/message/notice/status", q -> {
            User u = me(s, q, "userId");
            check(q.i("status") == 1 || q.i("status") == 2, "参数错误");
            u.noticeStatus = q.i("status");
            return "设置成功";
        });
        t.put("app/check/userIsLogin", q -> {
            User u = me(s, q, "userId");
            check(u.memTime == null || Long.parseLong(u.memTime) <= q.l("cookieTime"), "您的账号已在其他设备登录");
            return map();
        });

        // addresses and areas
        t.put("app/user/harvest/address/choose/province/list", q -> a.areas(0));
        t.put("app/user/harvest/address/choose/city/list", q -> a.areas(q.l("provinceId")));
        t.put("app/user/harvest/address/choose/area/or/county/list", q -> a.areas(q.l("cityId")));
        t.put("app/user/harvest/address/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (int first = 1; first >= 0; first--)
                for (Address d : s.addresses) if (d.userId == u.id && (d.isFirst == 1) == (first == 1)) rows.add(a.address(d));
            return page(rows, q.i("currentPage"), "userAddressList");
        });
        t.put("app/user/harvest/address/add", q -> {
            User u = me(s, q, "userId");
            Address d = new Address();
            d.id = State.nextId(s.addresses);
            d.userId = u.id;
            a.fill(d, q);
            d.isFirst = a.defaultAddress(u.id) == null ? 1 : 0;
            s.addresses.add(d);
            return "添加成功";
        });
        t.put("app/user/harvest/address/update", q -> {
            Address d = State.find(s.addresses, q.l("addressId"));
            check(d != null, "地址不存在");
            a.fill(d, q);
            return "修改成功";
        });
        t.put("app/user/harvest/address/delete", q -> {
            Address d = State.find(s.addresses, q.l("addressId"));
            check(d != null, "地址不存在");
            s.addresses.remove(d);
            Address newest = null;
            for (Address o : s.addresses) if (o.userId == d.userId && (newest == null || o.id > newest.id)) newest = o;
            if (d.isFirst == 1 && newest != null) newest.isFirst = 1;
            return "删除成功";
        });
        t.put("app/user/commonly/used/harvest/address", q -> {
            User u = me(s, q, "userId");
            Address d = State.find(s.addresses, q.l("addressId"));
            check(d != null && d.userId == u.id, "地址不存在");
            for (Address o : s.addresses) if (o.userId == u.id) o.isFirst = o == d ? 1 : 0;
            return "设置成功";
        });

        // messages, feedback, version, records
        t.put("app/user/message", q -> {
            User u = me(s, q, "userId");
            List<State.Message> mine = new ArrayList<>();
            for (State.Message m : s.messages) if (m.userId == u.id) mine.add(0, m);
            Map<String, Object> page = page(mine, q.i("currentPage"), "queryLetterList");
            @SuppressWarnings("unchecked") List<State.Message> shown = (List<State.Message>) page.get("queryLetterList");
            List<Object> rows = new ArrayList<>();
            for (State.Message m : shown) {
                rows.add(map("id", m.id, "userId", m.userId, "content", m.content, "addTime", m.addTime, "status", m.status, "type", m.type));
                m.status = 1;
            }
            page.put("queryLetterList", rows);
            return page;
        });
        t.put("app/feedback/add", q -> {
            check(!q.s("content").isEmpty(), "请输入反馈内容");
            State.Feedback f = new State.Feedback();
            f.id = State.nextId(s.feedbacks);
            f.userId = q.l("userId");
            f.content = q.s("content");
            f.image = q.s("image");
            f.addTime = State.now();
            s.feedbacks.add(f);
            return "感谢您的反馈";
        });
        t.put("app/update/info.json", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.Version v : s.versions)
                rows.add(map("id", v.id, "kType", v.kType, "versionNo", v.versionNo, "downloadUrl", v.downloadUrl, "depict", v.depict));
            return rows;
        });
        t.put("api/appWebsite/addlogin.json", q -> a.record(s.logins, q, "websiteLogin."));
        t.put("api/use/addUse.json", q -> a.record(s.uses, q, "websiteUse."));
        t.put("api/install/addinstall.json", q -> a.record(s.installs, q, "websiteInstall."));
        return a;
    }

    private Object sendCode(Req q) {
        String mobile = q.s("mobile"), type = q.s("sendType");
        checkMobile(mobile);
        check(!q.s("sgin").isEmpty() && q.s("sgin").equals(keys.get(mobile)), "非法请求，请重新获取验证码");
        if ("register".equals(type)) check(s.userByMobile(mobile) == null, "该手机号已注册");
        if ("login".equals(type) || "retrieve".equals(type)) check(s.userByMobile(mobile) != null, "该手机号未注册");
        keys.remove(mobile);
        Sms code = new Sms();
        code.code = String.format("%06d", RANDOM.nextInt(1000000));
        code.type = type;
        code.time = System.currentTimeMillis();
        sms.put(mobile, code);
        System.out.println("[stand-in backend] SMS to " + mobile + " (" + type + "): " + code.code);
        return "验证码已发送(测试码 " + code.code + ")";
    }

    /** The unexpired code sent to the phone (for the given purpose, if not null) that matches. */
    private Sms code(String mobile, String code, String type) {
        Sms c = sms.get(mobile);
        check(c != null && c.code.equals(code) && (type == null || type.equals(c.type))
                && System.currentTimeMillis() - c.time < CODE_TTL, "验证码错误或已过期");
        return c;
    }

    private void useCode(String mobile, String code, String type) {
        code(mobile, code, type);
        sms.remove(mobile);
    }

    private static void checkMobile(String mobile) {
        check(mobile.matches("1\\d{10}"), "手机号格式不正确");
    }

    private static void checkPassword(String password) {
        check(password.length() >= 6 && password.length() <= 16, "密码长度6-16位");
    }

    private Object login(User u) {
        check(!u.frozen, "账号已被冻结");
        lastLogin = Math.max(lastLogin + 1, System.currentTimeMillis());
        u.memTime = String.valueOf(lastLogin);
        if (!s.awardedToday(u, "每日登录")) s.award(u, "每日登录", "每日登录赠送金币");
        return map("user", user(u), "memTime", u.memTime);
    }

    Map<String, Object> user(User u) {
        int unread = 0;
        for (State.Message m : s.messages) if (m.userId == u.id && m.status == 0) unread++;
        return map("id", u.id, "mobile", u.mobile, "email", u.email, "nickname", u.nickname, "realname", u.realname,
                "avatar", u.avatar, "gender", u.gender, "age", u.age, "schoolName", u.schoolName, "className", u.className,
                "signature", u.signature, "createTime", u.createTime, "messageNoticeStatus", u.noticeStatus,
                "unreadSysMsgNumber", unread);
    }

    private List<Object> areas(long parentId) {
        List<Object> rows = new ArrayList<>();
        for (Area r : s.areas) if (r.parentId == parentId) rows.add(map("id", r.id, "areaName", r.name, "parentId", r.parentId));
        return rows;
    }

    private void fill(Address d, Req q) {
        check(!q.s("name").isEmpty(), "请输入收货人");
        check(!q.s("mobile").isEmpty(), "请输入手机号");
        Area p = State.find(s.areas, q.l("provinceId")), c = State.find(s.areas, q.l("cityId")), t = State.find(s.areas, q.l("townId"));
        check(p != null && p.parentId == 0 && c != null && c.parentId == p.id && t != null && t.parentId == c.id, "请选择所在地区");
        check(!q.s("address").isEmpty(), "请输入详细地址");
        d.receiver = q.s("name");
        d.mobile = q.s("mobile");
        d.address = q.s("address");
        d.provinceId = (int) p.id;
        d.cityId = (int) c.id;
        d.townId = (int) t.id;
    }

    Address defaultAddress(long userId) {
        for (Address d : s.addresses) if (d.userId == userId && d.isFirst == 1) return d;
        return null;
    }

    Map<String, Object> address(Address d) {
        if (d == null) return null;
        return map("id", d.id, "userId", d.userId, "receiver", d.receiver, "mobile", d.mobile, "address", d.address,
                "provinceId", d.provinceId, "cityId", d.cityId, "townId", d.townId, "provinceStr", areaName(d.provinceId),
                "cityStr", areaName(d.cityId), "townStr", areaName(d.townId), "isFirst", d.isFirst);
    }

    private String areaName(long id) {
        Area a = State.find(s.areas, id);
        return a == null ? "" : a.name;
    }

    private Object record(List<Map<String, String>> into, Req q, String prefix) {
        Map<String, String> row = new HashMap<>();
        for (Map.Entry<String, String> e : q.p.entrySet()) row.put(e.getKey().replace(prefix, ""), e.getValue());
        if (row.get("ip") == null || row.get("ip").isEmpty()) row.put("ip", q.ip);
        row.put("time", State.now());
        into.add(row);
        return map();
    }
}
