// Stand-in for the app's backend: login (SMS code, WeChat, carrier token), user profile, works
// (list, detail, approve, comments, collect), companies (homepage, qualification, evaluations),
// discover lists, follows, addresses, feedback, messages to the boss and invoice titles.
package stubs.backend;

import static stubs.backend.Store.*;

import com.google.gson.*;
import java.util.*;

final class AppApi extends Api {
  AppApi(Backend b) { super(b); normalize(); }

  /** Fills what the seed leaves to derive: corp data on works, picture objects, choose defaults. */
  private void normalize() {
    for (JsonObject h : db.all("homepages")) {
      JsonObject c = h.getAsJsonObject("choose"), at = obj("corpId", h.get("corpId"), "corpRole", h.get("corpRole"), "homepageId", h.get("id"));
      if (c != null) db.withDefaults("choose", c);
      h.add("backagroundList", rows(arr(h, "banners"), at, "homepageBackaground"));
      h.add("shopList", rows(arr(h, "shops"), at, "name", "address"));
    }
    for (JsonObject w : db.all("works")) {
      JsonObject h = hp(s(w, "corpId"));
      w.add("corpRole", h.get("corpRole"));
      w.add("userId", h.get("userId"));
      alias(w, h, "nickName=homepageName", "avatar=homepageLogo");
      JsonArray pics = rows(arr(w, "pics"), obj("workId", w.get("id"), "createBy", "admin", "createTime", s(w, "createTime"), "updateBy", ""), "pictureUrl");
      w.add("workPictureList", pics);
      if (!w.has("coverImage") && pics.size() > 0) alias(w, pics.get(0).getAsJsonObject(), "coverImage=pictureUrl");
      JsonArray union = new JsonArray();
      for (JsonElement e : arr(w, "union")) {
        JsonObject u = hp(e.getAsString());
        union.add(alias(obj("id", union.size() + 1, "workId", w.get("id"), "corpId", e, "corpRole", u.get("corpRole"), "corpRoleDesc",
            roleName(s(u, "corpRole")), "createBy", "admin", "updateBy", ""), u, "corpName=homepageName", "corpCategory=companyBrief"));
      }
      w.add("worksUnionCorpList", union);
    }
  }

  /** Seed shorthand to records: each item (a value or an array of values) fills the fields, on top of the shared ones. */
  JsonArray rows(JsonArray items, JsonObject shared, String... fields) {
    JsonArray out = new JsonArray();
    for (JsonElement e : items) {
      JsonObject o = shared.deepCopy();
      put(o, "id", out.size() + 1);
      put(o, "ranking", out.size() + 1);
      for (int k = 0; k < fields.length; k++) {
        String v = (e.isJsonArray() ? e.getAsJsonArray().get(k) : e).getAsString();
        put(o, fields[k], v.matches("[\\w.-]+\\.png") ? b.base + "media/" + v : v);
      }
      out.add(o);
    }
    return out;
  }

  static JsonArray arr(JsonObject o, String k) { return o.has(k) ? o.getAsJsonArray(k) : new JsonArray(); }

  static String roleName(String role) {
    return switch (role) { case "101" -> "设计"; case "102" -> "材料"; case "104" -> "施工"; case "110" -> "项管"; default -> "其他"; };
  }

