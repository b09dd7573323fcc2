// Stand-in for the outside services the app calls, served by the backend stand-in's server: WeChat
// OAuth (code -> token -> user info), DataPay ID-card OCR and identity verify, the object store
// (upload -> URL it then serves), the carrier one-tap token, the pay page of pay orders, and the
// media files (generated PNG / MP4 / PDF bytes) that seed URLs point at.
package stubs.backend;

import static stubs.backend.Store.*;

import com.google.gson.*;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.*;
import java.util.zip.*;

final class Outside {
  private final Backend b;
  private final Map<String, String> wxCodes = new ConcurrentHashMap<>(), wxTokens = new ConcurrentHashMap<>();
  private final Set<String> usedCodes = ConcurrentHashMap.newKeySet();
  private final Map<String, byte[]> objects = new ConcurrentHashMap<>();

  Outside(Backend b) { this.b = b; }

  String issueCode(String openid) {
    String code = "wx" + Backend.rnd().substring(0, 16);
    wxCodes.put(code, openid);
    return code;
  }

  void register() {
    // ---- WeChat OAuth: GET /sns/oauth2/access_token, GET /sns/userinfo ----
    b.on("GET", "/sns/oauth2/access_token", r -> {
      String code = r.q("code");
      if (r.q("appid").isEmpty() || r.q("secret").isEmpty()) return wxError(41002, "appid or secret missing");
      if (!"authorization_code".equals(r.q("grant_type"))) return wxError(40002, "invalid grant_type");
      if (code.isEmpty()) return wxError(40029, "invalid code");
      if (!usedCodes.add(code)) return wxError(40163, "code been used");
      // An unknown code is not rejected here, unlike WeChat, which answers 40029 for a code it
      // never issued; this stub instead derives a stable openid from a hash of the appid and the
      // code.
      String openid = wxCodes.getOrDefault(code, "o" + UUID.nameUUIDFromBytes(sha(r.q("appid") + "|" + code)).toString().replace("-", ""));
      String token = "at" + Backend.rnd();
      // Tokens are kept with no expiry, even though the reply claims expires_in 7200, so a token
      // stays valid for the life of the server, unlike WeChat, whose access tokens lapse after
      // that time.
      wxTokens.put(token, openid);
      return obj("access_token", token, "expires_in", 7200, "refresh_token", "rt" + Backend.rnd(), "openid", openid,
          "scope", "snsapi_userinfo", "unionid", "u" + openid.substring(1));
    });
    b.on("GET", "/sns/userinfo", r -> {
      String openid = wxTokens.get(r.q("access_token"));
      if (openid == null || !openid.equals(r.q("openid"))) return wxError(40001, "invalid credential, access_token is invalid");
      byte[] h = sha(openid);
      JsonArray nicks = b.db.cfg.getAsJsonObject("wechat").getAsJsonArray("nicknames");
      // Only the nickname, sex and avatar link depend on the openid, through its hash; the
      // province, city and country are fixed, unlike WeChat, which returns the account's own
      // profile.
      return obj("openid", openid, "nickname", nicks.get((h[0] & 0xff) % nicks.size()).getAsString(), "sex", h[1] & 1,
          "province", "浙江", "city", "杭州", "country", "中国", "headimgurl", b.base + "media/wx" + openid.substring(1, 9) + ".png",
          "privilege", new JsonArray(), "unionid", "u" + openid.substring(1));
    });

    // ---- DataPay: 1882 = ID-card OCR (image base64), 1009 = name + ID number check ----
    b.on("POST", "/communication/personal/1882", r -> {
      byte[] img;
      try { img = Base64.getMimeDecoder().decode(r.j("image").replaceFirst("^data:[^,]*,", "")); }
      catch (IllegalArgumentException e) { img = new byte[0]; }
      if (img.length == 0) return dataPay("2", "图片为空或不是base64", null);
      return dataPay("1", "成功", ocr(img));
    });
    b.on("POST", "/communication/personal/1009", r -> {
      String id = r.j("idcard_number").isEmpty() ? r.j("idcard") : r.j("idcard_number");
      return dataPay("1", "成功", !r.j("name").isBlank() && validId(id) ? "1" : "2");
    });

    // ---- object store: PUT /oss/{key}, POST /oss/upload (multipart or raw), GET /oss/{key} ----
    b.on("PUT", "/oss/{key*}", r -> stored(r.p.get("key"), r.body));
    b.on("POST", "/oss/upload", r -> {
      String ct = String.valueOf(r.header("Content-Type")), name = r.q("name");
      byte[] data = r.body;
      Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct);
      if (ct.startsWith("multipart/") && m.find()) {
        String body = new String(r.body, StandardCharsets.ISO_8859_1), sep = "--" + m.group(1);
        for (String part : body.split(Pattern.quote(sep))) {
          int head = part.indexOf("\r\n\r\n");
          Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(head < 0 ? "" : part.substring(0, head));
          if (!fn.find()) continue;
          name = fn.group(1);
          String content = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
          data = content.getBytes(StandardCharsets.ISO_8859_1);
          break;
        }
      }
      if (name.isEmpty()) name = String.valueOf(r.header("X-File-Name")).replace("null", "file.bin");
      return stored("upload/" + b.db.nextId() + "-" + name.replaceAll("[^\\w.\\-]", "_"), data);
    });
    b.on("GET", "/oss/{key*}", r -> {
      byte[] data = objects.get(r.p.get("key"));
      return data == null ? new Backend.Raw(404, "text/plain", "not found".getBytes()) : new Backend.Raw(200, type(r.p.get("key")), data);
    });

