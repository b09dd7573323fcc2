// Stand-in for the app's backend: the caller's projects (bproject) and everything scoped to one -
// agenda, contracts and signing, payment plans and pay orders, payment records, budget, design /
// engineering / procurement records, after-sale, invoices, members, pending evaluations, meetings.
package stubs.backend;

import static stubs.backend.Store.*;

import com.google.gson.*;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class ProjectApi extends Api {
  ProjectApi(Backend b) { super(b); }

  @Override
  void register() {
    b.on("GET", A + "bproject/list", r -> {
      List<JsonObject> mine = myProjects(r);
      List<JsonObject> one = mine.stream().filter(p -> eq(p, "id", r.q("id"))).toList();
      return page(r, one.isEmpty() ? mine : one); // the app sends its user id here; a project id narrows
    });
    b.on("PUT", A + "bproject", r -> {
      JsonObject p = mine(r, "bprojects", r.j("id"), "ownerId");
      copy(r.json(), p, "projectName", "projectAddress", "region", "designDemand", "projectArea", "openStatus");
      if (eq(r.json(), "isDefault", "1")) for (JsonObject o : myProjects(r)) put(o, "isDefault", o == p ? 1 : 0);
      return ok(true);
    });

    // ---- agenda ----
    // plain project lists: path, table, the query keys that filter it
    String[][] lists = {{"project/information/list", "designData"},
        {"project/process/getByProjectId", "progress", "corpRole"}, {"procurement/process/list", "procurements"},
        {"corp/supplier/list", "suppliers", "supplierSourceType"}, {"engineering/picture/list", "engineerPics", "isChoosed"},
        {"aftersale/apply/list", "afterSales"}, {"owner/member/list", "members"}, {"ma/facechat/list", "faceChats"}};
    for (String[] l : lists)
      b.on("GET", A + l[0], r -> page(r, filter(inProject(r, l[1]), r, "createTime", Arrays.copyOfRange(l, 2, l.length))));
    // no agendaStatus asked: the open (not yet done) items
    b.on("GET", A + "agenda/list", r -> page(r, filter(inProject(r, "agendas"), r, "createTime", "agendaStatus", "agendaType", "searchValue")
        .stream().filter(a -> !r.q("agendaStatus").isEmpty() || !eq(a, "agendaStatus", "4")).toList()));
    b.on("PUT", A + "agenda", r -> {
      JsonObject a = mine(r, "agendas", r.j("id"), null);
      copy(r.json(), a, "agendaStatus", "agendaDesc", "handleTime", "remark");
      if (eq(a, "agendaStatus", "4") && s(a, "handleTime").isEmpty()) put(a, "handleTime", now());
      put(a, "updateTime", now());
      return ok(true);
    });

    // ---- contracts ----
    b.on("GET", A + "ma/contract/list", r -> contracts(r, false));
    b.on("GET", A + "contract/attach/list", r -> contracts(r, true));
    b.on("GET", A + "ma/contract/{id}", r -> ok(contract(mine(r, "contracts", r.p.get("id"), null))));
    b.on("POST", A + "ma/contract/signContract", r -> {
      JsonObject ag = r.j("agendaId").isEmpty() ? null : mine(r, "agendas", r.j("agendaId"), null);
      String cid = r.j("contractId").isEmpty() && ag != null ? s(ag, "sourceId") : r.j("contractId");
      JsonObject c = mine(r, "contracts", cid, null);
      need(!eq(c, "signStatus", "1"), "合同已签署");
      b.checkSms(s(r.user, "phone"), r.j("smsCode"), r.j("uuid"));
      put(c, "signStatus", 1);
      put(c, "signTime", now());
      put(c, "status", "1");
      for (JsonObject a : db.where("agendas", a -> a == ag || eq(a, "agendaType", "1") && eq(a, "sourceId", s(c, "id"))))
        done(a);
      return Backend.env(200, "签署成功");
    });

    // ---- payment ----
    // the plan with its contract's realPrice (the app's 合同金额)
    b.on("GET", A + "contract/payment/plan/{id}", r -> {
      JsonObject plan = mine(r, "plans", r.p.get("id"), null);
      return ok(alias(plan.deepCopy(), db.byId("contracts", s(plan, "contractId")), "realPrice"));
    });
    b.on("POST", A + "ma/trade/createPayOrder", r -> {
      JsonObject plan = mine(r, "plans", r.j("planId"), null);
      need(n(plan, "unpayPrice") > 0, "该期款项已支付");
      String txn = "PAY" + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + db.nextId();
      db.add("orders", obj("id", txn, "planId", s(plan, "id"), "amount", s(plan, "unpayPrice"), "status", "WAIT", "ownerId", r.uid()));
      put(plan, "payOrderNum", txn);
      return ok(obj("ret_code", "0000", "ret_msg", "下单成功", "oid_partner", "stub-pay", "txn_seqno", txn,
          "accp_txno", "A" + db.nextId(), "gateway_url", b.base + "pay/" + txn));
    });
    b.on("GET", A + "payment/record/list", r -> {
      for (String k : new String[] {"beginTime", "endTime"}) // the app's dates are unpadded: "2024-3-01"
        if (r.q(k).matches("\\d{4}-\\d{1,2}-\\d{1,2}")) r.q.put(k, LocalDate.parse(r.q(k), DateTimeFormatter.ofPattern("y-M-d")).toString());
      return page(r, filter(inProject(r, "payRecords"), r, "payTime", "beginTime", "endTime", "contractId"));
    });
    b.on("GET", A + "budget/getBudget", r -> ok(budget(r)));

    // ---- design / engineering / procurement ----
    b.on("GET", A + "contact/form/group", r -> page(r, group(filter(inProject(r, "contactForms"), r, null, "corpRole"), "jcontactFormList")));
    b.on("GET", A + "engineering/acceptance/item/groupList", r -> page(r, map(group(inProject(r, "acceptance"), "jengineeringAcceptanceItemList"), g -> {
      JsonArray items = g.getAsJsonArray("jengineeringAcceptanceItemList");
      put(g, "count", items.size());
      put(g, "mendCount", (int) items.asList().stream().filter(i -> eq(i.getAsJsonObject(), "itemStatus", "3")).count());
      return g;
    })));

    // ---- after-sale ----
    b.on("GET", A + "aftersale/apply/corpList", r -> page(r, map(inProject(r, "contracts").stream().filter(c -> eq(c, "signStatus", "1")
        && !(s(c, "warrantyTime") + s(c, "warrantyDeadline")).isEmpty()).toList(), this::warranty)));
    b.on("POST", A + "aftersale/apply", r -> {
      JsonObject p = project(r, r.j("bprojectId"));
      need(p != null && !r.j("aftersaleContent").isBlank(), "请选择项目并填写售后内容");
      long id = db.nextId();
      JsonObject a = obj("id", id, "bprojectId", s(p, "id"), "aftersaleNo", "AS-" + id, "ownerId", r.uid(), "applyTime", now(), "status", 0);
      return ok(db.add("afterSales", afterSale(r, a)));
    });
    b.on("PUT", A + "aftersale/apply", r -> ok(afterSale(r, mine(r, "afterSales", r.j("id"), null))));
    b.on("GET", A + "aftersale/apply/{id}", r -> ok(mine(r, "afterSales", r.p.get("id"), null)));
    b.on("DELETE", A + "aftersale/apply/{ids}", r -> deleteMine(r, "afterSales", null));

    // ---- invoices, members, evaluations pending, meetings ----
    b.on("GET", A + "ma/receipt/list", r -> {
      if (r.q("receiptStatus").equals("0")) r.q.remove("receiptStatus"); // 0 = all
      return page(r, filter(inProject(r, "invoices"), r, "createTime", "receiptStatus"));
    });
    b.on("GET", A + "corp/comment/pending/list", r -> page(r, map(inProject(r, "contracts").stream()
        .filter(c -> eq(c, "signStatus", "1") && db.one("corpComments", e -> s(e, "ownerId").equals(r.uid())
            && eq(e, "corpId", s(c, "partybCorpId")) && eq(e, "projectId", s(c, "bprojectId"))) == null).toList(), c -> {
      JsonObject p = db.byId("bprojects", s(c, "bprojectId"));
      JsonObject o = alias(obj("ownerId", r.uid(), "userId", r.uid()), c, "id", "contractId=id", "corpId=partybCorpId",
          "corpName=partybName", "projectId=bprojectId", "signTime");
      return alias(alias(o, p, "projectName"), hp(s(c, "partybCorpId")), "avatar=homepageLogo");
    })));
    b.on("GET", A + "ma/facechat/{id}", r -> ok(mine(r, "faceChats", r.p.get("id"), null)));
    b.on("POST", A + "ma/facechat", r -> {
      JsonObject p = project(r, r.j("bprojectId"));
      need(p != null && !r.j("chatTime").isEmpty(), "请选择项目和面谈时间");
      JsonObject o = obj("id", String.valueOf(db.nextId()), "bprojectId", s(p, "id"), "ownerId", r.uid(), "createTime", now());
      copy(r.json(), o, "corpId", "corpRole", "chatName", "chatTime", "chatAddress", "contactPhone", "reservationType", "bePresent");
      return ok(db.add("faceChats", o));
    });
  }

  /** A signed contract under warranty as an after-sale company entry. */
  JsonObject warranty(JsonObject c) {
    int n = db.where("afterSales", a -> eq(a, "aftersaleCorpId", s(c, "partybCorpId")) && eq(a, "bprojectId", s(c, "bprojectId"))).size();
    return alias(obj("aftersaleCount", n), c, "id", "contractId=id", "contractName=name", "corpId=partybCorpId", "corpName=partybName",
        "corpRole=partybCorpRole", "bprojectId", "serviceContent", "warrantyTime", "warrantyDeadline", "signTime");
  }

  static void done(JsonObject agenda) {
    put(agenda, "agendaStatus", 4);
    put(agenda, "handleTime", now());
    put(agenda, "updateTime", now());
  }

  JsonObject contracts(Backend.Req r, boolean attach) {
    List<JsonObject> rows = inProject(r, "contracts").stream().filter(c -> eq(c, "attach", "true") == attach).toList();
    return page(r, map(filter(rows, r, "signTime", "settleStatus", "contractType", "contractPriceMin", "contractPriceMax",
        "paymentPriceMin", "paymentPriceMax", "startTime", "endTime", "searchValue"), this::contract));
  }

  /** A contract with party A (the project's owner) and the document filled in. */
  JsonObject contract(JsonObject c) {
    JsonObject o = c.deepCopy(), p = db.byId("bprojects", s(c, "bprojectId"));
    o.remove("attach");
    alias(o, p, "projectName", "projectId", "partyaName=ownerName", "partyaPhone=phone", "partyaOwnerId=ownerId",
        "partyaAddress=projectAddress", "customerName=ownerName", "ownerId");
    if (!o.has("path")) put(o, "path", b.base + "media/contract" + s(c, "id") + ".pdf");
    return o;
  }

  /** Budget per cost class against the contracts signed or offered in the project. */
  JsonObject budget(Backend.Req r) {
    JsonObject p = project(r, r.q("bprojectId"));
    JsonObject bud = p == null ? null : db.one("budgets", x -> eq(x, "bprojectId", s(p, "id")));
    need(bud != null, "暂无预算");
    JsonObject o = bud.deepCopy();
    Map<String, String> cls = Map.of("101", "design", "104", "construct", "102", "material", "110", "supervise");
    double sum = 0, contracted = 0;
    for (String k : cls.values()) sum += n(bud, k + "Price");
    Map<String, Double> by = new HashMap<>();
    for (JsonObject c : db.where("contracts", c -> eq(c, "bprojectId", s(p, "id")))) {
      contracted += n(c, "contractPrice");
      by.merge(cls.getOrDefault(s(c, "partybCorpRole"), "construct"), n(c, "contractPrice"), Double::sum);
    }
    for (String k : cls.values()) put(o, k + "PriceOverspend", money(Math.max(0, by.getOrDefault(k, 0.0) - n(bud, k + "Price"))));
    put(o, "summaryPrice", money(sum));
    put(o, "contractPrice", money(contracted));
    put(o, "surplusPrice", money(sum - contracted));
    put(o, "overspend", money(Math.max(0, contracted - sum)));
    put(o, "ownerId", s(p, "ownerId"));
    put(o, "ownerName", s(p, "ownerName"));
    return o;
  }

  static String money(double v) { return v == Math.rint(v) ? String.valueOf((long) v) : String.format("%.2f", v); }

  /** Groups rows by projectType into {projectType, listKey: [...]}. */
  static List<JsonObject> group(List<JsonObject> rows, String listKey) {
    Map<String, JsonObject> g = new LinkedHashMap<>();
    for (JsonObject o : rows)
      g.computeIfAbsent(s(o, "projectType"), k -> obj("projectType", k, listKey, new JsonArray())).getAsJsonArray(listKey).add(o);
    return new ArrayList<>(g.values());
  }

  JsonObject afterSale(Backend.Req r, JsonObject a) {
    copy(r.json(), a, "aftersaleType", "aftersaleContent", "aftersaleCorpId", "aftersaleCorpName", "pictures", "voice",
        "bookAftersaleTime", "phone", "remark", "rectificationStatus");
    put(a, "updateTime", now());
    return a;
  }

  /** Completes a pay order (the stand-in's pay page): plan paid, contract payment, record, agenda done. */
  String pay(String txn) {
    JsonObject order = db.byId("orders", txn);
    if (order == null) return "订单不存在";
    if (!eq(order, "status", "WAIT")) return "订单已支付";
    put(order, "status", "PAID");
    JsonObject plan = db.byId("plans", s(order, "planId")), c = db.byId("contracts", s(plan, "contractId"));
    double amount = n(order, "amount");
    put(plan, "realPrice", money(n(plan, "realPrice") + amount));
    put(plan, "unpayPrice", "0");
    put(plan, "status", 1);
    if (c != null) {
      put(c, "paymentPrice", money(n(c, "paymentPrice") + amount));
      if (n(c, "paymentPrice") >= n(c, "contractPrice")) put(c, "settleStatus", 2);
    }
    db.add("payRecords", obj("bprojectId", s(plan, "bprojectId"), "contractId", s(plan, "contractId"), "contractName", s(c, "name"),
        "planId", s(plan, "id"), "payPrice", money(amount), "payTime", now(), "txn_seqno", txn, "ret_code", "0000", "ret_msg", "支付成功"));
    for (JsonObject a : db.where("agendas", a -> eq(a, "agendaType", "2") && eq(a, "sourceId", s(plan, "id")))) done(a);
    return "支付成功";
  }
}