  @Override
  void register() {
    // ---- login and user ----
    b.on("GET", A + "captchaImage/sms", r -> {
      need(r.q("phone").matches("1\\d{10}"), "手机号格式不正确");
      JsonObject o = Backend.env(200, "验证码已发送");
      o.addProperty("uuid", b.issueSms(r.q("phone")));
      return o;
    });
    b.on("POST", A + "ma/user/loginByPhone", r -> {
      b.checkSms(r.j("phone"), r.j("smsCode"), r.j("uuid"));
      return login(userByPhone(r.j("phone")));
    });
    b.on("POST", A + "ma/user/loginApp", r -> {
      String openId = r.j("openId");
      need(!openId.isEmpty(), "openId不能为空");
      JsonObject u = db.one("users", o -> s(o, "openId").equals(openId) && !eq(o, "delFlag", "1"));
      if (u == null) {
        if (r.j("phone").isEmpty()) throw new Backend.Fail(1001, "请绑定手机号");
        b.checkSms(r.j("phone"), r.j("smsCode"), r.j("uuid"));
        u = userByPhone(r.j("phone"));
        u.addProperty("openId", openId);
        if (!r.j("nickName").isEmpty()) u.addProperty("nickName", r.j("nickName"));
        if (!r.j("headimgUrl").isEmpty()) u.addProperty("headimgUrl", r.j("headimgUrl"));
      }
      return login(u);
    });
    // the app backend's side of the carrier one-tap sign-in: token (from POST /carrier/token) -> phone
    b.on("GET", A + "yidong/login/getPhone", r -> {
      String phone = b.carrierTokens.remove(r.q("token"));
      need(phone != null, "一键登录token无效或已使用");
      return login(userByPhone(phone));
    });
    b.on("GET", A + "im/user/register", r -> {
      // In this stub the token is built locally from the user id and a random part. It makes no
      // call to the IM service's server API, which is what issues real tokens.
      String token = s(r.user, "id") + ":" + Backend.rnd();
      r.user.addProperty("rongToken", token);
      if (!r.q("userName").isEmpty()) r.user.addProperty("nickName", r.q("userName"));
      return ok(token);
    });
    b.on("GET", A + "ma/user/count", r -> ok(obj(
        "faceChatNum", inProject(r, "faceChats").size(),
        "collectNum", own(r, "collects").size(),
        "followNum", own(r, "follows").size())));
    b.on("POST", A + "ma/user", r -> {
      JsonObject j = r.json();
      if (j.has("delFlag")) { // cancelAccount
        need(r.j("id").equals(r.uid()), "只能注销自己的账号");
        r.user.addProperty("delFlag", "1");
        b.sessions.values().removeIf(u -> u == r.user);
        return ok(null);
      }
      copy(j, r.user, "nickName", "birthday", "address", "headimgUrl");
      return ok(wxUser(r.user));
    });
    b.on("GET", A + "ma/user", r -> {
      JsonObject u = r.q("ownerId").isEmpty() ? r.user : user(r.q("ownerId"));
      need(u != null, "用户不存在");
      return ok(wxUser(u));
    });
    b.on("POST", A + "ma/user/logout", r -> {
      b.sessions.remove(r.header("third-session"));
      return ok(null);
    });

    // ---- works ----
    b.on("GET", A + "ma/works/list", r -> page(r, map(filter(db.all("works"), r, "createTime",
        "type", "typeList", "corpRole", "style", "category", "corpId", "userId", "album", "searchValue"), w -> work(w, r))));
    for (String g : new String[]{"ma/works/groupList", "worker/album/list"}) b.on("GET", A + g, r -> page(r, albums(r)));
    b.on("GET", A + "works/corp/getByWorkId", r -> ok(findWork(r.q("workId")).get("worksUnionCorpList")));
    b.on("GET", A + "ma/works/comment/list", r -> page(r, map(filter(db.all("comments"), r, null, "workId"), this::comment)));
    b.on("POST", A + "ma/works/comment", r -> {
      JsonObject w = findWork(r.j("workId"));
      need(!r.j("content").isBlank(), "评论内容不能为空");
      return ok(comment(db.add("comments", obj("workId", w.get("id"), "ownerId", r.uid(), "content", r.j("content"),
          "createTime", now(), "createBy", s(r.user, "nickName")))));
    });
    b.on("DELETE", A + "ma/works/comment/{ids}", r -> deleteMine(r, "comments", "ownerId"));
    b.on("POST", A + "ma/works/approve", r -> {
      String id = s(findWork(r.j("workId")), "id");
      JsonObject a = db.one("approves", o -> eq(o, "workId", id) && s(o, "ownerId").equals(r.uid()));
      if (a != null) db.all("approves").remove(a);
      else db.add("approves", obj("workId", id, "ownerId", r.uid(), "createTime", now()));
      return ok(a == null);
    });
    b.on("GET", A + "ma/works/{id}", r -> ok(work(findWork(r.p.get("id")), r)));

    // ---- collect ----
    b.on("POST", A + "ma/collect", r -> ok(collect(r, r.json())));
    b.on("POST", A + "ma/collect/batchAdd", r -> {
      int n = 0; // body: a JSON array of WorkCollectRequest
      for (JsonElement x : JsonParser.parseString(r.body.length == 0 ? "[]" : r.text()).getAsJsonArray()) if (collect(r, x.getAsJsonObject())) n++;
      return ok(n);
    });
    b.on("POST", A + "ma/collect/cancel", r -> {
      int type = r.j("collectType").isEmpty() ? 2 : (int) num(r.j("collectType"));
      return ok(db.all("collects").removeIf(c -> s(c, "ownerId").equals(r.uid()) && eq(c, "sourceId", r.j("sourceId")) && n(c, "collectType") == type));
    });
    b.on("GET", A + "ma/collect/list", r -> page(r, map(db.where("collects", c -> s(c, "ownerId").equals(r.uid())
        && (r.q("bprojectId").isEmpty() || s(c, "bprojectId").isEmpty() || eq(c, "bprojectId", r.q("bprojectId")))), c -> {
      JsonObject w = db.byId("works", s(c, "sourceId")), o = c.deepCopy();
      if (w != null) {
        JsonObject v = work(w, r);
        o.add("jworks", v);
        o.add("jworksPicture", v.get("workPictureList"));
        alias(o, v, "picture=coverImage", "ownerId=userId");
      }
      return o;
    })));
    b.on("DELETE", A + "ma/collect/{ids}", r -> deleteMine(r, "collects", "ownerId"));

    // ---- follow ----
    b.on("POST", A + "ma/follow", r -> ok(follow(r)));
    b.on("PUT", A + "ma/follow", r -> ok(follow(r)));
    b.on("POST", A + "ma/follow/cancel", r -> ok(db.all("follows").removeIf(f -> s(f, "ownerId").equals(r.uid()) && eq(f, "corpId", r.j("corpId")))));
    b.on("DELETE", A + "ma/follow/{ids}", r -> deleteMine(r, "follows", "ownerId"));
    b.on("GET", A + "ma/follow/list", r -> page(r, map(own(r, "follows"), this::followView)));
    b.on("GET", A + "ma/follow/{id}", r -> ok(followView(mine(r, "follows", r.p.get("id"), "ownerId"))));

    // ---- companies ----
    b.on("GET", A + "ma/homepage/getByCorpId", r -> ok(homepage(corp(r.q("corpId")), r)));
    for (String list : new String[]{"ma/homepage/list", "ma/corp/list"})
      b.on("GET", A + list, r -> page(r, map(filter(db.all("homepages"), r, null, "corpRole", "searchValue"), h -> homepage(h, r))));
    b.on("GET", A + "ma/corp/{id}", r -> ok(homepage(corp(r.p.get("id")), r)));
    b.on("GET", A + "corp/qualification/getByCorpId", r -> {
      JsonObject h = corp(r.q("corpId")), q = h.getAsJsonObject("qualification");
      need(q != null, "暂无资质信息");
      JsonObject o = q.deepCopy();
      o.add("qualificationDetailList", rows(arr(q, "details"), obj("corpId", h.get("corpId"), "qualificationId", h.get("id")), "name", "picture"));
      o.remove("details");
      alias(o, h, "id", "corpId", "businessRegion");
      put(o, "corpStatus", 1);
      return ok(o);
    });
    b.on("GET", A + "corp/comment/list", r -> page(r, map(filter(db.all("corpComments"), r, null, "corpId", "ownerId").stream()
        .filter(c -> r.q("bprojectId").isEmpty() || eq(c, "projectId", r.q("bprojectId"))).toList(), c -> corpComment(c, r))));
    b.on("POST", A + "corp/comment", r -> {
      JsonObject h = corp(r.j("corpId"));
      double star = r.j("star").isEmpty() ? 5 : num(r.j("star"));
      need(star >= 0 && star <= 5 && !r.j("content").isBlank(), "请填写评价内容和0-5的评分");
      JsonObject p = project(r, r.j("projectId"));
      JsonObject c = db.add("corpComments", obj("corpId", h.get("corpId").getAsInt(), "ownerId", r.uid(), "star", Math.round(star),
          "content", r.j("content"), "pics", r.j("pics"), "productName", r.j("productName"), "approveCount", 0, "replyCount", 0,
          "projectId", p == null ? null : s(p, "id"), "projectName", p == null ? r.j("projectName") : s(p, "projectName"), "createTime", now()));
      return ok(corpComment(c, r));
    });
    b.on("DELETE", A + "corp/comment/{ids}", r -> deleteMine(r, "corpComments", "ownerId"));
    b.on("POST", A + "corp/comment/approve", r -> ok(like(r, r.j("commentId"), true)));
    b.on("DELETE", A + "corp/comment/approve/{ids}", r -> {
      for (String id : r.p.get("ids").split(",")) like(r, id.trim(), false);
      return ok(true);
    });
    b.on("GET", A + "corp/comment/reply/list", r -> page(r, filter(db.all("replies"), r, null, "commentId")));
    b.on("POST", A + "corp/comment/reply", r -> {
      JsonObject c = db.byId("corpComments", r.j("commentId"));
      need(c != null && !r.j("content").isBlank(), "评价不存在或回复为空");
      put(c, "replyCount", (int) n(c, "replyCount") + 1);
      return ok(db.add("replies", obj("commentId", c.get("id"), "content", r.j("content"), "ownerId", r.uid(),
          "nickName", s(r.user, "nickName"), "icon", s(r.user, "headimgUrl"), "pics", r.j("pics"), "approveCount", 0, "createTime", now())));
    });
    b.on("DELETE", A + "corp/comment/reply/{ids}", r -> deleteMine(r, "replies", "ownerId"));

    // ---- discover ----
    String[] people = {"constructionType", "specializeType", "qualification", "positionLevel", "searchValue"};
    b.on("GET", A + "choose/designer/list", r -> chooses(r, "101", "designerType", "specializeType", "designMajor", "designPriceMin", "designPriceMax", "searchValue"));
    b.on("GET", A + "choose/material/list", r -> chooses(r, "102", "category", "applicableForms", "productPriceMin", "productPriceMax", "searchValue"));
    b.on("GET", A + "choose/construction/list", r -> chooses(r, "104", people));
    b.on("GET", A + "choose/manage/getList", r -> chooses(r, "110", people));
    b.on("GET", A + "choose/designer/getMemberList", r -> page(r, filter(db.all("designers"), r, null, "corpId")));
    b.on("GET", A + "choose/construction/getCorpTeam", r -> ok(choose(corp(r.q("corpId")), r).get("constructionTeamList")));
    b.on("GET", A + "choose/{kind}/getByCorpId", r -> ok(choose(corp(r.q("corpId")), r)));
    b.on("GET", A + "choose/{kind}/{id}", r -> {
      JsonObject h = db.one("homepages", o -> o.has("choose") && eq(o.getAsJsonObject("choose"), "id", r.p.get("id")));
      need(h != null, "记录不存在");
      return ok(choose(h, r));
    });

    // ---- addresses ----
    b.on("GET", A + "ma/useraddress/list", r -> ok(db.where("addresses", a -> s(a, "userId").equals(r.uid())
        && (r.q("id").isEmpty() || eq(a, "id", r.q("id"))))));
    b.on("POST", A + "ma/useraddress", r -> {
      for (String k : new String[]{"userName", "telNum", "provinceName", "cityName", "detailInfo"})
        if (r.j(k).isBlank()) throw fail("请填写完整的地址信息");
      JsonObject a = r.j("id").isEmpty() || db.byId("addresses", r.j("id")) == null
          ? db.add("addresses", obj("id", String.valueOf(db.nextId()), "userId", r.uid(), "delFlag", "0", "createTime", now()))
          : mine(r, "addresses", r.j("id"), "userId");
      copy(r.json(), a, "userName", "telNum", "provinceName", "cityName", "countyName", "detailInfo", "postalCode", "isDefault");
      put(a, "updateTime", now());
      if (eq(a, "isDefault", "1"))
        for (JsonObject o : db.where("addresses", o -> o != a && s(o, "userId").equals(r.uid()))) put(o, "isDefault", "0");
      return ok(true);
    });
    b.on("DELETE", A + "ma/useraddress/{id}", r -> {
      db.all("addresses").remove(mine(r, "addresses", r.p.get("id"), "userId"));
      return ok(true);
    });

    // ---- feedback, boss messages, invoice titles ----
    b.on("GET", A + "feedback/list", r -> page(r, own(r, "feedback").stream()
        .filter(f -> r.q("bprojectId").isEmpty() || eq(f, "bprojectId", r.q("bprojectId"))).toList()));
    b.on("POST", A + "feedback", r -> {
      need(!r.j("content").isBlank(), "反馈内容不能为空");
      long id = db.nextId();
      JsonObject f = obj("id", id, "feedbackId", "FB" + id, "ownerId", r.uid(), "ownerName", s(r.user, "nickName"), "createUserId", r.uid(),
          "createBy", s(r.user, "nickName"), "status", 1, "createTime", now(), "title", r.j("title"), "phone", r.j("phone"));
      copy(r.json(), f, "bprojectId", "content", "pictures", "corpRole");
      return ok(db.add("feedback", f));
    });
    b.on("DELETE", A + "feedback/{ids}", r -> deleteMine(r, "feedback", "ownerId"));
    b.on("POST", A + "boss/message", r -> {
      need(!r.j("content").isBlank(), "留言内容不能为空");
      JsonObject m = obj("ownerId", r.uid(), "ownerName", r.j("ownerName").isEmpty() ? s(r.user, "nickName") : r.j("ownerName"),
          "phone", r.j("phone"), "pictures", r.j("pictures"), "content", r.j("content"), "createTime", now());
      return ok(db.add("bossMessages", m));
    });
    b.on("GET", A + "boss/message/list", r -> page(r, own(r, "bossMessages")));
    b.on("DELETE", A + "boss/message/{ids}", r -> deleteMine(r, "bossMessages", "ownerId"));
    b.on("GET", A + "ma/receipt/title/list", r -> page(r, filter(own(r, "titles"), r, null, "receiptTitleType")));
    b.on("GET", A + "ma/receipt/title/{id}", r -> ok(mine(r, "titles", r.p.get("id"), "ownerId")));
    b.on("POST", A + "ma/receipt/title", r -> ok(db.add("titles", title(r, obj("id", String.valueOf(db.nextId()),
        "ownerId", r.uid(), "userId", r.uid(), "ownerName", s(r.user, "nickName"), "deleteFlag", "0", "createTime", now())))));
    b.on("PUT", A + "ma/receipt/title", r -> ok(title(r, mine(r, "titles", r.j("id"), "ownerId"))));
    b.on("DELETE", A + "ma/receipt/title/{ids}", r -> deleteMine(r, "titles", "ownerId"));
  }

