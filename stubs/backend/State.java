// Stand-in for the app's backend (the real one can't be had here): its in-memory state,
// loaded from the class-path resource /backend/seed.json. Tests may read and change it.
package backend;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.security.KeyPairGenerator;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class State {

    public static class Row { public long id; }

    public static class User extends Row {
        public String mobile, email, password, nickname, realname, avatar, schoolName, className, signature, memTime, createTime;
        public int gender, age, noticeStatus = 1;
        public boolean frozen;
        public double balance;
        /** gold = spendable gold, exp = all gold ever earned (decides the level). */
        public long gold, exp;
    }

    public static class Grade extends Row { public String name; }

    /** parentId: a grade's id for a subjectOne, a subjectOne's id for a subjectTwo. */
    public static class Subject extends Row { public long parentId; public String name; }

    public static class Label extends Row { public String name; }

    public static class Teacher extends Row { public String name, picPath, education, career; public int isStar; }

    public static class Course extends Row {
        public long subjectOneId, subjectTwoId, labelId;
        public String name, title, logo, sellType, applyExplain, context, addTime;
        public double sourceprice, currentprice;
        public int applyPeopleNumber;
        public List<Long> teacherIds = new ArrayList<>();
        /** The courses a PACKAGE holds. */
        public List<Long> courseIds = new ArrayList<>();
    }

    public static class Live extends Row {
        public long courseId, teacherId, paperId;
        public String name, startTime, endTime, describe, liveUrl, sign, liveCode;
    }

    public static class Kpoint extends Row {
        public long courseId, teacherId;
        public String name;
        public int minutes, seconds, isfree, sort, playcount;
    }

    public static class Banner extends Row { public long subjectOneId; public String title, imageUrl, link; }

    public static class Plate extends Row { public long subjectOneId; public String name; public List<Long> courseIds = new ArrayList<>(); }

    public static class Cart extends Row { public long userId, courseId; public String addTime; }

    /** state INIT, SUCCESS or CANCEL; type COURSE or RECHARGE. */
    public static class Order extends Row {
        public long userId, couponId, addressId;
        public String orderNo, state, type, payType, orderForm, cartIds, createTime, payTime;
        public double sumPrice, yhPrice, realPrice;
        public boolean deleted;
        public List<Long> courseIds = new ArrayList<>();
    }

    /** userId 0: not yet redeemed. orderId: the order that holds (or, once used, used) it. */
    public static class Coupon extends Row {
        public long userId, orderId;
        public String code, info, startTime, endTime, createTime;
        public double amount;
        public int range = 1;
        public boolean used;
    }

    public static class AccountRecord extends Row {
        public long userId;
        public String type, description, orderNo, createTime;
        public double amount, balance;
    }

    public static class GoldRecord extends Row {
        public long userId, score, currentScore;
        public String templateName, description, createTime;
    }

    public static class Template extends Row { public String name; public int score; }

    public static class Gift extends Row { public long courseId; public String name, logo, info; public int score, stock; }

    public static class Exchange extends Row {
        public long userId, giftId, addressId;
        public String time, courierName, courierNumber;
        public int deliveryStatus;
    }

    public static class Address extends Row {
        public long userId;
        public String receiver, mobile, address;
        public int provinceId, cityId, townId, isFirst;
    }

    public static class Area extends Row { public long parentId; public String name; }

    public static class Message extends Row { public long userId; public String content, addTime; public int status, type = 1; }

    public static class Feedback extends Row { public long userId; public String content, image, addTime; }

    public static class Version extends Row { public String kType, versionNo, downloadUrl, depict; }

    public static class Paper extends Row {
        public long subjectId;
        public String name, author, info, addTime;
        public int replyTime, type, testNumber;
        public List<Section> sections = new ArrayList<>();
    }

    /** type 1 single, 2 multiple, 3 judge, 4 material, 6 essay, 7 fill-in; score per question. */
    public static class Section extends Row { public String name; public int type, score; public List<Question> questions = new ArrayList<>(); }

    /**
     * answer: "A", "A,C" (types 1-3); fills: one answer per blank, alternatives split by ","
     * (type 7); subs: the questions of a material (type 4).
     */
    public static class Question extends Row {
        public int type, level = 1;
        public long pointId;
        public String content, answer, analyze, extendContentType, contentAddress;
        public List<String> options = new ArrayList<>(), fills = new ArrayList<>();
        public List<Question> subs = new ArrayList<>();
    }

    public static class Point extends Row { public String name; }

    /** answers: qstId -> the user's answer as the app sends it. */
    public static class PaperRecord extends Row {
        public long userId, paperId, subjectId;
        public String addTime;
        public int testTime;
        public Map<Long, String> answers = new HashMap<>();
    }

    public static class Note extends Row { public long userId, qstId, subjectId; public String content; }

    public static class ErrorReport extends Row { public long paperId, qstId; public String content, addTime; }

    public List<User> users = new ArrayList<>();
    public List<Grade> grades = new ArrayList<>();
    public List<Subject> subjects = new ArrayList<>();
    public List<Label> labels = new ArrayList<>();
    public List<Teacher> teachers = new ArrayList<>();
    public List<Course> courses = new ArrayList<>();
    public List<Live> lives = new ArrayList<>();
    public List<Kpoint> kpoints = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Plate> plates = new ArrayList<>();
    public List<Cart> carts = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<Coupon> coupons = new ArrayList<>();
    public List<AccountRecord> accountRecords = new ArrayList<>();
    public List<GoldRecord> goldRecords = new ArrayList<>();
    public List<Template> templates = new ArrayList<>();
    /** Gold (exp) needed for level 1, 2, ... */
    public List<Long> levels = new ArrayList<>();
    public List<Gift> gifts = new ArrayList<>();
    public List<Exchange> exchanges = new ArrayList<>();
    public List<Address> addresses = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<Message> messages = new ArrayList<>();
    public List<Feedback> feedbacks = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public Map<String, String> payConfig = new LinkedHashMap<>();
    public List<Paper> papers = new ArrayList<>();
    public List<Point> points = new ArrayList<>();
    public List<PaperRecord> paperRecords = new ArrayList<>();
    public List<Note> notes = new ArrayList<>();
    public List<ErrorReport> errorReports = new ArrayList<>();
    /** Install, use and login records, as the app sends them. */
    public List<Map<String, String>> installs = new ArrayList<>(), uses = new ArrayList<>(), logins = new ArrayList<>();
    /** Uploaded files by their path. */
    public transient Map<String, byte[]> files = new HashMap<>();

    static final String TIME = "yyyy-MM-dd HH:mm:ss";
    private static final Pattern RELATIVE = Pattern.compile("\"@((?:[+-]\\d+[dhm])+)\"");
    private static final Pattern PART = Pattern.compile("([+-]\\d+)([dhm])");

    /** Reads the seed; a time written as "@-3d+2h" (days, hours, minutes from now) is made absolute. */
    static State load() {
        try (Reader in = new InputStreamReader(State.class.getResourceAsStream("/backend/seed.json"), StandardCharsets.UTF_8)) {
            StringBuilder text = new StringBuilder();
            char[] buf = new char[8192];
            for (int n; (n = in.read(buf)) > 0; ) text.append(buf, 0, n);
            Matcher m = RELATIVE.matcher(text);
            StringBuffer out = new StringBuffer();
            long now = System.currentTimeMillis();
            while (m.find()) {
                long t = now;
                for (Matcher p = PART.matcher(m.group(1)); p.find(); ) {
                    long n = Long.parseLong(p.group(1).replace("+", ""));
                    t += n * ("d".equals(p.group(2)) ? 86400000L : "h".equals(p.group(2)) ? 3600000L : 60000L);
                }
                m.appendReplacement(out, "\"" + format(t) + "\"");
            }
            m.appendTail(out);
            State s = new Gson().fromJson(out.toString(), State.class);
            s.files = new HashMap<>();
            // the merchant key the app signs Alipay orders with: a fresh RSA key (the seed has none)
            KeyPairGenerator rsa = KeyPairGenerator.getInstance("RSA");
            rsa.initialize(1024);
            s.payConfig.put("privatekey", Base64.getEncoder().encodeToString(rsa.generateKeyPair().getPrivate().getEncoded()));
            return s;
        } catch (Exception e) {
            throw new IllegalStateException("stand-in seed /backend/seed.json not readable", e);
        }
    }

    static String format(long millis) { return new SimpleDateFormat(TIME, Locale.US).format(new Date(millis)); }

    static String now() { return format(System.currentTimeMillis()); }

    static long parse(String time) {
        try { return new SimpleDateFormat(TIME, Locale.US).parse(time).getTime(); } catch (Exception e) { return 0; }
    }

    public static <T extends Row> T find(List<T> rows, long id) {
        for (T r : rows) if (r.id == id) return r;
        return null;
    }

    static long nextId(List<? extends Row> rows) {
        long max = 0;
        for (Row r : rows) max = Math.max(max, r.id);
        return max + 1;
    }

    public User user(long id) { return find(users, id); }

    public User userByMobile(String mobile) {
        for (User u : users) if (mobile != null && (mobile.equals(u.mobile) || mobile.equals(u.email))) return u;
        return null;
    }

    /** Owned: in a paid order, or got as a gift, either directly or through a package holding it. */
    public boolean owns(long userId, long courseId) {
        List<Long> got = new ArrayList<>();
        for (Order o : orders) if (o.userId == userId && "SUCCESS".equals(o.state)) got.addAll(o.courseIds);
        for (Exchange e : exchanges) {
            Gift g = find(gifts, e.giftId);
            if (e.userId == userId && g != null && g.courseId != 0) got.add(g.courseId);
        }
        for (long id : got) {
            Course c = find(courses, id);
            if (id == courseId || c != null && c.courseIds.contains(courseId)) return true;
        }
        return false;
    }

    /** The level (1-based) for a user's exp. */
    public int level(long exp) {
        int level = 0;
        for (long t : levels) if (exp >= t) level++;
        return Math.max(level, 1);
    }

    /** Adds gold (negative to spend) with a gold record. */
    void addGold(User u, long score, String template, String description) {
        GoldRecord r = new GoldRecord();
        r.id = nextId(goldRecords);
        r.userId = u.id;
        u.gold += score;
        if (score > 0) u.exp += score;
        r.score = score;
        r.currentScore = u.gold;
        r.templateName = template;
        r.description = description;
        r.createTime = now();
        goldRecords.add(r);
    }

    /** Awards a listed rule's gold (templates: 每日登录, 购买课程, 完成作业) when its act happens. */
    void award(User u, String rule, String description) {
        for (Template t : templates) if (t.name.equals(rule)) addGold(u, t.score, t.name, description);
    }

    /** Whether the user was awarded the rule today. */
    boolean awardedToday(User u, String rule) {
        for (GoldRecord r : goldRecords)
            if (r.userId == u.id && rule.equals(r.templateName) && r.createTime.startsWith(now().substring(0, 10))) return true;
        return false;
    }
}
