// Stand-in for the app's REST backend (every /prod-api/api/... path) and, on the same loopback
// server, for the outside services the app calls: WeChat OAuth, DataPay ID-card OCR and identity
// check, the object store, the carrier one-tap sign-in. In memory, seeded from stubs/backend/seed.json.
package stubs.backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;

/** The server: routing, sessions, envelopes. Start with {@link #start(int)}. */
public final class Backend {
  static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
  static final String API = "/prod-api/api/";
  /** Paths under API that need no session (the app's HeaderInterceptor and the login calls). */
  static final Set<String> OPEN = Set.of(API + "captchaImage/sms", API + "ma/user/loginByPhone",
      API + "ma/user/loginApp", API + "yidong/login/getPhone");
  private static final Map<String, String> SMS_LAST = new ConcurrentHashMap<>();
  private static volatile String carrierLast;

  final Store db;
  final String base;
  final Map<String, JsonObject> sessions = new ConcurrentHashMap<>();
  /** uuid -> {phone, code, expires}; issued by captchaImage/sms, consumed at use. */
  final Map<String, String[]> sms = new ConcurrentHashMap<>();
  final Map<String, String> carrierTokens = new ConcurrentHashMap<>();
  final ProjectApi projects;
  final Outside outside;
  private final HttpServer server;
  private final ExecutorService pool;
  private final List<Route> routes = new ArrayList<>();

  interface H { Object on(Req r) throws Exception; }

  /** Handler failure that becomes the envelope {code, msg}. */
  static final class Fail extends RuntimeException {
    final int code;
    Fail(int code, String msg) { super(msg); this.code = code; }
  }

  /** Raw response bytes (media, object store, html, or an error status). */
  record Raw(int status, String type, byte[] bytes) {}

  private record Route(String method, Pattern p, List<String> names, H h) {}

  private Backend(int port) throws IOException {
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
    base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    db = new Store(readSeed().replace("{base}", base));
    new AppApi(this).register();
    (projects = new ProjectApi(this)).register();
    (outside = new Outside(this)).register();
    pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-stub"); t.setDaemon(true); return t; });
    server.setExecutor(pool);
    server.createContext("/", this::handle);
    server.start();
  }

  /** Starts the stand-in on 127.0.0.1:port (0 = any free port). */
  public static Backend start(int port) {
    try { return new Backend(port); } catch (IOException e) { throw new UncheckedIOException(e); }
  }

  /** "http://127.0.0.1:PORT/" */
  public String baseUrl() { return base; }

  public void stop() { server.stop(0); pool.shutdownNow(); }

  /** The SMS code last issued for a phone (the real server would text it), or null. */
  public static String lastSmsCode(String phone) { return SMS_LAST.get(phone); }

  /** The carrier token last issued by POST /carrier/token (any instance), or null. */
  public static String lastCarrierToken() { return carrierLast; }

  /** Issues a carrier one-tap token for a phone, as POST /carrier/token does. */
  public String issueCarrierToken(String phone) {
    if (phone == null || !phone.matches("1\\d{10}")) throw new IllegalArgumentException("phone");
    String t = "ct" + rnd();
    carrierTokens.put(t, phone);
    carrierLast = t;
    return t;
  }

  /** Plays the WeChat app: a one-time OAuth code that the token exchange maps to this openid. */
  public String issueWechatCode(String openid) { return outside.issueCode(openid); }

  String issueSms(String phone) {
    String code = String.format("%06d", new Random().nextInt(1_000_000));
    String uuid = rnd();
    sms.put(uuid, new String[]{phone, code, String.valueOf(System.currentTimeMillis() + 300_000)});
    SMS_LAST.put(phone, code);
    return uuid;
  }

  /** Checks and consumes an SMS code; throws the app-visible error otherwise. */
  void checkSms(String phone, String code, String uuid) {
    String[] e = uuid == null ? null : sms.get(uuid);
    if (e == null || Long.parseLong(e[2]) < System.currentTimeMillis()) throw new Fail(500, "验证码已失效");
    if (!e[0].equals(phone) || !e[1].equals(code)) throw new Fail(500, "验证码错误");
    sms.remove(uuid);
  }

  public static void main(String[] args) throws Exception {
    Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
    System.out.println(b.baseUrl());
    Thread.currentThread().join();
  }

  // ---- routing ----

  void on(String method, String path, H h) {
    List<String> names = new ArrayList<>();
    Matcher m = Pattern.compile("\\{(\\w+)").matcher(path);
    while (m.find()) names.add(m.group(1));
    String re = path.replaceAll("\\{\\w+\\*}", "(.+)").replaceAll("\\{\\w+}", "([^/]+)");
    routes.add(new Route(method, Pattern.compile(re), names, h));
  }