  // ---- views ----

  JsonObject findWork(String id) {
    JsonObject w = db.byId("works", id);
    need(w != null, "作品不存在");
    return w;
  }

  JsonObject corp(String corpId) {
    JsonObject h = hp(corpId);
    need(h != null, "企业不存在");
    return h;
  }

  boolean follows(Backend.Req r, String corpId) {
    return db.one("follows", f -> s(f, "ownerId").equals(r.uid()) && eq(f, "corpId", corpId)) != null;
  }

  /** A work with the caller's flags and the live counters. */
  JsonObject work(JsonObject w, Backend.Req r) {
    JsonObject o = w.deepCopy();
    String id = s(w, "id");
    int approves = db.where("approves", a -> eq(a, "workId", id)).size();
    List<JsonObject> collects = db.where("collects", c -> eq(c, "sourceId", id) && n(c, "collectType") <= 2);
    put(o, "hasApproved", db.one("approves", a -> eq(a, "workId", id) && s(a, "ownerId").equals(r.uid())) != null ? 1 : 0);
    put(o, "hasCollect", collects.stream().anyMatch(c -> s(c, "ownerId").equals(r.uid())) ? 1 : 0);
    put(o, "hasFollow", follows(r, s(w, "corpId")) ? 1 : 0);
    put(o, "approveNum", (int) n(w, "approveNum") + approves);
    put(o, "collectNum", (int) n(w, "collectNum") + collects.size());
    put(o, "commentNum", db.where("comments", c -> eq(c, "workId", id)).size());
    o.remove("pics");
    o.remove("union");
    return o;
  }

