/*
 * Stand-in for the app's backend (the addresses in com.ixmerel.cp.net: Net, LoginNet, ConfigNet,
 * BaiDuNet). A small HTTP server on loopback (JDK com.sun.net.httpserver) keeping its state in
 * memory: devices, users, tokens, orders, feedback, sign-ins and earnings. A device's visitor, each
 * account of accounts.json and each WeChat code's user are users of their own; each user starts
 * each day with the video allowance of config.json. Every endpoint the app
 * calls is answered in the envelope ServerApi parses: {"code":100,"message":..,"content":..}.
 * Data files (config, VIP packages, test accounts) are stubs/backend/*.json, read from the
 * classpath (/backend/...) or else from the folder the system property cp.backend.dir names
 * (default stubs/backend under the working directory).
 *
 * Start: BackendStub.start() returns the base URL and sets the system property cp.baseUrl
 * (BaseNet.BASE_URL_PROPERTY) that points the app's clients at it. Payment always stays unpaid;
 * only a test's own call to setMember(userId, true) makes a user a member.
 */
package com.ixmerel.cp.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixmerel.cp.net.utils.BaseNet;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;

public final class BackendStub {

    public static final int SUCCESS_CODE = 100;
    public static final int ERROR_NOT_LOGGED_IN = 401;
    public static final int ERROR_BAD_REQUEST = 400;
    public static final int ERROR_REFUSED = 403;
    public static final int ERROR_NOT_FOUND = 404;

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Sign-ins a day: one plain, one after a video (HomeSignDialog's "每日可签到N次"). */
    private static final int SIGN_INS_PER_DAY = 2;

    /** The endpoints that act on the caller's own account (found by the token header). */
    private static final List<String> OWN_ACCOUNT = Arrays.asList("user/deleteMyself", "member/buy",
            "user/getSignList", "user/clickSignIn", "user/seeAdReport", "user/getMakeMoneyRecord");

    private static HttpServer server;
    private static ExecutorService executor;
    private static String baseUrl;

    // ---- state (guarded by BackendStub.class) ----
    private static JsonObject config;
    private static JsonArray packages;
    private static JsonArray accounts;
    private static int dailyVideoViews;
    private static final Map<String, JsonObject> users = new LinkedHashMap<>();
    private static final Map<String, String> deviceUsers = new HashMap<>();
    private static final Map<String, String> accountUsers = new HashMap<>();
    private static final Map<String, String> wxUsers = new HashMap<>();
    /** The day each user's todayCorrectAdCount was last filled. */
    private static final Map<String, String> videoDays = new HashMap<>();
    private static final Map<String, String> tokens = new HashMap<>();
    private static final Map<String, List<JsonObject>> signIns = new HashMap<>();
    private static final Map<String, List<JsonObject>> earnings = new HashMap<>();
    private static final List<JsonObject> orders = new ArrayList<>();
    private static final List<JsonObject> feedback = new ArrayList<>();
    private static final List<String> requests = new ArrayList<>();
    private static int nextUserId;

    private BackendStub() {
    }

    /** Starts on a free loopback port; see {@link #start(int)}. */
    public static String start() throws IOException {
        return start(0);
    }

    /**
     * Starts the stand-in with fresh state on 127.0.0.1:port (0 picks a free port), stopping one
     * already running, and points the app at it by setting the system property cp.baseUrl.
     *
     * @return the base URL, e.g. http://127.0.0.1:40123/
     */
    public static synchronized String start(int port) throws IOException {
        stop();
        synchronized (BackendStub.class) {
            JsonObject configFile = load("config.json");
            config = configFile.getAsJsonObject("config");
            dailyVideoViews = configFile.get("dailyVideoViews").getAsInt();
            packages = load("member_packages.json").getAsJsonArray("packages");
            accounts = load("accounts.json").getAsJsonArray("accounts");
            users.clear();
            deviceUsers.clear();
            accountUsers.clear();
            wxUsers.clear();
            videoDays.clear();
            tokens.clear();
            signIns.clear();
            earnings.clear();
            orders.clear();
            feedback.clear();
            requests.clear();
            nextUserId = 10001;
        }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendStub::handle);
        executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "backend-stub");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.start();
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.setProperty(BaseNet.BASE_URL_PROPERTY, baseUrl);
        return baseUrl;
    }

    /**
     * Stops the server. cp.baseUrl keeps pointing at the closed loopback port, so later requests
     * fail as network errors instead of going to the fixed addresses.
     */
    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
            baseUrl = null;
        }
    }

    public static synchronized String baseUrl() {
        return baseUrl;
    }

    // ---- for tests only ----

    /**
     * Makes a user a member for a year (and a signed-in user, as buyers are), or ends the
     * membership. The only way a user becomes a member: payment never completes here.
     */
    public static synchronized void setMember(String userId, boolean member) {
        JsonObject user = users.get(userId);
        if (user == null) {
            throw new IllegalArgumentException("no user " + userId);
        }
        long now = System.currentTimeMillis();
        user.addProperty("memberStatus", member ? "1" : "0");
        user.addProperty("memberStart", member ? now : 0);
        user.addProperty("memberEnd", member ? now + 365 * DAY_MS : 0);
        if (member) {
            user.addProperty("guestStatus", "1");
        }
    }

    /** A copy of the user as user/getInfo answers it, or null. */
    public static synchronized JsonObject user(String userId) {
        JsonObject user = users.get(userId);
        return user == null ? null : user.deepCopy();
    }

    /** The user a token was given to, or null. */
    public static synchronized String userIdForToken(String token) {
        return tokens.get(token);
    }

    public static synchronized List<String> userIds() {
        return new ArrayList<>(users.keySet());
    }

    public static synchronized List<JsonObject> orders() {
        return copies(orders);
    }

    public static synchronized List<JsonObject> feedback() {
        return copies(feedback);
    }

    /** The endpoints asked so far, in order, e.g. "system/getSwitch", "wx/login". */
    public static synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ---- HTTP ----

    private static void handle(HttpExchange exchange) throws IOException {
        JsonObject reply;
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String text;
            try (InputStream in = exchange.getRequestBody()) {
                text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            JsonObject body = text.trim().startsWith("{") ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
            String token = exchange.getRequestHeaders().getFirst(BaseNet.TOKEN_HEADER);
            synchronized (BackendStub.class) {
                requests.add(path);
                reply = answer(path, query, body, token);
            }
            if (reply == null) {
                status = 404;
                reply = error(ERROR_NOT_FOUND, "no such endpoint: " + path);
            }
        } catch (RuntimeException e) {
            reply = error(ERROR_BAD_REQUEST, "bad request: " + e);
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** One reply per endpoint; null for an unknown one. */
    private static JsonObject answer(String path, Map<String, String> query, JsonObject body, String token) {
        String userId = token == null ? null : tokens.get(token);
        JsonObject user = userId == null ? null : users.get(userId);
        switch (path) {
            case "system/getSwitch": {
                JsonObject content = config.deepCopy();
                content.addProperty("type", query.getOrDefault("type", ""));
                return ok(content);
            }
            case "wx/login":
                return body.has("code") ? wxLogin(body) : deviceLogin(body);
            case "wx/testLogin":
                return accountLogin(body);
            case "user/getInfo": {
                String id = query.getOrDefault("userId", "");
                JsonObject found = id.isEmpty() ? user : users.get(id);
                return found == null ? error(ERROR_NOT_FOUND, "用户不存在") : ok(fillVideoViews(found).deepCopy());
            }
            case "oauth/2.0/token": {
                JsonObject content = new JsonObject();
                content.addProperty("access_token", UUID.randomUUID().toString());
                content.addProperty("expires_in", 30 * 24 * 3600);
                // ServerApi reads this content as a JSON string it parses again.
                return ok(GSON.toJson(content));
            }
            case "user/getAiContent":
                return chat(body, user);
            case "member/getMemberDetail":
                return ok(packages.deepCopy());
            case "play/uploadAdvice":
            case "user/reportFeedback": {
                JsonObject entry = new JsonObject();
                entry.addProperty("userId", user != null ? userId : string(body, "userId"));
                entry.addProperty("content", body.has("feedbackDesc") ? string(body, "feedbackDesc") : string(body, "content"));
                entry.addProperty("time", now());
                feedback.add(entry);
                return ok(new JsonObject());
            }
            case "member/getBulletScreens":
            case "user/getBulletScreens":
                return ok(bulletScreens());
            case "user/enterHome":
                if (user != null) {
                    user.addProperty("lastEnterHome", System.currentTimeMillis());
                }
                return okNoContent();
            default:
                break;
        }
        // The rest act on the caller's own account.
        if (!OWN_ACCOUNT.contains(path)) {
            return null;
        }
        if (user == null) {
            return error(ERROR_NOT_LOGGED_IN, "请先登录");
        }
        switch (path) {
            case "user/deleteMyself":
                users.remove(userId);
                tokens.values().removeIf(userId::equals);
                deviceUsers.values().removeIf(userId::equals);
                signIns.remove(userId);
                earnings.remove(userId);
                return okNoContent();
            case "member/buy":
                return memberBuy(body, userId);
            case "user/getSignList":
                return ok(signList(userId));
            case "user/clickSignIn":
                return signIn(userId, user, "1".equals(query.get("signInType")));
            case "user/seeAdReport": {
                int left = intOf(fillVideoViews(user), "todayCorrectAdCount");
                if (left <= 0) {
                    return error(ERROR_REFUSED, "今天的奖励次数已用完");
                }
                user.addProperty("todayCorrectAdCount", String.valueOf(left - 1));
                String money = earn(userId, user, 0.05, "观看视频奖励");
                JsonObject content = new JsonObject();
                content.addProperty("money", money);
                return ok(content);
            }
            case "user/getMakeMoneyRecord": {
                JsonArray array = new JsonArray();
                for (JsonObject record : earnings.getOrDefault(userId, new ArrayList<>())) {
                    array.add(record.deepCopy());
                }
                return ok(array);
            }
            default:
                return null;
        }
    }

    /** Device login: finds or creates the visitor user of this device id; a new token each time. */
    private static JsonObject deviceLogin(JsonObject body) {
        String deviceId = string(body, "deviceId");
        if (deviceId.isEmpty()) {
            return error(ERROR_BAD_REQUEST, "缺少设备号");
        }
        String userId = userOf(deviceUsers, deviceId, () -> newUser("游客" + nextUserId, "", "0"));
        return loginReply(newToken(userId), userId);
    }

    /** WeChat login: a non-empty code signs in the WeChat user of that code, made on its first use. */
    private static JsonObject wxLogin(JsonObject body) {
        String code = string(body, "code");
        if (code.isEmpty()) {
            return error(ERROR_REFUSED, "微信授权失败");
        }
        String userId = userOf(wxUsers, code, () -> newUser("微信用户" + nextUserId, "", "1"));
        return loginReply(newToken(userId), userId);
    }

    /**
     * Account login (accounts.json only): signs in the account's own user, made on its first login and
     * the same one later; the device's visitor stays the device's.
     */
    private static JsonObject accountLogin(JsonObject body) {
        String userName = string(body, "userName");
        JsonObject account = findAccount("userName", userName);
        if (account == null || !string(account, "password").equals(string(body, "password"))) {
            return error(ERROR_REFUSED, "账号或密码错误");
        }
        String userId = userOf(accountUsers, userName, () -> {
            String made = newUser(string(account, "nikeName"), string(account, "phoneNum"), "1");
            users.get(made).addProperty("testUser", "1");
            return made;
        });
        return loginReply(newToken(userId), userId);
    }

    /** The user known under the key (device id, account name, WeChat code), made on first use or after deletion. */
    private static String userOf(Map<String, String> known, String key, Supplier<String> make) {
        String userId = known.get(key);
        if (userId == null || !users.containsKey(userId)) {
            userId = make.get();
            known.put(key, userId);
        }
        return userId;
    }

    private static JsonObject findAccount(String key, String value) {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (!value.isEmpty() && value.equals(string(account, key))) {
                return account;
            }
        }
        return null;
    }

    private static String newUser(String nikeName, String phoneNum, String guestStatus) {
        String userId = String.valueOf(nextUserId++);
        JsonObject user = new JsonObject();
        user.addProperty("userId", userId);
        user.addProperty("uuid", UUID.randomUUID().toString());
        user.addProperty("nikeName", nikeName);
        user.addProperty("iconPath", "");
        user.addProperty("phoNum", phoneNum);
        user.addProperty("guestStatus", guestStatus);
        user.addProperty("memberStatus", "0");
        user.addProperty("memberStart", 0);
        user.addProperty("memberEnd", 0);
        user.addProperty("payStatus", "0");
        user.addProperty("currentMoney", "0");
        fillVideoViews(user);
        user.addProperty("testUser", "0");
        user.addProperty("aiChatCount", 0);
        users.put(userId, user);
        return userId;
    }

    private static String newToken(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, userId);
        return token;
    }

    private static JsonObject loginReply(String token, String userId) {
        JsonObject content = new JsonObject();
        content.addProperty("authorization", token);
        content.addProperty("userId", userId);
        content.addProperty("phoneNum", string(users.get(userId), "phoNum"));
        return ok(content);
    }

    /**
     * Creates an order for a package (body: cheapStatus, payType 0 WeChat / 1 Alipay, type) and
     * answers what the payment SDK needs. The order stays unpaid: nothing here completes it.
     */
    private static JsonObject memberBuy(JsonObject body, String userId) {
        int type = body.has("type") ? body.get("type").getAsInt() : 0;
        JsonObject pack = null;
        for (JsonElement element : packages) {
            if (element.getAsJsonObject().get("type").getAsInt() == type) {
                pack = element.getAsJsonObject();
            }
        }
        if (pack == null) {
            return error(ERROR_BAD_REQUEST, "没有这个会员套餐");
        }
        String orderNo = "CP" + System.currentTimeMillis() + orders.size();
        int payType = body.has("payType") ? body.get("payType").getAsInt() : 0;
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", userId);
        order.addProperty("type", type);
        order.addProperty("payType", payType);
        order.addProperty("cheapStatus", body.has("cheapStatus") ? body.get("cheapStatus").getAsInt() : 0);
        order.addProperty("amount", string(pack, "todayPrice"));
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now());
        orders.add(order);

        JsonObject content = new JsonObject();
        if (payType == 1) {
            String yuan = String.format(Locale.US, "%.2f", Integer.parseInt(string(pack, "todayPrice")) / 100.0);
            // Unlike a real Alipay order string, this one carries no app_id, method, biz_content
            // or sign, so the Alipay SDK cannot pay it. Prices are in fen: todayPrice 1990 gives
            // total_amount=19.90.
            content.addProperty("orderString", "out_trade_no=" + orderNo + "&total_amount=" + yuan
                    + "&subject=" + string(pack, "memDesc"));
        } else {
            String nonce = UUID.randomUUID().toString().replace("-", "");
            String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
            content.addProperty("appid", "");
            content.addProperty("partnerid", "");
            content.addProperty("prepayid", orderNo);
            content.addProperty("noncestr", nonce);
            content.addProperty("timestamp", timestamp);
            content.addProperty("package", "Sign=WXPay");
            // This is a hash of order number, nonce and timestamp, not a WeChat Pay signature,
            // which is made with the merchant key. The WeChat SDK also refuses a pay request with
            // an empty appid, so no real payment starts from this reply.
            content.addProperty("sign", Integer.toHexString((orderNo + nonce + timestamp).hashCode()));
        }
        return ok(content);
    }

    /**
     * The chat reply, computed from the messages sent: the role set-up prompt (the first message)
     * is acknowledged with the role it describes; later replies answer the last user turn and
     * recall the one before it. Content is a JSON string (ServerApi parses it again) with result and usage.
     */
    private static JsonObject chat(JsonObject body, JsonObject user) {
        JsonArray messages = body.has("messages") ? body.getAsJsonArray("messages") : new JsonArray();
        List<String> said = new ArrayList<>();
        int promptChars = 0;
        for (JsonElement element : messages) {
            JsonObject message = element.getAsJsonObject();
            promptChars += string(message, "content").length();
            if ("user".equals(string(message, "role"))) {
                said.add(string(message, "content").trim());
            }
        }
        if (said.isEmpty()) {
            return error(ERROR_BAD_REQUEST, "没有收到消息");
        }
        StringBuilder reply = new StringBuilder();
        if (messages.size() == 1) {
            // The first request carries only the role set-up (see LoverChatActivity).
            String setup = said.get(0);
            int role = setup.indexOf("扮演");
            reply.append("好的，从现在起我就是").append(shorten(role >= 0 ? setup.substring(role + 2) : setup, 40))
                    .append("。想和我聊点什么？");
        } else {
            List<String> turns = said.size() > 1 ? said.subList(1, said.size()) : said;
            String last = turns.get(turns.size() - 1);
            reply.append("你说「").append(shorten(last, 24)).append("」");
            if (last.endsWith("?") || last.endsWith("？") || last.contains("吗") || last.contains("什么") || last.contains("怎么")) {
                reply.append("，这个问题我认真想了想，你自己更倾向哪一种呢？");
            } else {
                reply.append("，我听到了。");
            }
            if (turns.size() > 1) {
                reply.append("刚才你还说到「").append(shorten(turns.get(turns.size() - 2), 12)).append("」，我都记着。");
            }
            reply.append("这是我们聊的第").append(turns.size()).append("句话。");
        }
        if (user != null) {
            user.addProperty("aiChatCount", intOf(user, "aiChatCount") + 1);
        }
        JsonObject usage = new JsonObject();
        // Tokens are counted here as characters, unlike a model API, which counts tokenizer
        // tokens. A 120-character prompt and a 30-character reply give total_tokens 150.
        usage.addProperty("prompt_tokens", promptChars);
        usage.addProperty("completion_tokens", reply.length());
        usage.addProperty("total_tokens", promptChars + reply.length());
        JsonObject content = new JsonObject();
        content.addProperty("result", reply.toString());
        content.add("usage", usage);
        return ok(GSON.toJson(content));
    }

    /**
     * Seven days of sign-in, in both shapes the app reads: SignInfo (signNo, signStatus 1 signed)
     * for the withdraw screen and SignInBean (checkNo, checkStatus 0 signed, todayStatus 1 on
     * today's entry, checkAllCount / checkDetailCount for today's sign-ins) for the sign dialog.
     */
    private static JsonArray signList(String userId) {
        List<JsonObject> done = signIns.getOrDefault(userId, new ArrayList<>());
        String today = today();
        int todayCount = 0;
        List<String> days = new ArrayList<>();
        for (JsonObject signIn : done) {
            String day = string(signIn, "day");
            if (!days.contains(day)) {
                days.add(day);
            }
            if (day.equals(today)) {
                todayCount++;
            }
        }
        int todayNo = Math.min(7, todayCount > 0 ? days.size() : days.size() + 1);
        JsonArray array = new JsonArray();
        for (int no = 1; no <= 7; no++) {
            boolean signed = no <= days.size();
            JsonObject entry = new JsonObject();
            entry.addProperty("id", userId + "-" + no);
            entry.addProperty("userId", userId);
            entry.addProperty("signNo", no);
            entry.addProperty("signStatus", signed ? 1 : 0);
            entry.addProperty("signInTime", signed ? days.get(no - 1) : "");
            entry.addProperty("checkNo", String.valueOf(no));
            entry.addProperty("checkStatus", signed ? "0" : "1");
            entry.addProperty("todayStatus", no == todayNo ? "1" : "0");
            entry.addProperty("checkAllCount", String.valueOf(SIGN_INS_PER_DAY));
            entry.addProperty("checkDetailCount", String.valueOf(todayCount));
            array.add(entry);
        }
        return array;
    }

    /** A sign-in (video = the second, higher one); content is the money earned as text. */
    private static JsonObject signIn(String userId, JsonObject user, boolean video) {
        List<JsonObject> done = signIns.computeIfAbsent(userId, k -> new ArrayList<>());
        int todayCount = 0;
        for (JsonObject signIn : done) {
            if (string(signIn, "day").equals(today())) {
                todayCount++;
            }
        }
        if (todayCount >= SIGN_INS_PER_DAY) {
            return error(ERROR_REFUSED, "今日签到次数已用完");
        }
        JsonObject signIn = new JsonObject();
        signIn.addProperty("day", today());
        signIn.addProperty("video", video);
        done.add(signIn);
        return ok(earn(userId, user, video ? 0.3 : 0.1, video ? "视频签到奖励" : "签到奖励"));
    }

    /** On a user's first request of a day, todayCorrectAdCount (the views left) is the full allowance again. */
    private static JsonObject fillVideoViews(JsonObject user) {
        String userId = string(user, "userId");
        if (!today().equals(videoDays.get(userId))) {
            user.addProperty("todayCorrectAdCount", String.valueOf(dailyVideoViews));
            videoDays.put(userId, today());
        }
        return user;
    }

    /** Adds money to the user and to their earnings; returns the amount as text. */
    private static String earn(String userId, JsonObject user, double money, String remark) {
        double current = Double.parseDouble(string(user, "currentMoney").isEmpty() ? "0" : string(user, "currentMoney"));
        user.addProperty("currentMoney", String.format(Locale.US, "%.2f", current + money));
        String amount = String.format(Locale.US, "%.2f", money);
        JsonObject record = new JsonObject();
        record.addProperty("remark", remark);
        record.addProperty("money", amount);
        record.addProperty("createTime", now());
        record.addProperty("at", System.currentTimeMillis());
        earnings.computeIfAbsent(userId, k -> new ArrayList<>()).add(0, record);
        return amount;
    }

    /** The latest earnings of all users, as the withdraw screen's scrolling banner shows them. */
    private static JsonArray bulletScreens() {
        JsonArray array = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> entry : earnings.entrySet()) {
            JsonObject user = users.get(entry.getKey());
            for (JsonObject record : entry.getValue()) {
                if (array.size() >= 20 || user == null) {
                    break;
                }
                JsonObject item = new JsonObject();
                item.addProperty("nikeName", string(user, "nikeName"));
                item.addProperty("iconPath", string(user, "iconPath"));
                item.addProperty("payMoney", string(record, "money"));
                item.addProperty("payTime", String.valueOf((System.currentTimeMillis() - record.get("at").getAsLong()) / 60000));
                item.addProperty("message", string(record, "remark"));
                array.add(item);
            }
        }
        return array;
    }

    // ---- helpers ----

    private static JsonObject ok(Object content) {
        JsonObject reply = okNoContent();
        if (content instanceof JsonElement) {
            reply.add("content", (JsonElement) content);
        } else {
            reply.addProperty("content", String.valueOf(content));
        }
        return reply;
    }

    private static JsonObject okNoContent() {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", SUCCESS_CODE);
        reply.addProperty("message", "success");
        return reply;
    }

    /** Error replies always carry a content ("") so listeners get no null. */
    private static JsonObject error(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        reply.addProperty("content", "");
        return reply;
    }

    private static String string(JsonObject object, String key) {
        JsonElement element = object == null ? null : object.get(key);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static int intOf(JsonObject object, String key) {
        String value = string(object, key);
        return value.isEmpty() ? 0 : Integer.parseInt(value);
    }

    private static String shorten(String text, int max) {
        return text.length() <= max ? text : text.substring(0, max) + "…";
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }

    private static List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject object : list) {
            out.add(object.deepCopy());
        }
        return out;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    /** A data file: /backend/name on the classpath, else cp.backend.dir (default stubs/backend). */
    private static JsonObject load(String name) throws IOException {
        try (InputStream in = BackendStub.class.getResourceAsStream("/backend/" + name)) {
            if (in != null) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        }
        File file = new File(System.getProperty("cp.backend.dir", "stubs/backend"), name);
        if (!file.isFile()) {
            throw new IOException("backend stand-in data file not found: " + file.getAbsolutePath()
                    + " (set -Dcp.backend.dir or put /backend/" + name + " on the classpath)");
        }
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }
}