  private void handle(HttpExchange ex) {
    Object out;
    try {
      Req r = new Req(ex);
      try { out = dispatch(r); } catch (Fail f) { out = env(f.code, f.getMessage()); }
    } catch (Throwable t) {
      out = env(500, String.valueOf(t));
    }
    try {
      Raw raw = out instanceof Raw x ? x : out instanceof String s
          ? new Raw(200, "text/html; charset=utf-8", s.getBytes(StandardCharsets.UTF_8))
          : new Raw(200, "application/json; charset=utf-8", GSON.toJson(out).getBytes(StandardCharsets.UTF_8));
      ex.getResponseHeaders().set("Content-Type", raw.type());
      ex.sendResponseHeaders(raw.status(), raw.bytes().length == 0 ? -1 : raw.bytes().length);
      try (OutputStream os = ex.getResponseBody()) { os.write(raw.bytes()); }
    } catch (IOException ignored) {
    } finally { ex.close(); }
  }

  private Object dispatch(Req r) throws Exception {
    for (Route rt : routes) {
      Matcher m = rt.p.matcher(r.path);
      if (!m.matches()) continue;
      if (!rt.method.equals(r.method) && !(rt.method.equals("ANY"))) continue;
      for (int i = 0; i < rt.names.size(); i++) r.p.put(rt.names.get(i), URLDecoder.decode(m.group(i + 1), StandardCharsets.UTF_8));
      if (r.path.startsWith(API) && !OPEN.contains(r.path)) {
        String key = r.header("third-session");
        JsonObject u = key == null ? null : sessions.get(key);
        String uid = r.header("userId");
        if (u == null || "1".equals(Store.s(u, "delFlag"))) return env(401, "登录状态已过期，请重新登录");
        if (uid == null || !(uid.isEmpty() || uid.equals(Store.s(u, "id")))) return env(401, "用户身份不一致");
        r.user = u;
      }
      synchronized (db) { return rt.h.on(r); }
    }
    return new Raw(404, "application/json", GSON.toJson(env(404, "no such endpoint: " + r.method + " " + r.path)).getBytes(StandardCharsets.UTF_8));
  }

  // ---- envelopes ----

  static JsonObject env(int code, String msg) {
    JsonObject o = new JsonObject();
    o.addProperty("code", code);
    o.addProperty("msg", msg);
    return o;
  }

  static JsonObject ok(Object data) {
    JsonObject o = env(200, "操作成功");
    o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
    return o;
  }

  static Fail fail(String msg) { return new Fail(500, msg); }

  static String rnd() { return UUID.randomUUID().toString().replace("-", ""); }

  private static String readSeed() throws IOException {
    String prop = System.getProperty("stubs.backend.seed");
    for (String f : new String[]{prop, "stubs/backend/seed.json"})
      if (f != null && Files.isRegularFile(Path.of(f))) return Files.readString(Path.of(f));
    for (String res : new String[]{"/stubs/backend/seed.json", "/seed.json"})
      try (InputStream in = Backend.class.getResourceAsStream(res)) {
        if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    throw new FileNotFoundException("seed.json (set -Dstubs.backend.seed=PATH)");
  }

  /** One request: method, path, query, path variables, body, the session's user. */
  static final class Req {
    final String method, path;
    final Map<String, String> q = new HashMap<>(), p = new HashMap<>();
    final byte[] body;
    final Headers headers;
    JsonObject user;
    private JsonObject json;

    Req(HttpExchange ex) throws IOException {
      method = ex.getRequestMethod();
      path = ex.getRequestURI().getRawPath();
      headers = ex.getRequestHeaders();
      body = ex.getRequestBody().readAllBytes();
      form(ex.getRequestURI().getRawQuery(), q);
    }

    static void form(String raw, Map<String, String> into) {
      if (raw == null || raw.isEmpty()) return;
      for (String kv : raw.split("&")) {
        int i = kv.indexOf('=');
        String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
        into.put(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
      }
    }

    String header(String n) { return headers.getFirst(n); }
    String q(String k) { String v = q.get(k); return v == null || v.equals("null") ? "" : v.trim(); }
    String uid() { return user == null ? "" : Store.s(user, "id"); }
    String text() { return new String(body, StandardCharsets.UTF_8); }

    /** The body as an object: JSON, or a form (application/x-www-form-urlencoded). */
    JsonObject json() {
      if (json != null) return json;
      String ct = String.valueOf(header("Content-Type"));
      if (ct.contains("form-urlencoded")) {
        Map<String, String> m = new HashMap<>();
        form(text(), m);
        json = new JsonObject();
        m.forEach(json::addProperty);
      } else {
        JsonElement e = body.length == 0 ? null : JsonParser.parseString(text());
        json = e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
      }
      return json;
    }

    String j(String k) { return Store.s(json(), k); }
  }
}