  /** A company's cases: its video and picture works grouped by album. */
  List<JsonObject> albums(Backend.Req r) {
    Map<String, JsonObject> groups = new LinkedHashMap<>();
    for (JsonObject w : filter(db.all("works"), r, null, "corpId"))
      if (n(w, "type") <= 1 && !s(w, "album").isEmpty()) {
        JsonObject g = groups.computeIfAbsent(s(w, "album"), k -> obj("category", k, "num", 0, "picture", s(w, "coverImage")));
        put(g, "num", (int) n(g, "num") + 1);
      }
    return new ArrayList<>(groups.values());
  }

  JsonObject comment(JsonObject c) {
    JsonObject o = c.deepCopy(), u = user(s(c, "ownerId"));
    if (u != null) o.add("wxUser", wxUser(u));
    return o;
  }

  boolean collect(Backend.Req r, JsonObject j) {
    String src = s(j, "sourceId");
    int type = s(j, "collectType").isEmpty() ? 2 : (int) num(s(j, "collectType"));
    if (type <= 2) findWork(src);
    if (db.one("collects", c -> s(c, "ownerId").equals(r.uid()) && eq(c, "sourceId", src) && n(c, "collectType") == type) != null) return false;
    db.add("collects", obj("ownerId", r.uid(), "sourceId", j.get("sourceId"), "collectType", type,
        "bprojectId", s(j, "bprojectId"), "createTime", now()));
    return true;
  }

