// Stand-in for the app's backend: the catalogue (grades, subjects, courses, lessons), cart,
// orders and balance payment, balance, coupons, gold, levels and gifts.
package backend;

import backend.State.Course;
import backend.State.Coupon;
import backend.State.Gift;
import backend.State.Live;
import backend.State.Order;
import backend.State.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

import static backend.StandInServer.*;

class Shop {

    private final State s;
    private final Account account;
    private final String url;

    private Shop(State s, Account account, String url) {
        this.s = s;
        this.account = account;
        this.url = url;
    }

    static void register(Map<String, Route> t, State s, Account account, String url) {
        Shop h = new Shop(s, account, url);

        // catalogue
        t.put("app/index/grade/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.Grade g : s.grades) rows.add(map("id", g.id, "name", g.name, "status", 1, "subjectList", h.subjects(g.id)));
            return rows;
        });
        t.put("app/index/one", q -> h.home(q.l("subjectOneId"), -1, true));
        t.put("app/index/two", q -> h.home(q.l("subjectOneId"), q.l("userId"), false));
        t.put("app/index/three", q -> h.courses(q, c -> c.subjectTwoId == q.l("subjectTwoId") && !"COURSE".equals(c.sellType)));
        t.put("app/course/online/video/list", q -> h.courses(q, c -> c.subjectOneId == q.l("subjectOneId")
                && (q.l("subjectTwoId") <= 0 || c.subjectTwoId == q.l("subjectTwoId")) && !"LIVE".equals(c.sellType)));
        t.put("app/course/name/list", q -> h.courses(q, c -> (c.name + c.title).toLowerCase().contains(q.s("courseName").toLowerCase())));
        t.put("app/user/course/list/subject/two/list", q -> h.subjects(q.l("subjectOneId")));
        t.put("app/user/course/list/label/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.Label l : s.labels) rows.add(map("id", l.id, "name", l.name));
            return rows;
        });
        t.put("app/alipay/info.json", q -> s.payConfig);
        t.put("app/weixin/info.json", q -> s.payConfig);

        // course detail, lessons, videos
        Route detail = q -> h.detail(h.course(q.l("courseId")), q.l("userId"));
        t.put("app/course/detailed/no/purchased", detail);
        t.put("app/course/online/video/detailed/no/purchased", detail);
        t.put("app/course/package/detailed", detail);
        t.put("app/course/download/list", detail);
        t.put("app/course/online/video/detailed/yes/purchased", q -> h.detail(h.owned(q), q.l("userId")));
        t.put("app/course/detailed/yes/purchased/v2", q -> {
            Course c = h.owned(q);
            Map<String, Object> course = h.detail(c, q.l("userId"));
            return map("course", course, "user", account.user(s.user(q.l("userId"))), "ccUserId", "");
        });
        t.put("app/check/kpoint", q -> {
            State.Kpoint k = State.find(s.kpoints, q.l("kpointId"));
            check(k != null, "视频不存在");
            check(k.isfree == 1 || s.owns(q.l("userId"), k.courseId), "请先购买课程");
            k.playcount++;
            return map("videoUrl", url + "/video/" + k.id + ".html", "videoType", "HTML", "playcount", k.playcount,
                    "kpointId", k.id, "fileType", "VIDEO");
        });
        t.put("app/course/buy/check", q -> {
            check(s.owns(q.l("userId"), q.l("courseId")), "未购买");
            return "已购买";
        });
        t.put("app/course/coursechatroom", q -> {
            Course c = h.course(q.l("courseId"));
            List<Live> lives = h.lives(c.id);
            check(!lives.isEmpty(), "暂未开放");
            return map("courseId", c.id, "roomId", lives.get(0).liveUrl, "roomName", c.name);
        });
        t.put("app/user/course/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (Course c : s.courses) {
                if (!s.owns(u.id, c.id) || q.l("subjectOneId") > 0 && c.subjectOneId != q.l("subjectOneId")
                        || q.l("subjectTwoId") > 0 && c.subjectTwoId != q.l("subjectTwoId")
                        || q.i("labelId") > 0 && c.labelId != q.i("labelId")) continue;
                int status = h.status(c);
                if (q.i("status") > 0 && status != q.i("status")) continue;
                Map<String, Object> row = h.course(c, u.id);
                row.put("status", status);
                rows.add(row);
            }
            return page(rows, q.i("currentPage"), "courseList");
        });
        t.put("app/user/course/year/month/status", q -> {
            String[] ym = q.s("yearMonth").replaceAll("^(\\d{4})(\\d{2})$", "$1-$2").split("\\D+");
            check(ym.length >= 2, "参数错误");
            String month = String.format("%s-%02d", ym[0], Integer.parseInt(ym[1]));
            Map<String, Integer> days = new TreeMap<>();
            for (Live l : h.myLives(me(s, q, "userId")))
                if (l.startTime.startsWith(month)) days.merge(l.startTime.substring(0, 10), 1, Integer::sum);
            List<Object> rows = new ArrayList<>();
            for (Map.Entry<String, Integer> e : days.entrySet())
                rows.add(map("yearMonthDay", e.getKey(), "yearMonthDayLiveNumber", e.getValue()));
            return rows;
        });
        t.put("app/user/course/list/year/month/day", q -> {
            String[] ymd = q.s("yearMonthDay").replaceAll("^(\\d{4})(\\d{2})(\\d{2})$", "$1-$2-$3").split("\\D+");
            check(ymd.length >= 3, "参数错误");
            String day = String.format("%s-%02d-%02d", ymd[0], Integer.parseInt(ymd[1]), Integer.parseInt(ymd[2]));
            List<Object> rows = new ArrayList<>();
            for (Live l : h.myLives(me(s, q, "userId"))) if (l.startTime.startsWith(day)) rows.add(h.live(l));
            return rows;
        });
        t.put("app/user/integral/ranking", q -> {
            Course c = h.course(q.l("courseId"));
            List<Map<String, Object>> rows = new ArrayList<>();
            Map<String, Object> mine = null;
            for (User u : s.users) {
                if (!s.owns(u.id, c.id)) continue;
                long integral = 0;
                for (State.PaperRecord r : s.paperRecords)
                    for (Live l : h.lives(c.id)) if (r.userId == u.id && l.paperId != 0 && r.paperId == l.paperId) integral += Exam.score(s, r);
                Map<String, Object> row = map("id", u.id, "userId", u.id, "integral", integral, "currentScore", u.gold,
                        "ranking", s.level(u.exp), "user", account.user(u));
                rows.add(row);
                if (u.id == q.l("userId")) mine = row;
            }
            rows.sort(Comparator.comparing(r -> -(Long) r.get("integral")));
            return map("userIntegralCourseList", rows, "currentUserIntegralCourse", mine);
        });

        // cart
        t.put("app/user/shopping/cart/add", q -> {
            User u = me(s, q, "userId");
            Course c = h.course(q.l("courseId"));
            check(h.cart(u.id, c.id) == null, "该课程已在购物车中");
            check(!s.owns(u.id, c.id), "您已购买过该课程");
            State.Cart row = new State.Cart();
            row.id = State.nextId(s.carts);
            row.userId = u.id;
            row.courseId = c.id;
            row.addTime = State.now();
            s.carts.add(row);
            return "已加入购物车";
        });
        t.put("app/user/shopping/cart/delete", q -> {
            List<Long> ids = ids(q.s("shoppingCartIds"));
            check(!ids.isEmpty(), "请选择要删除的课程");
            s.carts.removeIf(c -> ids.contains(c.id));
            return "删除成功";
        });
        t.put("app/user/shopping/cart/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.Cart c : s.carts)
                if (c.userId == u.id) rows.add(0, map("id", c.id, "userId", c.userId, "courseId", c.courseId, "addTime", c.addTime,
                        "course", h.course(h.course(c.courseId), u.id)));
            return page(rows, q.i("currentPage"), "shoppingCartList");
        });
        t.put("app/user/shopping/cart/number", q -> {
            int n = 0;
            for (State.Cart c : s.carts) if (c.userId == q.l("userId")) n++;
            return n;
        });

        // orders and payment
        t.put("app/order/detailed", q -> {
            User u = me(s, q, "userId");
            List<Object> courses = new ArrayList<>();
            double total = 0;
            for (Course c : h.buyable(u, q.s("courseIds"))) {
                courses.add(h.course(c, u.id));
                total += c.currentprice;
            }
            return map("courseList", courses, "totalPrice", money(total), "userAccount", h.account(u),
                    "userAddress", account.address(account.defaultAddress(u.id)));
        });
        t.put("app/create/pay/order", q -> {
            User u = me(s, q, "userId");
            Order o = new Order();
            for (Course c : h.buyable(u, q.s("courseIds"))) o.courseIds.add(c.id);
            o.id = State.nextId(s.orders);
            o.userId = u.id;
            o.orderNo = "KB" + State.now().replaceAll("\\D", "") + o.id;
            o.state = "INIT";
            o.type = "COURSE";
            o.orderForm = q.s("orderForm");
            o.payType = q.s("payType");
            o.cartIds = q.s("cartIds");
            o.createTime = State.now();
            h.setAddress(o, q.l("userAddressId"));
            h.setCoupon(o, q.s("couponCode"));
            s.orders.add(o);
            return h.payBean(o);
        });
        t.put("app/order/repayUpdateOrder", q -> {
            Order o = h.order(q.l("orderId"), -1);
            check("INIT".equals(o.state), "订单状态不可修改");
            if (!q.s("payType").isEmpty()) o.payType = q.s("payType");
            h.setAddress(o, q.l("addressId"));
            h.setCoupon(o, q.s("couponCode"));
            return h.payBean(o);
        });
        t.put("app/order/payment", q -> {
            User u = me(s, q, "userId");
            Order o = h.order(q.l("orderId"), u.id);
            check(!"SUCCESS".equals(o.state), "订单已支付");
            check(!"CANCEL".equals(o.state), "订单已取消");
            check("COURSE".equals(o.type) && "ACCOUNT".equals(q.s("payType")), "该订单不能用余额支付");
            check(u.balance >= o.realPrice, "余额不足");
            u.balance = money(u.balance - o.realPrice);
            h.accountRecord(u, "SALES", o.realPrice, "购买课程", o.orderNo);
            o.state = "SUCCESS";
            o.payType = "ACCOUNT";
            o.payTime = State.now();
            Coupon coupon = State.find(s.coupons, o.couponId);
            if (coupon != null) coupon.used = true;
            List<Long> paidCarts = ids(o.cartIds);
            s.carts.removeIf(c -> c.userId == u.id && (paidCarts.contains(c.id) || s.owns(u.id, c.courseId)));
            s.award(u, "购买课程", "购买课程赠送金币");
            return "支付成功";
        });
        t.put("app/order/repay", q -> {
            Order o = h.order(q.l("orderId"), -1);
            User u = s.user(o.userId);
            State.Address address = State.find(s.addresses, o.addressId);
            Coupon coupon = State.find(s.coupons, o.couponId);
            return map("trxorder", h.order(o), "couponCode", coupon == null ? null : h.coupon(coupon), "userAccount", h.account(u),
                    "userAddress", account.address(address != null ? address : account.defaultAddress(u.id)), "totalPrice", o.sumPrice);
        });
        t.put("app/user/order/list", q -> {
            User u = me(s, q, "userId");
            String state = new String[]{null, "INIT", "SUCCESS", "CANCEL"}[Math.max(0, Math.min(3, q.i("status")))];
            List<Object> rows = new ArrayList<>();
            for (Order o : s.orders)
                if (o.userId == u.id && !o.deleted && "COURSE".equals(o.type) && (state == null || state.equals(o.state))) rows.add(0, h.order(o));
            return page(rows, q.i("currentPage"), "orderList");
        });
        t.put("app/user/order/detailed", q -> h.order(h.order(q.l("orderId"), -1)));
        t.put("app/user/order/cancel", q -> {
            Order o = h.order(q.l("orderId"), me(s, q, "userId").id);
            check("INIT".equals(o.state), "订单状态不可取消");
            o.state = "CANCEL";
            h.setCoupon(o, "");
            return "订单已取消";
        });
        t.put("app/user/order/delete", q -> {
            Order o = h.order(q.l("orderId"), me(s, q, "userId").id);
            check("CANCEL".equals(o.state), "只能删除已取消的订单");
            o.deleted = true;
            return "删除成功";
        });
        t.put("app/order/balance/recharge", q -> {
            User u = me(s, q, "userId");
            check(q.d("money") > 0, "请输入正确的充值金额");
            Order o = new Order();
            o.id = State.nextId(s.orders);
            o.userId = u.id;
            o.orderNo = "KBR" + State.now().replaceAll("\\D", "") + o.id;
            o.state = "INIT";
            o.type = "RECHARGE";
            o.payType = q.s("payType");
            o.orderForm = q.s("orderForm");
            o.createTime = State.now();
            o.sumPrice = o.realPrice = money(q.d("money"));
            s.orders.add(o);
            return h.payBean(o);
        });

        // balance, coupons
        t.put("app/user/balance/coupon", q -> h.account(me(s, q, "userId")));
        t.put("app/user/balance/record", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.AccountRecord r : s.accountRecords)
                if (r.userId == u.id) rows.add(0, map("id", r.id, "userId", r.userId, "actHistoryType", r.type, "trxAmount", r.amount,
                        "balance", r.balance, "description", r.description, "orderNo", r.orderNo, "createTime", r.createTime));
            return page(rows, q.i("currentPage"), "accList");
        });
        t.put("app/user/coupon/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (Coupon c : s.coupons)
                if (c.userId == u.id && (q.i("status") <= 0 || q.i("status") == h.status(c))) rows.add(0, h.coupon(c));
            return page(rows, q.i("currentPage"), "couponCodeList");
        });
        t.put("app/user/change/coupon", q -> {
            User u = me(s, q, "userId");
            check(!q.s("exchangeCode").isEmpty(), "请输入兑换码");
            Coupon c = null;
            for (Coupon x : s.coupons) if (x.code.equalsIgnoreCase(q.s("exchangeCode"))) c = x;
            check(c != null, "兑换码不存在");
            check(c.userId == 0, "兑换码已被使用");
            check(h.status(c) != 3, "兑换码已过期");
            c.userId = u.id;
            c.createTime = State.now();
            return "兑换成功";
        });

        // gold, levels, gifts
        t.put("app/user/integral", q -> {
            User u = me(s, q, "userId");
            return map("id", u.id, "userId", u.id, "integral", u.exp, "currentScore", u.gold, "ranking", s.level(u.exp), "user", account.user(u));
        });
        t.put("app/user/integral/detail/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.GoldRecord r : s.goldRecords)
                if (r.userId == u.id) rows.add(0, map("id", r.id, "userId", r.userId, "templateName", r.templateName,
                        "description", r.description, "score", r.score, "currentScore", r.currentScore, "createTime", r.createTime));
            return page(rows, q.i("currentPage"), "userIntegralRecordList");
        });
        t.put("app/user/integral/grade", q -> {
            User u = me(s, q, "userId");
            int level = s.level(u.exp);
            long next = level < s.levels.size() ? s.levels.get(level) - u.exp : 0;
            return map("id", u.id, "avatar", u.avatar, "level", level, "name", "Lv" + level, "currentExp", u.exp, "nextExp", next);
        });
        t.put("app/user/integral/rule", q -> {
            List<Object> rows = new ArrayList<>();
            for (State.Template r : s.templates) rows.add(map("id", r.id, "name", r.name, "score", r.score));
            return page(rows, q.i("currentPage"), "userIntegralTemplateList");
        });
        t.put("app/gift/list", q -> {
            List<Object> rows = new ArrayList<>();
            for (Gift g : s.gifts) rows.add(h.gift(g));
            return page(rows, q.i("currentPage"), "userIntegralGiftList");
        });
        t.put("app/user/exchange/gift/page", q -> {
            User u = me(s, q, "userId");
            Gift g = State.find(s.gifts, q.l("giftId"));
            check(g != null, "礼品不存在");
            Map<String, Object> row = h.gift(g);
            row.put("currentScore", u.gold);
            row.put("userAddress", account.address(account.defaultAddress(u.id)));
            return row;
        });
        t.put("app/user/exchange/gift", q -> {
            User u = me(s, q, "userId");
            Gift g = State.find(s.gifts, q.l("giftId"));
            check(g != null, "礼品不存在");
            check(g.stock > 0, "库存不足");
            check(u.gold >= g.score, "金币不足");
            State.Address address = State.find(s.addresses, q.l("addressId"));
            check(g.courseId != 0 || address != null && address.userId == u.id, "请选择收货地址");
            check(g.courseId == 0 || !s.owns(u.id, g.courseId), "您已拥有该课程");
            s.addGold(u, -g.score, "", "兑换礼品：" + g.name);
            g.stock--;
            State.Exchange e = new State.Exchange();
            e.id = State.nextId(s.exchanges);
            e.userId = u.id;
            e.giftId = g.id;
            e.addressId = address == null ? 0 : address.id;
            e.time = State.now();
            s.exchanges.add(e);
            return "兑换成功";
        });
        t.put("app/user/gift/list", q -> {
            User u = me(s, q, "userId");
            List<Object> rows = new ArrayList<>();
            for (State.Exchange e : s.exchanges) {
                if (e.userId != u.id) continue;
                Map<String, Object> row = h.gift(State.find(s.gifts, e.giftId));
                row.put("exchangeId", e.id);
                row.put("exchangeGiftTime", e.time);
                row.put("deliveryStatus", e.deliveryStatus);
                row.put("courierName", e.courierName);
                row.put("courierNumber", e.courierNumber);
                row.put("userAddress", account.address(State.find(s.addresses, e.addressId)));
                rows.add(0, row);
            }
            return page(rows, q.i("currentPage"), "userIntegralGiftList");
        });
    }

    // ---- JSON views and shared rules ----

    private Course course(long id) {
        Course c = State.find(s.courses, id);
        check(c != null, "课程不存在");
        return c;
    }

    private Course owned(Req q) {
        Course c = course(q.l("courseId"));
        check(s.owns(q.l("userId"), c.id), "您还未购买该课程");
        return c;
    }

    private State.Cart cart(long userId, long courseId) {
        for (State.Cart c : s.carts) if (c.userId == userId && c.courseId == courseId) return c;
        return null;
    }

    private List<Object> subjects(long parentId) {
        List<Object> rows = new ArrayList<>();
        for (State.Subject x : s.subjects)
            if (x.parentId == parentId) rows.add(map("id", x.id, "subjectId", x.id, "subjectName", x.name, "parentId", x.parentId));
        return rows;
    }

    private Object home(long subjectOneId, long userId, boolean tabs) {
        List<Object> banners = new ArrayList<>(), plates = new ArrayList<>();
        for (State.Banner b : s.banners)
            if (b.subjectOneId == 0 || b.subjectOneId == subjectOneId)
                banners.add(map("id", b.id, "title", b.title, "imageUrl", b.imageUrl, "link", b.link));
        for (State.Plate p : s.plates) {
            if (p.subjectOneId != subjectOneId) continue;
            List<Object> rows = new ArrayList<>();
            for (long id : p.courseIds)
                rows.add(map("id", p.id * 100 + rows.size(), "plateId", p.id, "courseId", id, "status", 1, "course", course(course(id), userId)));
            plates.add(map("id", p.id, "name", p.name, "sort", plates.size(), "plateCourseList", rows));
        }
        List<Object> subjects = tabs ? subjects(subjectOneId) : new ArrayList<>();
        return map("bannerList", banners, "placeList", plates, "subjectTwoList", subjects, "titleList", subjects);
    }

    private Object courses(Req q, Predicate<Course> filter) {
        List<Object> rows = new ArrayList<>();
        for (Course c : s.courses) if (filter.test(c)) rows.add(course(c, q.l("userId")));
        return page(rows, q.i("currentPage"), "courseList");
    }

    /** A course as list rows show it, with the caller's flags (isok: owned). */
    private Map<String, Object> course(Course c, long userId) {
        State.Label label = State.find(s.labels, c.labelId);
        List<Object> teachers = new ArrayList<>();
        for (long id : c.teacherIds)
            teachers.add(map("id", c.id * 100 + teachers.size(), "courseId", c.id, "teacherId", id, "teacher", teacher(id)));
        int owners = 0;
        for (User u : s.users) if (s.owns(u.id, c.id)) owners++;
        int parts = "LIVE".equals(c.sellType) ? lives(c.id).size() : "COURSE".equals(c.sellType) ? kpoints(c.id).size() : c.courseIds.size();
        return map("id", c.id, "name", c.name, "title", c.title, "logo", c.logo, "sellType", c.sellType,
                "subjectOneId", c.subjectOneId, "subjectTwoId", c.subjectTwoId, "currentprice", c.currentprice,
                "sourceprice", c.sourceprice, "discount", c.sourceprice > 0 ? Math.round(c.currentprice / c.sourceprice * 100) / 10.0 : 10,
                "applyPeopleNumber", c.applyPeopleNumber + owners, "applyExplain", c.applyExplain,
                "applySatus", "共" + parts + ("LIVE".equals(c.sellType) ? "节直播" : "COURSE".equals(c.sellType) ? "节视频" : "门课程"),
                "label", label == null ? map("id", 0, "name", "") : map("id", label.id, "name", label.name),
                "isok", s.owns(userId, c.id), "shoppingCartStatus", cart(userId, c.id) != null,
                "addTime", c.addTime, "status", 1, "courseTeacherList", teachers);
    }

    /** A course with its lessons, videos, package contents and text, also copied under "course". */
    private Map<String, Object> detail(Course c, long userId) {
        Map<String, Object> m = course(c, userId);
        List<Object> lives = new ArrayList<>(), kpoints = new ArrayList<>(), contents = new ArrayList<>();
        for (Live l : lives(c.id)) lives.add(live(l));
        for (State.Kpoint k : kpoints(c.id)) {
            State.Teacher t = State.find(s.teachers, k.teacherId);
            kpoints.add(map("id", k.id, "courseId", k.courseId, "parentId", 0, "name", k.name, "teacherId", k.teacherId,
                    "teacherName", t == null ? "" : t.name, "courseMinutes", k.minutes, "courseSeconds", k.seconds, "isfree", k.isfree,
                    "sort", k.sort, "playcount", k.playcount, "videotype", "HTML", "fileType", "VIDEO", "status", 0, "type", 1));
        }
        for (long id : c.courseIds) contents.add(map("id", id, "courseId", id, "course", course(course(id), userId)));
        m.put("context", c.context);
        m.put("courseLiveList", lives);
        m.put("courseKpointList", kpoints);
        m.put("coursePackageList", contents);
        m.put("course", new LinkedHashMap<>(m));
        return m;
    }

    private Map<String, Object> teacher(long id) {
        State.Teacher t = State.find(s.teachers, id);
        if (t == null) return map("id", id, "name", "", "picPath", "", "isStar", 0);
        return map("id", t.id, "name", t.name, "picPath", t.picPath, "isStar", t.isStar, "education", t.education, "career", t.career);
    }

    List<Live> lives(long courseId) {
        List<Live> rows = new ArrayList<>();
        for (Live l : s.lives) if (l.courseId == courseId) rows.add(l);
        rows.sort(Comparator.comparing(l -> l.startTime));
        return rows;
    }

    private List<State.Kpoint> kpoints(long courseId) {
        List<State.Kpoint> rows = new ArrayList<>();
        for (State.Kpoint k : s.kpoints) if (k.courseId == courseId) rows.add(k);
        rows.sort(Comparator.comparing(k -> k.sort));
        return rows;
    }

    private List<Live> myLives(User u) {
        List<Live> rows = new ArrayList<>();
        for (Live l : s.lives) if (s.owns(u.id, l.courseId)) rows.add(l);
        rows.sort(Comparator.comparing(l -> l.startTime));
        return rows;
    }

    /** 1 not started, 2 on air, 3 ended. */
    private static int status(Live l) {
        long now = System.currentTimeMillis();
        return now < State.parse(l.startTime) ? 1 : now < State.parse(l.endTime) ? 2 : 3;
    }

    /** A course's status in "my courses": live courses by their lessons, others always running. */
    private int status(Course c) {
        List<Live> lives = lives(c.id);
        if (!"LIVE".equals(c.sellType) || lives.isEmpty()) return 2;
        int first = status(lives.get(0)), last = status(lives.get(lives.size() - 1));
        return first == 1 ? 1 : last == 3 ? 3 : 2;
    }

    private Map<String, Object> live(Live l) {
        int status = status(l);
        String name = new String[]{"", "未开始", "直播中", "已结束"}[status];
        long minutes = (State.parse(l.endTime) - State.parse(l.startTime)) / 60000;
        return map("liveId", l.id, "liveName", l.name, "startTime", l.startTime, "endTime", l.endTime, "minute", minutes, "second", 0,
                "teacherId", l.teacherId, "teacher", teacher(l.teacherId), "courseId", l.courseId, "livePlayStatu", status,
                "statusName", name, "liveUrl", l.liveUrl, "sign", l.sign, "token", l.sign, "liveCode", l.liveCode == null ? "" : l.liveCode,
                "paperId", l.paperId, "describe", l.describe, "isLookBack", l.liveCode == null || l.liveCode.isEmpty() ? 0 : 1, "liveType", 1);
    }

    /** The courses of a "3,7" list that the user may buy. */
    private List<Course> buyable(User u, String courseIds) {
        List<Course> rows = new ArrayList<>();
        for (long id : ids(courseIds)) {
            Course c = course(id);
            check(!s.owns(u.id, c.id), "您已购买过该课程");
            rows.add(c);
        }
        check(!rows.isEmpty(), "请选择课程");
        return rows;
    }

    private Order order(long id, long userId) {
        Order o = State.find(s.orders, id);
        check(o != null && (userId < 0 || o.userId == userId), "订单不存在");
        return o;
    }

    private void setAddress(Order o, long addressId) {
        if (addressId <= 0) return;
        State.Address a = State.find(s.addresses, addressId);
        check(a != null && a.userId == o.userId, "收货地址不存在");
        o.addressId = a.id;
    }

    /** Puts a coupon (by code; "" for none) on an unpaid order and works out its price. */
    private void setCoupon(Order o, String code) {
        Coupon old = State.find(s.coupons, o.couponId);
        if (old != null && !old.used) old.orderId = 0;
        o.couponId = 0;
        Coupon c = null;
        if (!code.isEmpty()) {
            for (Coupon x : s.coupons) if (x.code.equalsIgnoreCase(code)) c = x;
            check(c != null && c.userId == o.userId && status(c) == 1 && (c.orderId == 0 || c.orderId == o.id), "优惠券不可用");
            c.orderId = o.id;
            o.couponId = c.id;
        }
        double sum = 0;
        for (long id : o.courseIds) sum += course(id).currentprice;
        o.sumPrice = money(sum);
        o.realPrice = money(Math.max(0, sum - (c == null ? 0 : c.amount)));
        o.yhPrice = money(o.sumPrice - o.realPrice);
    }

    private Object payBean(Order o) {
        return map("orderId", o.id, "orderNo", o.orderNo, "requestId", o.orderNo, "sumPrice", o.sumPrice, "amount", o.realPrice,
                "payType", o.payType, "orderStatus", o.state, "balance", String.valueOf(s.user(o.userId).balance),
                "bankAmount", String.valueOf(o.realPrice));
    }

    private Map<String, Object> order(Order o) {
        List<Object> courses = new ArrayList<>();
        for (long id : o.courseIds) courses.add(map("id", id, "courseId", id, "course", course(course(id), o.userId)));
        return map("orderId", o.id, "orderNo", o.orderNo, "userId", o.userId, "orderState", o.state, "createTime", o.createTime,
                "payTime", o.payTime, "payType", o.payType, "orderForm", o.orderForm, "sumPrice", o.sumPrice, "yhPrice", o.yhPrice,
                "realPrice", o.realPrice, "couponcodeId", o.couponId, "addressId", o.addressId, "orderType", o.type,
                "orderDetailsCourseList", courses);
    }

    private Object account(User u) {
        return map("id", u.id, "userId", u.id, "balance", u.balance, "forzenAmount", 0, "cashAmount", u.balance, "vmAmount", 0,
                "accountStatus", "ACTIVE", "version", 1);
    }

    private void accountRecord(User u, String type, double amount, String description, String orderNo) {
        State.AccountRecord r = new State.AccountRecord();
        r.id = State.nextId(s.accountRecords);
        r.userId = u.id;
        r.type = type;
        r.amount = amount;
        r.balance = u.balance;
        r.description = description;
        r.orderNo = orderNo;
        r.createTime = State.now();
        s.accountRecords.add(r);
    }

    /** 1 usable, 2 used, 3 expired. */
    private static int status(Coupon c) {
        return c.used ? 2 : State.parse(c.endTime) < System.currentTimeMillis() ? 3 : 1;
    }

    private Map<String, Object> coupon(Coupon c) {
        return map("id", c.id, "couponId", c.id, "couponCode", c.code, "status", status(c), "amount", c.amount, "info", c.info,
                "range", c.range, "startTime", c.startTime, "endTime", c.endTime, "userId", c.userId, "trxorderId", c.orderId,
                "createTime", c.createTime);
    }

    private Map<String, Object> gift(Gift g) {
        Course c = State.find(s.courses, g.courseId);
        return map("id", g.id, "name", g.name, "logo", g.logo, "score", g.score, "stock", g.stock, "info", g.info,
                "courseId", g.courseId, "courseName", c == null ? "" : c.name, "courseLogo", c == null ? "" : c.logo);
    }

    static List<Long> ids(String list) {
        List<Long> ids = new ArrayList<>();
        for (String id : Arrays.asList(list.split(","))) if (id.trim().matches("\\d+")) ids.add(Long.parseLong(id.trim()));
        return ids;
    }
}
