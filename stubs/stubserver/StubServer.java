// Stands in for the app's own server, which can't be had (network/ApiService and ApiServiceNoLog:
// ajax.mobileSword / fileupload.mobileSword, dispatched on the tid query parameter), and for WeChat's
// OAuth sign-in endpoints (network/WxService, sns/...), a plain sign-in stand-in. It runs on this
// machine and keeps users, codes, tokens, bills, tasks, points, messages and uploaded files in memory.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeSet;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

public class StubServer {
    interface Op { Object run(Req r) throws Exception; }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Map<String, Object>> files = new ArrayList<>();
        User u;
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
    }

    static class User {
        String id, phone, pwd, nick, sex = "1", head, cityCode, zcd, unionid, inviteCode, push;
        long birthday, cents, invitePm;
        int points, uploads;
        boolean profiled;
        final List<Map<String, Object>> pointLog = new ArrayList<>(), walletLog = new ArrayList<>(), bills = new ArrayList<>(),
                news = new ArrayList<>(), kf = new ArrayList<>(), zn = new ArrayList<>(), locations = new ArrayList<>();
        final List<User> invitees = new ArrayList<>();
        final Map<String, String> tasks = new HashMap<>(), scores = new HashMap<>();
        final TreeSet<String> signDays = new TreeSet<>();
        final Set<String> gifts = new HashSet<>(), shareDays = new HashSet<>();
    }

    static final long DAY = 86400000L;
    static final int[] LEVELS = {0, 1, 3, 7, 15, 30};
    static final int RATE = 100;
    static final String[] CN_MONTHS = {"一月", "二月", "三月", "四月", "五月", "六月", "七月", "八月", "九月", "十月", "十一月", "十二月"};

    private final HttpServer http;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random rnd = new Random();
    private final Map<String, Op> ops = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>(), lastCodes = new HashMap<>(), wxTokens = new HashMap<>(), wxRefresh = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<String, Integer> bannerClicks = new HashMap<>();
    private final List<Map<String, Object>> banners = new ArrayList<>(), tasks = new ArrayList<>();
    private final List<String[]> faq = new ArrayList<>();
    private String version, apk;
    private int seq;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        routes();
        seed();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).baseUrl());
    }

    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }

    public void stop() { http.stop(0); }

    /** The last verification code sent to a phone, or null. */
    public synchronized String lastCode(String phone) { return lastCodes.get(phone); }

    /** Takes the banners down: getBanners answers an empty list. */
    public synchronized void clearBanners() { banners.clear(); }

    /** Publishes a release: getVersion answers with it and its file is served for download. */
    public synchronized void release(String version, byte[] apkFile) {
        this.version = version;
        apk = "ctr-" + version + ".apk";
        files.put(apk, apkFile);
    }

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            Req r = new Req();
            form(ex.getRequestURI().getRawQuery(), r.p);
            byte[] body = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            synchronized (this) {
                if (ct.startsWith("multipart/")) multipart(body, ct.substring(ct.indexOf("boundary=") + 9).replace("\"", ""), r);
                else form(new String(body, StandardCharsets.UTF_8), r.p);
                Object res = null;
                if (path.startsWith("files/")) {
                    out = files.get(path.substring(6));
                    type = URLConnection.guessContentTypeFromName(path);
                    if (type == null) type = "application/octet-stream";
                } else {
                    out = null;
                    if (path.startsWith("sns/")) res = wx(path.substring(4), r);
                    else if (path.endsWith(".mobileSword") && ops.containsKey(r.s("tid"))) {
                        r.u = tokens.get(r.s("token"));
                        res = r.u == null && !open.contains(r.s("tid")) ? msg("-1", "登录已失效，请重新登录") : ops.get(r.s("tid")).run(r);
                    }
                    if (res != null) out = gson.toJson(res).getBytes(StandardCharsets.UTF_8);
                }
            }
            if (out == null) {
                status = 404;
                type = "application/json; charset=utf-8";
                out = gson.toJson(msg("404", "no such path: " + path)).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = gson.toJson(msg("500", String.valueOf(e))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private void on(String tid, boolean isOpen, Op op) {
        ops.put(tid, op);
        if (isOpen) open.add(tid);
    }

    private void routes() {
        on("LoginMobileCBS_sendSMS", true, r -> {
            String phone = r.s("rPhone"), type = r.s("smsType");
            if (!phone.matches("1\\d{10}")) return fail("手机号格式不正确");
            if ("register".equals(type) && users.containsKey(phone)) return fail("该手机号已注册");
            if ("forgetPwd".equals(type) && !users.containsKey(phone)) return fail("该手机号未注册");
            String code = String.format(Locale.ROOT, "%06d", rnd.nextInt(1000000));
            codes.put(phone, code);
            lastCodes.put(phone, code);
            System.out.println("SMS (" + type + ") to " + phone + ": " + code);
            return ok("发送成功");
        });
        on("LoginMobileCBS_register", true, r -> {
            String phone = r.s("rPhone"), code = r.s("checkCode");
            if (users.containsKey(phone)) return fail("该手机号已注册");
            if (phone.length() < 11 || !r.s("appkey").equals(phone.substring(0, 3) + code + phone.substring(9, 11))) return fail("非法请求");
            if (r.s("rPwd").isEmpty()) return fail("请输入密码");
            if (!useCode(phone, code)) return fail("验证码错误");
            invite(r.s("yByqm"), newUser(phone, r.s("rPwd"), r.s("rNc")));
            return ok("注册成功");
        });
        on("LoginMobileCBS_login", true, r -> {
            User u = users.get(r.s("rPhone"));
            if (u == null || !u.pwd.equals(r.s("rPwd"))) return fail("用户名或密码错误");
            locate(u, r);
            return m("code", "200", "message", "登录成功", "token", token(u), "push", u.push);
        });
        on("LoginMobileCBS_forgetPwd", true, r -> resetPwd(users.get(r.s("rphone")), r, "密码重置成功"));
        on("MobileUserService_changePwd", false, r -> resetPwd(r.u.phone.equals(r.s("rphone")) ? r.u : null, r, "密码修改成功"));
        on("LoginMobileCBS_wxLogin", true, r -> {
            String union = r.s("unionid"), phone = r.s("rPhone");
            if (union.isEmpty()) return fail("缺少微信用户信息");
            User u = byUnion(union);
            if (u == null && !phone.isEmpty()) {
                if (!useCode(phone, r.s("checkCode"))) return m("code", "0", "message", "验证码错误", "wxAuth", "true");
                u = users.get(phone);
                if (u == null) {
                    if (r.s("rPwd").isEmpty()) return m("code", "0", "message", "请输入密码", "wxAuth", "true");
                    u = newUser(phone, r.s("rPwd"), r.s("nickname"));
                    if (!r.s("headimgurl").isEmpty()) u.head = r.s("headimgurl");
                    invite(r.s("yByqm"), u);
                }
                profile(u, r);
                u.profiled = true;
                u.unionid = union;
            }
            if (u == null) return m("code", "201", "message", "请绑定微信号", "wxAuth", "true");
            return m("code", "200", "message", "登录成功", "wxAuth", "true", "token", token(u), "rPhone", u.phone, "push", u.push);
        });
        on("LoginMobileCBS_getVersion", true, r -> m("version", version, "url", url("files/" + apk), "url_server", url("files/" + apk),
                "description", "版本" + version, "url_ios", "", "versionIOS", ""));

        on("MobileUserService_perfectInfo", false, r -> {
            profile(r.u, r);
            r.u.profiled = true;
            return ok("提交成功");
        });
        on("MobileUserService_bindWechat", false, r -> {
            User other = byUnion(r.s("unionid"));
            if (r.s("unionid").isEmpty() || other != null && other != r.u) return fail("该微信已绑定其他账号");
            r.u.unionid = r.s("unionid");
            return ok("绑定成功");
        });
        on("MobileUserService_isBindWechat", false, r -> m("code", "200", "message", "", "data", m("flag", r.u.unionid == null ? "0" : "2")));
        on("MobileUserService_getUserInfo", false, r -> m("code", "200", "message", "", "data", m("hb", yuan(r.u.cents), "head", r.u.head,
                "lcb", "" + level(r.u), "nc", r.u.nick, "nickName", r.u.nick, "pm", "" + r.u.points, "sex", r.u.sex)));
        on("MobileUserService_getInfo", false, r -> m("code", "200", "message", "", "data", m("rPhone", r.u.phone, "rCsrq", r.u.birthday,
                "rSex", r.u.sex, "nickName", r.u.nick, "nc", r.u.nick, "userid", r.u.id, "RrJdzcode", r.u.cityCode)));
        on("MobileUserService_editInfo", false, r -> {
            if (!r.s("rNc").isEmpty()) r.u.nick = r.s("rNc");
            profile(r.u, r);
            return ok("修改成功");
        });
        on("MobilePicService_head", false, r -> {
            if (r.files.isEmpty()) return fail("请选择图片");
            r.u.head = (String) r.files.get(0).get("fjlj");
            return m("code", "200", "message", "上传成功", "data", r.u.head);
        });
        on("MobileUserService_getMilepost", false, r -> {
            int[] n = counts(r.u);
            int dj = level(r.u), next = LEVELS[Math.min(dj, 5)];
            return m("dj", dj, "lxscNum", n[0], "lxscSjNum", next, "scInfo", "上传小票", "wchdNum", n[1], "wchdSjNum", next,
                    "hdInfo", "完成活动", "ljqdNum", n[2], "ljqdSjNum", next, "qdInfo", "累计签到");
        });
        on("MobileUserService_uploadLocation", false, r -> {
            locate(r.u, r);
            return ok("上传成功");
        });
        on("MobileUserService_getInviteInfo", false, r -> {
            List<Object> list = new ArrayList<>();
            for (User x : r.u.invitees) list.add(m("head", x.head, "byqruid", x.id, "sex", x.sex));
            return m("code", "200", "msg", "", "data", m("yqm", r.u.inviteCode, "registerPath", url("register?yqm=" + r.u.inviteCode),
                    "nc", r.u.nick, "pmNum", yuan(r.u.invitePm), "ryNum", "" + list.size(), "code", url("files/qr.png"),
                    "head", r.u.head, "sex", r.u.sex, "byqrList", list, "lcb", "" + level(r.u)));
        });
        on("MobileUserService_inviteShare", false, r -> {
            if (r.u.shareDays.add(day(now()))) addPoints(r.u, 5, "分享邀请");
            return ok("分享成功");
        });

        on("MobileBannerService_getBanners", true, r -> m("code", "200", "message", "", "xb", r.u == null || r.u.profiled ? "1" : "0", "data", banners));
        on("MobileBannerService_recordCount", false, r -> {
            bannerClicks.merge(r.s("ggid"), 1, Integer::sum);
            return ok("记录成功");
        });

        on("MobileTaskService_getTasks", false, r -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> t : tasks) {
                Map<String, Object> row = new LinkedHashMap<>(t);
                row.put("hdwcqk", r.u.tasks.get(t.get("id")));
                rows.add(row);
            }
            return m("code", "200", "message", "", "data", page(rows, r.s("pageIndex")));
        });
        on("MobileTaskService_receiveReward", false, r -> reward(r.u, r.s("id"), "200"));
        on("MobileTaskService_getQuestionnaireReward", false, r -> reward(r.u, r.s("id"), "1"));
        on("MobileTaskService_finishTask", false, r -> advance(r.u, r.s("id"), "3", "任务完成"));
        Op answer = r -> {
            Map<String, Object> res = advance(r.u, r.s("id"), "4", "提交成功");
            r.u.scores.put(r.s("id"), r.s("score"));
            return res;
        };
        on("MobileTaskService_questionnaireFinish", false, answer);
        on("MobileTaskService_questionnaireHbFinish", false, answer);
        on("MobilePicService_activity", false, r -> {
            if (r.files.isEmpty()) return fail("请选择图片");
            Map<String, Object> res = advance(r.u, r.s("hdqkid"), "1", "上传成功");
            res.put("data", r.files.get(0).get("fjlj"));
            return res;
        });

        on("MobilePzService_getXpxxSdsc", false, r -> {
            Map<String, Object> b = newBill(r.u, "", "3");
            b.put("gmsj", date(r.s("gmsj")));
            b.put("gmdd", r.s("gmdd"));
            b.put("xfje", r.s("xfje"));
            return m("code", "200", "message", "提交成功", "xpid", b.get("id"));
        });
        on("MobilePicService_xp", false, r -> receipt(r, false));
        on("MobilePicService_xpreload", false, r -> receipt(r, true));
        on("MobilePicService_sp", false, r -> goods(r, false));
        on("MobilePicService_spreload", false, r -> goods(r, true));
        Op finish = r -> {
            Map<String, Object> b = bill(r.u, r.s("xpId"));
            if (b == null) return fail("小票不存在");
            b.put("xpShzt", "1");
            return ok("上传成功");
        };
        on("MobileBaiduService_noReceiptsUpload", false, finish);
        on("MobileBaiduService_reUpload", false, finish);
        on("MobilePzService_PzscDelete", false, r -> r.u.bills.remove(bill(r.u, r.s("id"))) ? ok("已取消") : fail("小票不存在"));

        on("MobileBillService_getBill", false, r -> {
            String month = r.s("months").isEmpty() ? fmt(now(), "yyyyMM") : r.s("months");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : r.u.bills)
                if (fmt((Long) b.get("xpScsj"), "yyyyMM").equals(month))
                    rows.add(m("id", b.get("id"), "zj", b.get("xfje"), "xpZj", b.get("xfje"), "caption", caption((String) b.get("xpShzt")),
                            "xpScsj", b.get("xpScsj"), "gmsj", gmsj(b), "xpSname", b.get("gmdd")));
            Calendar cal = Calendar.getInstance();
            cal.setTime(new SimpleDateFormat("yyyyMM").parse(month));
            cal.add(Calendar.MONTH, -5);
            List<Object> chart = new ArrayList<>();
            for (int i = 0; i < 6; i++, cal.add(Calendar.MONTH, 1)) {
                String mm = fmt(cal.getTimeInMillis(), "yyyyMM");
                chart.add(m("months", mm, "zj", total(r.u, mm)));
            }
            return m("code", "200", "message", "", "data", page(rows, r.s("num")), "datatjt", chart,
                    "datazj", m("Month", CN_MONTHS[Integer.parseInt(month.substring(4)) - 1], "gmsj", "" + rows.size(), "zj", total(r.u, month)));
        });
        on("MobileBillService_getBillDetail", false, r -> {
            Map<String, Object> b = bill(r.u, r.s("id"));
            if (b == null) return fail("账单不存在");
            Map<String, Object> x = m("id", b.get("id"), "xpid", b.get("xpid"), "userid", r.u.id, "rNc", r.u.nick, "fjlj", b.get("fjlj"),
                    "fjmc", b.get("fjmc"), "gmsj", gmsj(b), "xpSname", b.get("gmdd"), "xpZj", b.get("xfje"), "xpScsj", b.get("xpScsj"),
                    "xpShzt", b.get("xpShzt"), "xpsfsc", b.get("xpsfsc"), "xpSource", b.get("xpSource"), "btgly", b.get("btgly"),
                    "appeal", b.get("appeal"));
            return m("code", "200", "message", "", "xpxx", Arrays.asList(x), "spxx", b.get("sp"), "wgxx", b.get("wg"));
        });
        on("MobileBillService_deleteBill", false, r -> {
            Map<String, Object> b = bill(r.u, r.s("id"));
            if (b == null) return fail("账单不存在");
            if ("申诉中".equals(caption((String) b.get("xpShzt")))) return fail("申诉中的账单不能删除");
            r.u.bills.remove(b);
            return ok("删除成功");
        });
        on("MobileBillService_appealBill", false, r -> {
            Map<String, Object> b = bill(r.u, r.s("id"));
            if (b == null || !"未通过".equals(caption((String) b.get("xpShzt")))) return fail("该账单不能申诉");
            if (r.s("reason").trim().isEmpty()) return fail("请填写申诉理由");
            b.put("xpShzt", "2");
            b.put("appeal", r.s("reason"));
            return ok("申诉成功");
        });
        on("MobileBillService_modifyBill", false, r -> modify(r, "3456", "已经提交过一次，无法再次提交！"));
        on("MobileBillService_modifyMhBill", false, r -> modify(r, "9", "该账单不能修改"));

        on("MobileAccountService_getAccount", false, r -> {
            boolean points = "01".equals(r.s("type"));
            List<Map<String, Object>> log = points ? r.u.pointLog : r.u.walletLog;
            return m("code", "200", "message", "", "data", m("sumcount", points ? (Object) r.u.points : yuan(r.u.cents),
                    "recordnum", log.size(), "accountList", page(log, r.s("pageNum"))));
        });
        on("MobileAccountService_exchange", false, r -> {
            int je = toInt(r.s("jfs"), 0);
            String err = checkAmount(r.u, je, "兑换");
            if (err != null) return fail(err);
            addMoney(r.u, -je * 100L, "兑换拍米");
            addPoints(r.u, je * RATE, "红包兑换");
            return ok("兑换成功");
        });
        on("MobileAccountService_extract", false, r -> {
            int je = toInt(r.s("je"), 0);
            if (level(r.u) < 3) return fail("只有获得高级拍客(3级)才能提现！");
            if (r.u.unionid == null) return fail("请先绑定微信");
            String err = checkAmount(r.u, je, "提现");
            if (err != null) return fail(err);
            addMoney(r.u, -je * 100L, "提现到微信");
            return ok("提现成功");
        });

        on("MobileSignService_sign", false, r -> {
            if (!r.u.signDays.add(day(now()))) return m("code", "0", "message", "今日已签到", "mes", "今日已签到", "zjje", 0);
            addPoints(r.u, 10, "签到");
            return m("code", "200", "message", "签到成功,获得10拍米", "mes", "签到成功", "zjje", 10);
        });
        on("MobileSignService_getMonthData", false, r -> {
            String month = r.s("date");
            List<Long> signs = new ArrayList<>(), gifts = new ArrayList<>();
            boolean unclaimed = false;
            for (String d : r.u.signDays) if (d.startsWith(month)) signs.add(ms(d));
            for (String d : giftDays(r.u))
                if (d.startsWith(month)) {
                    gifts.add(ms(d));
                    unclaimed |= !r.u.gifts.contains(d);
                }
            return m("code", "200", "msg", "", "data", m("status", unclaimed ? "1" : "-1", "contiDays", streak(r.u),
                    "totalDays", r.u.signDays.size(), "giftDayList", gifts, "signList", signs));
        });
        on("MobileSignService_getRight", false, r -> {
            for (String d : giftDays(r.u))
                if (r.u.gifts.add(d)) {
                    addPoints(r.u, 50, "签到宝箱");
                    return m("code", "200", "message", "领取成功", "mes", "领取成功", "zjje", 50);
                }
            return m("code", "0", "message", "暂无可领取的宝箱", "mes", "暂无可领取的宝箱", "zjje", 0);
        });

        on("MobileNewsService_getNews", false, r -> m("code", "200", "message", "", "data", page(r.u.news, r.s("page"))));
        on("MobileNewsService_newsDraw", false, r -> draw(r.u, r.s("id"), false));
        on("MobileNewsService_holidayDraw", false, r -> draw(r.u, r.s("id"), true));

        on("MobileKfService_getNormalIssues", true, r -> {
            List<Object> parent = new ArrayList<>(), child = new ArrayList<>();
            for (String[] q : faq) {
                parent.add(m("pxxh", parent.size() + 1, "wtmc", q[0]));
                child.add(Arrays.asList(m("wtnr", q[1])));
            }
            return m("code", "200", "message", "", "parent", parent, "child", child);
        });
        on("MobileKfService_queryKeyWordHistory", false, r -> m("code", "1", "message", "", "json", r.u.zn));
        on("MobileKfService_queryKeyWord", false, r -> {
            String word = r.s("keyWord"), found = null;
            for (String[] q : faq)
                for (int i = 0; found == null && i + 2 <= word.length(); i++)
                    if (q[0].contains(word.substring(i, i + 2))) found = q[1];
            if (found == null) return m("code", "-1", "message", "没有找到相关问题，请转人工客服");
            r.u.zn.add(m("kfWenti", word, "kfContent", found, "kfCreatetime", now()));
            return m("code", "1", "message", "", "json", m("kfWenti", word, "kfContent", found, "time", now()));
        });
        on("MobileKfService_queryKfHistory", false, r -> m("code", "1", "message", "", "json", r.u.kf));
        on("MobileKfService_queryKf", false, r -> {
            if (r.s("message").trim().isEmpty()) return m("code", "0", "message", "留言内容不能为空");
            r.u.kf.add(m("kfContent", r.s("message"), "kfCreatetime", now(), "kfType", "1"));
            return m("code", "1", "message", "留言成功，客服会尽快回复您", "json", r.u.kf);
        });
    }

    /**
     * Never reads appid, secret, grant_type or lang, while WeChat's own sns endpoints reject a
     * request whose appid or secret is wrong.
     */
    private Object wx(String op, Req r) {
        String openid = wxTokens.get(r.s("access_token"));
        switch (op) {
            // WeChat accepts a code once and only for a few minutes. Here any nonempty code works
            // any number of times, and the same code always maps to the same openid through its
            // hash. For example, code "x" has hashCode 120, which is 0x78, so it gives openid
            // "o78".
            case "oauth2/access_token":
                if (r.s("code").isEmpty()) return m("errcode", 40029, "errmsg", "invalid code");
                return grant("o" + Integer.toHexString(r.s("code").hashCode()));
            case "oauth2/refresh_token":
                // Refresh tokens here never expire, unlike WeChat's, which last 30 days.
                openid = wxRefresh.get(r.s("refresh_token"));
                return openid == null ? m("errcode", 40030, "errmsg", "invalid refresh_token") : grant(openid);
            case "auth":
                boolean valid = openid != null && openid.equals(r.s("openid"));
                return m("errcode", valid ? 0 : 40003, "errmsg", valid ? "ok" : "invalid openid");
            case "userinfo":
                if (openid == null || !openid.equals(r.s("openid"))) return m("errcode", 40003, "errmsg", "invalid openid");
                // WeChat answers with the account's real profile. Here the sex, place and head
                // image are fixed, and the nickname ends with up to four characters of the openid
                // after its first letter, so openid "o78" gives the suffix "78".
                return m("openid", openid, "nickname", "微信用户" + openid.substring(1, Math.min(5, openid.length())), "sex", 1,
                        "province", "广东", "city", "深圳", "country", "中国", "headimgurl", url("files/head.png"),
                        "privilege", new ArrayList<>(), "unionid", "u" + openid.substring(1));
            default:
                return null;
        }
    }

    private Map<String, Object> grant(String openid) {
        // Stores the access token in wxTokens with no expiry, so it works for the life of the
        // server, although expires_in says 7200 seconds, the two hours that WeChat's own tokens
        // last.
        String at = "AT" + UUID.randomUUID().toString().replace("-", ""), rt = "RT" + UUID.randomUUID().toString().replace("-", "");
        wxTokens.put(at, openid);
        wxRefresh.put(rt, openid);
        // Derives the unionid from the openid by replacing its first letter with "u", so "o78"
        // gives "u78". WeChat assigns a unionid per account across apps and does not derive it
        // from the openid.
        return m("access_token", at, "expires_in", 7200, "refresh_token", rt, "openid", openid, "scope", "snsapi_userinfo",
                "unionid", "u" + openid.substring(1));
    }

    // ---- users, codes, points and money

    private User newUser(String phone, String pwd, String nick) {
        User u = new User();
        u.id = String.valueOf(10000 + users.size());
        u.phone = phone;
        u.pwd = pwd;
        u.nick = nick.isEmpty() ? "拍客" + phone.substring(phone.length() - 4) : nick;
        u.inviteCode = "Y" + u.id;
        u.push = "u" + u.id;
        u.head = url("files/head.png");
        for (Map<String, Object> t : tasks) u.tasks.put((String) t.get("id"), "2".equals(t.get("hdlb")) ? "1" : "4");
        news(u, "01", "欢迎", "欢迎加入，拍小票赢拍米！", "", "");
        news(u, "08", "周周大奖", "恭喜您获得一次周周大奖抽奖机会，立即抽奖", "91", "100");
        users.put(phone, u);
        return u;
    }

    private String token(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u);
        return t;
    }

    private boolean useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(codes.get(phone))) return false;
        codes.remove(phone);
        return true;
    }

    private Object resetPwd(User u, Req r, String done) {
        if (u == null) return fail("手机号不正确");
        if (r.s("rPwd").isEmpty()) return fail("请输入新密码");
        if (!useCode(u.phone, r.s("checkCode"))) return fail("验证码错误");
        u.pwd = r.s("rPwd");
        return ok(done);
    }

    private User byUnion(String union) {
        for (User u : users.values()) if (union.equals(u.unionid)) return u;
        return null;
    }

    private void invite(String code, User u) {
        for (User x : users.values())
            if (x != u && x.inviteCode.equals(code)) {
                x.invitees.add(u);
                x.invitePm += 100;
                addMoney(x, 100, "邀请好友奖励");
                news(x, "01", "邀请成功", "您邀请的好友" + u.nick + "已注册成功", "", "");
                return;
            }
    }

    private static void profile(User u, Req r) {
        if (!r.s("rSex").isEmpty()) u.sex = r.s("rSex");
        if (!r.s("rCsrq").isEmpty()) u.birthday = date(r.s("rCsrq"));
        if (!r.s("rJdzcode").isEmpty()) u.cityCode = r.s("rJdzcode");
        if (!r.s("rZcd").isEmpty()) u.zcd = r.s("rZcd");
    }

    private static void locate(User u, Req r) {
        if (r.s("loginJd").isEmpty() && r.s("citycode").isEmpty()) return;
        u.locations.add(m("loginJd", r.s("loginJd"), "loginWd", r.s("loginWd"), "loginDz", r.s("loginDz"), "citycode", r.s("citycode"), "time", now()));
        if (!r.s("citycode").isEmpty()) u.cityCode = r.s("citycode");
    }

    private static int[] counts(User u) {
        int done = 0;
        for (String s : u.tasks.values()) if ("5".equals(s)) done++;
        return new int[]{u.uploads, done, u.signDays.size()};
    }

    private static int level(User u) {
        int[] n = counts(u);
        int dj = 1;
        while (dj < 6 && Math.min(n[0], Math.min(n[1], n[2])) >= LEVELS[dj]) dj++;
        return dj;
    }

    private static void addPoints(User u, int n, String caption) {
        u.points += n;
        u.pointLog.add(0, m("jlsj", fmt(now(), "yyyy-MM-dd HH:mm"), "caption", caption, "amount", (n >= 0 ? "+" : "") + n));
    }

    private static void addMoney(User u, long cents, String caption) {
        u.cents += cents;
        u.walletLog.add(0, m("jlsj", fmt(now(), "yyyy-MM-dd HH:mm"), "caption", caption, "amount", (cents >= 0 ? "+" : "-") + yuan(Math.abs(cents))));
    }

    private static String checkAmount(User u, int je, String what) {
        return je <= 0 ? "请输入正确的金额!" : je * 100L > u.cents ? "红包金额不够!" : je < 10 ? what + "金额不能少于10元!" : null;
    }

    // ---- tasks, sign-in, news

    private Map<String, Object> advance(User u, String id, String kinds, String done) {
        Map<String, Object> t = null;
        for (Map<String, Object> x : tasks) if (x.get("id").equals(id)) t = x;
        if (t == null || !kinds.contains((String) t.get("hdlb"))) return fail("任务不存在");
        if (!"4".equals(u.tasks.get(id))) return fail("任务已完成");
        u.tasks.put(id, "1");
        return ok(done);
    }

    private Object reward(User u, String id, String okCode) {
        String state = u.tasks.get(id);
        if (!"1".equals(state)) return m("code", "0", "message", "5".equals(state) ? "奖励已领取" : "任务未完成");
        Map<String, Object> t = null;
        for (Map<String, Object> x : tasks) if (x.get("id").equals(id)) t = x;
        u.tasks.put(id, "5");
        int num = (Integer) t.get("num");
        boolean points = "1".equals(t.get("type"));
        if (points) addPoints(u, num, (String) t.get("hdmc"));
        else addMoney(u, num * 100L, (String) t.get("hdmc"));
        return m("code", okCode, "message", "领取成功", "num", "" + num, "type", "0" + t.get("type"), "prompt", "恭喜您获得" + num + (points ? "拍米" : "元红包"));
    }

    private static List<String> giftDays(User u) {
        List<String> out = new ArrayList<>();
        int run = 0;
        long prev = 0;
        for (String d : u.signDays) {
            long t = ms(d);
            run = prev > 0 && t - prev < DAY * 3 / 2 ? run + 1 : 1;
            prev = t;
            if (run % 7 == 0) out.add(d);
        }
        return out;
    }

    private static int streak(User u) {
        long t = ms(day(now()));
        if (!u.signDays.contains(day(t))) t -= DAY;
        int run = 0;
        for (; u.signDays.contains(day(t)); t -= DAY) run++;
        return run;
    }

    private void news(User u, String type, String title, String content, String param, String mUrl) {
        u.news.add(0, m("id", "N" + (++seq), "mType", type, "mTitle", title, "mContent", content, "mParam", param, "mUrl", mUrl,
                "mCzsj", now(), "czsj", fmt(now(), "yyyy-MM-dd HH:mm"), "userid", u.id));
    }

    private Object draw(User u, String id, boolean holiday) {
        Map<String, Object> n = null;
        for (Map<String, Object> x : u.news) if (x.get("id").equals(id)) n = x;
        if (n == null || !"08".equals(n.get("mType"))) return m("code", "0", "message", "活动不存在", "num", "0");
        if ("90".equals(n.get("mParam"))) return m("code", "0", "message", "已经抽取过该奖励", "num", "0");
        if (holiday != "93".equals(n.get("mParam"))) return m("code", "0", "message", "活动类型不符", "num", "0");
        n.put("mParam", "90");
        int prize = 1 + rnd.nextInt(Math.max(1, toInt((String) n.get("mUrl"), 1)));
        if (holiday) addMoney(u, prize * 100L, "节日狂欢大奖");
        else addPoints(u, prize, "周周大奖");
        return m("code", "1", "message", "恭喜中奖", "num", "" + prize);
    }

    // ---- bills (receipts, forms and photos)

    private Map<String, Object> newBill(User u, String xpid, String source) {
        String id = "X" + (++seq);
        Map<String, Object> b = m("id", id, "xpid", xpid.isEmpty() ? id : xpid, "xpShzt", "1", "xpsfsc", "0", "xpScsj", now(),
                "xpSource", source, "sp", new ArrayList<>(), "wg", new ArrayList<>());
        u.bills.add(0, b);
        u.uploads++;
        return b;
    }

    private static Map<String, Object> bill(User u, String id) {
        for (Map<String, Object> b : u.bills) if (id.equals(b.get("id")) || id.equals(b.get("xpid"))) return b;
        return null;
    }

    @SuppressWarnings("unchecked")
    private Object receipt(Req r, boolean again) {
        if (r.files.isEmpty()) return fail("请选择小票图片");
        Map<String, Object> b = bill(r.u, r.s("xpid"));
        if (b == null) b = newBill(r.u, r.s("xpid"), "1");
        List<Map<String, Object>> wg = (List<Map<String, Object>>) b.get("wg");
        wg.clear();
        if (r.files.size() == 1) {
            b.putAll(r.files.get(0));
        } else {
            b.put("xpSource", "2");
            for (Map<String, Object> f : r.files)
                wg.add(m("xpid", b.get("id"), "xpwgid", "W" + (++seq), "fjmc", f.get("fjmc"), "path", f.get("fjlj"), "opptime", now()));
        }
        if (again) {
            b.put("xpShzt", "1");
            b.remove("btgly");
        }
        return m("code", "200", "message", "小票上传成功", "xpid", b.get("id"));
    }

    @SuppressWarnings("unchecked")
    private Object goods(Req r, boolean again) {
        Map<String, Object> b = bill(r.u, r.s("xpid"));
        if (b == null) return m("code", "0", "message", "小票不存在", "xpid", r.s("xpid"));
        List<Map<String, Object>> sp = (List<Map<String, Object>>) b.get("sp");
        if (again) sp.clear();
        for (Map<String, Object> f : r.files) sp.add(m("id", "S" + (++seq), "fjmc", f.get("fjmc"), "fjlj", f.get("fjlj")));
        return m("code", "200", "message", "商品上传成功", "xpid", b.get("id"));
    }

    private Object modify(Req r, String states, String refusal) {
        Map<String, Object> b = bill(r.u, r.s("id"));
        if (b == null) return fail("账单不存在");
        if (!states.contains((String) b.get("xpShzt")) || "1".equals(b.get("xpsfsc"))) return fail(refusal);
        b.put("gmsj", date(r.s("gmsj")));
        b.put("gmdd", r.s("gmdd"));
        b.put("xfje", r.s("xfje"));
        b.put("xpsfsc", "1");
        b.put("xpShzt", "1");
        return ok("修改成功");
    }

    private static String caption(String state) {
        switch (state) {
            case "0": case "1": return "审核中";
            case "7": case "9": return "未通过";
            case "2": return "申诉中";
            default: return "已通过";
        }
    }

    private static String gmsj(Map<String, Object> b) {
        return b.get("gmsj") == null ? null : fmt((Long) b.get("gmsj"), "yyyy-MM-dd HH:mm");
    }

    private static String total(User u, String month) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> b : u.bills)
            if (b.get("xfje") != null && fmt((Long) b.get("xpScsj"), "yyyyMM").equals(month)) sum = sum.add(new BigDecimal((String) b.get("xfje")));
        return sum.setScale(2, RoundingMode.HALF_UP).toString();
    }

    // ---- seed data, built through the same operations the requests use

    @SuppressWarnings("unchecked")
    private void seed() throws IOException {
        files.put("head.png", png(0x4A90D9));
        files.put("qr.png", png(0x222222));
        files.put("receipt.png", png(0xF5F5DC));
        files.put("goods.png", png(0xFFA500));
        files.put("share.txt", "拍小票，赢拍米！快来和我一起参加活动。".getBytes(StandardCharsets.UTF_8));
        files.put("q1.html", questionnaire("finishQuestion"));
        files.put("q2.html", questionnaire("finishQuestionForHB"));
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(zip)) {
            z.putNextEntry(new ZipEntry("version.txt"));
            z.write("2.0.6".getBytes(StandardCharsets.UTF_8));
        }
        release("2.0.6", zip.toByteArray());
        int[] colors = {0xE94E3C, 0x3CB371};
        for (int i = 1; i <= colors.length; i++) {
            files.put("banner" + i + ".png", png(colors[i - 1]));
            banners.add(m("ggid", "G" + i, "lb", "1", "fjlj", url("files/banner" + i + ".png"), "gLjdz", url("files/share.txt")));
        }
        tasks.add(m("id", "T1", "hdlb", "1", "hdmc", "晒单有礼", "hdms", "上传一张购物照片，完成后领取20拍米", "num", 20, "type", "1"));
        tasks.add(m("id", "T2", "hdlb", "2", "hdmc", "新人礼包", "hdms", "新用户专享，直接领取10拍米", "num", 10, "type", "1"));
        tasks.add(m("id", "T3", "hdlb", "3", "hdmc", "分享有礼", "hdms", "分享活动给好友，完成后领取1元红包", "num", 1, "type", "2",
                "fjlj", url("files/share.txt"), "fjmc", "share.txt"));
        tasks.add(m("id", "T4", "hdlb", "4", "hdmc", "消费习惯问卷", "hdms", "完成问卷领取30拍米", "num", 30, "type", "1", "url", url("files/q1.html")));
        tasks.add(m("id", "T5", "hdlb", "4", "hdmc", "红包问卷", "hdms", "完成问卷领取2元红包", "num", 2, "type", "2", "url", url("files/q2.html")));
        faq.add(new String[]{"如何上传小票？", "在首页点击拍照，拍下小票和商品照片后上传即可。"});
        faq.add(new String[]{"拍米有什么用？", "拍米可以在积分商城兑换礼品。"});
        faq.add(new String[]{"红包如何提现？", "达到高级拍客(3级)并绑定微信后，可在钱包中提现，每次不少于10元。"});
        faq.add(new String[]{"账单审核未通过怎么办？", "可以在账单列表中对未通过的账单提出申诉。"});

        User u = newUser("13800138000", "abc123", "演示用户");
        for (int i = 6; i >= 1; i--) u.signDays.add(day(now() - i * DAY));
        for (String id : new String[]{"T1", "T2", "T3"}) {
            u.tasks.put(id, "1");
            reward(u, id, "200");
        }
        addMoney(u, 2500, "新人红包");
        String[][] seedBills = {{"3", "永辉超市", "56.80"}, {"4", "华润万家", "128.00"}, {"7", "沃尔玛", "35.50"}, {"9", "家乐福", "88.00"}, {"2", "大润发", "19.90"}};
        for (String[] s : seedBills) {
            Map<String, Object> b = newBill(u, "", "1");
            b.putAll(m("xpShzt", s[0], "gmdd", s[1], "xfje", s[2], "gmsj", now() - DAY, "fjlj", url("files/receipt.png"), "fjmc", "receipt.png"));
            ((List<Object>) b.get("sp")).add(m("id", "S" + (++seq), "fjmc", "goods.png", "fjlj", url("files/goods.png")));
            if (s[0].equals("7")) {
                b.put("btgly", "小票模糊，无法识别");
                news(u, "04", "审核结果", "您的小票未通过审核，点击查看账单详情", (String) b.get("id"), "");
            }
        }
        news(u, "08", "节日狂欢 100%中奖", "节日快乐！您获得一次节日红包抽奖机会，立即抽奖", "93", "5");
        u.kf.add(m("kfContent", "提现多久到账？", "kfCreatetime", now() - DAY, "kfType", "1"));
        u.kf.add(m("kfContent", "提现一般在1个工作日内到账。", "kfCreatetime", now() - DAY / 2, "kfType", "2"));
        u.zn.add(m("kfWenti", "拍米", "kfContent", faq.get(1)[1], "kfCreatetime", now() - DAY));
        invite(u.inviteCode, newUser("13900139000", "abc123", "小王"));
        for (User x : users.values()) x.profiled = true;
    }

    private static byte[] questionnaire(String call) {
        return ("<html><head><meta charset=\"utf-8\"></head><body><p>您每月在超市的消费大约是多少？</p>"
                + "<button onclick=\"ctr." + call + "('60')\">500元以下</button>"
                + "<button onclick=\"ctr." + call + "('100')\">500元以上</button></body></html>").getBytes(StandardCharsets.UTF_8);
    }

    private static byte[] png(int rgb) throws IOException {
        BufferedImage im = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        for (int i = 0; i < 96 * 96; i++) im.setRGB(i % 96, i / 96, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(im, "png", out);
        return out.toByteArray();
    }

    // ---- plumbing

    private String url(String path) { return baseUrl() + path; }

    private void multipart(byte[] body, String boundary, Req r) {
        byte[] mark = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        Pattern name = Pattern.compile("[; ]name=\"([^\"]*)\""), file = Pattern.compile("filename=\"([^\"]*)\"");
        for (int i = indexOf(body, mark, 0); i >= 0; ) {
            int start = i + mark.length + 2, next = indexOf(body, mark, start);
            int head = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, head + 4, next - 2);
            Matcher n = name.matcher(headers), f = file.matcher(headers);
            if (f.find()) {
                String key = "F" + (++seq) + "-" + f.group(1).replaceAll("[^A-Za-z0-9._-]", "_");
                files.put(key, data);
                r.files.add(m("fjmc", f.group(1), "fjlj", url("files/" + key)));
            } else if (n.find()) {
                r.p.put(n.group(1), new String(data, StandardCharsets.UTF_8));
            }
            i = next;
        }
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static void form(String s, Map<String, String> p) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) p.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    private static <T> List<T> page(List<T> all, String page) {
        int from = Math.min(all.size(), (Math.max(1, toInt(page, 1)) - 1) * 10);
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + 10)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    private static Map<String, Object> msg(String code, String message) { return m("code", code, "message", message); }

    private static Map<String, Object> ok(String message) { return msg("200", message); }

    private static Map<String, Object> fail(String message) { return msg("0", message); }

    private static int toInt(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static String yuan(long cents) { return String.format(Locale.ROOT, "%.2f", cents / 100.0); }

    private static long now() { return System.currentTimeMillis(); }

    private static String fmt(long t, String pattern) { return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(t)); }

    private static String day(long t) { return fmt(t, "yyyy-MM-dd"); }

    private static long ms(String day) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(day).getTime() + DAY / 2;
        } catch (Exception e) {
            return 0;
        }
    }

    private static long date(String s) {
        if (s.matches("\\d+")) return Long.parseLong(s);
        for (String p : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(p, Locale.ROOT).parse(s).getTime();
            } catch (Exception ignored) {
            }
        }
        return 0;
    }
}