  boolean follow(Backend.Req r) {
    JsonObject h = corp(r.j("corpId"));
    if (follows(r, s(h, "corpId"))) return false;
    db.add("follows", obj("id", String.valueOf(db.nextId()), "ownerId", r.uid(), "corpId", s(h, "corpId"), "corpRole", h.get("corpRole"), "createTime", now()));
    return true;
  }

  /** A follow as the app's JFollow: the followed company's card. */
  JsonObject followView(JsonObject f) {
    JsonObject o = f.deepCopy(), h = hp(s(f, "corpId"));
    if (h == null) return o;
    alias(o, h, "userId", "avatar=homepageLogo", "orgName=homepageName", "companyBrief");
    alias(o, h.getAsJsonObject("choose"), "logline", "region", "designPriceMin", "designPriceMax");
    alias(o, f, "createUserId=ownerId", "customerOwnerId=ownerId");
    put(o, "commentScore", score(s(h, "corpId")));
    return o;
  }

  String score(String corpId) {
    OptionalDouble avg = db.where("corpComments", c -> eq(c, "corpId", corpId)).stream().mapToDouble(c -> n(c, "star")).average();
    return avg.isPresent() ? String.format("%.1f", avg.getAsDouble()) : null;
  }

  static final Map<String, String> CHOOSE_KEY = Map.of("101", "jchooseDesigner", "102", "jchooseMaterial", "104", "jchooseConstruction", "110", "chooseManage");

