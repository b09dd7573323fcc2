// Stand-in for the app's backend (and the outside services it calls): helpers shared by the
// /prod-api/api/ handlers - users and sessions, the caller's projects, ownership checks.
package stubs.backend;

import static stubs.backend.Store.*;

import com.google.gson.*;
import java.util.*;
import java.util.function.Function;
import java.util.stream.Collectors;

abstract class Api {
  static final String A = Backend.API;
  final Backend b;
  final Store db;

  Api(Backend b) { this.b = b; this.db = b.db; }

  abstract void register();

  static JsonObject ok(Object data) { return Backend.ok(data); }
  static Backend.Fail fail(String msg) { return Backend.fail(msg); }
  static JsonObject page(Backend.Req r, List<JsonObject> rows) { return Store.page(r, rows); }
  static List<JsonObject> map(List<JsonObject> rows, Function<JsonObject, JsonObject> f) {
    return rows.stream().map(f).collect(Collectors.toList());
  }

  // ---- users ----

  JsonObject user(String id) { return db.one("users", u -> s(u, "id").equals(id) && !eq(u, "delFlag", "1")); }

  JsonObject userByPhone(String phone) {
    JsonObject u = db.one("users", o -> s(o, "phone").equals(phone) && !eq(o, "delFlag", "1"));
    if (u != null) return u;
    String id = String.valueOf(db.nextId());
    return db.add("users", obj("id", id, "phone", phone, "nickName", "用户" + phone.substring(7),
        "headimgUrl", b.base + "media/u" + id + ".png", "birthday", "", "address", "", "sex", "0",
        "hasRealname", 0, "openId", "", "delFlag", "0", "createTime", now()));
  }

  /** The user as the app's WxUser (profile) shape. */
  static JsonObject wxUser(JsonObject u) {
    JsonObject o = obj();
    copy(u, o, "id", "openId", "nickName", "headimgUrl", "phone", "birthday", "address", "sex", "hasRealname", "delFlag", "createTime");
    return o;
  }

  /** Opens a session for the user and answers with the app's UserData. */
  JsonObject login(JsonObject u) {
    String key = Backend.rnd();
    b.sessions.put(key, u);
    if (s(u, "rongToken").isEmpty()) u.addProperty("rongToken", s(u, "id") + ":" + Backend.rnd()); // IM user id before the colon
    JsonObject d = obj("sessionKey", key);
    copy(u, d, "id", "openId", "nickName", "headimgUrl", "rongToken", "phone");
    return ok(d);
  }

  // ---- projects and ownership ----

  /** The caller's rows of a per-user table. */
  List<JsonObject> own(Backend.Req r, String table) { return db.where(table, o -> s(o, "ownerId").equals(r.uid())); }

  static void need(boolean ok, String msg) { if (!ok) throw fail(msg); }

  List<JsonObject> myProjects(Backend.Req r) { return db.where("bprojects", p -> s(p, "ownerId").equals(r.uid())); }

  /** The caller's project ids, narrowed to the query's bprojectId when one is sent. */
  Set<String> projectIds(Backend.Req r) {
    Set<String> ids = myProjects(r).stream().map(p -> s(p, "id")).collect(Collectors.toCollection(HashSet::new));
    String want = r.q("bprojectId");
    if (!want.isEmpty()) ids.retainAll(Set.of(want));
    return ids;
  }

  List<JsonObject> inProject(Backend.Req r, String table) {
    Set<String> ids = projectIds(r);
    return db.where(table, o -> ids.contains(s(o, "bprojectId")));
  }

  /** The project named by id if it is the caller's, else the caller's default project (or null). */
  JsonObject project(Backend.Req r, String id) {
    List<JsonObject> mine = myProjects(r);
    return mine.stream().filter(p -> s(p, "id").equals(id)).findFirst()
        .orElse(mine.stream().filter(p -> eq(p, "isDefault", "1")).findFirst().orElse(mine.isEmpty() ? null : mine.get(0)));
  }

  /** A record of the table that the caller owns (by ownerField) or that lies in one of the caller's projects. */
  JsonObject mine(Backend.Req r, String table, String id, String ownerField) {
    JsonObject o = db.byId(table, id);
    boolean own = o != null && (ownerField != null ? s(o, ownerField).equals(r.uid())
        : myProjects(r).stream().anyMatch(p -> s(p, "id").equals(s(o, "bprojectId"))));
    if (!own) throw fail("记录不存在");
    return o;
  }

  /** DELETE .../{ids}: removes the caller's records among the comma-separated ids. */
  JsonObject deleteMine(Backend.Req r, String table, String ownerField) {
    int n = 0;
    for (String id : r.p.get("ids").split(",")) {
      JsonObject o = mine(r, table, id.trim(), ownerField);
      db.all(table).remove(o);
      n++;
    }
    return ok(n);
  }

  JsonObject hp(String corpId) { return db.one("homepages", h -> eq(h, "corpId", corpId)); }
}
