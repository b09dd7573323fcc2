// Stand-in for the app's backend (and the outside services it calls): the in-memory tables of the
// stand-in, loaded from seed.json, with the filter / sort / page helpers the list endpoints share.
package stubs.backend;

import com.google.gson.*;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {
  final Map<String, List<JsonObject>> t = new HashMap<>();
  final JsonObject cfg = new JsonObject();
  final JsonObject defaults;
  private long next = 90000;

  Store(String seed) {
    JsonObject root = JsonParser.parseString(seed).getAsJsonObject();
    defaults = root.has("defaults") ? root.getAsJsonObject("defaults") : new JsonObject();
    for (Map.Entry<String, JsonElement> e : root.entrySet()) {
      if (!e.getValue().isJsonArray()) { cfg.add(e.getKey(), e.getValue()); continue; }
      List<JsonObject> rows = all(e.getKey());
      for (JsonElement r : e.getValue().getAsJsonArray()) rows.add(withDefaults(e.getKey(), r.getAsJsonObject()));
    }
  }

  /** Fills the fields the app's classes need non-null from defaults.<kind>, keeping the record's own. */
  JsonObject withDefaults(String kind, JsonObject o) {
    if (defaults.has(kind))
      for (Map.Entry<String, JsonElement> d : defaults.getAsJsonObject(kind).entrySet())
        if (!o.has(d.getKey())) o.add(d.getKey(), d.getValue().deepCopy());
    return o;
  }

  List<JsonObject> all(String table) { return t.computeIfAbsent(table, k -> new ArrayList<>()); }

  List<JsonObject> where(String table, Predicate<JsonObject> p) {
    return all(table).stream().filter(p).collect(Collectors.toList());
  }

  JsonObject one(String table, Predicate<JsonObject> p) {
    return all(table).stream().filter(p).findFirst().orElse(null);
  }

  JsonObject byId(String table, String id) { return one(table, o -> s(o, "id").equals(id)); }

  long nextId() { return ++next; }

  /** Adds a record (given an id and the table's defaults when it has none). */
  JsonObject add(String table, JsonObject o) {
    if (!o.has("id")) o.addProperty("id", nextId());
    all(table).add(withDefaults(table, o));
    return o;
  }

  // ---- field access ----

  static String s(JsonObject o, String k) {
    JsonElement e = o == null ? null : o.get(k);
    return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
  }

  static double n(JsonObject o, String k) { return num(s(o, k)); }

  static double num(String v) {
    try { return Double.parseDouble(v.trim()); } catch (RuntimeException e) { return Double.NaN; }
  }

  static boolean eq(JsonObject o, String k, String v) { return sameValue(s(o, k), v); }

  static boolean sameValue(String a, String b) {
    double x = num(a), y = num(b);
    return !Double.isNaN(x) && !Double.isNaN(y) ? x == y : a.equals(b);
  }

  static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

  static JsonObject obj(Object... kv) {
    JsonObject o = new JsonObject();
    for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
    return o;
  }

  static void put(JsonObject o, String k, Object v) {
    if (v == null) o.add(k, JsonNull.INSTANCE);
    else if (v instanceof JsonElement e) o.add(k, e);
    else if (v instanceof Number x) o.addProperty(k, x);
    else if (v instanceof Boolean x) o.addProperty(k, x);
    else o.addProperty(k, v.toString());
  }

  /** Copies fields of another record: "to=from" pairs, or one name for both. */
  static JsonObject alias(JsonObject to, JsonObject from, String... pairs) {
    for (String p : pairs) {
      String[] kv = p.split("=");
      put(to, kv[0], s(from, kv[kv.length - 1]));
    }
    return to;
  }

  /** Copies the listed fields of a request body onto a record (only those present). */
  static void copy(JsonObject from, JsonObject to, String... keys) {
    for (String k : keys) if (from.has(k) && !from.get(k).isJsonNull()) to.add(k, from.get(k).deepCopy());
  }

  // ---- filters ----

  static final String[] SEARCH = {"name", "title", "projectName", "corpName", "companyName", "agendaTitle",
      "agendaDesc", "chatName", "receiptTitle", "content", "orgName", "label", "designLabel", "mainProduct",
      "brands", "subject", "serialNum", "partybName", "processName", "itemName", "aftersaleContent"};

  /**
   * Keeps the rows matching the query's values of the given keys (an empty value filters nothing).
   * key "typeList": a comma list holding the row's type; "searchValue": text in a name-like field;
   * xMin / xMax: the row's xMax / xMin (or x) on the right side of the bound; startTime / beginTime /
   * endTime: the row's dateField within the bound; otherwise the row's field equals the value (numbers
   * by value) or lists it among comma-separated values.
   */
  static List<JsonObject> filter(List<JsonObject> rows, Backend.Req r, String dateField, String... keys) {
    List<JsonObject> out = new ArrayList<>();
    next:
    for (JsonObject o : rows) {
      for (String k : keys) {
        String v = r.q(k);
        if (v.isEmpty() || v.equals("undefined")) continue;
        if (!match(o, k, v, dateField)) continue next;
      }
      out.add(o);
    }
    return out;
  }

  static boolean match(JsonObject o, String k, String v, String dateField) {
    switch (k) {
      case "typeList": return Arrays.stream(v.split(",")).anyMatch(x -> eq(o, "type", x.trim()));
      case "searchValue": return Arrays.stream(SEARCH).anyMatch(f -> s(o, f).contains(v));
      case "startTime": case "beginTime": case "endTime": {
        String d = s(o, dateField);
        if (d.isEmpty()) return false;
        d = d.substring(0, Math.min(d.length(), v.length()));
        return k.equals("endTime") ? d.compareTo(v) <= 0 : d.compareTo(v) >= 0;
      }
      default:
    }
    boolean min = k.endsWith("Min"), max = k.endsWith("Max");
    if (min || max) {
      String f = k.substring(0, k.length() - 3);
      String other = f + (min ? "Max" : "Min");
      double x = n(o, o.has(other) ? other : f), y = num(v);
      if (Double.isNaN(y)) return true;
      return !Double.isNaN(x) && (min ? x >= y : x <= y);
    }
    if (!o.has(k)) return false;
    String have = s(o, k);
    return sameValue(have, v) || Arrays.stream(have.split("[,，、;]")).anyMatch(x -> x.trim().equals(v));
  }

  /** Sorts by orderByColumn / isAsc when sent, then pages by pageNum / pageSize into {code,msg,rows,total}. */
  static JsonObject page(Backend.Req r, List<JsonObject> rows) {
    List<JsonObject> list = new ArrayList<>(rows);
    String col = r.q("orderByColumn");
    if (!col.isEmpty()) {
      Comparator<JsonObject> c = (a, b) -> {
        double x = n(a, col), y = n(b, col);
        return !Double.isNaN(x) && !Double.isNaN(y) ? Double.compare(x, y) : s(a, col).compareTo(s(b, col));
      };
      list.sort("desc".equalsIgnoreCase(r.q("isAsc")) ? c.reversed() : c);
    }
    int total = list.size();
    int num = Math.max(1, (int) num(r.q("pageNum"))), size = (int) num(r.q("pageSize")); // (int) NaN is 0
    if (size > 0) {
      int from = (int) Math.min((long) (num - 1) * size, total);
      list = list.subList(from, (int) Math.min((long) from + size, total));
    }
    JsonObject o = Backend.env(200, "查询成功");
    JsonArray a = new JsonArray();
    list.forEach(a::add);
    o.add("rows", a);
    o.addProperty("total", total);
    return o;
  }
}