  JsonObject homepage(JsonObject h, Backend.Req r) {
    JsonObject o = h.deepCopy();
    for (String k : new String[]{"choose", "qualification", "banners", "shops"}) o.remove(k);
    put(o, "hasFollow", follows(r, s(h, "corpId")) ? 1 : 0);
    put(o, "followNum", (int) n(h, "followNum") + db.where("follows", f -> eq(f, "corpId", s(h, "corpId"))).size());
    if (h.has("choose")) o.add(CHOOSE_KEY.getOrDefault(s(h, "corpRole"), "jchooseDesigner"), choose(h, r));
    return o;
  }

  /** The company's entry in the discover lists (designer / material / construction / manager). */
  JsonObject choose(JsonObject h, Backend.Req r) {
    need(h.has("choose"), "暂无信息");
    JsonObject c = h.getAsJsonObject("choose").deepCopy();
    String corpId = s(h, "corpId");
    alias(c, h, "corpId", "corpName=homepageName", "avatar=homepageLogo", "homepageLogo", "corpProfile");
    if (s(c, "companyBrief").isEmpty()) alias(c, h, "companyBrief");
    if (s(c, "companyName").isEmpty()) alias(c, h, "companyName=homepageName");
    c.add("userId", h.get("userId"));
    c.add("corpRole", h.get("corpRole"));
    put(c, "hasFollow", follows(r, corpId) ? 1 : 0);
    put(c, "commentScore", score(corpId));
    List<JsonObject> ws = db.where("works", w -> eq(w, "corpId", corpId) && n(w, "type") <= 1);
    JsonArray works = new JsonArray(), pics = new JsonArray();
    for (JsonObject w : ws.subList(0, Math.min(3, ws.size()))) { works.add(work(w, r)); pics.add(s(w, "coverImage")); }
    c.add("jworksList", works);
    c.add("pictureUrlList", pics);
    put(c, "worksIds", String.join(",", ws.stream().map(w -> s(w, "id")).toList()));
    put(c, "worksCount", ws.size());
    return c;
  }