    // ---- carrier one-tap sign-in: POST /carrier/token {phone} -> token (the app backend maps it back) ----
    b.on("POST", "/carrier/token", r -> {
      String phone = r.j("phone").isEmpty() ? r.q("phone") : r.j("phone");
      if (phone.isEmpty()) phone = s(b.db.cfg.getAsJsonObject("carrier"), "phone");
      if (!phone.matches("1\\d{10}")) return Backend.env(500, "号码不可用");
      JsonObject o = Backend.env(200, "ok");
      o.addProperty("token", b.issueCarrierToken(phone));
      return o;
    });

    // ---- the pay page behind createPayOrder's gateway_url ----
    b.on("GET", "/pay/{txn}", r -> "<html><body><h3>订单 " + r.p.get("txn") + "</h3><a id=\"pay\" href=\"/pay/" + r.p.get("txn")
        + "/confirm\">确认支付</a></body></html>");
    b.on("ANY", "/pay/{txn}/confirm", r -> "<html><body>" + b.projects.pay(r.p.get("txn")) + "</body></html>");

    // ---- media: /media/NAME.(png|jpg) -> generated PNG (NAME__W__H sets the aspect), .mp4, .pdf, other -> bytes ----
    b.on("GET", "/media/{name*}", r -> {
      String n = r.p.get("name");
      if (n.endsWith(".mp4")) return new Backend.Raw(200, "video/mp4", new byte[]{0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'});
      if (n.endsWith(".pdf")) return new Backend.Raw(200, "application/pdf", pdf());
      if (n.matches(".*\\.(png|jpe?g|webp)")) return new Backend.Raw(200, "image/png", png(n));
      return new Backend.Raw(200, "application/octet-stream", sha(n));
    });
  }

  private Object stored(String key, byte[] data) {
    objects.put(key, data);
    JsonObject o = Backend.env(200, "ok");
    o.addProperty("key", key);
    o.addProperty("url", b.base + "oss/" + key);
    return o;
  }

  static JsonObject wxError(int code, String msg) { return obj("errcode", code, "errmsg", msg); }

  static JsonObject dataPay(String code, String message, Object data) {
    return obj("code", code, "message", message, "seqNo", Backend.rnd(), "data", data == null ? null : Backend.GSON.toJsonTree(data));
  }

  /** ID-card fields derived from the image bytes (a plain stand-in, not a reader). */
  JsonObject ocr(byte[] img) {
    byte[] h = sha(img);
    JsonObject cfg = b.db.cfg.getAsJsonObject("ocr");
    JsonArray names = cfg.getAsJsonArray("names"), areas = cfg.getAsJsonArray("areas"), streets = cfg.getAsJsonArray("streets");
    JsonArray area = areas.get((h[1] & 0xff) % areas.size()).getAsJsonArray();
    boolean male = (h[2] & 1) == 1;
    LocalDate birth = LocalDate.of(1965, 1, 1).plusDays(Math.floorMod(ByteBuffer.wrap(h, 3, 4).getInt(), 14600));
    String id17 = area.get(0).getAsString() + birth.toString().replace("-", "") + String.format("%02d", (h[7] & 0xff) % 100)
        + ((h[8] & 0xff) % 5 * 2 + (male ? 1 : 0));
    return obj("name", names.get((h[0] & 0xff) % names.size()).getAsString(), "sex", male ? "男" : "女", "nation", "汉",
        "birth", birth.toString(), "address", area.get(1).getAsString() + streets.get((h[9] & 0xff) % streets.size()).getAsString()
            + ((h[10] & 0xff) % 200 + 1) + "号", "idcard_number", id17 + checkDigit(id17));
  }

  /** ISO 7064 MOD 11-2 check character of the first 17 digits of a resident ID number. */
  static char checkDigit(String id17) {
    int[] w = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    int sum = 0;
    for (int i = 0; i < 17; i++) sum += (id17.charAt(i) - '0') * w[i];
    return "10X98765432".charAt(sum % 11);
  }

  static boolean validId(String id) {
    if (id == null || !id.matches("\\d{17}[\\dXx]")) return false;
    try { LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14)); }
    catch (RuntimeException e) { return false; }
    return Character.toUpperCase(id.charAt(17)) == checkDigit(id);
  }

  // ---- generated media ----

  static String type(String key) {
    String k = key.toLowerCase();
    return k.endsWith(".png") ? "image/png" : k.matches(".*\\.jpe?g") ? "image/jpeg" : k.endsWith(".mp4") ? "video/mp4"
        : k.endsWith(".pdf") ? "application/pdf" : "application/octet-stream";
  }

  /** A solid-colour PNG; NAME__W__H.png gets W/20 x H/20 pixels so covers keep their aspect. */
  static byte[] png(String name) {
    Matcher m = Pattern.compile("__(\\d+)__(\\d+)").matcher(name);
    int w = 16, ht = 16;
    if (m.find()) { w = Math.max(1, Math.min(64, Integer.parseInt(m.group(1)) / 20)); ht = Math.max(1, Math.min(64, Integer.parseInt(m.group(2)) / 20)); }
    byte[] c = sha(name);
    ByteArrayOutputStream raw = new ByteArrayOutputStream();
    for (int y = 0; y < ht; y++) {
      raw.write(0);
      for (int x = 0; x < w; x++) raw.write(new byte[]{(byte) (c[0] | 0x40), (byte) (c[1] | 0x40), (byte) (c[2] | 0x40)}, 0, 3);
    }
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
    chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(ht).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
    ByteArrayOutputStream z = new ByteArrayOutputStream();
    try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); } catch (java.io.IOException e) { throw new RuntimeException(e); }
    chunk(out, "IDAT", z.toByteArray());
    chunk(out, "IEND", new byte[0]);
    return out.toByteArray();
  }

  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
    CRC32 crc = new CRC32();
    crc.update(type.getBytes(StandardCharsets.US_ASCII));
    crc.update(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
    out.writeBytes(type.getBytes(StandardCharsets.US_ASCII));
    out.writeBytes(data);
    out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
  }

  /** A one-page PDF. */
  static byte[] pdf() {
    String[] o = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
        "<</Type/Page/Parent 2 0 R/MediaBox[0 0 595 842]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
        "<</Length 39>>stream\nBT /F1 24 Tf 60 760 Td (Document) Tj ET\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
    StringBuilder s = new StringBuilder("%PDF-1.4\n"), x = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
    for (int i = 0; i < 5; i++) {
      x.append(String.format("%010d 00000 n \n", s.length()));
      s.append(i + 1).append(" 0 obj\n").append(o[i]).append("\nendobj\n");
    }
    return (s + "" + x + "trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n" + s.length() + "\n%%EOF\n").getBytes(StandardCharsets.US_ASCII);
  }

  static byte[] sha(Object in) {
    try {
      return MessageDigest.getInstance("SHA-256").digest(in instanceof byte[] x ? x : in.toString().getBytes(StandardCharsets.UTF_8));
    } catch (Exception e) { throw new IllegalStateException(e); }
  }
}
