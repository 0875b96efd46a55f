/*
 * Part of the stand-in REST server: the parking-space rental market. Owners list their certified
 * spaces (table "rentListings", seeded from seed.json "parking"), others apply to rent them (table
 * "rentApplies"), and the owner agrees or refuses. GET my/garage (the garage filter) is Certification's.
 */
package com.smart.community.standin;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Parking {
    /** Listing states: on the market, rented out, cancelled. Application states: pending, agreed, refused. */
    static final String ON = "0", RENTED = "1", CANCELLED = "2";
    static final String PENDING = "0", AGREED = "1", REFUSED = "2";

    private Parking() {
    }

    static void register(StandInServer s) {
        for (Object o : (List<?>) StandInServer.castMap(s.seed.get("parking")).get("listings")) {
            s.table("rentListings").add(new LinkedHashMap<>(StandInServer.castMap(o)));
        }
        s.route("GET", "carplace/rent/list", false, req -> {
            String area = req.param("area"), type = req.param("type");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : s.where("rentListings", "state", ON)) {
                Map<String, Object> space = space(s, (String) l.get("parkId"));
                if (String.valueOf(req.param("projectId")).equals(project(s, space))
                        && (empty(area) || area.equals(space.get("garageId")))
                        && (empty(type) || type.equals(String.valueOf(num(l.get("type")).intValue())))) {
                    Map<String, Object> row = listingRow(s, l);
                    row.put("tag", req.user.equals(l.get("owner")) ? "我的车位"
                            : pending(s, l, req.user) != null ? "承租申请审核中" : null);
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> Long.compare((Long) b.get("createTime"), (Long) a.get("createTime")));
            int page = Integer.parseInt(req.query.getOrDefault("page", "1"));
            int size = Integer.parseInt(req.query.getOrDefault("pageSize", "10"));
            int from = Math.min(rows.size(), Math.max(0, (page - 1) * size));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("datas", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size))));
            data.put("page", page);
            return data;
        });
        s.route("GET", "carplace/rent/park", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> space : ownSpaces(s, req.user)) {
                if (String.valueOf(req.param("projectId")).equals(project(s, space)) && listingOf(s, space) == null) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("id", space.get("parkId"));
                    row.put("parkNo", space.get("parkNo"));
                    rows.add(row);
                }
            }
            return rows;
        });
        s.route("POST", "carplace/rent", false, req -> {
            Map<String, Object> space = space(s, req.param("carPlaceId"));
            if (!ownSpaces(s, req.user).contains(space)) {
                throw new StandInServer.ApiError("400", "不是您认证的车位");
            }
            if (listingOf(s, space) != null) {
                throw new StandInServer.ApiError("400", "该车位已在出租中");
            }
            int type = Integer.parseInt(req.param("type"));
            if (type < 0 || type > 2 || empty(req.param("contacts")) || empty(req.param("tel"))) {
                throw new StandInServer.ApiError("400", "租赁信息不完整");
            }
            Map<String, Object> l = new LinkedHashMap<>();
            l.put("id", StandInServer.newId());
            l.put("parkId", space.get("parkId"));
            l.put("owner", req.user);
            l.put("type", type);
            l.put("rentFee", fee(req.param("price")));
            l.put("mgtFee", fee(req.param("mgtFee")));
            l.put("contacts", req.param("contacts"));
            l.put("contactsTel", req.param("tel"));
            l.put("des", req.param("desc"));
            l.put("image", req.param("image"));
            l.put("createTime", System.currentTimeMillis());
            l.put("state", ON);
            s.table("rentListings").add(l);
            return null;
        });
        s.route("GET", "carplace", false, req -> {
            Map<String, Object> l = listing(s, req.param("id"));
            Map<String, Object> row = listingRow(s, l);
            row.put("type", num(l.get("type")).intValue());
            row.put("projectId", project(s, space(s, (String) l.get("parkId"))));
            row.put("projectName", projectName(s, (String) row.get("projectId")));
            row.put("contacts", l.get("contacts"));
            row.put("contactsTel", l.get("contactsTel"));
            row.put("des", l.get("des"));
            return row;
        });
        s.route("GET", "carplace/lessee/needAuth", false, req -> {
            return !pendingOf(s, ownListing(s, req.param("id"), req.user)).isEmpty();
        });
        s.route("POST", "carplace/rent/cancel", false, req -> {
            Map<String, Object> l = ownListing(s, req.param("publishId"), req.user);
            if (!l.get("parkId").equals(req.param("carPlaceId")) || !ON.equals(l.get("state"))) {
                throw new StandInServer.ApiError("400", "该车位不在出租中");
            }
            if (!pendingOf(s, l).isEmpty()) {
                throw new StandInServer.ApiError("400", "您有新的承租信息，请处理后再取消租赁");
            }
            l.put("state", CANCELLED);
            return null;
        });
        s.route("POST", "carplace/lessee", false, req -> {
            Map<String, Object> l = listing(s, req.param("publishId"));
            if (!ON.equals(l.get("state")) || !l.get("parkId").equals(req.param("parkId"))) {
                throw new StandInServer.ApiError("400", "该车位不在出租中");
            }
            if (req.user.equals(l.get("owner"))) {
                throw new StandInServer.ApiError("400", "不能承租自己的车位");
            }
            if (pending(s, l, req.user) != null) {
                throw new StandInServer.ApiError("400", "您已提交过承租申请");
            }
            int months;
            try {
                months = Integer.parseInt(req.param("duration"));
            } catch (NumberFormatException e) {
                months = 0;
            }
            int type = num(l.get("type")).intValue();
            if (months <= 0 || (type == 1 && months % 3 != 0) || (type == 2 && months % 12 != 0)) {
                throw new StandInServer.ApiError("400", "租赁月份不符合租赁方式");
            }
            if (empty(req.param("lessee")) || empty(req.param("cardId")) || empty(req.param("start"))) {
                throw new StandInServer.ApiError("400", "承租信息不完整");
            }
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            long start = Long.parseLong(req.param("start"));
            if (start < day.getTimeInMillis()) {
                throw new StandInServer.ApiError("400", "开始时间不可早于今天");
            }
            day.setTimeInMillis(start);
            day.add(Calendar.MONTH, months);
            day.add(Calendar.DAY_OF_MONTH, -1);
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", StandInServer.newId());
            a.put("publishId", l.get("id"));
            a.put("user", req.user);
            for (String key : new String[] {"lessee", "phone", "cardType", "cardId", "faceImg", "cardFrontImg",
                    "cardBackImg", "plateNo"}) {
                a.put(key, req.param(key));
            }
            a.put("note", req.param("remark"));
            a.put("expiryDate", months);
            a.put("startTime", start);
            a.put("endTime", day.getTimeInMillis());
            a.put("createTime", System.currentTimeMillis());
            a.put("state", PENDING);
            s.table("rentApplies").add(a);
            return null;
        });
        s.route("GET", "carplace/lessee", false, req -> {
            Map<String, Object> l = listingOf(s, space(s, req.param("id")));
            Map<String, Object> a = l == null ? null : pending(s, l, req.user);
            if (a == null) {
                throw new StandInServer.ApiError("400", "没有承租申请");
            }
            Map<String, Object> row = new LinkedHashMap<>(a);
            row.remove("user");
            row.put("rentFee", l.get("rentFee"));
            row.put("mgtFee", l.get("mgtFee"));
            return row;
        });
        s.route("GET", "my/lessee/approve/list", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> l : s.where("rentListings", "owner", req.user)) {
                for (Map<String, Object> a : pendingOf(s, l)) {
                    Map<String, Object> row = listingRow(s, l);
                    row.putAll(a);
                    row.remove("user");
                    row.put("projectId", project(s, space(s, (String) l.get("parkId"))));
                    row.put("projectName", projectName(s, (String) row.get("projectId")));
                    for (String key : new String[] {"faceImg", "cardFrontImg", "cardBackImg"}) {
                        row.put(key, url(s, (String) a.get(key)));
                    }
                    rows.add(row);
                }
            }
            return rows;
        });
        s.route("POST", "my/lessee/approve", false, req -> {
            Map<String, Object> a = null;
            for (Map<String, Object> row : s.where("rentApplies", "id", req.param("id"))) {
                a = row;
            }
            Map<String, Object> l = a == null ? null : listing(s, (String) a.get("publishId"));
            if (l == null || !req.user.equals(l.get("owner")) || !PENDING.equals(a.get("state"))) {
                throw new StandInServer.ApiError("400", "承租申请不存在或已处理");
            }
            if (Boolean.parseBoolean(req.param("agree"))) {
                for (Map<String, Object> other : pendingOf(s, l)) {
                    other.put("state", REFUSED);
                }
                a.put("state", AGREED);
                l.put("state", RENTED);
            } else {
                a.put("state", REFUSED);
            }
            return null;
        });
    }

    /** The fields of a listing that the market list shows. */
    private static Map<String, Object> listingRow(StandInServer s, Map<String, Object> l) {
        Map<String, Object> space = space(s, (String) l.get("parkId"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", l.get("id"));
        row.put("parkId", l.get("parkId"));
        row.put("garageName", garage(s, space).get("name"));
        row.put("parkNo", space.get("parkNo"));
        row.put("createTime", num(l.get("createTime")).longValue());
        row.put("rentFee", l.get("rentFee"));
        row.put("mgtFee", l.get("mgtFee"));
        row.put("image", url(s, (String) l.get("image")));
        return row;
    }

    private static Map<String, Object> listing(StandInServer s, String id) {
        for (Map<String, Object> l : s.where("rentListings", "id", id)) {
            return l;
        }
        throw new StandInServer.ApiError("400", "车位租赁信息不存在");
    }

    private static Map<String, Object> ownListing(StandInServer s, String id, String user) {
        Map<String, Object> l = listing(s, id);
        if (!user.equals(l.get("owner"))) {
            throw new StandInServer.ApiError("400", "不是您发布的车位");
        }
        return l;
    }

    /** The listing of a space that is on the market, or null. */
    private static Map<String, Object> listingOf(StandInServer s, Map<String, Object> space) {
        for (Map<String, Object> l : s.where("rentListings", "parkId", space.get("parkId"))) {
            if (ON.equals(l.get("state"))) {
                return l;
            }
        }
        return null;
    }

    private static List<Map<String, Object>> pendingOf(StandInServer s, Map<String, Object> l) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> a : s.where("rentApplies", "publishId", l.get("id"))) {
            if (PENDING.equals(a.get("state"))) {
                rows.add(a);
            }
        }
        return rows;
    }

    private static Map<String, Object> pending(StandInServer s, Map<String, Object> l, String user) {
        for (Map<String, Object> a : pendingOf(s, l)) {
            if (user.equals(a.get("user"))) {
                return a;
            }
        }
        return null;
    }

    /** The spaces the account is certified for (targetType 2). */
    private static List<Map<String, Object>> ownSpaces(StandInServer s, String user) {
        List<Map<String, Object>> spaces = new ArrayList<>();
        for (Map<String, Object> c : s.where("certified", "phone", user)) {
            if (num(c.get("targetType")).intValue() == 2) {
                spaces.addAll(s.where("spaces", "parkId", c.get("targetId")));
            }
        }
        return spaces;
    }

    private static Map<String, Object> space(StandInServer s, String parkId) {
        for (Map<String, Object> space : s.where("spaces", "parkId", parkId)) {
            return space;
        }
        throw new StandInServer.ApiError("400", "车位不存在");
    }

    private static Map<String, Object> garage(StandInServer s, Map<String, Object> space) {
        return s.where("garages", "id", space.get("garageId")).get(0);
    }

    private static String project(StandInServer s, Map<String, Object> space) {
        return (String) garage(s, space).get("projectId");
    }

    private static String projectName(StandInServer s, String projectId) {
        List<Map<String, Object>> p = s.where("projects", "id", projectId);
        return p.isEmpty() ? null : (String) p.get(0).get("name");
    }

    private static String url(StandInServer s, String key) {
        return empty(key) || key.startsWith("http") ? key : "http://127.0.0.1:" + s.port() + "/files/" + key;
    }

    private static double fee(String value) {
        try {
            double fee = Double.parseDouble(value);
            if (fee >= 0) {
                return fee;
            }
        } catch (NumberFormatException | NullPointerException e) {
            // rejected below
        }
        throw new StandInServer.ApiError("400", "请输入正确的金额");
    }

    private static Number num(Object o) {
        return o instanceof Number ? (Number) o : Double.valueOf(String.valueOf(o));
    }

    private static boolean empty(String s) {
        return s == null || s.isEmpty();
    }
}