  JsonObject chooses(Backend.Req r, String role, String... keys) {
    String want = r.q("corpRole").isEmpty() ? role : r.q("corpRole");
    List<JsonObject> rows = map(db.where("homepages", h -> eq(h, "corpRole", want) && h.has("choose")), h -> choose(h, r));
    return page(r, filter(rows, r, null, keys));
  }

  JsonObject corpComment(JsonObject c, Backend.Req r) {
    JsonObject o = comment(c), u = user(s(c, "ownerId"));
    put(o, "hasApproved", db.one("commentApproves", a -> eq(a, "commentId", s(c, "id")) && s(a, "ownerId").equals(r.uid())) != null);
    alias(o, u, "memberNickName=nickName", "icon=headimgUrl");
    put(o, "name", s(hp(s(c, "corpId")), "homepageName"));
    return o;
  }

  /** Sets or clears the caller's approval of an evaluation, keeping its approveCount. */
  boolean like(Backend.Req r, String id, boolean on) {
    JsonObject c = db.byId("corpComments", id);
    need(c != null, "评价不存在");
    boolean had = db.all("commentApproves").removeIf(a -> eq(a, "commentId", id) && s(a, "ownerId").equals(r.uid()));
    if (on) db.add("commentApproves", obj("commentId", id, "ownerId", r.uid()));
    put(c, "approveCount", Math.max(0, (int) n(c, "approveCount") + (on ? 1 : 0) - (had ? 1 : 0)));
    return on;
  }

  JsonObject title(Backend.Req r, JsonObject t) {
    JsonObject j = r.json();
    need(!s(j, "receiptTitle").isBlank() || !s(t, "receiptTitle").isEmpty(), "请填写抬头名称");
    copy(j, t, "receiptTitle", "receiptTitleType", "receiptType", "receiptContent", "taxpayerId", "unitTaxNum", "bank", "bankAccount",
        "address", "phone", "email", "city", "receiverName", "corpName", "isDefault", "remark");
    put(t, "updateTime", now());
    if (eq(t, "isDefault", "1"))
      for (JsonObject o : db.where("titles", o -> o != t && s(o, "ownerId").equals(r.uid()))) put(o, "isDefault", 0);
    return t;
  }
}
