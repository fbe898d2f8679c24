// Stand-in for the app's backend (dispatch service): HTTP API and TCP order socket on 127.0.0.1, written for this app.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Envelope {result, error_code, message, data}; result 0 is success. A call without a valid "token" header (or
 * common.token / token in the body) gets error_code 4010. Socket frames are JSON ended by '&' both ways.
 */
public final class Backend {
    interface Route { Object handle(Req r) throws Exception; }

    static final class Fail extends RuntimeException {
        final String code;
        Fail(String code, String msg) { super(msg); this.code = code; }
    }

    static Fail fail(String msg) { return new Fail("99999", msg); }

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static final Map<String, String> STATUS_MSG = Map.ofEntries(Map.entry("0", "待接单"), Map.entry("007", "待确认"),
            Map.entry("100", "去接乘客"), Map.entry("110", "等待乘客上车"), Map.entry("200", "服务中"), Map.entry("202", "已到达目的地"),
            Map.entry("300", "待支付"), Map.entry("400", "已支付"), Map.entry("520", "乘客已取消"), Map.entry("521", "乘客已取消"),
            Map.entry("530", "司机已取消"), Map.entry("550", "客服已取消"));
    static final Set<String> ACTIVE = Set.of("007", "100", "110", "200", "202", "300");

    private final Map<String, Route> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "backend-timer"));
    private final SecureRandom random = new SecureRandom();
    private HttpServer http;
    private ServerSocket tcp;

    // state, guarded by this
    private JsonObject seed;
    private final Map<String, JsonObject> drivers = new LinkedHashMap<>(); // by id
    private final Map<String, JsonObject> cars = new LinkedHashMap<>();    // by car_no
    private final Map<String, JsonObject> orders = new LinkedHashMap<>();  // by order_id
    private final Map<String, JsonObject> stations = new LinkedHashMap<>();
    private final Map<String, JsonObject> reservations = new LinkedHashMap<>(); // by id
    private final Map<String, String> tokens = new HashMap<>();           // token -> driver id
    private final Map<String, String> sms = new HashMap<>();              // phone -> last code sent
    private final Map<String, Set<String>> offered = new HashMap<>();     // driver id -> orders offered
    private int seq = 30000;
    private final Map<String, JsonObject> faces = new LinkedHashMap<>();       // verify token -> face check

    // ---------------------------------------------------------------- life cycle

    public static Backend start(int httpPort, int tcpPort) throws IOException {
        Backend b = new Backend();
        b.reset();
        b.routes();
        InetAddress lo = InetAddress.getLoopbackAddress();
        b.http = HttpServer.create(new InetSocketAddress(lo, httpPort), 0);
        b.http.createContext("/", b::serve);
        b.http.setExecutor(Executors.newCachedThreadPool(r -> daemon(r, "backend-http")));
        b.http.start();
        b.tcp = new ServerSocket(tcpPort, 50, lo);
        daemon(b::acceptLoop, "backend-tcp").start();
        return b;
    }

    public static void main(String[] args) throws Exception {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : 0);
        System.out.println("backend stand-in: http 127.0.0.1:" + b.httpPort() + "  tcp 127.0.0.1:" + b.tcpPort()
                + "  setting localHost=127.0.0.1:" + b.httpPort() + ":" + b.tcpPort());
        Thread.currentThread().join();
    }

    public int httpPort() { return http.getAddress().getPort(); }

    public int tcpPort() { return tcp.getLocalPort(); }

    /** The value for the app's SettingsStore.localHost. */
    public String localHost() { return "127.0.0.1:" + httpPort() + ":" + tcpPort(); }

    public void stop() {
        http.stop(0);
        try { tcp.close(); } catch (IOException ignored) { }
        for (Conn c : conns) c.close();
        timer.shutdownNow();
    }

    /** Reloads the seed data: drops tokens, codes, connections' bindings and every change made since. */
    public synchronized void reset() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        drivers.clear(); cars.clear(); orders.clear(); stations.clear(); tokens.clear(); sms.clear(); offered.clear();
        faces.clear();
        for (JsonElement e : seed.getAsJsonArray("drivers")) drivers.put(s(e.getAsJsonObject().getAsJsonObject("user"), "id"), e.getAsJsonObject());
        for (JsonObject d : drivers.values()) if (d.has("dis_rewards")) for (JsonObject w : jlist(d.getAsJsonArray("dis_rewards"))) w.addProperty("time", hoursFromNow(w.get("in_hours").getAsLong()));
        for (JsonElement e : seed.getAsJsonArray("cars")) cars.put(s(e.getAsJsonObject(), "car_no"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("stations")) stations.put(s(e.getAsJsonObject(), "id"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (s(o, "create_time").isEmpty()) o.addProperty("create_time", now());
            if (!o.has("log")) o.add("log", new JsonArray()); // a finished seed order brings its status log
            orders.put(s(o, "order_id"), o);
        }
        for (Conn c : conns) c.driver = null;
        reservations.clear();
        if (seed.has("reservations")) for (JsonElement e : seed.getAsJsonArray("reservations")) {
            JsonObject o = e.getAsJsonObject();
            String at = hoursFromNow(o.get("in_hours").getAsLong());
            o.addProperty("appointment_time", at);
            o.addProperty("appointment_time_for", at.substring(0, 16));
            o.addProperty("create_time_for", now().substring(0, 16));
            reservations.put(s(o, "id"), o);
        }
    }

    // ---------------------------------------------------------------- read-outs and outside actors for runs and tests

    /** The last SMS code sent to this phone, as the driver reads it on the phone; null if none. */
    public synchronized String smsCode(String phone) { return sms.get(phone); }

    /** The operator switches the in-app payment channel (config pay_type: 1 cashier, 2 BoCom, 3 native); reset() restores the seed's. */
    public synchronized void payType(int type) { seed.getAsJsonObject("config").getAsJsonObject("pay_type").addProperty("pay_type", type); }

    /** A copy of an order's state (status, driver, fare...). */
    public synchronized JsonObject order(String orderId) { JsonObject o = orders.get(orderId); return o == null ? null : o.deepCopy(); }

    /** A copy of a reservation's state (status, driver, apply_cancel...). */
    public synchronized JsonObject reservation(String id) { JsonObject o = reservations.get(id); return o == null ? null : o.deepCopy(); }

    /** A copy of a driver's state (user, on_duty, car_no, wallet, last location...), by service card number or phone. */
    public synchronized JsonObject driver(String serviceNoOrPhone) { JsonObject d = find(serviceNoOrPhone); return d == null ? null : d.deepCopy(); }

    /** The operator sets what the driver's next login asks for: auth_type 0 register, 1 yearly review, 2 face check, 3 none. */
    public synchronized void authType(String serviceNo, int authType) { user(need(find(serviceNo))).addProperty("auth_type", authType); }

    /** The operator sends the driver a notice: sign 1 asks for a signature. The work screen offers it at the next start. */
    public synchronized void notice(String serviceNo, int id, String title, String url, int sign) { arr(need(find(serviceNo)), "notices").add(obj("id", id, "sign", sign, "url", url, "title", title)); }

    /** A reminder on the work screen's bar: type 7 or 8 leads to the risk records. */
    public synchronized void remind(String serviceNo, int type, String text) { arr(need(find(serviceNo)), "reminds").add(obj("remindType", type, "remindDesc", text)); }

    /** A passenger books a ride; it is offered at once to the drivers listening for orders. Returns the order id. */
    public synchronized String newOrder(String startName, double startLat, double startLng, String endName, double endLat, double endLng) {
        String id = String.valueOf(++seq), phone = "137" + String.format("%08d", random.nextInt(100_000_000));
        JsonObject o = obj("order_id", Integer.parseInt(id), "status", "0", "create_time", now(), "channel", 1003, "channel_display", "网约价",
                "service_type", 1, "is_taxi", true, "is_new_taxi", false, "mobile", phone, "passenger_tail_number", phone.substring(7),
                "passengerName", "乘客", "remark", "", "start_point_name", startName, "start_point_address", startName,
                "start_point_lat", String.valueOf(startLat), "start_point_lng", String.valueOf(startLng), "end_point_name", endName,
                "end_point_address", endName, "end_point_lat", String.valueOf(endLat), "end_point_lng", String.valueOf(endLng), "log", new JsonArray());
        orders.put(id, o);
        for (JsonObject d : drivers.values()) offer(d);
        return id;
    }

    /** The passenger cancels: 520 before the driver arrives, 521 after; the driver gets a 500 push. */
    public synchronized void passengerCancel(String orderId) {
        JsonObject o = orders.get(orderId);
        if (o == null || !(s(o, "status").equals("0") || ACTIVE.contains(s(o, "status")))) throw fail("订单不可取消");
        setStatus(o, s(o, "status").equals("110") ? "521" : "520");
        if (!s(o, "driver").isEmpty()) push(s(o, "driver"), frame("500", o));
    }

    /** The passenger pays an order that waits for payment (300); pay_type 1 cash, 2 online, 3 digital RMB. */
    public synchronized void passengerPay(String orderId, int payType) {
        JsonObject o = orders.get(orderId);
        if (o == null || !(s(o, "status").equals("300") || s(o, "status").equals("202"))) return;
        o.addProperty("pay_type", payType);
        setStatus(o, "400");
        JsonObject d = drivers.get(s(o, "driver"));
        if (d != null && payType != 1) {
            JsonObject w = d.getAsJsonObject("wallet");
            w.addProperty("balance", money(dec(w, "balance").add(dec(o, "order_amount"))));
            bill(w, "订单收入", dec(o, "order_amount"), "0.00", "1", s(o, "order_id"));
        }
        JsonObject f = frame("400", o);
        f.addProperty("pay_type", String.valueOf(payType));
        push(s(o, "driver"), f);
    }

    /** The car's own terminal signs in (or out) for this driver: socket frames then carry mode "1" (or "0") and the plate. */
    public synchronized void carTerminal(String serviceNo, String carNo, boolean online) {
        JsonObject d = need(find(serviceNo)), car = need(cars.get(carNo));
        d.addProperty("terminal", online ? "1" : "0");
        if (online) bindCar(d, car);
        push(id(d), stateFrame(d));
        offer(d);
    }

    /** Ends the driver's session: tokens become invalid and the socket pushes 1000 (forced log-out). */
    public synchronized void forceLogout(String serviceNo) {
        JsonObject d = need(find(serviceNo));
        tokens.values().removeIf(v -> v.equals(id(d)));
        JsonObject f = new JsonObject();
        f.addProperty("type", "1000");
        f.addProperty("message", "登录已过期，请重新登录");
        push(id(d), f);
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] in = ex.getRequestBody().readAllBytes();
        if (path.equals("h5/alipay/verify")) { alipayPage(ex); return; }
        if (path.startsWith("h5/") || path.equals("h5")) {
            InputStream pic = path.endsWith(".png") ? Backend.class.getResourceAsStream(path.substring(3)) : null; // a picture beside seed.json
            if (pic != null) { try (pic) { write(ex, "image/png", pic.readAllBytes()); } return; }
            write(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + path
                    + "</title></head><body><h3>Stand-in page</h3><p>" + path + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject env = new JsonObject();
        try {
            Route h = routes.get(path);
            if (h == null) throw fail("接口未提供: " + path);
            JsonObject body;
            try {
                JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                body = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (RuntimeException notJson) {
                body = multipart(in); // multipart uploads: text fields + "_file_bytes"
            }
            String token = ex.getRequestHeaders().getFirst("token");
            if (token == null || token.isEmpty()) token = body.has("common") && body.get("common").isJsonObject() ? s(body.getAsJsonObject("common"), "token") : s(body, "token");
            Object data;
            synchronized (this) {
                JsonObject d = drivers.get(tokens.get(token));
                if (d == null && !open.contains(path)) throw new Fail("4010", "登录已失效，请重新登录");
                data = h.handle(new Req(body, d, token));
            }
            env.addProperty("result", 0);
            env.addProperty("error_code", "0");
            env.addProperty("message", "success");
            env.add("data", data == null ? JsonNull.INSTANCE : GSON.toJsonTree(data));
        } catch (Fail f) {
            env.addProperty("result", 1);
            env.addProperty("error_code", f.code);
            env.addProperty("message", f.getMessage());
            env.add("data", JsonNull.INSTANCE);
        } catch (Exception e) {
            env.addProperty("result", 1);
            env.addProperty("error_code", "99999");
            env.addProperty("message", "服务异常: " + e);
            env.add("data", JsonNull.INSTANCE);
        }
        write(ex, "application/json; charset=utf-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    /** Alipay's side of its face check: the page offers pass and fail; the choice is recorded on the check named by outRegisterNo,
     *  and the browser is sent on to the app's way back (thirdPartSchema) with verifyResult SUCCESS or FAILED. */
    private void alipayPage(HttpExchange ex) throws IOException {
        String query = ex.getRequestURI().getRawQuery() == null ? "" : ex.getRequestURI().getRawQuery(), result = null;
        Map<String, String> q = new HashMap<>();
        for (String kv : query.split("&")) if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), java.net.URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        String back = q.getOrDefault("thirdPartSchema", ""), verdict = q.getOrDefault("verdict", "");
        boolean known;
        synchronized (this) {
            JsonObject f = faces.get(q.getOrDefault("outRegisterNo", ""));
            known = f != null && !back.isEmpty();
            if (known && verdict.matches("SUCCESS|FAILED")) {
                if (!f.has("decided")) decide(f, verdict.equals("SUCCESS")); // a decided check keeps its verdict
                result = f.get("passed").getAsBoolean() ? "SUCCESS" : "FAILED";
            }
        }
        if (result != null) {
            ex.getResponseHeaders().set("Location", back + (back.contains("?") ? "&" : "?") + "verifyResult=" + result);
            ex.sendResponseHeaders(302, -1);
            ex.close();
            return;
        }
        String self = base() + "h5/alipay/verify?" + query.replace("&", "&amp;") + "&amp;verdict=";
        write(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付宝刷脸认证</title></head><body>"
                + (!known ? "<p>认证已失效，请重新申请</p>" : "<p><a href=\"" + self + "SUCCESS\">认证通过</a></p><p><a href=\"" + self + "FAILED\">认证失败</a></p>")
                + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static void write(HttpExchange ex, String type, byte[] out) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    /** One request: fields are read from body.data, else from the body itself (the Java Map bodies). */
    final class Req {
        final JsonObject body, data;
        final JsonObject driver;
        final String token;

        Req(JsonObject body, JsonObject driver, String token) {
            this.body = body; this.driver = driver; this.token = token;
            this.data = body.has("data") && body.get("data").isJsonObject() ? body.getAsJsonObject("data") : body;
        }

        String s(String... keys) {
            for (String k : keys) { String v = Backend.s(data, k); if (v.isEmpty()) v = Backend.s(body, k); if (!v.isEmpty()) return v; }
            return "";
        }

        int i(String key, int def) { String v = s(key); return v.isEmpty() ? def : (int) Double.parseDouble(v); }

        JsonObject order() {
            JsonObject o = orders.get(s("order_id", "orderId", "order_no", "orderNo", "billOrderId"));
            if (o == null || !id(driver).equals(Backend.s(o, "driver"))) throw fail("订单不存在");
            return o;
        }

        JsonObject wallet() { return driver.getAsJsonObject("wallet"); }
    }

    private void on(String path, Route h) { routes.put(path, h); }

    private void open(String path, Route h) { routes.put(path, h); open.add(path); }

    // ---------------------------------------------------------------- endpoints

    private void routes() {
        // start, login
        open("service-order-driver/config/app", r -> mainBase());
        on("service-order-driver/config/base", r -> mainBase());
        open("driver-auth-api/version/upgrade", r -> obj("create_time", now(), "description", "", "url", "", // no newer version: the app's own, flag 0
                "version_code", r.i("version_code", 0), "version_name", r.s("version_name"), "flag", 0, "type", 0));
        Route sendCode = r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            JsonObject d = find(phone);
            String card = r.s("service_card_no");
            if (d != null && !card.isEmpty() && !card.equals(s(user(d), "service_card_no"))) throw fail("服务卡号与手机号不匹配");
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(phone, code);
            System.out.println("[backend SMS] to " + phone + ": " + code);
            return true;
        };
        open("driver-auth-api/driver/verifyCode", sendCode);
        open("driver-auth-api/driver/login/phone", r -> {
            String phone = r.s("phone"), code = r.s("verify_code", "verifyCode");
            if (!sms.containsKey(phone)) throw fail("请先获取验证码");
            if (!sms.get(phone).equals(code)) throw fail("验证码错误");
            sms.remove(phone);
            JsonObject d = find(phone);
            String card = r.s("service_card_no");
            if (d != null && !card.isEmpty() && !card.equals(s(user(d), "service_card_no"))) throw fail("服务卡号与手机号不匹配");
            if (d == null) d = register(phone);
            return login(d);
        });
        open("driver-auth-api/driver/login/password", r -> {
            JsonObject d = find(r.s("service_card_no", "serviceNo"));
            String pwd = r.s("password");
            if (d == null || !(pwd.equals(s(d, "password")) || pwd.equalsIgnoreCase(md5(s(d, "password"))))) throw fail("服务卡号或密码错误");
            return login(d);
        });
        on("driver-auth-api/driver/logout", r -> { tokens.remove(r.token); return null; });
        on("service-order-driver/app/recruit/info", r -> r.driver.has("recruit") ? r.driver.get("recruit") : new JsonObject());
        on("service-order-driver/app/recruit/submit", r -> {
            JsonObject rec = r.data.deepCopy();
            rec.addProperty("auditStatus", 0);
            r.driver.add("recruit", rec);
            return null;
        });
        recruitRoutes(); // registration and licences
        // main screen
        on("service-order-query/driver/order_today", r -> orderToday(r.driver));
        on("service-order-driver/change/remind", r -> r.driver.get("reminds"));
        on("service-order-driver/driver/notice", r -> r.driver.get("notices"));
        // a notice is confirmed once read, with the uploaded signature when it asks for one; it is kept with the driver's confirmed notices
        on("service-order-driver/select_vehicle/upload", r -> {
            if (r.i("_file_bytes", 0) == 0) throw fail("图片为空，请重新选择");
            String url = base() + "h5/files/sign-" + (++seq) + ".png";
            sub(r.driver, "uploads").addProperty(url, r.i("_file_bytes", 0));
            return url;
        });
        on("service-order-driver/driver/confirm/notice", r -> {
            JsonArray left = new JsonArray();
            for (JsonElement e : arr(r.driver, "notices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("id").getAsInt() != r.i("id", -1)) { left.add(n); continue; }
                if (n.get("sign").getAsInt() == 1 && !sub(r.driver, "uploads").has(r.s("url"))) throw fail("请签名后提交");
                n = n.deepCopy(); n.addProperty("signature", r.s("url"));
                arr(r.driver, "confirmed_notices").add(n);
            }
            r.driver.add("notices", left);
            return null;
        });
        on("core-facade-server/media/info", r -> ads(r.s("pageCode"), r.s("spaceCode")));
        on("service-order-query/driver/query/driverTags", r -> obj("level", s(r.driver, "level"), "empty_time", 0, "heavy_time", 0, "list", new JsonArray()));
        on("service-order-driver/config/coreDriver", r -> withUrl(conf("core_driver"), "targetUrl"));
        on("service-common-query/common/getOffLine", r -> conf("offline"));
        on("im-server/message/driver/template", r -> conf("template"));
        on("service-order-driver/jpush/save/regid", r -> { r.driver.add("jpush", r.data.deepCopy()); return null; });
        on("service-order-driver/oss/sts_token", r -> obj("access_key_id", "standin", "access_key_secret", "standin", "bucket", "recordings",
                "endpoint", base() + "h5/oss", "expiration", 3600, "sts_token", r.token, "upload_prefix", "recordings/" + s(user(r.driver), "service_card_no")));
        on("service-order-driver/oss/save_recording_url", r -> { add(r.driver, "recordings", r.data.deepCopy()); return null; });
        // settings
        on("service-order-driver/basic/driverType/app", r -> obj("driverType", r.driver.get("driver_type")));
        on("service-order-driver/driver/queryBankFill", r -> {
            boolean filled = r.wallet().has("card");
            return obj("bankFill", filled, "prompt", filled ? null : "请先绑定提现银行卡");
        });
        on("service-order-driver/config/onTheWay/query", r -> {
            JsonObject w = r.driver.getAsJsonObject("on_the_way").deepCopy();
            w.addProperty("message", s(seed.getAsJsonObject("config"), "on_the_way_message")); // the rules page behind the settings' info icon
            return w;
        });
        on("service-order-driver/config/onTheWay/update", r -> {
            JsonObject w = r.driver.getAsJsonObject("on_the_way");
            for (String k : new String[]{"dest_address", "dest_name", "dest_lat", "dest_lng", "open", "type"}) if (r.data.has(k)) w.add(k, r.data.get(k));
            return null;
        });
        on("service-order-driver/config/onTheWay/close", r -> { r.driver.getAsJsonObject("on_the_way").addProperty("open", 0); return true; });
        // duty
        on("service-order-driver/select_vehicle/start_work_check", r -> liveCheck(r.driver, ""));
        on("service-order-driver/select_vehicle/query_vehicle_status", r -> {
            JsonObject car = cars.get(r.s("taxi_no", "car_no"));
            if (car == null) return obj("vehicle_status", obj("key", "3", "value", "车辆不存在，请核对车牌号"), "car_no", r.s("taxi_no"), "auto_accept", false);
            String holder = s(car, "driver");
            boolean free = holder.isEmpty() || holder.equals(id(r.driver));
            if (free) bindCar(r.driver, car);
            return carNoBean(car, free ? obj("key", "1", "value", "车辆可用") : obj("key", "2", "value", "该车辆已被其他司机签到，确认后将由您使用"));
        });
        on("service-order-driver/select_vehicle/confirm_vehicle_use", r -> {
            JsonObject car = cars.get(r.s("taxi_no", "car_no"));
            if (car == null) throw fail("车辆不存在，请核对车牌号");
            bindCar(r.driver, car);
            return null;
        });
        on("service-order-driver/select_vehicle/recognize_car_number", r -> {
            if (s(r.driver, "last_car").isEmpty()) throw fail("未识别到车牌，请手动输入");
            return obj("car_no", s(r.driver, "last_car"));
        });
        on("service-order-driver/car/operation_type", r -> {
            JsonObject car = cars.get(r.s("carNo", "car_no"));
            if (car == null) throw fail("车辆不存在");
            return carNoBean(car, null);
        });
        // the car the driver's taken reservations were taken with against the car just chosen; a change moves them to it
        on("service-order-query/driver/reserve_order_car_check", r -> {
            JsonObject car = cars.get(r.s("car_no")), taken = null;
            for (JsonObject o : reservations.values())
                if (id(r.driver).equals(s(o, "driver")) && s(o, "status").equals("1") && !s(o, "car_no").isEmpty() && !s(o, "car_no").equals(r.s("car_no"))) taken = o;
            return obj("change_car", taken != null, "driver_car_no", r.s("car_no"), "driver_car_brand", car == null ? null : s(car, "brand"),
                    "driver_car_color", car == null ? null : s(car, "color"), "order_car_no", taken == null ? null : s(taken, "car_no"),
                    "order_car_brand", taken == null ? null : s(taken, "car_brand"), "order_car_color", taken == null ? null : s(taken, "car_color"));
        });
        on("service-order-driver/reserveOrder/changeCar", r -> {
            JsonObject car = cars.get(r.s("car_no"));
            if (car == null) throw fail("车辆不存在");
            for (JsonObject o : reservations.values()) if (id(r.driver).equals(s(o, "driver")) && s(o, "status").equals("1")) withCar(o, car);
            return null;
        });
        // reservations: list, counts, take, cancel with penalty, apply to cancel; heat map
        on("service-order-query/driver/query_area_code_config", r -> conf("reserve_areas"));
        on("service-order-query/driver/get_query_time_range", r -> obj("curr_time", System.currentTimeMillis(), "grab_time_max", 3));
        on("service-order-query/driver/driver_select_reserve_order_list", r -> page(reserveList(r, r.i("query_type", 1)), r.i("page", 1), r.i("page_size", 20)));
        on("service-order-query/driver/query_reserve_order_number", r -> obj("all_order_number", reserveList(r, 1).size(), "own_order_number", reserveList(r, 2).size(),
                "group_order_number", groups(reserveList(r, 3)).size()));
        on("service-order-query/driver/driver_select_reserve_order_count", r -> obj("total", reserveList(r, 1).size()));
        // group reservations (group_id) are taken together; a multi reservation's rides (batch_id) one by one, by round (0 there, 1 back)
        on("service-order-query/driver/driver_select_group_reserve_order_list", r -> {
            List<JsonObject> groups = groups(reserveList(r, 3));
            return obj("group_list", page(groups, r.i("page", 1), r.i("page_size", 20)), "message", groups.isEmpty() ? "暂无可抢拼团单" : null);
        });
        on("service-order-query/driver/driver_select_group_reserve_order_detail", r -> {
            List<JsonObject> g = groupOf(r.s("group_id"));
            if (g.isEmpty()) throw fail("拼团单不存在");
            return groups(g).get(0);
        });
        on("service-order-driver/reserveOrder/groupConfirm", r -> {
            List<JsonObject> g = groupOf(r.s("group_id"));
            if (g.isEmpty() || g.stream().anyMatch(o -> !s(o, "status").equals("0"))) return obj("resp_code", 1, "resp_msg", "手慢了，拼团单已被抢走");
            for (JsonObject o : g) take(r.driver, o);
            return obj("resp_code", 0, "resp_msg", "抢单成功");
        });
        on("service-order-query/driver/driver_select_multi_reserve_order_detail", r -> {
            List<JsonObject> rides = new ArrayList<>();
            for (JsonObject o : reservations.values())
                if (!r.s("batch_id").isEmpty() && r.s("batch_id").equals(s(o, "batch_id")) && s(o, "round_type").equals(String.valueOf(r.i("round_type", 0)))) rides.add(o);
            return obj("grabCount", rides.stream().filter(o -> !s(o, "status").equals("0")).count(), "totalCount", rides.size(),
                    "multiReserveOrderList", page(rides, r.i("page", 1), r.i("page_size", 20)));
        });
        on("service-order-driver/reserveOrder/confirm", r -> {
            JsonObject o = reservations.get(r.s("id"));
            if (o == null || !s(o, "status").equals("0")) return obj("resp_code", 1, "resp_msg", "手慢了，预约单已被抢走");
            take(r.driver, o);
            return obj("resp_code", 0, "resp_msg", "抢单成功");
        });
        // the driver sets off to a taken reservation: it becomes an order on the way to the passenger (100); the answer is its id
        on("service-order-driver/reserveOrder/pickUpPassenger", r -> {
            JsonObject o = myReservation(r);
            if (!s(o, "status").equals("1")) throw fail("预约单状态已变化");
            if (current(r.driver) != null) throw fail("您有进行中的订单");
            String id = String.valueOf(++seq), phone = s(o, "phone");
            JsonObject order = obj("order_id", Integer.parseInt(id), "driver", id(r.driver), "create_time", now(), "channel", 1003, "channel_display", s(o, "channel_display"),
                    "service_type", 1, "is_taxi", true, "is_new_taxi", false, "mobile", phone, "passenger_tail_number", phone.length() > 4 ? phone.substring(phone.length() - 4) : phone,
                    "passengerName", "乘客", "remark", s(o, "remark"), "log", new JsonArray());
            for (String k : new String[]{"start_point_name", "start_point_address", "start_point_lat", "start_point_lng", "end_point_name", "end_point_address", "end_point_lat", "end_point_lng"})
                order.addProperty(k, s(o, k));
            orders.put(id, order);
            setStatus(order, "100");
            o.addProperty("status", "2");
            o.addProperty("order_id", id);
            return id;
        });
        on("service-order-driver/reserveOrder/cancel/penalty", r -> obj("penalty_amount", penalty(myReservation(r)), "penalty_type", 2,
                "real_time_cancel_penalty_config", null, "reserve_cancel_penalty_config", null, "order_id", r.s("id"), "cancel_time", now()));
        on("service-order-driver/reserveOrder/cancel", r -> {
            JsonObject o = myReservation(r);
            if (!o.get("cancelable").getAsBoolean()) return obj("resp_code", 1, "resp_msg", "该订单不能直接改派，请申请改派");
            BigDecimal fee = new BigDecimal(penalty(o));
            if (fee.signum() > 0) {
                r.wallet().addProperty("balance", money(dec(r.wallet(), "balance").subtract(fee)));
                bill(r.wallet(), "改派费", fee.negate(), "0.00", "3", s(o, "id"));
            }
            o.addProperty("status", "0");
            o.addProperty("driver", "");
            return obj("resp_code", 0, "resp_msg", "改派成功");
        });
        on("service-order-driver/reserveOrder/cancelApply", r -> {
            JsonObject o = myReservation(r);
            if (o.has("apply_cancel")) return obj("resp_code", 1, "resp_msg", "已提交过改派申请");
            o.addProperty("apply_cancel", now());
            return obj("resp_code", 0, "resp_msg", "改派申请已提交，请等待客服处理");
        });
        on("service-order-driver/reserve_order/get_coefficient", r -> {
            double lat = dbl(r.s("point_lat")), lng = dbl(r.s("point_lng"));
            Map<String, Integer> cells = new LinkedHashMap<>(); // waiting orders and open reservations within 20 km, by 0.01° cell
            List<JsonObject> demand = new ArrayList<>();
            for (JsonObject o : orders.values()) if (s(o, "status").equals("0")) demand.add(o);
            for (JsonObject o : reservations.values()) if (s(o, "status").equals("0")) demand.add(o);
            for (JsonObject o : demand) {
                double la = dbl(s(o, "start_point_lat")), ln = dbl(s(o, "start_point_lng"));
                if (haversine(lat, lng, la, ln) <= 20) cells.merge(String.format("%.2f,%.2f", la, ln), 1, Integer::sum);
            }
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Integer> c : cells.entrySet())
                out.add(obj("lat", c.getKey().split(",")[0], "lng", c.getKey().split(",")[1], "coefficient", c.getValue()));
            return out;
        });
        on("service-order-driver/select_vehicle/driver_off_line", r -> {
            if (current(r.driver) != null) throw fail("您有进行中的订单，暂不能收车");
            unbindCar(r.driver);
            return null;
        });
        // orders
        on("service-order-driver/driver/driver_grab_order", r -> {
            JsonObject o = orders.get(r.s("order_id"));
            if (o == null || !s(o, "status").equals("0")) throw fail("手慢了，订单已被抢走");
            if (!r.driver.has("on_duty") || !r.driver.get("on_duty").getAsBoolean()) throw fail("请先出车");
            if (current(r.driver) != null) throw fail("您有进行中的订单");
            o.addProperty("driver", id(r.driver));
            setStatus(o, "100");
            push(id(r.driver), frame("200", o));
            return null;
        });
        on("service-order-driver/driver/driver_refuse_grab_order", r -> { offered.computeIfAbsent(id(r.driver), k -> new HashSet<>()).add(r.s("order_id")); return null; });
        on("service-order-driver/order_status/confirm_accept_order", r -> step(r.order(), "007", "100"));
        on("service-order-query/driver/order_detail", r -> {
            JsonObject o = orders.get(r.s("order_id", "orderId", "order_no"));
            if (o == null || !(s(o, "driver").equals(id(r.driver)) || s(o, "status").equals("0"))) throw fail("订单不存在");
            return detail(o);
        });
        on("service-order-driver/order_status/driver_arrived_start_point", r -> {
            JsonObject o = r.order();
            if (s(o, "status").equals("110")) return (System.currentTimeMillis() - o.get("arrived_at").getAsLong()) / 1000;
            step(o, "100", "110");
            o.addProperty("arrived_at", System.currentTimeMillis());
            return 0L;
        });
        on("service-order-driver/order_status/pick_up_passenger", r -> {
            JsonObject o = r.order();
            step(o, "110", "200");
            o.addProperty("km", 0.0);
            return true;
        });
        Route arrivedEnd = r -> {
            JsonObject o = r.order();
            step(o, "200", "202");
            double km = o.get("km").getAsDouble();
            if (km < 0.1) km = km(o, "start_point", "end_point");
            o.addProperty("km", km);
            o.addProperty("order_amount", money(fare(km)));
            return obj("car_type", 1, "order_amount", s(o, "order_amount"), "is_taxi", o.get("is_taxi"), "is_new_taxi", o.get("is_new_taxi"));
        };
        on("service-order-driver/order_status/driver_arrived_end_point_new", arrivedEnd);
        on("service-order-driver/order_status/driver_arrived_end_point", r -> { arrivedEnd.handle(r); return true; });
        on("service-order-query/driver/order_amount", r -> {
            JsonObject o = r.order();
            return obj("order_amount", s(o, "order_amount"), "driver_amount", s(o, "order_amount"));
        });
        on("service-order-driver/driver/driver_notification_passenger_payment", r -> {
            JsonObject o = r.order();
            if (!s(o, "status").equals("202")) throw fail("订单状态已变化");
            String amount = r.s("amount", "price");
            if (!amount.isEmpty()) o.addProperty("order_amount", money(new BigDecimal(amount)));
            for (String k : new String[]{"meter_fee", "other_fee", "parking_fee", "road_and_bridge_fee", "subsidy_fee"}) if (!r.s(k).isEmpty()) o.addProperty(k, r.s(k));
            int payType = r.i("pay_type", r.i("payType", 2));
            setStatus(o, "300");
            String id = s(o, "order_id");
            if (payType == 1) passengerPay(id, 1);
            else timer.schedule(() -> passengerPay(id, payType), 2, TimeUnit.SECONDS);
            return true;
        });
        on("service-order-query/driver/reminder_pay", r -> {
            JsonObject o = r.order();
            if (!s(o, "status").equals("300")) throw fail("订单无需催付");
            String id = s(o, "order_id");
            timer.schedule(() -> passengerPay(id, 2), 1, TimeUnit.SECONDS);
            return null;
        });
        Route cancel = r -> {
            JsonObject o = r.order();
            if (!Set.of("007", "100", "110").contains(s(o, "status"))) throw fail("当前状态不能取消订单");
            setStatus(o, "530");
            return obj("flag", true, "message", "订单已取消");
        };
        on("service-order-driver/order_status/driver_cancel_order_new", cancel);
        on("service-order-driver/order_status/driver_cancel_order", r -> { cancel.handle(r); return null; });
        on("service-order-driver/order_status/driver_cancel_order_check", r -> {
            JsonObject o = r.order();
            if (!Set.of("007", "100", "110").contains(s(o, "status"))) throw fail("当前状态不能取消订单");
            // flag: the driver is at fault; it ends 5 minutes after arriving at the pick-up point (time: from then on)
            long free = s(o, "status").equals("110") ? o.get("arrived_at").getAsLong() + 5 * 60_000 : 0;
            return obj("flag", free == 0 || System.currentTimeMillis() < free, "time", free == 0 ? null : new SimpleDateFormat("HH:mm").format(new Date(free)), "penalty_info", null);
        });
        Route destination = r -> {
            JsonObject o = r.order();
            for (String k : new String[]{"end_point_name", "end_point_address", "end_point_lat", "end_point_lng"}) if (!r.s(k).isEmpty()) o.addProperty(k, r.s(k));
            return null;
        };
        on("service-order-driver/driver/modify/destination", destination);
        // a call to the passenger of an order, or of a taken reservation (reserve_order_id)
        on("service-order-driver/virtual/generate", r -> {
            JsonObject o = r.s("reserve_order_id").isEmpty() ? r.order() : reservations.get(r.s("reserve_order_id"));
            if (o == null || !id(r.driver).equals(s(o, "driver"))) throw fail("订单不存在");
            if (s(o, "virtual_mobile").isEmpty()) o.addProperty("virtual_mobile", "170" + String.format("%08d", random.nextInt(100_000_000)));
            return obj("phone", s(o, "virtual_mobile"));
        });
        on("service-order-query/driver/servicePhone", r -> List.of(obj("name", "客服电话", "phone", s(user(r.driver), "customer_phone"))));
        Route path = r -> { JsonObject o = r.order(); o.addProperty("path_points", o.has("path_points") ? o.get("path_points").getAsInt() + 1 : 1); return null; };
        on("service-order-query/driver/insertOrderPath", path);
        on("service-order-query/driver/insertOrderPickupPath", path);
        on("service-order-query/driver/order_history_new", r -> history(r));
        on("service-order-query/driver/get_order_filter", r -> conf("order_filter"));
        on("service-order-query/driver/order_status_log", r -> {
            JsonObject o = r.order();
            JsonArray log = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("log")) log.add(obj("date_display", s(e.getAsJsonObject(), "time"), "status_display", s(e.getAsJsonObject(), "msg"), "status_log", new JsonArray()));
            return obj("date_display", s(o, "create_time"), "status_display", STATUS_MSG.get(s(o, "status")), "status_log", log);
        });
        on("service-order-query/driver/income_detail", r -> {
            JsonObject o = r.order();
            return obj("driver_income_detail", null, "online_order_pay_info", obj("id", o.get("order_id"), "trip_fee", s(o, "order_amount"), "refund_amount", "0.00",
                    "fee_item_info_list", new JsonArray(), "parking_fee", money(dec(o, "parking_fee")), "road_and_bridge_fee", money(dec(o, "road_and_bridge_fee")), "other_fee", money(dec(o, "other_fee"))));
        });
        // payment
        on("service-order-driver/config/pay/type", r -> conf("pay_type"));
        Route qr = r -> {
            JsonObject o = r.order();
            if (!Set.of("202", "300").contains(s(o, "status"))) throw fail("订单状态已变化");
            String amount = r.s("amount");
            if (!amount.isEmpty()) o.addProperty("order_amount", money(new BigDecimal(amount).movePointLeft(2))); // amount in fen
            setStatus(o, "300");
            String trans = "T" + UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            o.addProperty("trans_no", trans);
            String id = s(o, "order_id");
            timer.schedule(() -> passengerPay(id, 3), 3, TimeUnit.SECONDS);
            int fen = dec(o, "order_amount").movePointRight(2).intValue();
            return obj("result", base() + "h5/pay/" + trans, "returnNo", "SUCCESS", "transNo", trans, "bankName", "数字人民币",
                    "amount", fen, "discount", 0, "payment", fen, "activityDescription", null);
        };
        on("service-order-driver/order/comm/createOrder", qr);
        on("service-order-driver/order/queryOrder", r -> {
            JsonObject o = r.order();
            boolean paid = s(o, "status").equals("400");
            return obj("status", paid ? 3 : 1, "msg", paid ? "支付成功" : "待支付");
        });
        // smart QR: a dynamic collection code for the car; a street-hail order that is then paid by digital RMB (createOrder)
        on("service-order-driver/order/comm/getCouponActivityDescription", r -> s(seed.getAsJsonObject("config"), "coupon_activity"));
        on("service-order-driver/driver/create/dynamicQrCode", r -> {
            BigDecimal amount = new BigDecimal(r.s("amount").isEmpty() ? "0" : r.s("amount"));
            if (amount.compareTo(BigDecimal.valueOf(14)) < 0) throw fail("金额不能小于14元");
            String code = "Q" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
            add(r.driver, "qr_codes", obj("code", code, "amount", money(amount), "car_no", r.s("car_no"), "create_time", now()));
            return obj("url", base() + "h5/qr/" + code, "amount", money(amount));
        });
        on("service-order-driver/order/create_yangzhao_random", r -> {
            String id = String.valueOf(++seq);
            JsonObject o = obj("order_id", Integer.parseInt(id), "driver", id(r.driver), "create_time", now(), "channel", 1000, "channel_display", "扬招",
                    "service_type", 1, "is_taxi", true, "is_new_taxi", false, "mobile", r.s("passenger_phone"), "passenger_tail_number", "",
                    "car_no", r.s("car_no"), "end_point_name", r.s("end_point_name"), "end_point_address", r.s("end_point_address"),
                    "end_point_lat", r.s("end_point_lat"), "end_point_lng", r.s("end_point_lng"),
                    "order_amount", money(new BigDecimal(r.s("amount").isEmpty() ? "0" : r.s("amount"))), "log", new JsonArray());
            orders.put(id, o);
            setStatus(o, "202");
            return obj("order_id", id);
        });
        // wallet (Java Api)
        on("clear-settle/acc/driver-acc", r -> {
            JsonObject w = r.wallet(), card = w.getAsJsonObject("card");
            int pending = 0; BigDecimal sum = BigDecimal.ZERO; // cash-outs still in progress
            for (JsonElement e : w.getAsJsonArray("cashouts")) if (s(e.getAsJsonObject(), "status").equals("0")) { pending++; sum = sum.add(dec(e.getAsJsonObject(), "withdrawal")); }
            return obj("balance", s(w, "balance"), "income_in_transit", s(w, "income_in_transit"), "withdrawal_times", pending,
                    "withdrawal", money(sum), "card_no", card == null ? null : s(card, "card_no"), "bank_name", card == null ? null : s(card, "bank_name"));
        });
        on("clear-settle/acc/acc-list", r -> {
            JsonObject w = r.wallet();
            String month = r.s("month"), type = r.s("type"), from = r.s("before_time"), to = r.s("end_time"); // type 2: by date range, else by month
            BigDecimal income = BigDecimal.ZERO, out = BigDecimal.ZERO;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement e : w.getAsJsonArray("bills")) {
                JsonObject b = e.getAsJsonObject();
                String day = s(b, "create_time").substring(0, 10);
                if (type.equals("2") ? (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && day.compareTo(to) > 0)
                        : !month.isEmpty() && !day.startsWith(month)) continue;
                if (dec(b, "amount").signum() >= 0) income = income.add(dec(b, "amount")); else out = out.add(dec(b, "amount").negate());
                list.add(b);
            }
            return obj("income", money(income), "expenditure", money(out), "list", page(list, r.i("pager", 1), r.i("limit", 20)));
        });
        on("clear-settle/acc/acc-detail", r -> {
            for (JsonElement e : r.wallet().getAsJsonArray("bills")) {
                JsonObject b = e.getAsJsonObject();
                if (s(b, "item_id").equals(r.s("request_id"))) {
                    JsonObject x = b.deepCopy();
                    x.addProperty("on_the_way_time", s(b, "create_time"));
                    x.addProperty("acc_time", s(b, "create_time"));
                    x.addProperty("show_penalty_config", false);
                    return x;
                }
            }
            throw fail("账单不存在");
        });
        on("clear-settle/acc/canWithdrawal", r -> {
            JsonObject w = r.wallet();
            String why = !w.has("card") ? "请先绑定提现银行卡" : w.get("withdrawal_times").getAsInt() <= 0 ? "本周提现次数已用完"
                    : dec(w, "balance").compareTo(dec(w, "fee")) <= 0 ? "可提现余额不足" : null;
            return obj("flag", why == null, "message", why);
        });
        on("clear-settle/acc/card-charge", r -> {
            JsonObject w = r.wallet(), card = w.getAsJsonObject("card");
            if (card == null) throw fail("请先绑定提现银行卡");
            return obj("balance", s(w, "balance"), "charge", s(w, "fee"), "bank_name", s(card, "bank_name"), "card_no", s(card, "card_no"));
        });
        on("clear-settle/acc/withdrawal", r -> {
            JsonObject w = r.wallet();
            BigDecimal amount = new BigDecimal(r.s("withdrawal").isEmpty() ? "0" : r.s("withdrawal")), fee = dec(w, "fee");
            if (amount.signum() <= 0) throw fail("请输入提现金额");
            if (!w.has("card")) throw fail("请先绑定提现银行卡");
            if (w.get("withdrawal_times").getAsInt() <= 0) throw fail("本周提现次数已用完");
            if (amount.compareTo(dec(w, "balance")) > 0) throw fail("提现金额超过可提现余额");
            w.addProperty("balance", money(dec(w, "balance").subtract(amount)));
            w.addProperty("withdrawal_times", w.get("withdrawal_times").getAsInt() - 1);
            String id = "W" + (++seq);
            JsonObject c = obj("withdrawal_id", id, "withdrawal", money(amount), "charge", money(fee), "amount", money(amount.subtract(fee)), // the total, then what arrives
                    "apply_time", now(), "end_time", "", "status", "0", "message", "提现处理中", "card_no", s(w.getAsJsonObject("card"), "card_no"), "tab", List.of("处理中"));
            w.getAsJsonArray("cashouts").add(c);
            bill(w, "提现", amount.negate(), money(fee), "2", id);
            return c;
        });
        on("clear-settle/acc/withdrawal-list", r -> r.wallet().get("cashouts"));
        on("clear-settle/acc/withdrawal-detail", r -> {
            for (JsonElement e : r.wallet().getAsJsonArray("cashouts")) if (s(e.getAsJsonObject(), "withdrawal_id").equals(r.s("request_id", "withdrawalId"))) return e;
            throw fail("提现记录不存在");
        });
        on("clear-settle/acc/banks", r -> conf("banks"));
        on("clear-settle/acc/bind-card", r -> {
            String no = r.s("card_no");
            if (!no.matches("\\d{12,19}")) throw fail("银行卡号不正确");
            r.wallet().add("card", obj("acc_name", r.s("acc_name"), "bank_name", r.s("bank_name").isEmpty() ? "中国工商银行" : r.s("bank_name"),
                    "card_no", no, "identity_no", r.s("identity_no"), "phone", r.s("phone")));
            return "绑定成功";
        });
        on("clear-settle/acc/acc-card-detail", r -> r.wallet().has("card") ? r.wallet().get("card") : null);
        on("service-order-driver/driver/credit/card", r -> r.wallet().get("vouchers"));
        on("service-order-driver/pay/count", r -> obj("count", fees(r, 0).size()));
        // wallet extras, big bill, refund, service fees: pay_type 0 pays from the balance; 1 (cashier) and 3 (native) leave the order unpaid
        on("service-order-driver/t3/getH5AuthCode", r -> obj("requestUrl", base() + "h5/t3wallet", "token", r.token));
        on("service-order-driver/driver/getH5Wallet", r -> obj("requestUrl", base() + "h5/wallet/" + r.s("channelId"), "token", r.token));
        on("service-order-driver/select_vehicle/uploadBatch", r -> { String f = "F" + (++seq) + ".jpg"; return List.of(obj("fileName", f, "url", base() + "h5/files/" + f)); });
        on("betterdriver/order/queryMonthRecord", r -> {
            JsonArray out = new JsonArray();
            if (r.wallet().has("separates")) for (JsonElement e : r.wallet().getAsJsonArray("separates"))
                if (s(e.getAsJsonObject(), "order_data").startsWith(r.s("query_month"))) out.add(e);
            return out;
        });
        on("betterdriver/order/queryDailyDetail", r -> {
            List<JsonElement> out = new ArrayList<>();
            if (r.wallet().has("separate_days")) for (JsonElement e : r.wallet().getAsJsonArray("separate_days"))
                if (s(e.getAsJsonObject(), "order_complete_time_string").startsWith(r.s("query_day"))) out.add(e);
            return page(out, r.i("page", 1), r.i("limit", 20));
        });
        on("betterdriver/order/appeal", r -> {
            if (r.wallet().has("separate_days")) for (JsonElement e : r.wallet().getAsJsonArray("separate_days"))
                if (s(e.getAsJsonObject(), "order_id").equals(r.s("order_id", "orderId"))) { e.getAsJsonObject().addProperty("appeal_result", 1); e.getAsJsonObject().addProperty("appeal_result_name", "申诉中"); }
            add(r.wallet(), "appeals", r.data.deepCopy());
            return null;
        });
        on("service-order-driver/bill/check", r -> {
            JsonObject o = openBigBill(r.wallet());
            return obj("flag", o == null, "message", o == null ? null : "存在未完成的交大账订单");
        });
        on("service-order-driver/bill/index", r -> {
            if (!r.wallet().has("big_bill")) return null;
            JsonObject x = r.wallet().getAsJsonObject("big_bill").deepCopy();
            x.remove("items");
            x.addProperty("driver_name", s(user(r.driver), "name"));
            x.addProperty("service_no", s(user(r.driver), "service_card_no"));
            x.add("order", openBigBill(r.wallet()));
            return x;
        });
        Route billDetail = r -> {
            JsonObject b = r.wallet().getAsJsonObject("big_bill");
            return obj("account_period", s(b, "account_period"), "create_time", now(), "driver_name", s(user(r.driver), "name"), "id", r.s("id"),
                    "id_card", s(b, "id_card"), "service_no", s(user(r.driver), "service_card_no"), "unit", s(r.driver, "unit"), "unit_name", s(r.driver, "unit_name"), "responseMessage", null,
                    "first_list", b.get("items"), "second_list", new JsonArray(), "third_list", new JsonArray());
        };
        on("service-order-driver/bill/details", billDetail);
        on("service-order-driver/bill/real/month/details", billDetail);
        on("service-order-driver/bill/list", r -> r.wallet().get("big_bill_orders"));
        on("service-order-driver/bill/status", r -> findIn(arr(r.wallet(), "big_bill_orders"), r.s("id")));
        on("service-order-driver/bill/cancel", r -> {
            JsonObject o = findIn(arr(r.wallet(), "big_bill_orders"), r.s("id"));
            if (o.get("status").getAsInt() != 0) throw fail("订单状态已变化");
            payState(o, 4, "已取消");
            return null;
        });
        on("service-order-driver/bill/create", r -> {
            JsonObject w = r.wallet(), o;
            if (!r.s("id").isEmpty()) o = findIn(arr(w, "big_bill_orders"), r.s("id"));
            else if (openBigBill(w) != null) throw fail("存在未完成的交大账订单");
            else arr(w, "big_bill_orders").add(o = obj("id", "BB" + (++seq), "amount", money(new BigDecimal(r.s("amount"))), "create_time", now()));
            JsonObject order = o;
            return pay(r, w, order, "交大账", () -> {
                JsonObject b = w.getAsJsonObject("big_bill");
                for (String k : List.of("current_count_amount", "next_count_amount")) b.addProperty(k, money(dec(b, k).subtract(dec(order, "amount"))));
            });
        });
        on("service-order-driver/bill/problem/index", r -> obj("service_no", s(user(r.driver), "service_card_no"), "order", r.wallet().get("problem_bill")));
        on("service-order-driver/bill/problem/status", r -> r.wallet().get("problem_bill"));
        on("service-order-driver/bill/problem/create", r -> {
            JsonObject o = r.wallet().getAsJsonObject("problem_bill");
            if (o == null || o.get("status").getAsInt() != 0) throw fail("订单状态已变化");
            return pay(r, r.wallet(), o, "补缴", () -> { });
        });
        on("service-order-driver/pay/list", r -> obj("rows", page(fees(r, -1), r.i("pageNum", 1), r.i("pageSize", 20))));
        on("service-order-driver/pay/detail", r -> findIn(arr(r.wallet(), "serve_fees"), r.s("id")));
        on("service-order-driver/pay/query", r -> {
            JsonObject f = findIn(arr(r.wallet(), "serve_fees"), r.s("id"));
            return obj("status", f.get("status"), "pay_result", s(f, "statusDesc"));
        });
        on("service-order-driver/pay/create", r -> {
            JsonObject f = findIn(arr(r.wallet(), "serve_fees"), r.s("id"));
            if (f.get("status").getAsInt() != 0) throw fail("该费用已支付");
            f.addProperty("pay_order", "SF" + (++seq));
            return payOrder(s(f, "pay_order"), dec(f, "pay_amount"), r.i("pay_way", 0));
        });
        // charging stations
        Route conditions = r -> conf("station_conditions");
        on("service-order-driver/lianlian_charging_station/map/stationCondition", conditions);
        on("service-order-driver/lianlian_charging_station/nearByStationCondition", conditions);
        on("service-order-driver/lianlian_charging_station/map/stationList", r -> {
            double lat = dbl(r.s("point_lat")), lng = dbl(r.s("point_lng")), radius = r.i("radius", 50);
            double km = radius > 100 ? radius / 1000.0 : radius;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : stations.values()) {
                if (lat != 0 && haversine(lat, lng, dbl(s(st, "lat")), dbl(s(st, "lng"))) > km) continue;
                if (!matches(r.data, st)) continue;
                list.add(obj("id", st.get("id"), "lat", s(st, "lat"), "lng", s(st, "lng"), "free_count", st.get("fast_free_count").getAsInt() + st.get("slow_free_count").getAsInt()));
            }
            return list;
        });
        on("service-order-driver/lianlian_charging_station/map/stationInfo", r -> {
            JsonObject st = stations.get(r.s("id"));
            if (st == null) throw fail("充电站不存在");
            JsonObject x = st.deepCopy();
            double lat = dbl(r.s("point_lat")), lng = dbl(r.s("point_lng"));
            x.addProperty("distance", lat == 0 ? 0 : round(haversine(lat, lng, dbl(s(st, "lat")), dbl(s(st, "lng")))));
            return x;
        });
        on("service-order-driver/lianlian_charging_station/nearByStationList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : stations.values()) if (matches(r.data, st)) list.add(st);
            return page(list, r.i("page_num", 1), r.i("page_size", 20));
        });
        // EV charging orders, charge cards, charge coupons, quick mode; state in the driver's "charging"
        on("service-order-driver/lianlian_charging_order/list", r -> page(jlist(arr(charging(r.driver), "orders")), r.i("page_num", 1), r.i("page_size", 20)));
        on("service-order-driver/lianlian_charging_order/info", r -> {
            JsonObject o = chargeOrder(r), x = o.deepCopy();
            x.addProperty("show_coupon_flag", o.has("coupon_code") ? 1 : 0); // a paid order shows the coupon it was paid with
            if (o.get("status").getAsInt() != 5) return x;
            // coupon_code "0": the best coupon the driver holds, "1": none, else that coupon
            JsonArray cs = arr(charging(r.driver), "coupons");
            JsonObject c = r.s("coupon_code").equals("0") ? (cs.size() > 0 ? cs.get(0).getAsJsonObject() : null) : coupon(r.driver, r.s("coupon_code"));
            BigDecimal off = c == null ? BigDecimal.ZERO : new BigDecimal(s(c, "discountAmount"));
            x.add("coupon_code", c == null ? JsonNull.INSTANCE : c.get("couponCode"));
            x.addProperty("coupon_amount", money(off));
            x.addProperty("coupon_count", cs.size());
            x.addProperty("show_coupon_flag", 1);
            x.addProperty("discount_paid_amount", money(dec(o, "total_amount").subtract(off).max(BigDecimal.ZERO)));
            return x;
        });
        on("service-order-driver/lianlian_charging_order/auth", r -> {
            for (JsonElement e : arr(charging(r.driver), "orders"))
                if (e.getAsJsonObject().get("status").getAsInt() == 5) return obj("session_id", null, "url", null, "message", "您有未支付的充电订单，请先完成支付", "progress_in_order", true);
            return obj("session_id", "LS" + (++seq), "url", base() + "h5/lianlian", "message", null, "progress_in_order", false);
        });
        on("service-order-driver/lianlian_charging_order/check_need_pay", r -> obj("result_type", unpaid(r).signum() > 0 ? 0 : 1));
        on("service-order-driver/lianlian_charging_order/pay", r -> {
            JsonObject o = chargeOrder(r);
            BigDecimal due = unpaid(r);
            String flow = "F" + (++seq);
            if (due.signum() > 0) return obj("id", s(o, "id"), "order_flow_id", flow, "order_amt", money(due), "result_type", 0);
            useCoupon(r.driver, r.s("coupon_code"), o);
            o.addProperty("status", 7);
            o.addProperty("status_desc", "支付成功");
            o.addProperty("pay_type_desc", "优惠券抵扣"); // nothing is left to pay after the coupon
            o.addProperty("ll_paid_in_amount", "0.00");
            o.addProperty("pay_success_time", now());
            return obj("id", s(o, "id"), "order_flow_id", flow, "order_amt", "0.00", "result_type", 1);
        });
        on("service-order-driver/lianlian_charging_order/external_print_ticket", r -> {
            JsonObject o = chargeOrder(r);
            if (o.get("status").getAsInt() != 7 || o.get("can_print").getAsInt() != 1) throw fail(s(o, "limit_msg").isEmpty() ? "该订单不支持打印" : s(o, "limit_msg"));
            o.addProperty("can_print", 0);
            o.addProperty("limit_msg", "小票已打印");
            return true;
        });
        // the coupon screen's tabs ask by useFlag/validFlag: 0/0 usable, 1/1 used, 0/1 expired; the lianlian list asks for usable ones
        Route coupons = r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : jlist(arr(charging(r.driver), "coupons"))) if (couponTab(s(c, "useFlag"), s(c, "validFlag")) == couponTab(r.s("useFlag"), r.s("validFlag"))) list.add(c);
            return page(list, r.i("page", 1), r.i("limit", 100));
        };
        on("service-coupon/coupon/code/list", coupons);
        on("service-coupon/coupon/code/getLianLianAvailableCodeList", coupons);
        on("service-order-driver/charge/card/config", r -> chargeCards());
        on("service-order-driver/charge/card/onSaleList", r -> obj("card_config_list", chargeCards(), "on_sale_count", conf("charge_cards").getAsJsonArray().size()));
        on("service-order-driver/charge/card/driverCard", r -> obj("available_card_title", "我的充电卡", "on_sale_card_title", "在售充电卡",
                "card_detail_list", arr(charging(r.driver), "cards"), "card_config_list", chargeCards()));
        on("service-order-driver/charge/card/detail", r -> obj("card_detail_list", arr(charging(r.driver), "cards"), "on_sale_count", conf("charge_cards").getAsJsonArray().size()));
        // the quick panel's own cards
        on("service-order-driver/charge/card/detailList", r -> obj("card_detail_list", arr(charging(r.driver), "cards"), "on_sale_count", conf("charge_cards").getAsJsonArray().size()));
        on("service-order-driver/charge/card/buyCard", r -> {
            JsonObject card = null;
            for (JsonElement e : conf("charge_cards").getAsJsonArray()) if (s(e.getAsJsonObject(), "id").equals(r.s("card_config_id"))) card = e.getAsJsonObject();
            if (card == null) throw fail("充电卡已下架");
            String flow = "F" + (++seq);
            arr(charging(r.driver), "card_orders").add(obj("order_flow_id", flow, "card_config_id", card.get("id"), "status", 1));
            return obj("id", flow, "order_flow_id", flow, "order_amt", money(dec(card, "card_fee")), "goods_name", s(card, "card_name"), "result_type", 0);
        });
        on("service-order-driver/charge/card/getOrderStatus", r -> obj("status", findFlow(r).get("status").getAsInt()));
        on("service-order-driver/charge/card/checkRefund", r -> {
            JsonObject c = myCard(r);
            return obj("refund_amount", dbl(s(c, "still_total_portion")), "use_total_portion", dbl(s(c, "total_portion")) - dbl(s(c, "still_total_portion")));
        });
        on("service-order-driver/charge/card/refund", r -> { arr(charging(r.driver), "cards").remove(myCard(r)); return true; });
        on("service-order-driver/lianlian_charging_station/exclusiveStationList", r -> page(new ArrayList<>(stations.values()), r.i("page_num", 1), r.i("page_size", 20)));
        on("service-order-driver/quick/mode/isOpen", r -> obj("is_valid", r.driver.has("quick_mode") ? 1 : 0));
        on("service-order-driver/quick/mode/open", r -> {
            if (!cars.containsKey(r.s("car_no"))) throw fail("车牌号不存在");
            JsonObject q = obj("car_no", r.s("car_no"), "ll_register_phone", r.s("ll_register_phone", "phone"), "uuid", "Q" + (++seq));
            r.driver.add("quick_mode", q);
            return q;
        });
        on("service-order-driver/driverPoint/memberBenefits", r -> obj("icon_infos", new JsonArray(), "points", r.driver.get("points"), "vip_expire_time", null, "vip_status", 0));
        // face check (login, yearly review, start of work): the verdict needs an uploaded photo with content
        on("service-order-driver/driver/getVerifyToken", r -> { JsonObject u = user(r.driver).deepCopy(); u.addProperty("verify_token", face(r.driver, "")); return u; });
        on("service-order-driver/upload/uploadVerifyPic", r -> photo(r, faceOf(r.driver)));
        Route verdict = r -> verdict(faceOf(r.driver), r.s("verifyUrl", "verify_url"));
        // the Alipay check (verify_type 2) at login or the start of work, and the in-app check's token at the start of work
        Route faceToken = r -> obj("verify_token", face(r.driver, ""));
        on("driver-auth-api/driver/anxinVerifyToken", faceToken);
        on("service-order-driver/driver/getVerifyToken4Work", faceToken);
        on("driver-auth-api/driver/anxinVerifyResult", r -> routes.get("service-order-driver/driver/anxinVerifyResult4Reg").handle(r));
        on("service-order-driver/driver/queryVerifyResult", verdict);
        on("service-order-driver/driver/queryVerifyResult4Work", verdict);
        // lost phone: a face check for the old number, then an SMS code to the new one
        open("driver-auth-api/driver/changePhone/apply", r -> {
            JsonObject d = r.s("originalPhone").isEmpty() ? null : find(r.s("originalPhone"));
            if (d == null) throw fail("该手机号未注册");
            String tid = "T" + (++seq);
            return obj("authType", 2, "verifyToken", face(d, tid), "tid", tid);
        });
        open("driver-auth-api/driver/changePhone/uploadVerifyPic", r -> {
            JsonObject f = null;
            for (JsonObject x : faces.values()) if (!r.s("token").isEmpty() && r.s("token").equals(s(x, "tid"))) f = x;
            return photo(r, f);
        });
        open("driver-auth-api/driver/changePhone/verifyResult", r -> verdict(faces.get(r.s("verifyToken")), r.s("verifyUrl")));
        open("driver-auth-api/driver/changePhone/sendVerifyCode", r -> {
            JsonObject f = faces.get(r.s("verifyToken"));
            if (f == null || !f.get("passed").getAsBoolean()) throw fail("请先完成人脸认证");
            if (find(r.s("phone")) != null) throw fail("该手机号已被使用");
            f.addProperty("new_phone", r.s("phone"));
            return sendCode.handle(r);
        });
        open("driver-auth-api/driver/changePhone/confirm", r -> {
            String phone = r.s("newPhone");
            JsonObject f = null;
            for (JsonObject x : faces.values()) if (phone.equals(s(x, "new_phone"))) f = x;
            if (f == null || !r.s("verifyCode").equals(sms.get(phone))) throw fail("验证码错误");
            sms.remove(phone);
            JsonObject d = drivers.get(s(f, "driver"));
            user(d).addProperty("phone", phone);
            return login(d);
        });
    }

    // ---------------------------------------------------------------- registration: uploads, the server's OCR, pickers; licences and car change

    static final String[] DOCS = {"", "idCard", "driverLicense", "vehicle", "qualification", "transport"}; // by licenseType 1-5
    static final Map<String, String> DOC_END = Map.of("idCard", "idCardValidPeriodEnd", "driverLicense", "drivingLicenseValidPeriodEnd",
            "vehicle", "nextReviewDate", "qualification", "onlineLicenseValidPeriodEnd", "transport", "transportValidPeriodEnd");
    static final Set<String> CHANGE_META = Set.of("auditStatus", "relateCode", "submitTime", "auditTime", "reason", "rejectReason", "accept");

    private void recruitRoutes() {
        on("service-order-driver/upload/auth", r -> {
            if (r.i("_file_bytes", 0) == 0) throw fail("图片为空，请重新选择");
            String url = base() + "h5/files/auth-" + (++seq) + ".jpg";
            sub(r.driver, "uploads").addProperty(url, r.i("_file_bytes", 0));
            return url;
        });
        // OCR reads the document on an uploaded photo: the applicant's own papers (seed applicant_documents), else those on file
        String[][] ocr = {{"recognizeIdCard", "idCard"}, {"recognizeDriverLicense", "driverLicense"}, {"recognizeDrivingLicense", "vehicle"},
                {"recognizeOnlineDriverLicense", "qualification"}, {"recognizeOnlineTransportLicense", "transport"}};
        for (String[] o : ocr) on("service-order-driver/app/recruit/" + o[0], r -> {
            if (!sub(r.driver, "uploads").has(r.s("url"))) throw fail("图片不存在，请重新上传");
            JsonObject papers = seed.getAsJsonObject("applicant_documents").getAsJsonObject(s(user(r.driver), "phone"));
            JsonObject doc = papers != null && papers.has(o[1]) ? papers.getAsJsonObject(o[1]) : sub(r.driver, "licenses").getAsJsonObject(o[1]);
            if (doc == null) throw fail("未识别到证件信息，请手动填写");
            return doc;
        });
        on("service-order-driver/app/recruit/brand", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject b : jlist(recruitConf().getAsJsonArray("brands")))
                if (b.get("driverType").getAsInt() == r.i("driverType", 0)) out.add(obj("carBrand", s(b, "carBrand"), "carBrandId", b.get("carBrandId")));
            return out;
        });
        on("service-order-driver/app/recruit/series", r -> {
            for (JsonObject b : jlist(recruitConf().getAsJsonArray("brands")))
                if (b.get("carBrandId").getAsInt() == r.i("brandId", 0) && b.get("driverType").getAsInt() == r.i("driverType", 0)) return b.get("series");
            throw fail("品牌不存在");
        });
        on("service-order-driver/app/recruit/carColor", r -> recruitConf().get("colors"));
        on("service-order-driver/app/recruit/qualificationType", r -> recruitConf().get("qualification_types"));
        // live check before the application: the same rule as at the start of work; face checks as above, without ending the login's requirement
        on("service-order-driver/driver/register_live_check", r -> liveCheck(r.driver, "reg"));
        on("service-order-driver/driver/getVerifyToken4Reg", r -> obj("verify_token", face(r.driver, "reg")));
        on("service-order-driver/driver/queryVerifyResult4Reg", r -> verdict(faceOf(r.driver), r.s("verify_url", "verifyUrl")));
        on("service-order-driver/driver/anxinVerifyToken4Reg", r -> obj("verify_token", face(r.driver, "reg")));
        on("service-order-driver/driver/anxinVerifyResult4Reg", r -> {
            JsonObject f = faces.get(r.s("verify_token", "verifyToken")); // 1 passed, 0 failed, -1 not decided yet
            return obj("verify_result", f == null ? -1 : f.get("passed").getAsBoolean() ? 1 : f.has("decided") ? 0 : -1);
        });
        // licences on file (driver info): status, detail, change, change again after a rejection
        on("service-order-driver/driver/license/status", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (int t = 1; t < DOCS.length; t++) out.add(obj("licenseType", t, "licenseStatus", licenceStatus(r.driver, DOCS[t])));
            return out;
        });
        String[][] lic = {{"idCard", "idCard", "IdCard"}, {"driverLicense", "driverLicense", "DriverLicense"}, {"vehicle", "vehicleLicense", "Car"},
                {"qualification", "qualificationLicense", "QualificationLicense"}, {"transport", "transportLicense", "TransportLicense"}};
        for (String[] l : lic) {
            on("service-order-driver/driver/" + l[1], r -> licence(r.driver, l[0]));
            on("service-order-driver/change/change" + l[2], r -> changeLicence(r, l[0], false));
            on(l[0].equals("vehicle") ? "service-order-driver/change/reSubmit" : "service-order-driver/change/reChange" + l[2], r -> changeLicence(r, l[0], true));
        }
        on("service-order-driver/change/carInfo", r -> {
            JsonObject v = licence(r.driver, "vehicle");
            if (v.has("carBrand")) v.addProperty("brand", s(v, "carBrand") + s(v, "carSeries"));
            return v;
        });
        on("service-order-driver/change/carInfo/history", r -> {
            List<JsonObject> out = jlist(arr(r.driver, "car_history").deepCopy());
            java.util.Collections.reverse(out);
            return out;
        });
        // member points: "points" is the unexchanged balance, exchanges are kept as records
        on("service-order-driver/business/points/getPointsAndStatus", r -> pointsState(r.driver));
        on("service-order-driver/business/points/checkExchangePoints", r -> {
            int want = r.i("consume_point", 0), have = r.driver.get("points").getAsInt(), can = Math.min(want, Math.min(have, 1000));
            return obj("unsynchronizedPoints", have, "consumePoint", want, "exchangeablePoint", can, "remainingPoint", have - can);
        });
        on("service-order-driver/driverPoint/consume/points", r -> {
            int want = r.i("consume_point", 0), have = r.driver.get("points").getAsInt();
            if (want <= 0 || want > Math.min(have, 1000)) throw fail("兑换积分超出可兑换范围");
            r.driver.addProperty("points", have - want);
            add(r.driver, "point_records", obj("id", arr(r.driver, "point_records").size() + 1, "points", -want, "status", "2", "pointsName", "积分兑换", "createTime", now()));
            return pointsState(r.driver);
        });
        on("service-order-driver/business/points/list", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonElement e : arr(r.driver, "point_records")) if (r.s("status").equals("0") || r.s("status").equals(s(e.getAsJsonObject(), "status"))) out.add(0, e.getAsJsonObject());
            return page(out, r.i("page_num", 1), r.i("page_size", 20));
        });
        on("service-order-driver/driverPoint/changeDriverPointStatus", r -> { r.driver.addProperty("point_open", r.i("open_status", 0)); return r.i("open_status", 0); });
        // minimum income: today's progress from the finished orders, the logs from the driver's record
        on("service-order-query/driver/minimum_guarantee", r -> obj("day", now().substring(0, 10), "assign_time", r.driver.has("online_minutes") ? r.driver.get("online_minutes").getAsInt() : 0,
                "assign_time_target", 600, "order_count", orderToday(r.driver).get("today_confirm_order"), "order_count_target", 20));
        on("service-order-query/driver/minimum_guarantee_logs", r -> obj("page_number", r.i("pageNumber", 1), "page_size", r.i("pageSize", 20), "service_no", s(user(r.driver), "service_card_no"),
                "max_page_number", 1, "list", page(jlist(arr(r.driver, "guarantee_logs")), r.i("pageNumber", 1), r.i("pageSize", 20))));
        // scan: QSAPP codes name a web page; other codes count a lucky draw
        on("service-order-driver/scan_code/resolve", r -> {
            String c = r.s("content");
            if (!c.startsWith("QSAPP:SCAN:")) return obj("action_type", "UNKNOWN", "pass_app_info", false, "target_url", "", "title", "");
            return obj("action_type", "OPEN_WEBVIEW", "pass_app_info", true, "target_url", base() + "h5/" + c.substring(11), "title", "扫码服务");
        });
        on("service-order-driver/large_turntable_link/increaseLuckyDrawCount", r -> {
            String link = r.s("link_id", "linkId");
            if (!link.matches("\\d+")) throw fail("无效的二维码");
            r.driver.addProperty("lucky_draws", (r.driver.has("lucky_draws") ? r.driver.get("lucky_draws").getAsInt() : 0) + 1);
            return obj("activity_id", Integer.parseInt(link), "link", base() + "h5/turntable/" + link);
        });
        // one-tap alarm, unregister
        on("service-order-driver/alarm/oneClick", r -> { add(r.driver, "alarms", obj("time", now(), "lat", s(r.driver, "lat"), "lng", s(r.driver, "lng"))); return true; }); // where the socket last had the driver
        on("service-order-driver/driver/unregister/code", r -> {
            String code = String.format("%06d", random.nextInt(1_000_000));
            sms.put(s(user(r.driver), "phone"), code);
            return true;
        });
        on("service-order-driver/driver/unregister/verify", r -> {
            String phone = s(user(r.driver), "phone");
            if (!r.s("verify_code").equals(sms.get(phone))) return obj("success", false, "reason", "验证码错误");
            sms.remove(phone);
            r.driver.addProperty("unregistered", true);
            String id = tokens.get(r.token);
            tokens.values().removeIf(id::equals);
            return obj("success", true, "reason", "");
        });
        // change phone: the current number's code, then the new number's code; three changes a day
        on("driver-auth-api/driver/verify_new_phone_code", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
            if (find(phone) != null) throw fail("该手机号已注册");
            sms.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            return true;
        });
        on("service-order-driver/change_phone/check_current_phone", r -> {
            String phone = r.s("phone");
            if (!phone.equals(s(user(r.driver), "phone")) || !r.s("verify_code").equals(sms.get(phone))) throw fail("验证码错误");
            sms.remove(phone);
            r.driver.addProperty("phone_checked", true);
            return true;
        });
        on("service-order-driver/change_phone/change_new_phone", r -> {
            String phone = r.s("phone");
            if (!r.driver.has("phone_checked") || !r.s("verify_code").equals(sms.get(phone))) throw fail("验证码错误");
            sms.remove(phone);
            r.driver.remove("phone_checked");
            user(r.driver).addProperty("phone", phone);
            r.driver.addProperty("phone_changes", (r.driver.has("phone_changes") ? r.driver.get("phone_changes").getAsInt() : 0) + 1);
            return true;
        });
        on("service-order-driver/change_phone/get_today_change_times", r -> obj("max_times", 3, "current_times", r.driver.has("phone_changes") ? r.driver.get("phone_changes").getAsInt() : 0));
        // referral: the driver's QR text and the rewards of the drivers they brought
        on("service-order-driver/driver/queryDisQrContent", r -> obj("dis_qr_content", base() + "h5/invite?service_no=" + s(user(r.driver), "service_card_no")));
        on("service-order-driver/driver/queryDisOrder", r -> {
            List<JsonObject> out = new ArrayList<>(); // within the tab's start and end time
            for (JsonObject w : jlist(arr(r.driver, "dis_rewards"))) if (s(w, "time").compareTo(r.s("startTime")) >= 0 && (r.s("endTime").isEmpty() || s(w, "time").compareTo(r.s("endTime")) <= 0)) out.add(w);
            return page(out, r.i("pageNum", 1), r.i("pageSize", 20));
        });
    }

    private static JsonObject pointsState(JsonObject d) {
        int p = d.get("points").getAsInt();
        return obj("unsynchronizedPoints", p, "openStatus", d.has("point_open") ? d.get("point_open").getAsInt() : 0, "points", p, "maxPoints", Math.min(p, 1000));
    }

    private JsonObject recruitConf() { return seed.getAsJsonObject("config").getAsJsonObject("recruit"); }

    private static JsonObject sub(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonObject());
        return o.getAsJsonObject(k);
    }

    /** A licence as the app shows it: the one on file (auditStatus 2) with a pending (1) or rejected (3) change laid over it. */
    private JsonObject licence(JsonObject d, String doc) {
        JsonObject l = sub(d, "licenses").getAsJsonObject(doc), c = sub(d, "changes").getAsJsonObject(doc);
        JsonObject out = l == null ? new JsonObject() : l.deepCopy();
        if (c != null) for (Map.Entry<String, JsonElement> e : c.entrySet()) out.add(e.getKey(), e.getValue());
        else if (l != null) out.addProperty("auditStatus", 2);
        for (String k : new ArrayList<>(out.keySet())) if (k.endsWith("Url") && s(out, k).startsWith("files/")) out.addProperty(k, base() + "h5/" + s(out, k));
        return out;
    }

    /** 0 none, 1 valid, 2 ends within 30 days, 3 expired, 4 change in review, 5 change rejected. */
    private int licenceStatus(JsonObject d, String doc) {
        JsonObject c = sub(d, "changes").getAsJsonObject(doc), l = sub(d, "licenses").getAsJsonObject(doc);
        if (c != null) return c.get("auditStatus").getAsInt() == 3 ? 5 : 4;
        if (l == null) return 0;
        String end = s(l, DOC_END.get(doc)), soon = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis() + 30L * 86_400_000L));
        return end.isEmpty() || end.compareTo(soon) > 0 ? 1 : end.compareTo(now().substring(0, 10)) < 0 ? 3 : 2;
    }

    /** A change goes to review; "again" resubmits the rejected change named by its relateCode. */
    private Object changeLicence(Req r, String doc, boolean again) {
        JsonObject c = sub(r.driver, "changes").getAsJsonObject(doc);
        int status = c == null ? 0 : c.get("auditStatus").getAsInt();
        if (again && (c == null || !s(c, "relateCode").equals(r.s("relateCode")))) throw fail("修改记录不存在");
        if (status == 1) throw fail("修改正在审核中，请勿重复提交");
        JsonObject n = obj("auditStatus", 1, "relateCode", again ? s(c, "relateCode") : "RC" + (++seq), "submitTime", now());
        for (Map.Entry<String, JsonElement> e : r.data.entrySet()) if (!e.getValue().isJsonNull() && !CHANGE_META.contains(e.getKey())) n.add(e.getKey(), e.getValue());
        sub(r.driver, "changes").add(doc, n);
        if (doc.equals("vehicle")) carHistory(r.driver, n);
        return null;
    }

    private void carHistory(JsonObject d, JsonObject c) {
        JsonObject h = null;
        for (JsonObject x : jlist(arr(d, "car_history"))) if (s(x, "relateCode").equals(s(c, "relateCode"))) h = x;
        if (h == null) arr(d, "car_history").add(h = obj("type", 2, "relateCode", s(c, "relateCode")));
        for (String k : new String[]{"carNumber", "auditStatus", "submitTime", "auditTime"}) if (c.has(k)) h.add(k, c.get(k));
    }

    /** The operator reviews a licence change (doc: idCard, driverLicense, vehicle, qualification, transport): a pass puts it on file, a rejection gives the reason. */
    public synchronized void reviewLicence(String serviceNoOrPhone, String doc, boolean pass, String reason) {
        JsonObject d = need(find(serviceNoOrPhone)), c = need(sub(d, "changes").getAsJsonObject(doc));
        if (c.get("auditStatus").getAsInt() != 1) throw fail("没有待审核的修改");
        c.addProperty("auditTime", now());
        c.addProperty("auditStatus", pass ? 2 : 3);
        if (pass) {
            JsonObject l = sub(d, "licenses").has(doc) ? sub(d, "licenses").getAsJsonObject(doc) : new JsonObject();
            for (Map.Entry<String, JsonElement> e : c.entrySet()) if (!CHANGE_META.contains(e.getKey())) l.add(e.getKey(), e.getValue());
            sub(d, "licenses").add(doc, l);
            sub(d, "changes").remove(doc);
        } else {
            c.addProperty("accept", false);
            c.addProperty("reason", reason);
            c.addProperty("rejectReason", reason);
        }
        if (doc.equals("vehicle")) carHistory(d, c);
    }

    /** The operator rejects a submitted application for one document (prefix as in the app: idCard, driverLicense, drivingLicense, onlineDriverLicense, onlineTransportLicense). */
    public synchronized void rejectRecruit(String phone, String prefix, String reason) {
        JsonObject rec = need(need(find(phone)).getAsJsonObject("recruit"));
        rec.addProperty("auditStatus", 3);
        rec.addProperty(prefix + "Accept", 0);
        rec.addProperty(prefix + "NotAcceptReason", reason);
    }

    /** Opens a face check for this driver; tid names it for uploads that carry no login token. */
    private String face(JsonObject d, String tid) {
        String vt = "V" + (++seq);
        faces.put(vt, obj("driver", id(d), "tid", tid, "photo", "", "bytes", 0, "passed", false));
        return vt;
    }

    private JsonObject faceOf(JsonObject d) {
        JsonObject f = null;
        for (JsonObject x : faces.values()) if (id(d).equals(s(x, "driver"))) f = x;
        return f != null ? f : faces.get(face(d, ""));
    }

    private String photo(Req r, JsonObject f) {
        if (f == null) throw fail("认证已失效，请重新申请");
        String url = base() + "h5/files/face-" + (++seq) + ".jpg";
        f.addProperty("photo", url);
        f.addProperty("bytes", r.i("_file_bytes", 0));
        return url;
    }

    /** Passes when the photo named was uploaded for this check and shows something; a pass ends the driver's face requirement. */
    private JsonObject verdict(JsonObject f, String url) {
        if (f == null || !url.equals(s(f, "photo"))) throw fail("认证已失效，请重新申请");
        boolean ok = f.get("bytes").getAsInt() > 0;
        decide(f, ok);
        return obj("verify_result", ok, "fail_prompt", ok ? null : "未检测到人脸，请重新认证");
    }

    /** Records a check's verdict; a pass ends the driver's face requirement (not that of an application's check, tid "reg", or a lost phone's). */
    private void decide(JsonObject f, boolean ok) {
        f.addProperty("passed", ok);
        f.addProperty("decided", true);
        JsonObject d = drivers.get(s(f, "driver"));
        if (ok && s(f, "tid").isEmpty()) { user(d).addProperty("auth_type", 3); d.addProperty("need_live_verify", false); }
    }

    /** Text fields of a multipart upload, plus "_file_bytes": the size of its file part. */
    static JsonObject multipart(byte[] in) {
        JsonObject o = new JsonObject();
        for (String part : new String(in, StandardCharsets.ISO_8859_1).split("\r\n--")) {
            int h = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (h < 0 || n < 0 || n > h) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6)), value = part.substring(h + 4);
            if (part.substring(0, h).contains("filename=")) o.addProperty("_file_bytes", value.length());
            else o.addProperty(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return o;
    }

    private JsonObject charging(JsonObject d) {
        if (!d.has("charging")) d.add("charging", conf("charging"));
        return d.getAsJsonObject("charging");
    }

    private static List<JsonObject> jlist(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) l.add(e.getAsJsonObject());
        return l;
    }

    private JsonObject chargeOrder(Req r) {
        for (JsonElement e : arr(charging(r.driver), "orders")) {
            JsonObject o = e.getAsJsonObject();
            if ((!r.s("id").isEmpty() && r.s("id").equals(s(o, "id"))) || (r.s("id").isEmpty() && r.s("ll_charge_seq").equals(s(o, "ll_charge_seq")))) return o;
        }
        throw fail("充电订单不存在");
    }

    /** What is still to pay for a waiting charging order after the chosen coupon. */
    private BigDecimal unpaid(Req r) {
        JsonObject o = chargeOrder(r);
        if (o.get("status").getAsInt() != 5) throw fail("订单无需支付");
        BigDecimal due = dec(o, "total_amount");
        JsonObject c = coupon(r.driver, r.s("coupon_code"));
        if (c != null) due = due.subtract(new BigDecimal(s(c, "discountAmount")));
        return due.max(BigDecimal.ZERO);
    }

    /** A coupon's tab: 2 used (useFlag 1), 3 expired (validFlag 1), else 1 usable (the seed's coupons carry no flags). */
    private static int couponTab(String useFlag, String validFlag) { return useFlag.equals("1") ? 2 : validFlag.equals("1") ? 3 : 1; }

    private JsonObject coupon(JsonObject d, String code) {
        for (JsonElement e : arr(charging(d), "coupons")) if (!code.isEmpty() && code.equals(s(e.getAsJsonObject(), "couponCode"))) return e.getAsJsonObject();
        return null;
    }

    private void useCoupon(JsonObject d, String code, JsonObject order) {
        JsonObject c = coupon(d, code);
        if (c == null) return;
        arr(charging(d), "coupons").remove(c);
        order.addProperty("coupon_code", code);
        order.addProperty("coupon_amount", money(new BigDecimal(s(c, "discountAmount"))));
    }

    private JsonObject findFlow(Req r) {
        for (JsonElement e : arr(charging(r.driver), "card_orders")) if (s(e.getAsJsonObject(), "order_flow_id").equals(r.s("order_flow_id"))) return e.getAsJsonObject();
        throw fail("订单不存在");
    }

    private JsonObject myCard(Req r) {
        for (JsonElement e : arr(charging(r.driver), "cards")) if (s(e.getAsJsonObject(), "card_num").equals(r.s("card_num"))) return e.getAsJsonObject();
        throw fail("充电卡不存在");
    }

    // ---------------------------------------------------------------- wallet payments

    private JsonObject openBigBill(JsonObject w) {
        for (JsonElement e : arr(w, "big_bill_orders")) if (e.getAsJsonObject().get("status").getAsInt() <= 1) return e.getAsJsonObject();
        return null;
    }

    private List<JsonObject> fees(Req r, int status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : arr(r.wallet(), "serve_fees")) if (status < 0 || e.getAsJsonObject().get("status").getAsInt() == status) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonArray arr(JsonObject o, String k) {
        if (!o.has(k)) o.add(k, new JsonArray());
        return o.getAsJsonArray(k);
    }

    private static JsonObject findIn(JsonArray list, String id) {
        for (JsonElement e : list) if (s(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        throw fail("订单不存在");
    }

    private static void payState(JsonObject o, int status, String text) {
        o.addProperty("status", status);
        o.addProperty("status_text", text);
        o.addProperty("update_time", now());
    }

    /** pay_type 0: paid from the balance at once; otherwise the order waits (status 0) for a payment that never comes here. */
    private JsonObject pay(Req r, JsonObject w, JsonObject o, String tab, Runnable onPaid) {
        int type = r.i("pay_type", 1);
        o.addProperty("pay_type", type);
        o.addProperty("pay_type_text", type == 0 ? "钱包余额" : type == 3 ? "原生支付" : "闪德支付");
        BigDecimal amount = dec(o, "amount");
        if (type == 0) {
            if (amount.compareTo(dec(w, "balance")) > 0) throw fail("钱包余额不足");
            w.addProperty("balance", money(dec(w, "balance").subtract(amount)));
            bill(w, tab, amount.negate(), "0.00", "2", s(o, "id"));
            payState(o, 2, "已入账");
            onPaid.run();
        } else {
            payState(o, 0, "待支付");
        }
        return payOrder(s(o, "id"), amount, r.i("pay_way", 0));
    }

    private JsonObject payOrder(String id, BigDecimal amount, int payWay) {
        String no = "M" + (++seq);
        return obj("id", id, "version", "10", "mer_no", "standin", "mer_order_no", no, "create_time", now(), "order_amt", money(amount),
                "notify_url", base() + "h5/notify", "return_url", base() + "h5/return", "goods_name", "司机缴费", "product_code", "01020002",
                "jump_scheme", "", "sign_type", "MD5", "sign", md5(no), "result_type", 0, "order_flow_id", no,
                "wechat_pay_resp", payWay == 1 ? obj("app_id", "YOUR_WECHAT_APP_ID", "partner_id", "standin", "prepay_id", "wx" + no, "package_value", "Sign=WXPay",
                        "noncestr", no, "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", md5(no)) : null,
                "ali_pay_resp", payWay == 2 ? obj("order_str", "out_trade_no=" + no + "&total_amount=" + money(amount)) : null);
    }

    // ---------------------------------------------------------------- handlers' helpers

    private JsonObject mainBase() {
        JsonObject c = seed.getAsJsonObject("config");
        return withUrl(obj("list", c.get("list"), "seconds", c.get("seconds"), "serviceHallLink", s(c, "serviceHallLink"),
                "operationTypeInfos", c.get("operationTypeInfos"), "gpsInterval", c.get("gpsInterval"),
                "gpsIntervalWithOrder", c.get("gpsIntervalWithOrder"), "indexGrey", c.get("indexGrey")), "serviceHallLink");
    }

    private JsonElement conf(String key) { return seed.getAsJsonObject("config").get(key).deepCopy(); }

    private JsonObject withUrl(JsonElement e, String key) {
        JsonObject o = e.getAsJsonObject();
        if (!s(o, key).startsWith("http")) o.addProperty(key, base() + "h5/" + s(o, key));
        return o;
    }

    private String base() { return "http://127.0.0.1:" + httpPort() + "/"; }

    /** The charge cards on sale, their rule pages on the h5 base. */
    private JsonArray chargeCards() {
        JsonArray cards = conf("charge_cards").getAsJsonArray();
        for (JsonElement e : cards) withUrl(e, "card_rule");
        return cards;
    }

    private JsonArray ads(String page, String space) {
        JsonArray out = new JsonArray();
        for (JsonElement e : seed.getAsJsonArray("ads")) {
            JsonObject a = e.getAsJsonObject();
            if ((page.isEmpty() || page.equals(s(a, "pageCode"))) && (space.isEmpty() || space.equals(s(a, "spaceCode")))) out.add(withUrl(withUrl(a.deepCopy(), "h5"), "materialContent"));
        }
        return out;
    }

    private JsonObject login(JsonObject d) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(d));
        JsonObject u = user(d).deepCopy();
        u.addProperty("token", token);
        int auth = u.get("auth_type").getAsInt();
        if (auth == 1 || auth == 2) u.addProperty("verify_token", face(d, ""));
        if (u.has("verify_token") && u.get("verify_type").getAsInt() == 2) {
            u.addProperty("out_register_no", s(u, "verify_token"));
            u.addProperty("alipay_verify_url", alipayUrl(d));
        }
        return u;
    }

    /** The live check before work (tid "") or an application (tid "reg"): an Alipay check (verify_type 2) gets its number and page. */
    private JsonObject liveCheck(JsonObject d, String tid) {
        boolean alipay = d.get("need_live_verify").getAsBoolean() && user(d).get("verify_type").getAsInt() == 2;
        String no = alipay ? face(d, tid) : "";
        return obj("need_live_verify", d.get("need_live_verify"), "auth_type", user(d).get("auth_type"), "verify_type", user(d).get("verify_type"),
                "alipay_verify_url", alipay ? alipayUrl(d) : "", "out_register_no", no);
    }

    /** Alipay's verification page; the app adds the check's number and its way back (qiangshengdriver://facerecognition/result). */
    private String alipayUrl(JsonObject d) { return base() + "h5/alipay/verify?service_no=" + s(user(d), "service_card_no"); }

    private JsonObject register(String phone) {
        String id = String.valueOf(++seq);
        JsonObject u = obj("id", id, "name", "", "driverLastName", "", "driverName", "", "phone", phone, "service_card_no", "",
                "auth_status", 0, "mode", "0", "auth_type", 0, "verify_type", 0, "im_user_name", "", "im_password", "", "im_nick_name", "",
                "customer_phone", "02100000000", "register_url", base() + "h5/register", "function_list", new JsonArray());
        JsonObject d = obj("user", u, "password", "", "need_live_verify", false, "driver_type", 1, "rank", drivers.size() + 1, "points", 0, "level", "",
                "reminds", new JsonArray(), "notices", new JsonArray(), "on_the_way", obj("open", 0, "type", 1, "max_count", 2, "remain_count", 2),
                "wallet", obj("balance", "0.00", "income_in_transit", "0.00", "withdrawal_times", 3, "fee", "2.00",
                        "bills", new JsonArray(), "cashouts", new JsonArray(), "vouchers", new JsonArray()));
        drivers.put(id, d);
        return d;
    }

    private JsonObject find(String serviceNoOrPhone) {
        for (JsonObject d : drivers.values()) {
            JsonObject u = user(d);
            if (serviceNoOrPhone.equals(s(u, "service_card_no")) || serviceNoOrPhone.equals(s(u, "phone"))) return d;
        }
        return null;
    }

    private JsonObject carNoBean(JsonObject car, JsonObject vehicleStatus) {
        return obj("vehicle_status", vehicleStatus, "car_no", s(car, "car_no"), "ava_operation_types", seed.get("ava_operation_types"),
                "supplier_code", s(car, "supplier_code"), "operation_type", car.get("operation_type"), "paid_channels", seed.get("paid_channels"),
                "auto_accept", !car.has("auto_accept") || car.get("auto_accept").getAsBoolean(), // the operator's dispatch mode for the car
                "is_not_taxi", car.get("is_not_taxi"));
    }

    /** The driver takes the car: on duty with it; a driver who had it is put off duty and told (2000, car unbound). */
    private void bindCar(JsonObject d, JsonObject car) {
        String holder = s(car, "driver");
        if (!holder.isEmpty() && !holder.equals(id(d)) && drivers.containsKey(holder)) {
            unbindCar(drivers.get(holder));
            JsonObject f = new JsonObject();
            f.addProperty("type", "2000");
            f.addProperty("message", "车辆已被其他司机签到");
            push(holder, f);
        }
        if (!s(d, "car_no").isEmpty() && !s(d, "car_no").equals(s(car, "car_no"))) unbindCar(d);
        car.addProperty("driver", id(d));
        d.addProperty("car_no", s(car, "car_no"));
        d.addProperty("last_car", s(car, "car_no"));
        d.addProperty("on_duty", true);
        offered.remove(id(d));
    }

    private void unbindCar(JsonObject d) {
        JsonObject car = cars.get(s(d, "car_no"));
        if (car != null && s(car, "driver").equals(id(d))) car.addProperty("driver", "");
        d.addProperty("car_no", "");
        d.addProperty("on_duty", false);
        offered.remove(id(d));
    }

    private JsonObject current(JsonObject d) {
        for (JsonObject o : orders.values()) if (id(d).equals(s(o, "driver")) && ACTIVE.contains(s(o, "status"))) return o;
        return null;
    }

    private Object step(JsonObject o, String from, String to) {
        if (!s(o, "status").equals(from)) throw fail("订单状态已变化（" + STATUS_MSG.getOrDefault(s(o, "status"), s(o, "status")) + "）");
        setStatus(o, to);
        return true;
    }

    private void setStatus(JsonObject o, String status) {
        o.addProperty("status", status);
        o.addProperty("update_time", now());
        o.getAsJsonArray("log").add(obj("time", now(), "status", status, "msg", STATUS_MSG.getOrDefault(status, status)));
    }

    /** The order as OrderDetailsBean reads it. */
    private JsonObject detail(JsonObject o) {
        JsonObject x = o.deepCopy();
        for (String k : new String[]{"status", "driver", "log", "km", "arrived_at", "trans_no", "path_points", "pay_type"}) x.remove(k);
        String status = s(o, "status");
        x.add("order_status", obj("status", status, "status_msg", STATUS_MSG.getOrDefault(status, status), "order_id", s(o, "order_id"),
                "pay_type", s(o, "pay_type"), "update_time", s(o, "update_time")));
        x.add("order_charge", obj("order_id", s(o, "order_id"), "amount", o.has("order_amount") ? s(o, "order_amount") : "0.00",
                "pay_type", o.has("pay_type") ? o.get("pay_type").getAsInt() : -1, "total_price", s(o, "order_amount"),
                "phone_call_fee", "0", "passenger_award_fee", "0", "platform_award_fee", "0"));
        x.addProperty("id", o.get("order_id").getAsInt());
        x.addProperty("create_date", s(o, "create_time").length() >= 10 ? s(o, "create_time").substring(0, 10) : "");
        x.addProperty("modify_destination", true);
        // pay options: 网约价 (1003) only online; digital RMB everywhere; reminding only while waiting for payment
        x.addProperty("online_pay", true);
        x.addProperty("offline_pay", o.get("channel") == null || o.get("channel").getAsInt() != 1003);
        x.addProperty("virtualRmbPay", true);
        x.addProperty("dunning", status.equals("300"));
        x.addProperty("cost_detail", status.equals("400")); // the income details once paid
        x.getAsJsonObject("order_charge").addProperty("pay_type_new", o.has("pay_type") ? o.get("pay_type").getAsInt() : -1);
        // fee breakdown once the order has an amount (the pay result waits for it)
        if (dec(o, "order_amount").signum() > 0) {
            JsonArray group = new JsonArray();
            group.add(obj("key", "车费", "value", s(o, "order_amount") + "元", "font", 1, "valueColor", 0));
            JsonArray detail = new JsonArray();
            detail.add(group);
            x.add("amount_detail", detail);
        }
        return x;
    }

    private List<JsonObject> history(Req r) {
        String month = r.s("query_month"), from = r.s("start_date"), to = r.s("end_date"), filter = r.s("filters");
        boolean range = r.i("time_query_type", 1) == 2;
        int channel = r.i("channels", 0);
        BigDecimal min = r.s("min_amount").isEmpty() ? null : new BigDecimal(r.s("min_amount")), max = r.s("max_amount").isEmpty() ? null : new BigDecimal(r.s("max_amount"));
        Map<String, BigDecimal> paid = new HashMap<>(); // each month's paid orders: total and count, for the month headers
        Map<String, Integer> done = new HashMap<>();
        for (JsonObject o : orders.values()) if (id(r.driver).equals(s(o, "driver")) && s(o, "status").equals("400")) {
            paid.merge(s(o, "create_time").substring(0, 7), dec(o, "order_amount"), BigDecimal::add);
            done.merge(s(o, "create_time").substring(0, 7), 1, Integer::sum);
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : orders.values()) {
            if (!id(r.driver).equals(s(o, "driver"))) continue; // orders in progress too: the list resumes them
            String day = s(o, "create_time").substring(0, 10);
            if (range ? (!from.isEmpty() && day.compareTo(from) < 0 || !to.isEmpty() && !to.equals("长期") && day.compareTo(to) > 0)
                    : !month.isEmpty() && !day.startsWith(month)) continue;
            if (channel != 0 && channel != o.get("channel").getAsInt() || !filter.isEmpty() && !s(o, "status").startsWith(filter.substring(0, 1))) continue;
            BigDecimal amount = o.has("order_amount") ? dec(o, "order_amount") : BigDecimal.ZERO;
            if (min != null && amount.compareTo(min) < 0 || max != null && amount.compareTo(max) > 0) continue;
            String st = s(o, "status");
            list.add(obj("order_id", o.get("order_id"), "create_time", s(o, "create_time"), "create_date", s(o, "create_time").substring(0, 10),
                    "query_month", s(o, "create_time").substring(0, 7), "start_point_name", s(o, "start_point_name"), "start_point_address", s(o, "start_point_address"),
                    "end_point_name", s(o, "end_point_name"), "end_point_address", s(o, "end_point_address"), "pay_amount", s(o, "order_amount"),
                    "pay_type", o.has("pay_type") ? o.get("pay_type") : -1, "status", st, "status_msg", STATUS_MSG.getOrDefault(st, st),
                    "channel_display", s(o, "channel_display"), "is_taxi", o.get("is_taxi"), "is_new_taxi", o.get("is_new_taxi"), "remark", s(o, "remark"),
                    "month_amount", money(paid.getOrDefault(s(o, "create_time").substring(0, 7), BigDecimal.ZERO)),
                    "month_complete_count", done.getOrDefault(s(o, "create_time").substring(0, 7), 0)));
        }
        list.sort(Comparator.comparing((JsonObject o) -> s(o, "create_time")).reversed());
        return page(list, r.i("page", 1), r.i("limit", 20));
    }

    /** Reservations for a list tab: 1 open ones (a multi reservation by its first open ride), 2 the driver's own, 3 open group ones; with the area, time and multi filters and the sort. */
    private List<JsonObject> reserveList(Req r, int type) {
        String area = r.s("area_code"), street = r.s("street_code"), from = r.s("start_time"), to = r.s("end_time");
        int multi = r.i("multi", 0), sort = r.i("order_by_type", 2);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : reservations.values()) {
            if (type == 2 ? !id(r.driver).equals(s(o, "driver")) : !s(o, "status").equals("0") || (type == 3) == s(o, "group_id").isEmpty()) continue;
            if (!area.isEmpty() && !area.equals(s(o, "area_code")) || !street.isEmpty() && !street.equals(s(o, "street_code"))) continue;
            String at = s(o, "appointment_time").substring(0, 16);
            if (!from.isEmpty() && at.compareTo(from) < 0 || !to.isEmpty() && at.compareTo(to) > 0) continue;
            if (multi == 1 && o.get("multi").getAsInt() != 1) continue;
            if (type == 1 && !s(o, "batch_id").isEmpty() && list.stream().anyMatch(x -> s(x, "batch_id").equals(s(o, "batch_id")))) continue;
            JsonObject row = o;
            if (!s(o, "batch_id").isEmpty() && s(o, "round_type").equals("0")) for (JsonObject b : reservations.values()) // a multi ride there: its return leg under it
                if (!row.has("return_reserve_info") && s(b, "batch_id").equals(s(o, "batch_id")) && s(b, "round_type").equals("1") && at(b) > at(o)) (row = o.deepCopy()).add("return_reserve_info", b.deepCopy());
            list.add(row);
        }
        JsonObject d = r.driver;
        double lat = dbl(s(d, "lat")), lng = dbl(s(d, "lng"));
        if (sort == 1) list.sort(Comparator.comparingDouble(o -> haversine(lat, lng, dbl(s(o, "start_point_lat")), dbl(s(o, "start_point_lng")))));
        else if (sort == 3) list.sort(Comparator.comparing((JsonObject o) -> s(o, "id")).reversed());
        else list.sort(Comparator.comparing((JsonObject o) -> s(o, "appointment_time")));
        return list;
    }

    /** The driver takes a reservation with the car on duty (or the last one). */
    private void take(JsonObject d, JsonObject o) {
        o.addProperty("status", "1");
        o.addProperty("driver", id(d));
        JsonObject car = cars.get(s(d, "car_no").isEmpty() ? s(d, "last_car") : s(d, "car_no"));
        if (car != null) withCar(o, car);
    }

    private static void withCar(JsonObject o, JsonObject car) {
        for (String k : new String[]{"car_no", "brand", "color"}) o.addProperty(k.equals("car_no") ? k : "car_" + k, s(car, k));
    }

    private List<JsonObject> groupOf(String groupId) {
        List<JsonObject> g = new ArrayList<>();
        for (JsonObject o : reservations.values()) if (!groupId.isEmpty() && groupId.equals(s(o, "group_id"))) g.add(o);
        return g;
    }

    /** One row per group, as the group list and detail read it: the first ride's fields, the time span, the rides in time order with the way to the next. */
    private static List<JsonObject> groups(List<JsonObject> members) {
        Map<String, List<JsonObject>> byGroup = new LinkedHashMap<>();
        for (JsonObject o : members) byGroup.computeIfAbsent(s(o, "group_id"), k -> new ArrayList<>()).add(o);
        List<JsonObject> out = new ArrayList<>();
        for (List<JsonObject> g : byGroup.values()) {
            g.sort(Comparator.comparing((JsonObject o) -> s(o, "appointment_time")));
            JsonObject row = g.get(0).deepCopy();
            JsonArray rides = new JsonArray();
            for (int i = 0; i < g.size(); i++) {
                JsonObject o = g.get(i).deepCopy(), next = i + 1 < g.size() ? g.get(i + 1) : null;
                o.addProperty("has_next", next != null);
                long arrive = at(o) + minutes(dbl(s(o, "estimate_mileage"))) * 60_000;
                o.addProperty("estimate_arrive_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(arrive)));
                if (next != null) {
                    double km = haversine(dbl(s(o, "end_point_lat")), dbl(s(o, "end_point_lng")), dbl(s(next, "start_point_lat")), dbl(s(next, "start_point_lng")));
                    o.add("next_id", next.get("id"));
                    o.addProperty("next_start_point_name", s(next, "start_point_name"));
                    o.addProperty("next_start_point_address", s(next, "start_point_address"));
                    o.addProperty("next_estimate_mileage", String.format("%.2f", km));
                    o.addProperty("next_estimate_duration", String.valueOf(minutes(km)));
                    o.addProperty("next_estimate_arrive_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(arrive + minutes(km) * 60_000)));
                    o.addProperty("next_reserve_time", String.valueOf((at(next) - at(o)) / 60_000));
                }
                rides.add(o);
            }
            row.add("order_list", rides);
            row.addProperty("start_time", s(g.get(0), "appointment_time_for"));
            row.addProperty("end_time", s(g.get(g.size() - 1), "appointment_time_for"));
            out.add(row);
        }
        return out;
    }

    /** Minutes to drive this far at 36 km/h, the map stand-in's speed; at least one. */
    private static long minutes(double km) { return Math.max(1, Math.round(km / 36 * 60)); }

    private static long at(JsonObject reservation) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s(reservation, "appointment_time")).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject myReservation(Req r) {
        JsonObject o = reservations.get(r.s("id"));
        if (o == null || !id(r.driver).equals(s(o, "driver"))) throw fail("预约单不存在");
        return o;
    }

    /** Giving a reservation back less than 2 hours before pick-up costs 10.00; earlier it is free. */
    private String penalty(JsonObject o) {
        return at(o) - System.currentTimeMillis() < 2 * 3_600_000L ? "10.00" : "0.00";
    }

    private JsonObject orderToday(JsonObject d) {
        String today = now().substring(0, 10);
        BigDecimal amount = BigDecimal.ZERO;
        int done = 0, cancelled = 0;
        for (JsonObject o : orders.values()) {
            if (!id(d).equals(s(o, "driver")) || !s(o, "update_time").startsWith(today)) continue;
            if (s(o, "status").equals("400")) { done++; amount = amount.add(dec(o, "order_amount")); }
            if (s(o, "status").startsWith("5")) cancelled++;
        }
        return obj("driver_rank", s(d, "rank"), "news_list", new JsonArray(), "today_amount", money(amount), "today_confirm_order", done,
                "today_cancel_order", cancelled, "points_sum", d.get("points"),
                "is_minimum_guarantee_driver", d.has("minimum_guarantee") && d.get("minimum_guarantee").getAsBoolean(), "suspicious_order_count", 0);
    }

    private static boolean matches(JsonObject q, JsonObject st) {
        if (q.has("station_type") && q.get("station_type").isJsonArray() && q.getAsJsonArray("station_type").size() > 0
                && !q.getAsJsonArray("station_type").contains(st.get("station_type"))) return false;
        if (q.has("use_condition") && q.get("use_condition").isJsonArray()) {
            for (JsonElement c : q.getAsJsonArray("use_condition")) {
                if (c.getAsString().equals("fast") && st.get("fast_free_count").getAsInt() == 0) return false;
                if (c.getAsString().equals("slow") && st.get("slow_free_count").getAsInt() == 0) return false;
                // any other value is a charge card's id: only the stations that take that card
                if (!c.getAsString().matches("fast|slow") && !(st.has("card_ids") && st.getAsJsonArray("card_ids").contains(c))) return false;
            }
        }
        return true;
    }

    /** A wallet bill: acc_amount is what arrives (the amount less its fee); its type, income type (1 fares, 2 pay-outs, 3 penalties) and business by name; a cash-out's is coded withdrawal with its id, a big bill's is marked. */
    private void bill(JsonObject w, String tab, BigDecimal amount, String charge, String incomeType, String trigger) {
        w.getAsJsonArray("bills").add(obj("item_id", "B" + (++seq), "tab", List.of(tab), "amount", money(amount), "taotal_amount", money(amount.abs()), "acc_amount", money(amount.abs().subtract(new BigDecimal(charge))),
                "charge", charge, "status", amount.signum() >= 0 ? "已入账" : "处理中", "status_code", amount.signum() >= 0 ? "1" : "0",
                "trigger_type", tab, "trigger_code", tab.equals("提现") ? "withdrawal" : trigger, "withdrawal_id", tab.equals("提现") ? trigger : "", "is_big_bill", tab.equals("交大账"), "create_time", now(), "expect_time", "", "income_type", Map.of("1", "车费收入", "2", "账户支出", "3", "违约扣款").get(incomeType), "service_type", "出租车"));
    }

    /** Taxi fare: 14.00 for the first 3 km, then 2.50 a km. */
    static BigDecimal fare(double km) { return BigDecimal.valueOf(14 + Math.max(0, km - 3) * 2.5); }

    // ---------------------------------------------------------------- socket

    final class Conn {
        final Socket socket;
        final OutputStream out;
        volatile String driver;

        Conn(Socket socket) throws IOException { this.socket = socket; this.out = socket.getOutputStream(); }

        synchronized void send(JsonObject frame) {
            try {
                StringBuilder sb = new StringBuilder(); // non-ASCII escaped: the app decodes frames with the platform charset
                for (char ch : GSON.toJson(frame).toCharArray()) sb.append(ch < 128 ? String.valueOf(ch) : String.format("\\u%04x", (int) ch));
                out.write((sb + "&").getBytes(StandardCharsets.US_ASCII));
                out.flush();
            } catch (IOException e) {
                close();
            }
        }

        void close() { conns.remove(this); try { socket.close(); } catch (IOException ignored) { } }
    }

    private void acceptLoop() {
        while (!tcp.isClosed()) {
            try {
                Conn c = new Conn(tcp.accept());
                conns.add(c);
                daemon(() -> read(c), "backend-conn").start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private void read(Conn c) {
        try (InputStream in = c.socket.getInputStream()) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int b; (b = in.read()) != -1; ) {
                if (b != '&') { buf.write(b); continue; }
                String text = buf.toString(StandardCharsets.UTF_8).trim();
                buf.reset();
                if (!text.isEmpty()) frame(c, text);
            }
        } catch (IOException ignored) {
        } finally {
            c.close();
        }
    }

    /** A heartbeat / location frame from the app: it names the driver by token; the answer is the driver's state. */
    private synchronized void frame(Conn c, String text) {
        JsonObject f;
        try { f = JsonParser.parseString(text).getAsJsonObject(); } catch (RuntimeException e) { return; }
        String id = tokens.get(s(f, "token"));
        JsonObject byCard = s(f, "service_no").isEmpty() ? null : find(s(f, "service_no"));
        if (id == null && byCard != null && tokens.containsValue(id(byCard))) id = id(byCard); // a handler that cached an older token
        JsonObject d = drivers.get(id);
        if (d == null) { c.send(new JsonObject()); return; }
        c.driver = id;
        double lat = dbl(s(f, "latitude")), lng = dbl(s(f, "longitude"));
        JsonObject o = current(d);
        if (lat != 0 && lng != 0) {
            if (o != null && s(o, "status").equals("200") && d.has("lat")) o.addProperty("km", o.get("km").getAsDouble() + haversine(d.get("lat").getAsDouble(), d.get("lng").getAsDouble(), lat, lng));
            d.addProperty("lat", lat);
            d.addProperty("lng", lng);
        }
        for (String k : new String[]{"status", "accept"}) if (f.has(k) && !f.get(k).isJsonNull()) d.addProperty("hb_" + k, s(f, k));
        for (String k : new String[]{"receiveOrderTypes", "paidChannels"}) if (f.has(k) && f.get(k).isJsonArray()) d.add("hb_" + k, f.get(k));
        c.send(stateFrame(d));
        offer(d);
    }

    /** "{}" when the driver has no order in hand, else a 300 frame with it; mode and plate when the car terminal signed in. */
    private JsonObject stateFrame(JsonObject d) {
        JsonObject o = current(d);
        JsonObject f = o == null ? new JsonObject() : frame("300", o);
        if (d.has("terminal")) { f.addProperty("mode", s(d, "terminal")); f.addProperty("car_no", s(d, "car_no")); }
        return f;
    }

    /** Dispatch: a driver on duty, listening (heartbeat status 2, none yet, or car terminal signed in) and free gets the waiting orders, nearest first. */
    private void offer(JsonObject d) {
        JsonObject cur = current(d);
        if (cur != null && s(cur, "status").equals("007") && cur.has("pushed") && System.currentTimeMillis() - cur.get("pushed").getAsLong() > 3000) {
            cur.addProperty("pushed", System.currentTimeMillis()); // the app has not confirmed the assignment: it is sent again
            push(id(d), frame("200", cur));
        }
        boolean listening = d.has("on_duty") && d.get("on_duty").getAsBoolean() && (Set.of("", "2").contains(s(d, "hb_status")) || s(d, "terminal").equals("1"));
        if (!listening || current(d) != null || conns.stream().noneMatch(c -> id(d).equals(c.driver))) return;
        Set<String> seen = offered.computeIfAbsent(id(d), k -> new HashSet<>());
        List<JsonObject> waiting = new ArrayList<>();
        JsonObject way = d.getAsJsonObject("on_the_way");
        boolean byTheWay = way != null && s(way, "open").equals("1") && !s(way, "dest_lat").isEmpty();
        for (JsonObject o : orders.values())
            if (s(o, "status").equals("0") && !seen.contains(s(o, "order_id")) && chosen(d, o) && (!byTheWay || !s(way, "type").equals("1") || heading(way, o))) waiting.add(o);
        if (waiting.isEmpty()) return;
        if (d.has("lat")) waiting.sort(Comparator.comparingDouble(o -> haversine(d.get("lat").getAsDouble(), d.get("lng").getAsDouble(), dbl(s(o, "start_point_lat")), dbl(s(o, "start_point_lng")))));
        if (byTheWay) waiting.sort(Comparator.comparing(o -> !heading(way, o))); // type 2: by-the-way orders first
        if (s(d, "hb_accept").equals("1")) { // automatic acceptance: the nearest order is assigned, the app confirms it (007)
            JsonObject o = waiting.get(0);
            o.addProperty("driver", id(d));
            setStatus(o, "007");
            o.addProperty("pushed", System.currentTimeMillis());
            seen.add(s(o, "order_id"));
            push(id(d), frame("200", o));
            return;
        }
        for (JsonObject o : waiting) { // grab orders
            seen.add(s(o, "order_id"));
            JsonObject f = frame("100", o);
            f.addProperty("count_down_time", 15L);
            push(id(d), f);
        }
    }

    /** An order of a type (5 new taxi, else 1) and a channel the last heartbeat named; a heartbeat that names none takes any. */
    private static boolean chosen(JsonObject d, JsonObject o) {
        JsonArray types = d.has("hb_receiveOrderTypes") ? d.getAsJsonArray("hb_receiveOrderTypes") : new JsonArray();
        JsonArray channels = d.has("hb_paidChannels") ? d.getAsJsonArray("hb_paidChannels") : new JsonArray();
        return (types.isEmpty() || types.contains(new JsonPrimitive(s(o, "is_new_taxi").equals("true") ? "5" : "1")))
                && (channels.isEmpty() || channels.contains(o.get("channel")));
    }

    /** The order heads to the by-the-way destination: its destination is nearer to it than its pick-up. */
    private static boolean heading(JsonObject way, JsonObject o) {
        double lat = dbl(s(way, "dest_lat")), lng = dbl(s(way, "dest_lng"));
        return haversine(lat, lng, dbl(s(o, "end_point_lat")), dbl(s(o, "end_point_lng"))) < haversine(lat, lng, dbl(s(o, "start_point_lat")), dbl(s(o, "start_point_lng")));
    }

    private void push(String driverId, JsonObject frame) {
        for (Conn c : conns) if (driverId.equals(c.driver)) c.send(frame);
    }

    /** An order as the socket's HartBackBean reads it. */
    private JsonObject frame(String type, JsonObject o) {
        String st = s(o, "status");
        boolean beforePickup = Set.of("0", "007", "100", "110").contains(st);
        JsonObject d = drivers.get(s(o, "driver"));
        return obj("type", type, "order_id", s(o, "order_id"), "order_status", st, "status_msg", STATUS_MSG.getOrDefault(st, st),
                "service_no", d == null ? "" : s(user(d), "service_card_no"), "channel", o.get("channel"), "channel_display", s(o, "channel_display"),
                "start_point_name", s(o, "start_point_name"), "start_point_address", s(o, "start_point_address"),
                "start_point_lat", s(o, "start_point_lat"), "start_point_ln", s(o, "start_point_lng"),
                "end_point_name", s(o, "end_point_name"), "end_point_address", s(o, "end_point_address"),
                "end_point_lat", s(o, "end_point_lat"), "end_point_ln", s(o, "end_point_lng"),
                "passage_lat", beforePickup ? s(o, "start_point_lat") : null, "passage_lon", beforePickup ? s(o, "start_point_lng") : null,
                "is_taxi", o.get("is_taxi"), "is_new_taxi", o.get("is_new_taxi"), "car_type", 1, "phone_call_fee", "0",
                "passenger_award_fee", "0", "platform_award_fee", "0", "pay_type", o.has("pay_type") ? s(o, "pay_type") : "",
                "driver_realtime_income", o.has("order_amount") ? s(o, "order_amount") : null,
                "meter_fee", Set.of("202", "300", "400").contains(st) ? s(o, "order_amount") : null); // the fare, once arrived at the end
    }

    // ---------------------------------------------------------------- small helpers

    static Thread daemon(Runnable r, String name) { Thread t = new Thread(r, name); t.setDaemon(true); return t; }

    static JsonObject need(JsonObject o) { if (o == null) throw fail("不存在"); return o; }

    static JsonObject user(JsonObject d) { return d.getAsJsonObject("user"); }

    static String id(JsonObject d) { return d == null ? "" : s(user(d), "id"); }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static BigDecimal dec(JsonObject o, String k) { String v = s(o, k); return v.isEmpty() ? BigDecimal.ZERO : new BigDecimal(v); }

    static String money(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

    static double dbl(String v) { try { return v.isEmpty() ? 0 : Double.parseDouble(v); } catch (NumberFormatException e) { return 0; } }

    static double round(double v) { return Math.round(v * 100) / 100.0; }

    static void add(JsonObject o, String key, JsonElement e) { if (!o.has(key)) o.add(key, new JsonArray()); o.getAsJsonArray(key).add(e); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static String hoursFromNow(long hours) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() + hours * 3_600_000L)); }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], kv[i + 1] instanceof JsonElement ? (JsonElement) kv[i + 1] : GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    static <T> List<T> page(List<T> list, int page, int size) {
        int from = Math.max(0, (page - 1) * size);
        return from >= list.size() ? List.of() : list.subList(from, Math.min(list.size(), from + size));
    }

    static double km(JsonObject o, String a, String b) {
        return haversine(dbl(s(o, a + "_lat")), dbl(s(o, a + "_lng")), dbl(s(o, b + "_lat")), dbl(s(o, b + "_lng")));
    }

    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371.0 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
