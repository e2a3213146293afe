// Stand-in for the app's backend, which can't be had: an in-memory HTTP server for the app's POST api/<method> calls.
package com.example.rescueapp.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class RescueServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final String[] VEHICLES = {"平板拖车", "小型拖车", "中型拖车", "重型清障车", "吊车"};
    static final String[] CONTENTS = {"事故拖车", "故障拖车", "搭电", "换胎", "送油", "困境救援"};
    static final String[] TASK_KEYS = {"province_incident", "city_incident", "district_incident", "address_incident",
            "lng_incident", "lat_incident", "province_objective", "city_objective", "district_objective", "address_objective",
            "lng_objective", "lat_objective", "abbreviation_incident", "abbreviation_objective", "phone", "remarks"};
    static final String[] TEAM_KEYS = {"rescue_name", "phone", "name", "province_id", "city_id", "district_id", "address", "introduce", "vehicle_photo", "driving_book_photo", "business_license"};
    static final String[] EMPTY_KEYS = {"city_status_id", "district_status_id", "city_end_id", "district_end_id", "city_status_time", "city_end_time"};

    static class U {
        int uid; String mobile, unionid, nick, token; boolean member, rescue, verified;
        double lng = Double.NaN, lat = Double.NaN; String loc = "", city = ""; int isAddress = 1;
        List<String> push = new ArrayList<>(); Team team; Map<String, String> empty; int emptyTask;
    }
    static class Team { Map<String, String> f = new HashMap<>(); int status; String reason; long time; }
    static class T { int id, uid, type, model, content, status; boolean del, empty; long time; Map<String, String> f = new HashMap<>(); }
    static class O { int id, task, uid, state; boolean del; double lng, lat; long time; }
    static class N { int id, uid, task, from; long time; }

    final int want;
    HttpServer http;
    final Random rnd = new SecureRandom();
    int seq = 1000;
    final Map<Integer, U> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, T> tasks = new LinkedHashMap<>();
    final Map<Integer, O> orders = new LinkedHashMap<>();
    final Map<Integer, N> news = new LinkedHashMap<>();
    final List<Map<String, Object>> payOrders = new ArrayList<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    Map<Integer, Object[]> region;
    String base;

    public RescueServer(int port) { want = port; }

    public static void main(String[] args) throws IOException {
        RescueServer s = new RescueServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080).start();
        System.out.println("RescueServer on http://127.0.0.1:" + s.port() + "/");
    }

    public RescueServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), want), 0);
        http.createContext("/", this::handle);
        http.start();
        return this;
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /** Test code only: the last SMS code made for a mobile (also printed to the console). */
    public synchronized String smsCode(String mobile) { return codes.get(mobile); }

    void handle(HttpExchange x) throws IOException {
        byte[] out;
        String type = "application/json; charset=utf-8";
        int status = 200;
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = x.getRequestBody().readAllBytes();
            if (path.startsWith("/api/")) {
                Map<String, String> p = form(x.getRequestURI().getRawQuery());
                String ct = x.getRequestHeaders().getFirst("Content-Type");
                Object[] file = new Object[2];
                if (ct != null && ct.startsWith("multipart/")) multipart(body, ct, p, file);
                else p.putAll(form(new String(body, StandardCharsets.UTF_8)));
                Object r;
                synchronized (this) {
                    base = "http://" + x.getRequestHeaders().getFirst("Host");
                    r = api(path.substring(5), p, (byte[]) file[0], (String) file[1]);
                }
                out = GSON.toJson(r).getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/uploads/") && uploads.containsKey(path.substring(9))) {
                out = uploads.get(path.substring(9));
                type = mime(path);
            } else if (path.matches("/img/(avatar|banner|share|qr)/\\w+\\.png")) {
                String[] s = path.split("/");
                out = image(s[2], s[3].replace(".png", ""));
                type = "image/png";
            } else {
                status = 404;
                out = GSON.toJson(err(404, "接口不存在")).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            out = GSON.toJson(err(500, "服务器错误")).getBytes(StandardCharsets.UTF_8);
        }
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(status, out.length);
        try (OutputStream o = x.getResponseBody()) { o.write(out); }
    }

    Object api(String m, Map<String, String> p, byte[] file, String fname) {
        switch (m) {
            case "getLoginCode": case "getEditPhoneSendSms": return sendCode(s(p, "mobile"));
            case "getLogin": return login(p);
            case "getWXLogin": return wxLogin(s(p, "code"));
            case "getLogin_binding_wx": return bindWx(s(p, "code"), s(p, "mobile"));
            case "getBindCustomerPhone": return bindPhone(p);
            default:
        }
        if (s(p, "token").isEmpty()) return err(-1, "请先登录");
        Integer id = tokens.get(s(p, "token"));
        U u = id == null ? null : users.get(id);
        if (u == null) return err(-1, "登录已失效，请重新登录");
        double[] vp = viewer(u, p);
        switch (m) {
            case "getEr_real_time_positioning":
                pos(u, s(p, "lng_cl"), s(p, "lat_cl"));
                if (p.containsKey("current_location")) u.loc = s(p, "current_location");
                if (p.containsKey("current_city")) u.city = s(p, "current_city");
                return ok("ok", loginData(u));
            case "getOrder_lat_lng": pos(u, s(p, "lng"), s(p, "lat")); return ok("ok", loginData(u));
            case "getInfo": return ok("ok", info(u));
            case "getLogout": tokens.remove(s(p, "token")); return ok("退出成功", null);
            case "getPos_info": {
                List<Object> l = new ArrayList<>();
                for (int i = 1; i <= 3; i++) l.add(m("id", i, "ad_code", base + "/img/banner/" + i + ".png"));
                return ok("ok", l);
            }
            case "getScrollInformation":
                return ok("ok", live().filter(t -> !t.empty).sorted(newest()).limit(10).map(t -> m("content",
                        nick(users.get(t.uid)) + " " + time(t.time) + " 发布了" + (t.type == 1 ? "求助" : "救援信息") + "："
                                + t.f.get("city_incident") + " → " + t.f.get("city_objective"))).collect(Collectors.toList()));
            case "getListsVehicle": return ok("ok", catalog(VEHICLES));
            case "getListsContent": return ok("ok", catalog(CONTENTS));
            case "getTaskEdit": return taskEdit(u, p);
            case "getTaskLists": {
                int type = n(s(p, "type"));
                return ok("ok", page(p, live().filter(t -> t.uid == u.uid && t.type == type && !t.empty)
                        .sorted(newest()).collect(Collectors.toList()), "list", t -> taskMap(t, u, vp)));
            }
            case "getTaskDetails": {
                T t = tasks.get(n(s(p, "task_id")));
                return t == null || t.del ? err(0, "任务不存在或已删除") : ok("ok", taskMap(t, u, vp));
            }
            case "getTaskListsDel": {
                T t = tasks.get(n(s(p, "task_id")));
                if (t == null || t.del || t.uid != u.uid || t.empty) return err(0, "任务不存在");
                if (t.status == 1) return err(0, "订单进行中，不能删除");
                t.del = true;
                for (O o : orders.values()) if (o.task == t.id && o.state == 1) o.del = true;
                return ok("删除成功", null);
            }
            case "getShopListHome": case "getShopListHome_1": {
                int type = n(s(p, "type"));
                String kw = s(p, "keyword");
                return ok("ok", page(p, live().filter(t -> t.status == 0 && t.type == type && (kw.isEmpty() || text(t).contains(kw)))
                        .sorted(Comparator.comparingDouble((T t) -> far(vp, d(t.f.get("lat_incident")), d(t.f.get("lng_incident"))))
                                .thenComparing(newest())).collect(Collectors.toList()), "list", t -> taskMap(t, u, vp)));
            }
            case "getOrder_receiving": return accept(u, p);
            case "getChoice_order_receiving": {
                T t = tasks.get(n(s(p, "task_id")));
                if (t == null || t.del || t.uid != u.uid) return err(0, "任务不存在");
                return ok("ok", page(p, orders.values().stream().filter(o -> o.task == t.id && !o.del)
                        .collect(Collectors.toList()), "lists", o -> choice(o, t)));
            }
            case "getSelect_fleet": {
                T t = tasks.get(n(s(p, "task_id")));
                O o = orders.get(n(s(p, "order_id")));
                if (t == null || t.del || t.uid != u.uid) return err(0, "任务不存在");
                if (t.status != 0) return err(0, "已选择过车队");
                if (o == null || o.del || o.task != t.id) return err(0, "请选择车队");
                o.state = 2;
                t.status = 1;
                for (O x : orders.values()) if (x.task == t.id && x != o) x.del = true;
                note(o.uid, t.id, u.uid);
                return ok("选择车队成功", m("order_id", o.id));
            }
            case "getLat_lng_order": {
                O o = orders.get(n(s(p, "order_id")));
                T t = o == null ? null : tasks.get(o.task);
                if (o == null || o.del || (t.uid != u.uid && o.uid != u.uid)) return err(0, "订单不存在");
                U f = users.get(o.uid);
                Map<String, Object> r = new LinkedHashMap<>(t.f);
                r.putAll(m("order_id", o.id, "type", o.state, "headimg", avatar(f), "nickname", nick(f), "mobile", f.mobile,
                        "address_jiu", f.loc, "lat", str(Double.isNaN(f.lat) ? o.lat : f.lat), "lng", str(Double.isNaN(f.lng) ? o.lng : f.lng)));
                return ok("ok", r);
            }
            case "getComplete_order": {
                O o = orders.get(n(s(p, "order_id")));
                T t = o == null ? null : tasks.get(o.task);
                if (o == null || o.del || t.uid != u.uid) return err(0, "订单不存在");
                if (o.state != 2) return err(0, o.state == 3 ? "订单已完成" : "订单未开始");
                o.state = 3;
                t.status = 2;
                note(o.uid, t.id, u.uid);
                return ok("订单已完成", null);
            }
            case "getOrder_rescue_lists":
                return ok("ok", page(p, orders.values().stream().filter(o -> o.uid == u.uid && !o.del)
                        .sorted(Comparator.comparingLong((O o) -> -o.time)).collect(Collectors.toList()), "list", o -> {
                    T t = tasks.get(o.task);
                    Map<String, Object> r = taskMap(t, u, vp);
                    double km = far(vp, d(t.f.get("lat_incident")), d(t.f.get("lng_incident")));
                    r.putAll(m("order_id", o.id, "add_time", time(o.time), "type", o.state, "mobile", t.f.get("phone"),
                            "address_jiu", u.loc, "distance", km == Double.MAX_VALUE ? "" : String.valueOf(Math.round(km * 1000))));
                    return r;
                }));
            case "getNearbyLists": {
                int code = n(s(p, "searchName"));
                String cname = norm(rn(code));
                return ok("ok", page(p, users.values().stream().filter(f -> f.rescue && (code <= 0 || code == n(tf(f, "city_id"))
                        || f.empty != null && code == n(f.empty.get("city_status_id")) || !cname.isEmpty() && cname.equals(norm(f.city))))
                        .sorted(Comparator.comparingDouble(f -> far(vp, f.lat, f.lng))).collect(Collectors.toList()), "list", f -> fleet(f, u, vp)));
            }
            case "getFleetExplain": {
                U f = users.get(n(s(p, "uid")));
                return f == null || !f.rescue ? err(0, "车队不存在") : ok("ok", fleet(f, u, vp));
            }
            case "getNewsLists":
                return ok("ok", page(p, news.values().stream().filter(x -> x.uid == u.uid)
                        .sorted(Comparator.comparingLong((N x) -> -x.time).thenComparingInt(x -> -x.id)).collect(Collectors.toList()), "list", x -> newsMap(x, u, vp)));
            case "getNewsDel": case "getNewsFleetExplain": {
                N x = news.get(n(s(p, "news_id")));
                if (x == null || x.uid != u.uid) return err(0, "消息不存在");
                if (m.equals("getNewsFleetExplain")) return ok("ok", newsMap(x, u, vp));
                news.remove(x.id);
                return ok("删除成功", null);
            }
            case "getResidentRescueThings": {
                review(u);
                if (u.team == null) return ok("ok", null);
                Map<String, Object> r = new LinkedHashMap<>(u.team.f);
                r.putAll(m("is_rescue", u.rescue ? 1 : 0, "status", u.team.status, "status_reason", u.team.reason,
                        "province_name", rn(n(tf(u, "province_id"))), "city_name", rn(n(tf(u, "city_id"))), "district_name", rn(n(tf(u, "district_id")))));
                return ok("ok", r);
            }
            case "getResidentRescue": return apply(u, p);
            case "getUploadEdit_resident_img": {
                if (file == null || file.length == 0) return err(0, "请选择图片");
                String ext = fname != null && fname.matches(".*\\.\\w{1,5}") ? fname.substring(fname.lastIndexOf('.')).toLowerCase() : ".jpg";
                String name = "img" + (++seq) + ext;
                uploads.put(name, file);
                return ok("上传成功", m("url", base + "/uploads/" + name));
            }
            case "getMy_position": return ok("ok", m("address", u.loc, "is_address", u.isAddress));
            case "getEdit_my_position":
                if (!u.rescue) return err(0, "您还不是救援车");
                u.isAddress = n(s(p, "is_address")) == 1 ? 1 : 0;
                return ok("设置成功", m("is_address", u.isAddress));
            case "getEmpty_Release_one": return ok("ok", u.empty == null ? null : emptyMap(u));
            case "getEdit_empty_release": return emptyRun(u, p);
            case "getClose_empty_releasePresenter":
                if (u.empty != null) { u.empty.put("is_open_empty", "1"); tasks.get(u.emptyTask).status = 3; }
                return ok("已关闭空放", info(u));
            case "getGETEdit_receive_push_city": return ok("ok", m("receive_push_city", u.push));
            case "getEdit_receive_push_city": {
                if (!u.member && !u.rescue) return err(0, "您还不是救援车或者会员");
                List<String> l = Arrays.stream(s(p, "receive_push_city").split(",")).map(String::trim)
                        .filter(c -> !c.isEmpty()).distinct().collect(Collectors.toList());
                if (l.size() > 5) return err(0, "最多选择5个城市");
                u.push = l;
                return ok("保存成功", null);
            }
            case "getCustomer_Service":
                return ok("ok", m("guest_tel", set("guest_tel", "400-800-1234"),
                        "guest_wx_erweima", base + "/img/qr/" + Integer.toHexString(set("guest_wx", "rescue_service").hashCode()) + ".png"));
            case "getExtension_img": return ok("ok", base + "/img/share/" + u.uid + ".png");
            case "getOpenPrice": return price("vip", "199.00", "开通会员后可查看并拨打求助人和车队的电话，一年有效");
            case "getOpenRsidentPrice": return price("rescue", "500.00", "救援车队入驻费，入驻后可接单、发布空放和救援信息");
            case "getOpenVIP":
                return u.member ? err(0, "您已是会员") : pay(u, "vip", set("vip_price", "199.00"));
            case "getOpenRsident": {
                if (u.rescue) return err(0, "您已是救援车队");
                review(u);
                if (u.team == null) return err(0, "请先提交车队入驻申请");
                if (u.team.status == 0) return err(0, "车队正在审核,请稍候查看");
                if (u.team.status == 2) return err(0, "入驻申请未通过：" + u.team.reason);
                return pay(u, "rescue", set("rescue_price", "500.00"));
            }
            default: return err(404, "接口不存在：" + m);
        }
    }

    // ---- accounts ----
    Object sendCode(String mobile) {
        if (!mobile.matches("1\\d{10}")) return err(0, "请输入正确手机号格式");
        String c = String.valueOf(100000 + rnd.nextInt(900000));
        codes.put(mobile, c);
        System.out.println("[RescueServer] SMS to " + mobile + ": 验证码 " + c);
        return ok("验证码已发送", null);
    }

    String checkCode(String mobile, String code) {
        String c = codes.get(mobile);
        if (c == null) return "请先获取验证码";
        if (!c.equals(code)) return "验证码错误";
        codes.remove(mobile);
        return null;
    }

    Object login(Map<String, String> p) {
        String mobile = s(p, "mobile"), e = checkCode(mobile, s(p, "sms_code"));
        if (e != null) return err(0, e);
        U u = byMobile(mobile);
        if (u == null) { u = newUser(); u.mobile = mobile; }
        u.verified = true;
        token(u);
        return ok("登录成功", loginData(u));
    }

    Object wxLogin(String code) {
        if (code.isEmpty()) return err(0, "微信授权失败");
        // The OAuth code itself serves as the account's unionid here, whereas WeChat issues a
        // fresh one-time code per authorisation that a server trades through WeChat's API for the
        // user's ids, so only resending the same code finds the same account in this stub.
        U u = users.values().stream().filter(x -> code.equals(x.unionid)).findFirst().orElse(null);
        if (u == null) { u = newUser(); u.unionid = code; u.nick = "微信用户" + u.uid; }
        if (u.mobile == null) return ok("请绑定手机号", m("uid", u.uid, "token", null, "mobile", null));
        token(u);
        return ok("登录成功", loginData(u));
    }

    Object bindWx(String code, String mobile) {
        U u = byMobile(mobile);
        if (u == null || !u.verified) return err(0, "请先验证手机号");
        if (code.isEmpty()) return err(0, "微信授权失败");
        if (u.unionid != null && !u.unionid.equals(code)) return err(0, "该手机号已绑定其他微信");
        U w = users.values().stream().filter(x -> code.equals(x.unionid)).findFirst().orElse(null);
        if (w != null && w != u) {
            if (w.mobile != null) return err(0, "该微信已绑定其他手机号");
            drop(w);
        }
        u.unionid = code;
        u.verified = false;
        token(u);
        return ok("绑定成功", loginData(u));
    }

    Object bindPhone(Map<String, String> p) {
        U w = users.get(n(s(p, "uid")));
        String mobile = s(p, "mobile");
        if (w == null) return err(0, "用户不存在");
        if (w.mobile != null) return err(0, "该账号已绑定手机号");
        String e = checkCode(mobile, s(p, "sms_code"));
        if (e != null) return err(0, e);
        U u = byMobile(mobile);
        if (u != null) {
            if (u.unionid != null) return err(0, "该手机号已绑定其他微信");
            u.unionid = w.unionid;
            drop(w);
        } else { u = w; u.mobile = mobile; }
        token(u);
        return ok("绑定成功", loginData(u));
    }

    U newUser() {
        U u = new U();
        u.uid = ++seq;
        users.put(u.uid, u);
        return u;
    }

    void drop(U w) { users.remove(w.uid); tokens.values().removeIf(v -> v == w.uid); }

    void token(U u) {
        u.token = hex(16);
        tokens.put(u.token, u.uid);
    }

    U byMobile(String mobile) { return users.values().stream().filter(x -> mobile.equals(x.mobile)).findFirst().orElse(null); }

    Map<String, Object> loginData(U u) { return m("uid", u.uid, "token", u.token, "mobile", u.mobile, "unionid", u.unionid); }

    Map<String, Object> info(U u) {
        return m("uid", u.uid, "nickname", nick(u), "headimg", avatar(u), "mobile", u.mobile, "is_member", u.member ? 1 : 0, "is_rescue", u.rescue ? 1 : 0);
    }

    String nick(U u) {
        if (u == null) return "已注销用户";
        return u.nick != null ? u.nick : u.mobile != null ? "用户" + u.mobile.substring(7) : "用户" + u.uid;
    }

    String avatar(U u) { return base + "/img/avatar/" + (u == null ? 0 : u.uid) + ".png"; }

    // ---- tasks, orders, messages ----
    java.util.stream.Stream<T> live() { return tasks.values().stream().filter(t -> !t.del); }

    static Comparator<T> newest() { return Comparator.comparingLong((T t) -> -t.time).thenComparingInt(t -> -t.id); }

    Object taskEdit(U u, Map<String, String> p) {
        int type = n(s(p, "type")), id = n(s(p, "task_id")), model = n(s(p, "vehicle_model_id")), content = n(s(p, "content_id"));
        if (type != 1 && type != 2) return err(0, "任务类型错误");
        if (type == 2 && !u.member && !u.rescue) return err(0, "您还不是会员或者救援车");
        T t = tasks.get(id);
        if (id > 0) {
            if (t == null || t.del || t.empty) return err(0, "任务不存在");
            if (t.uid != u.uid) return err(0, "无权修改此任务");
            if (t.status != 0) return err(0, "任务已有车队承接，不能修改");
        }
        if (Double.isNaN(d(s(p, "lat_incident"))) || Double.isNaN(d(s(p, "lng_incident")))) return err(0, "请选择出发地");
        if (Double.isNaN(d(s(p, "lat_objective"))) || Double.isNaN(d(s(p, "lng_objective")))) return err(0, "请选择目的地");
        if (model < 0 || model > VEHICLES.length || type == 2 && model == 0) return err(0, "请选择车型");
        if (content < 1 || content > CONTENTS.length) return err(0, "请选择车内容");
        if (s(p, "address_incident").isEmpty()) return err(0, "请输入出发地详细地址");
        if (s(p, "address_objective").isEmpty()) return err(0, "请输入目的地详细地址");
        if (!s(p, "phone").matches("\\d{11}")) return err(0, "请输入正确的手机号");
        boolean isNew = t == null;
        if (isNew) { t = new T(); t.id = ++seq; t.uid = u.uid; t.type = type; t.time = System.currentTimeMillis(); tasks.put(t.id, t); }
        t.model = model;
        t.content = content;
        for (String k : TASK_KEYS) t.f.put(k, s(p, k));
        if (isNew && type == 1) {
            String c = norm(t.f.get("city_incident"));
            for (U v : users.values()) if (v != u && v.push.stream().anyMatch(x -> norm(x).equals(c))) note(v.uid, t.id, u.uid);
        }
        return ok(isNew ? "发布成功" : "修改成功", m("task_id", t.id));
    }

    Map<String, Object> taskMap(T t, U v, double[] vp) {
        U o = users.get(t.uid);
        boolean paid = v.member || v.rescue;
        Map<String, Object> r = new LinkedHashMap<>(t.f);
        double km = far(vp, d(t.f.get("lat_incident")), d(t.f.get("lng_incident")));
        r.putAll(m("task_id", t.id, "type", t.type, "status", t.status, "vehicle_model_id", t.model, "content_id", t.content,
                "name", t.empty ? t.f.get("name") : t.model > 0 ? VEHICLES[t.model - 1] : "",
                "name2", t.empty ? t.f.get("name2") : CONTENTS[t.content - 1],
                "phone", paid || t.uid == v.uid ? t.f.get("phone") : mask(t.f.get("phone")),
                "nickname", nick(o), "headimg", avatar(o), "is_member", v.member ? 1 : 0, "is_rescue", v.rescue ? 1 : 0,
                "is_del", t.type == 1 && t.status == 0 && t.uid != v.uid && orders.values().stream().noneMatch(x -> x.task == t.id && x.uid == v.uid && !x.del) ? 1 : 0,
                "created_time", time(t.time), "distance", km == Double.MAX_VALUE ? "" : String.format(Locale.ROOT, "%.2f", km)));
        return r;
    }

    String text(T t) { return String.join(" ", t.f.values()) + " " + nick(users.get(t.uid)) + " " + (t.model > 0 ? VEHICLES[t.model - 1] : "") + " " + (t.content > 0 ? CONTENTS[t.content - 1] : ""); }

    Object accept(U u, Map<String, String> p) {
        T t = tasks.get(n(s(p, "task_id")));
        if (t == null || t.del) return err(0, "任务不存在");
        if (!u.member && !u.rescue) return err(0, "您还不是会员或者救援车");
        if (t.type != 1) return err(0, "该信息不能接单");
        if (t.status != 0) return err(0, "该求助已被承接");
        if (t.uid == u.uid) return err(0, "不能接自己发布的求助");
        if (orders.values().stream().anyMatch(o -> o.task == t.id && o.uid == u.uid && !o.del)) return err(0, "您已接过此单");
        pos(u, s(p, "lng"), s(p, "lat"));
        O o = new O();
        o.id = ++seq; o.task = t.id; o.uid = u.uid; o.state = 1; o.lng = u.lng; o.lat = u.lat; o.time = System.currentTimeMillis();
        orders.put(o.id, o);
        note(t.uid, t.id, u.uid);
        return ok("接单成功", m("order_id", o.id));
    }

    Map<String, Object> choice(O o, T t) {
        U f = users.get(o.uid);
        double km = far(new double[]{d(t.f.get("lat_incident")), d(t.f.get("lng_incident"))}, f.lat, f.lng);
        return m("order_id", o.id, "type", o.state, "isSelect", false, "headimg", avatar(f),
                "rescue_name", f.team != null ? tf(f, "rescue_name") : nick(f),
                "shop_apply_address", f.team != null ? teamAddress(f) : f.loc,
                "distance", km == Double.MAX_VALUE ? null : String.format(Locale.ROOT, "%.2f", km));
    }

    void note(int uid, int task, int from) {
        N x = new N();
        x.id = ++seq; x.uid = uid; x.task = task; x.from = from; x.time = System.currentTimeMillis();
        news.put(x.id, x);
    }

    Map<String, Object> newsMap(N x, U u, double[] vp) {
        Map<String, Object> r = taskMap(tasks.get(x.task), u, vp);
        U f = users.get(x.from);
        r.putAll(m("news_id", x.id, "created_time", time(x.time), "nickname", nick(f), "headimg", avatar(f)));
        return r;
    }

    // ---- fleets ----
    String tf(U u, String k) { return u.team == null ? "" : u.team.f.getOrDefault(k, ""); }

    String teamAddress(U f) { return rn(n(tf(f, "province_id"))) + rn(n(tf(f, "city_id"))) + rn(n(tf(f, "district_id"))) + tf(f, "address"); }

    Map<String, Object> fleet(U f, U v, double[] vp) {
        boolean paid = v.member || v.rescue || v == f, shown = f.isAddress == 1 && !Double.isNaN(f.lat);
        String phone = f.team != null ? tf(f, "phone") : f.mobile;
        Map<String, String> e = f.empty != null && "0".equals(f.empty.get("is_open_empty")) ? f.empty : new HashMap<>();
        double km = far(vp, f.lat, f.lng);
        return m("uid", f.uid, "nickname", nick(f), "rescue_name", f.team != null ? tf(f, "rescue_name") : nick(f), "headimg", avatar(f),
                "phone", paid ? phone : mask(phone), "is_member", v.member ? 1 : 0, "is_rescue", v.rescue ? 1 : 0,
                "is_address", f.isAddress, "current_location", f.isAddress == 1 ? f.loc : null, "address", tf(f, "address"),
                "sa_province_name", rn(n(tf(f, "province_id"))), "sa_city_name", rn(n(tf(f, "city_id"))), "sa_district_name", rn(n(tf(f, "district_id"))),
                "city_name", rn(n(e.get("city_status_id"))), "city_name2", rn(n(e.get("city_end_id"))), "city_status_time", e.get("city_status_time"),
                "lng", shown ? str(f.lng) : null, "lat", shown ? str(f.lat) : null, "distance", km == Double.MAX_VALUE ? "" : String.format(Locale.ROOT, "%.2f", km));
    }

    Object apply(U u, Map<String, String> p) {
        if (s(p, "rescue_name").isEmpty()) return err(0, "请输入救援车队名称");
        if (s(p, "phone").isEmpty()) return err(0, "请输入手机号");
        if (s(p, "name").isEmpty()) return err(0, "请输入负责人姓名");
        int pr = n(s(p, "province_id")), ci = n(s(p, "city_id")), di = n(s(p, "district_id"));
        if (pr <= 0 || ci <= 0 || di <= 0) return err(0, "请选择地址");
        Map<Integer, Object[]> reg = region();
        if (!reg.isEmpty() && (!reg.containsKey(di) || (int) reg.get(di)[1] != ci || !reg.containsKey(ci) || (int) reg.get(ci)[1] != pr)) return err(0, "请选择地址");
        if (s(p, "address").isEmpty()) return err(0, "请输入具体地址");
        if (u.team == null) u.team = new Team();
        for (String k : TEAM_KEYS) u.team.f.put(k, s(p, k));
        u.team.status = u.rescue ? 1 : 0;
        u.team.reason = null;
        u.team.time = System.currentTimeMillis();
        review(u);
        return ok(u.team.status == 0 ? "提交成功，等待审核" : u.team.status == 2 ? u.team.reason : u.team.status == 3 ? "审核通过，请缴纳入驻费" : "审核通过", m("type", u.team.status));
    }

    /** The reviewer: a pending application is decided once rescue.review_delay seconds (default 0) have passed. */
    void review(U u) {
        Team tm = u.team;
        if (tm == null || tm.status != 0 || System.currentTimeMillis() - tm.time < 1000L * n(set("review_delay", "0"))) return;
        String name = tm.f.get("rescue_name");
        if (!tm.f.get("phone").matches("\\d{11}")) { tm.status = 2; tm.reason = "联系电话格式不正确"; }
        else if (users.values().stream().anyMatch(x -> x != u && x.team != null && x.team.status != 2 && name.equals(x.team.f.get("rescue_name")))) {
            tm.status = 2; tm.reason = "车队名称已被使用";
        } else tm.status = 3;
    }

    Object emptyRun(U u, Map<String, String> p) {
        if (!u.rescue) return err(0, "您还不是救援车");
        if (s(p, "city_status_time").isEmpty()) return err(0, "请选择出发时间");
        if (n(s(p, "city_status_id")) <= 0) return err(0, "请选择空放出发城市");
        if (n(s(p, "city_end_id")) <= 0) return err(0, "请选择空放到达城市");
        if (p.containsKey("id") && n(s(p, "id")) != u.emptyTask) return err(0, "空放记录不存在");
        Map<String, String> e = new HashMap<>();
        for (String k : EMPTY_KEYS) e.put(k, s(p, k));
        e.put("is_open_empty", n(s(p, "is_open_empty")) == 1 ? "1" : "0");
        u.empty = e;
        T t = tasks.get(u.emptyTask);
        if (t == null) { t = new T(); t.id = u.emptyTask = ++seq; t.uid = u.uid; t.type = 2; t.empty = true; tasks.put(t.id, t); }
        t.time = System.currentTimeMillis();
        t.status = "0".equals(e.get("is_open_empty")) ? 0 : 3;
        int cs = n(e.get("city_status_id")), ce = n(e.get("city_end_id"));
        Map<String, String> f = t.f;
        f.putAll(Map.of("province_incident", rn(parent(cs)), "city_incident", rn(cs), "district_incident", rn(n(e.get("district_status_id"))),
                "province_objective", rn(parent(ce)), "city_objective", rn(ce), "district_objective", rn(n(e.get("district_end_id"))),
                "lng_incident", Double.isNaN(u.lng) ? "" : str(u.lng), "lat_incident", Double.isNaN(u.lat) ? "" : str(u.lat)));
        f.putAll(Map.of("address_incident", u.loc, "address_objective", "", "lng_objective", "", "lat_objective", "",
                "abbreviation_incident", rn(cs), "abbreviation_objective", rn(ce), "phone", u.team != null ? tf(u, "phone") : u.mobile,
                "remarks", "", "name", "空放车辆", "name2", "出发时间 " + e.get("city_status_time")));
        return ok("保存成功", null);
    }

    Map<String, Object> emptyMap(U u) {
        Map<String, Object> r = new LinkedHashMap<>(u.empty);
        for (String k : EMPTY_KEYS) if (k.endsWith("_id")) r.put(k, n(u.empty.get(k)) > 0 ? (Object) n(u.empty.get(k)) : null);
        r.putAll(m("id", u.emptyTask, "is_open_empty", n(u.empty.get("is_open_empty")),
                "city_status_name", rn(n(u.empty.get("city_status_id"))), "district_status_name", rn(n(u.empty.get("district_status_id"))),
                "city_end_name", rn(n(u.empty.get("city_end_id"))), "district_end_name", rn(n(u.empty.get("district_end_id")))));
        return r;
    }

    // ---- payments (WeChat pay stand-in: orders are made and stay unpaid) ----
    Object price(String kind, String def, String things) {
        return ok("ok", m("price", set(kind + "_price", def), "things", set(kind + "_things", things), "wechat_on", n(set("wechat_on", "1"))));
    }

    Object pay(U u, String kind, String price) {
        // The prepayid is random hex made locally instead of one WeChat Pay returns from its
        // unified order call, so the WeChat app cannot complete a payment started with it.
        Map<String, Object> w = m("appid", set("wx_appid", "wx_app_id"), "partnerid", set("wx_mchid", "1900000000"),
                "prepayid", "wx" + hex(14), "package", "Sign=WXPay", "noncestr", hex(16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        StringBuilder sb = new StringBuilder();
        new TreeMap<>(w).forEach((k, v) -> sb.append(k).append('=').append(v).append('&'));
        w.put("sign", md5(sb + "key=" + set("wx_key", "rescue-server-pay-key")));
        payOrders.add(m("uid", u.uid, "kind", kind, "price", price, "prepayid", w.get("prepayid"), "paid", false));
        return ok("订单已创建，请完成支付", w);
    }

    // ---- region data (ids -> names) ----
    Map<Integer, Object[]> region() {
        if (region != null) return region;
        Path f = Paths.get(System.getProperty("rescue.region", "src/main/assets/region.json"));
        if (!Files.exists(f)) return Collections.emptyMap();
        Map<Integer, Object[]> r = new HashMap<>();
        try (Reader in = Files.newBufferedReader(f, StandardCharsets.UTF_8)) {
            walk(new JsonParser().parse(in), 0, r);
        } catch (Exception e) {
            System.out.println("[RescueServer] region data unreadable: " + e);
            return Collections.emptyMap();
        }
        return region = r;
    }

    void walk(JsonElement a, int parent, Map<Integer, Object[]> r) {
        if (a == null || !a.isJsonArray()) return;
        for (JsonElement e : a.getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            int id = o.get("id").getAsInt();
            r.put(id, new Object[]{o.get("name").getAsString(), parent});
            walk(o.get("children"), id, r);
        }
    }

    String rn(int id) { Object[] x = region().get(id); return x == null ? "" : (String) x[0]; }

    int parent(int id) { Object[] x = region().get(id); return x == null ? 0 : (int) x[1]; }

    // ---- helpers ----
    static String set(String k, String def) { return System.getProperty("rescue." + k, def); }

    static String s(Map<String, String> p, String k) { String v = p.get(k); return v == null ? "" : v.trim(); }

    static int n(String v) {
        try { return (int) Double.parseDouble(v.trim()); } catch (Exception e) { return 0; }
    }

    static double d(String v) {
        try { return Double.parseDouble(v.trim()); } catch (Exception e) { return Double.NaN; }
    }

    static String str(double v) { return String.valueOf(v); }

    static String norm(String c) { return c == null ? "" : c.trim().replaceAll("市$", ""); }

    static String mask(String ph) { return ph != null && ph.length() >= 11 ? ph.substring(0, 3) + "****" + ph.substring(7) : ph; }

    static String time(long t) { return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(t)); }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }

    static Map<String, Object> ok(String msg, Object data) { return m("code", 1, "msg", msg, "data", data); }

    static Map<String, Object> err(int code, String msg) { return m("code", code, "msg", msg, "data", null); }

    static List<Object> catalog(String[] names) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < names.length; i++) l.add(m("id", i + 1, "name", names[i]));
        return l;
    }

    static <X> Map<String, Object> page(Map<String, String> p, List<X> all, String key, Function<X, Object> f) {
        int lim = n(s(p, "limit")), pg = Math.max(1, n(s(p, "page")));
        if (lim <= 0) lim = 10;
        int from = Math.min(all.size(), (pg - 1) * lim), to = Math.min(all.size(), from + lim);
        return m("totalPage", (all.size() + lim - 1) / lim, "page", pg, "limit", lim,
                key, all.subList(from, to).stream().map(f).collect(Collectors.toList()));
    }

    void pos(U u, String lng, String lat) {
        double a = d(lng), b = d(lat);
        if (!Double.isNaN(a) && !Double.isNaN(b)) { u.lng = a; u.lat = b; }
    }

    static double[] viewer(U u, Map<String, String> p) {
        double a = d(s(p, "lat")), b = d(s(p, "lng"));
        return Double.isNaN(a) || Double.isNaN(b) ? new double[]{u.lat, u.lng} : new double[]{a, b};
    }

    /** Distance in km between the viewer {lat,lng} and a point; Double.MAX_VALUE when either is unknown. */
    static double far(double[] vp, double lat, double lng) {
        if (Double.isNaN(vp[0]) || Double.isNaN(vp[1]) || Double.isNaN(lat) || Double.isNaN(lng)) return Double.MAX_VALUE;
        double r1 = Math.toRadians(vp[0]), r2 = Math.toRadians(lat), dl = Math.toRadians(lng - vp[1]);
        double h = Math.pow(Math.sin((r2 - r1) / 2), 2) + Math.cos(r1) * Math.cos(r2) * Math.pow(Math.sin(dl / 2), 2);
        return 12742 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02X", x));
            return sb.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }

    static Map<String, String> form(String q) {
        Map<String, String> r = new LinkedHashMap<>();
        if (q == null) return r;
        for (String kv : q.split("&")) {
            if (kv.isEmpty()) continue;
            int e = kv.indexOf('=');
            r.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8),
                    e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8));
        }
        return r;
    }

    static void multipart(byte[] body, String ct, Map<String, String> p, Object[] file) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
        if (!bm.find()) return;
        byte[] b = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int i = find(body, b, 0);
        while (i >= 0 && i + b.length + 2 <= body.length && body[i + b.length] != '-') {
            int h = i + b.length + 2, he = find(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), h);
            if (he < 0) return;
            int next = find(body, b, he + 4);
            if (next < 0) return;
            String head = new String(body, h, he - h, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, he + 4, Math.max(he + 4, next - 2));
            Matcher name = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (fn.find()) { file[0] = data; file[1] = fn.group(1); }
            else if (name.find()) p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            i = next;
        }
    }

    static int find(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }

    static String mime(String path) {
        String l = path.toLowerCase();
        return l.endsWith(".png") ? "image/png" : l.endsWith(".gif") ? "image/gif" : l.endsWith(".webp") ? "image/webp"
                : l.matches(".*\\.jpe?g") ? "image/jpeg" : "application/octet-stream";
    }

    /** Plain placeholder PNGs: solid colour (avatar, banner) or a block pattern from the key (share, qr). */
    static byte[] image(String kind, String key) throws IOException {
        Random r = new Random((kind + key).hashCode());
        boolean grid = kind.equals("share") || kind.equals("qr");
        int w = kind.equals("banner") ? 600 : kind.equals("share") ? 300 : 200, h = kind.equals("banner") ? 240 : kind.equals("share") ? 400 : 200;
        int bg = grid ? 0xFFFFFF : 0x404040 | r.nextInt(0xC0) << 16 | r.nextInt(0xC0) << 8 | r.nextInt(0xC0), fg = kind.equals("share") ? 0xD03030 : 0x000000;
        boolean[] cells = new boolean[100];
        for (int i = 0; i < 100; i++) cells[i] = r.nextBoolean();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        int side = Math.min(w, h) - 40, ox = (w - side) / 2, oy = (h - side) / 2;
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) {
                int cx = (x - ox) * 10 / side, cy = (y - oy) * 10 / side;
                boolean on = grid && x >= ox && y >= oy && cx < 10 && cy < 10 && cells[cy * 10 + cx];
                int c = on ? fg : bg;
                raw.write(c >> 16 & 255); raw.write(c >> 8 & 255); raw.write(c & 255);
            }
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream dz = new DeflaterOutputStream(z)) { raw.writeTo(dz); }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        chunk(png, "IHDR", new byte[]{(byte) (w >> 24), (byte) (w >> 16), (byte) (w >> 8), (byte) w,
                (byte) (h >> 24), (byte) (h >> 16), (byte) (h >> 8), (byte) h, 8, 2, 0, 0, 0});
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    static void chunk(ByteArrayOutputStream o, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
        int n = data.length;
        o.write(new byte[]{(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n});
        o.write(t);
        o.write(data);
        CRC32 c = new CRC32();
        c.update(t);
        c.update(data);
        long v = c.getValue();
        o.write(new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v});
    }
}
