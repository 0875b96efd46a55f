/*
 * Part of the stand-in REST server: the Mine tab: personal data, houses, members, spaces, cars and settings.
 * It works on the shared tables: "certified" (approved houses and spaces), "houseCertificates" and
 * "parkCertificates" (requests: certificateStatus 0 pending, 1 rejected, 2 approved), "members" (members an
 * owner added, with no account of their own), "cars", and the rental tables "rentListings"/"rentApplies"
 * (plus "rentRenewals", lease renewals waiting for review).
 * A house request for role 2 or 3 is a member application that the house's owner approves or refuses.
 * Seed rows for these come from seed.json's "mine" map.
 */
package com.smart.community.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mine {
    private Mine() {
    }

    static void register(StandInServer s) {
        Map<String, Object> seed = StandInServer.castMap(s.seed.get("mine"));
        for (String name : new String[] {"houseCertificates", "members", "parkCertificates", "cars"}) {
            for (Object o : (List<?>) seed.get(name)) {
                s.table(name).add(deepCopy(StandInServer.castMap(o)));
            }
        }
        // The current (default) house of each account travels with userInfo, which the app stores as
        // the account's roomId, communityId and owner flag.
        for (Map<String, Object> account : s.accounts.values()) {
            for (Map<String, Object> c : s.where("certified", "phone", account.get("phone"))) {
                if (num(c.get("targetType")) == 1 && !account.containsKey("houseId")) {
                    account.put("houseId", c.get("targetId"));
                    account.put("identityType", c.get("identityType"));
                }
            }
        }

        // ---- personal data (GET personalData is Certification's) ----
        s.route("POST", "personalData/update", false, req -> {
            String hasDog = req.param("hasDog");
            if (!"0".equals(hasDog) && !"1".equals(hasDog)) {
                throw new StandInServer.ApiError("400", "参数错误");
            }
            s.account(req.user).put("hasDog", Integer.parseInt(hasDog));
            return null;
        });
        s.route("POST", "personalData/faceUpload", false, req -> {
            s.account(req.user).put("faceImg", upload(s, req.param("faceImg"), "请上传人脸照片"));
            return null;
        });

        // ---- houses ----
        s.route("GET", "house/list", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.where("certified", "phone", req.user)) {
                if (num(c.get("targetType")) == 1) {
                    Map<String, Object> row = house(s, (String) c.get("targetId"));
                    Object end = c.get("rentalEndTime");
                    row.put("certificateStatus", end != null && text(end).compareTo(today()) < 0 ? 3 : 2);
                    row.put("identity", c.get("identityType"));
                    rows.add(row);
                }
            }
            for (Map<String, Object> c : s.where("houseCertificates", "phone", req.user)) {
                if (num(c.get("certificateStatus")) < 2) {
                    Map<String, Object> row = house(s, (String) c.get("houseId"));
                    row.put("certificateStatus", c.get("certificateStatus"));
                    row.put("identity", c.get("identityType"));
                    rows.add(row);
                }
            }
            return rows;
        });
        s.route("GET", "house/delete/{houseId}", false, req -> {
            for (Map<String, Object> c : s.where("houseCertificates", "phone", req.user)) {
                if (c.get("houseId").equals(req.pathParams.get("houseId")) && num(c.get("certificateStatus")) == 1) {
                    s.table("houseCertificates").remove(c);
                    return null;
                }
            }
            throw new StandInServer.ApiError("400", "只能删除审核未通过的房屋");
        });
        s.route("GET", "house/info", false, req -> {
            String houseId = req.param("houseId");
            int identity = (int) num(cert(s, req.user, houseId).get("identityType"));
            Map<String, Object> d = house(s, houseId);
            List<Map<String, Object>> owners = new ArrayList<>();
            for (Map<String, Object> m : members(s, houseId, null)) {
                if (identity != 1 && num(m.get("identityType")) == 1) {
                    owners.add(m);
                }
            }
            d.put("memberList", owners);
            return d;
        });

        // ---- members ----
        s.route("GET", "member/myMemberList", false, req -> {
            String houseId = req.param("houseId");
            Map<String, Object> own = cert(s, req.user, houseId);
            boolean callForward = "true".equals(req.param("callForwardData"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : members(s, houseId, own)) {
                boolean self = req.user.equals(m.get("phone")) && num(m.get("identityType")) == num(own.get("identityType"));
                if ((callForward || !self) && (req.param("identityType") == null
                        || num(req.param("identityType")) == num(m.get("identityType")))) {
                    if (callForward) {
                        m.put("callForward", m.get("phone").equals(own.get("callForwardPhone")));
                    }
                    rows.add(m);
                }
            }
            return rows;
        });
        s.route("GET", "member/detail4Member", false, req -> {
            ownerOf(s, req.user, req.param("houseId"));
            return member(s, req.param("houseId"), req.param("residentId"));
        });
        s.route("GET", "member/delete", false, req -> {
            ownerOf(s, req.user, req.param("houseId"));
            Map<String, Object> m = member(s, req.param("houseId"), req.param("residentId"));
            if (num(m.get("identityType")) == 1) {
                throw new StandInServer.ApiError("400", "不能移除业主");
            }
            s.table(m.containsKey("certified") ? "certified" : "members").remove(row(s, m));
            return null;
        });
        s.route("POST", "house/relet", false, req -> {
            ownerOf(s, req.user, req.param("houseId"));
            Map<String, Object> m = member(s, req.param("houseId"), req.param("residentId"));
            if (num(m.get("identityType")) != 3) {
                throw new StandInServer.ApiError("400", "只有租客可以续租");
            }
            Date end = parse(req.param("rentalEndTime"));
            if (end == null || m.get("rentalEndTime") != null && !end.after(parse((String) m.get("rentalEndTime")))) {
                throw new StandInServer.ApiError("400", "请输入续租月数");
            }
            row(s, m).put("rentalEndTime", req.param("rentalEndTime"));
            return null;
        });
        s.route("POST", "member/add", false, req -> {
            String houseId = req.param("houseId");
            ownerOf(s, req.user, houseId);
            String name = req.param("name"), cardId = req.param("cardId"), phone = req.param("phone");
            if (name == null || name.trim().isEmpty() || cardId == null || !cardId.matches("\\d{17}[\\dXx]")
                    || phone == null || !phone.matches("1\\d{10}")) {
                throw new StandInServer.ApiError("400", "成员信息不完整");
            }
            int identityType = req.param("identityType") == null ? 0 : (int) num(req.param("identityType"));
            if (identityType != 2 && identityType != 3) {
                throw new StandInServer.ApiError("400", "请选择身份");
            }
            for (Map<String, Object> m : members(s, houseId, null)) {
                if (phone.equals(m.get("phone"))) {
                    throw new StandInServer.ApiError("400", "该成员已存在");
                }
            }
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("houseId", houseId);
            m.put("residentId", StandInServer.newId());
            m.put("name", name.trim());
            m.put("phone", phone);
            m.put("identityType", identityType);
            m.put("cardType", "1");
            m.put("cardId", cardId);
            m.put("faceImg", upload(s, req.param("faceImg"), "请上传头像"));
            m.put("haveDog", 0);
            s.table("members").add(m);
            return null;
        });

        // ---- member applications ----
        s.route("GET", "house/certificate/un/count", false, req -> applies(s, req.user).size());
        s.route("GET", "member/uncheckList", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : applies(s, req.user)) {
                if (req.param("houseId") == null || req.param("houseId").equals(c.get("houseId"))) {
                    rows.add(apply(s, c));
                }
            }
            return rows;
        });
        s.route("GET", "member/uncheck/{certificateId}", false, req ->
                apply(s, pendingApply(s, req.user, req.pathParams.get("certificateId"))));
        s.route("POST", "member/checkMember/{certificateId}", false, req -> {
            Map<String, Object> c = pendingApply(s, req.user, req.pathParams.get("certificateId"));
            String check = req.param("check");
            if ("1".equals(check)) {
                if (req.param("reason") == null || req.param("reason").trim().isEmpty()) {
                    throw new StandInServer.ApiError("400", "请输入拒绝原因");
                }
                c.put("reason", req.param("reason").trim());
            } else if ("2".equals(check)) {
                Map<String, Object> m = new LinkedHashMap<>();
                if (s.account((String) c.get("phone")) != null) {
                    m.put("phone", c.get("phone"));
                    m.put("targetType", 1);
                    m.put("targetId", c.get("houseId"));
                    m.put("identityType", c.get("identityType"));
                    m.put("rentalEndTime", c.get("rentalEndTime") == null ? null : text(c.get("rentalEndTime")));
                    s.table("certified").add(m);
                } else {
                    for (String k : new String[] {"houseId", "name", "phone", "identityType", "cardType", "cardId",
                            "faceImg", "familyRelation", "rentalEndTime"}) {
                        m.put(k, c.get(k) instanceof Number && k.startsWith("rental") ? text(c.get(k)) : c.get(k));
                    }
                    m.put("residentId", StandInServer.newId());
                    m.put("haveDog", 0);
                    s.table("members").add(m);
                }
            } else {
                throw new StandInServer.ApiError("400", "参数错误");
            }
            c.put("certificateStatus", Integer.parseInt(check));
            return null;
        });

        // ---- parking spaces ----
        s.route("GET", "my/park", false, req -> {
            int authNum = 0;
            for (Map<String, Object> a : s.table("rentApplies")) {
                for (Map<String, Object> l : s.where("rentListings", "id", a.get("publishId"))) {
                    authNum += req.user.equals(l.get("owner")) && "0".equals(a.get("state")) ? 1 : 0;
                }
            }
            Map<String, Object> d = new LinkedHashMap<>();
            d.put("authNum", authNum);
            d.put("parks", parks(s, req.user));
            return d;
        });
        s.route("GET", "park/info", false, req -> {
            Map<String, Object> p = myPark(s, req.user, req.param("parkId"));
            Map<String, Object> l = listing(s, req.user, p.get("id"));
            if (l != null) {
                p.put("publishInfo", publishInfo(l));
                Map<String, Object> a = lease(s, l);
                if (a != null && !"0".equals(l.get("state"))) {
                    Map<String, Object> info = new LinkedHashMap<>(a);
                    info.remove("user");
                    info.put("startTime", text(a.get("startTime")));
                    info.put("endTime", text(a.get("endTime")));
                    p.put("rentoutInfo", info);
                }
            }
            return p;
        });
        s.route("GET", "park/publish/info", false, req -> {
            Map<String, Object> l = listing(s, req.user, myPark(s, req.user, req.param("parkId")).get("id"));
            if (l == null) {
                throw new StandInServer.ApiError("400", "车位未出租");
            }
            return publishInfo(l);
        });
        // The owner renews the lease of a rented-out space ("5"): a renewal waits for review
        // (table "rentRenewals", state "0"), one at a time, starting after the current lease ends.
        s.route("POST", "park/rentout/continue", false, req -> {
            Map<String, Object> p = myPark(s, req.user, req.param("parkId"));
            Map<String, Object> l = listing(s, req.user, p.get("id"));
            Map<String, Object> a = l == null ? null : lease(s, l);
            if (!"5".equals(p.get("state")) || !a.get("id").equals(req.param("rentoutId"))) {
                throw new StandInServer.ApiError("400", "车位不在出租中");
            }
            for (Map<String, Object> r : s.where("rentRenewals", "rentoutId", a.get("id"))) {
                if ("0".equals(r.get("state"))) {
                    throw new StandInServer.ApiError("400", "续租信息审核中，请勿重复提交");
                }
            }
            int months;
            try {
                months = Integer.parseInt(req.param("expiryDate"));
            } catch (NumberFormatException e) {
                months = 0;
            }
            int type = (int) num(l.get("type"));
            if (months <= 0 || (type == 1 && months % 3 != 0) || (type == 2 && months % 12 != 0)) {
                throw new StandInServer.ApiError("400", "租赁月份不符合租赁方式");
            }
            Date start = parse(req.param("startTime"));
            String end = text(a.get("endTime"));
            if (start == null || text(start.getTime()).compareTo(end) <= 0 || text(start.getTime()).compareTo(today()) < 0) {
                throw new StandInServer.ApiError("400", "开始时间不可早于" + end);
            }
            java.util.Calendar stop = java.util.Calendar.getInstance();
            stop.setTime(start);
            stop.add(java.util.Calendar.MONTH, months);
            stop.add(java.util.Calendar.DAY_OF_MONTH, -1);
            if (!text(stop.getTimeInMillis()).equals(req.param("endTime"))) {
                throw new StandInServer.ApiError("400", "结束时间错误");
            }
            if (empty(req.param("lessee")) || empty(req.param("phone")) || empty(req.param("cardId"))) {
                throw new StandInServer.ApiError("400", "承租信息不完整");
            }
            Map<String, Object> r = new LinkedHashMap<>();
            r.put("id", StandInServer.newId());
            r.put("rentoutId", a.get("id"));
            r.put("parkId", p.get("id"));
            for (String k : new String[] {"lessee", "phone", "cardType", "cardId", "plateNo", "note"}) {
                r.put(k, req.param(k));
            }
            r.put("expiryDate", months);
            r.put("startTime", start.getTime());
            r.put("endTime", stop.getTimeInMillis());
            r.put("createTime", System.currentTimeMillis());
            r.put("state", "0");
            s.table("rentRenewals").add(r);
            return null;
        });
        // Stops the lease of a rented-out space: the listing ends (state "3") and the space shows "6".
        s.route("POST", "carplace/rent/stop/{parkId}", false, req -> {
            Map<String, Object> p = myPark(s, req.user, req.pathParams.get("parkId"));
            if (!"5".equals(p.get("state")) && !"7".equals(p.get("state"))) {
                throw new StandInServer.ApiError("400", "车位不在出租中");
            }
            listing(s, req.user, p.get("id")).put("state", "3");
            return null;
        });
        s.route("POST", "my/carplace/delete", false, req -> {
            for (Map<String, Object> c : s.where("parkCertificates", "certificateId", req.param("delId"))) {
                if (req.user.equals(c.get("phone")) && c.get("parkId").equals(req.param("id"))
                        && num(c.get("certificateStatus")) == 1) {
                    s.table("parkCertificates").remove(c);
                    return null;
                }
            }
            throw new StandInServer.ApiError("400", "只能删除审核未通过的车位");
        });

        // ---- cars ----
        s.route("GET", "my/car/list", false, req -> {
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> c : s.where("cars", "phone", req.user)) {
                List<?> parks = (List<?>) c.get("parks");
                boolean inProject = req.param("projectId") == null || parks.isEmpty();
                for (Object p : parks) {
                    inProject |= req.param("projectId").equals(StandInServer.castMap(p).get("projectId"));
                }
                if (inProject) {
                    Map<String, Object> car = new LinkedHashMap<>(c);
                    car.remove("phone");
                    car.put("ownerName", s.account(req.user).get("name"));
                    car.put("linkTel", req.user);
                    car.put("type", 1);
                    car.put("state", 1);
                    car.put("bind", !parks.isEmpty());
                    cars.add(car);
                }
            }
            return cars;
        });
        s.route("GET", "my/car/park/list", false, req -> {
            Map<Object, Map<String, Object>> byProject = new LinkedHashMap<>();
            // Here state "0" is free to bind, "1" rented out, "2" bound to a car.
            for (Map<String, Object> p : parks(s, req.user)) {
                String state = "5".equals(p.get("state")) ? "1" : "0";
                for (Map<String, Object> car : s.where("cars", "phone", req.user)) {
                    for (Object o : (List<?>) car.get("parks")) {
                        state = p.get("id").equals(StandInServer.castMap(o).get("parkId")) ? "2" : state;
                    }
                }
                if (num(p.get("state")) >= 2) {
                    Map<String, Object> group = byProject.get(p.get("projectId"));
                    if (group == null) {
                        group = new LinkedHashMap<>();
                        group.put("projectId", p.get("projectId"));
                        group.put("projectName", p.get("projectName"));
                        group.put("parks", new ArrayList<Object>());
                        byProject.put(p.get("projectId"), group);
                    }
                    Map<String, Object> item = new LinkedHashMap<>();
                    item.put("id", p.get("id"));
                    item.put("parkNo", p.get("parkNo"));
                    item.put("state", state);
                    ((List<Object>) group.get("parks")).add(item);
                }
            }
            return new ArrayList<>(byProject.values());
        });
        s.route("POST", "my/car", false, req -> {
            String licence = req.param("licence");
            if (licence == null || licence.trim().isEmpty()) {
                throw new StandInServer.ApiError("400", "请输入车牌号");
            }
            for (Map<String, Object> c : s.where("cars", "phone", req.user)) {
                if (licence.trim().equals(c.get("licensePlate"))) {
                    throw new StandInServer.ApiError("400", "该车辆已添加");
                }
            }
            Map<String, Object> car = new LinkedHashMap<>();
            car.put("phone", req.user);
            car.put("id", StandInServer.newId());
            car.put("licensePlate", licence.trim());
            car.put("parks", carParks(s, req));
            s.table("cars").add(car);
            return null;
        });
        s.route("POST", "my/car/park/update", false, req -> {
            myCar(s, req.user, req.param("id")).put("parks", carParks(s, req));
            return null;
        });
        s.route("POST", "my/car/del/{id}", false, req -> {
            s.table("cars").remove(myCar(s, req.user, req.pathParams.get("id")));
            return null;
        });

        // ---- settings ----
        s.route("GET", "appVersion/latest", true, req -> {
            Map<String, Object> v = new LinkedHashMap<>(StandInServer.castMap(seed.get("appVersion")));
            v.put("apkUrl", "http://127.0.0.1:" + s.port() + "/files/app-" + v.get("versionName") + ".apk");
            return v;
        });
        s.route("POST", "personalData/modifyPhone", false, req -> {
            String phone = Accounts.checkSms(s, req);
            if (s.accounts.containsKey(phone)) {
                throw new StandInServer.ApiError("400", "该手机号已注册");
            }
            Map<String, Object> account = s.accounts.remove(req.user);
            account.put("phone", phone);
            s.accounts.put(phone, account);
            for (String t : new String[] {"certified", "houseCertificates", "parkCertificates", "cars"}) {
                for (Map<String, Object> row : s.where(t, "phone", req.user)) {
                    row.put("phone", phone);
                }
            }
            s.tokens.values().removeIf(req.user::equals);
            return null;
        });
        s.route("POST", "personalData/cancel", false, req -> {
            if (!req.user.equals(Accounts.checkSms(s, req))) {
                throw new StandInServer.ApiError("400", "请输入本账号的手机号");
            }
            s.accounts.remove(req.user);
            s.tokens.values().removeIf(req.user::equals);
            return null;
        });
    }

    private static Map<String, Object> deepCopy(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            Object v = e.getValue();
            if (v instanceof List) {
                List<Object> list = new ArrayList<>();
                for (Object o : (List<?>) v) {
                    list.add(o instanceof Map ? deepCopy(StandInServer.castMap(o)) : o);
                }
                v = list;
            }
            copy.put(e.getKey(), v);
        }
        return copy;
    }

    private static double num(Object o) {
        return o == null ? -1 : o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(o.toString());
    }

    private static Date parse(String text) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            f.setLenient(false);
            return text == null ? null : f.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A date (epoch ms or yyyy-MM-dd) as yyyy-MM-dd. */
    private static String text(Object date) {
        return date instanceof Number ? new SimpleDateFormat("yyyy-MM-dd").format(new Date(((Number) date).longValue()))
                : (String) date;
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** An uploaded file's key, checked. */
    private static String upload(StandInServer s, String key, String missing) {
        if (key == null || !s.uploads.containsKey(key)) {
            throw new StandInServer.ApiError("400", missing);
        }
        return key;
    }

    private static String url(StandInServer s, Object key) {
        return key == null || "".equals(key) ? null : "http://127.0.0.1:" + s.port() + "/files/" + key;
    }

    private static String dictName(StandInServer s, Object code) {
        for (Map<String, Object> c : s.where("dictCodes", "type", 46.0)) {
            if (c.get("code").equals(code)) {
                return (String) c.get("name");
            }
        }
        return null;
    }

    /** Project, building and number of a house. */
    private static Map<String, Object> house(StandInServer s, String houseId) {
        List<Map<String, Object>> houses = s.where("houses", "houseId", houseId);
        if (houses.isEmpty()) {
            throw new StandInServer.ApiError("400", "房屋不存在");
        }
        Map<String, Object> building = s.where("buildings", "buildingId", houses.get(0).get("buildingId")).get(0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("houseId", houseId);
        d.put("projectId", building.get("projectId"));
        d.put("projectName", s.where("projects", "id", building.get("projectId")).get(0).get("name"));
        d.put("buildingName", building.get("buildName") + "" + building.get("unitNo"));
        d.put("houseNo", houses.get(0).get("houseNo"));
        return d;
    }

    /** The user's certificate of a house (identityType 1 owner, 2 family, 3 tenant). */
    private static Map<String, Object> cert(StandInServer s, String user, String houseId) {
        for (Map<String, Object> c : s.where("certified", "phone", user)) {
            if (num(c.get("targetType")) == 1 && c.get("targetId").equals(houseId)) {
                return c;
            }
        }
        throw new StandInServer.ApiError("400", "未认证的房屋");
    }

    private static void ownerOf(StandInServer s, String user, String houseId) {
        if (num(cert(s, user, houseId).get("identityType")) != 1) {
            throw new StandInServer.ApiError("400", "只有业主可以管理成员");
        }
    }

    /**
     * The people of a house: certified accounts (residentId = account id) and the members an owner added.
     * Each row is a copy; "certified" marks the first kind.
     */
    private static List<Map<String, Object>> members(StandInServer s, String houseId, Map<String, Object> own) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> c : s.where("certified", "targetId", houseId)) {
            Map<String, Object> a = s.account((String) c.get("phone"));
            if (num(c.get("targetType")) == 1 && a != null) {
                Map<String, Object> m = new LinkedHashMap<>();
                m.put("certified", true);
                m.put("houseId", houseId);
                m.put("residentId", a.get("id"));
                for (String k : new String[] {"name", "phone", "cardType", "cardId", "faceImg", "haveDog"}) {
                    m.put(k, a.get("haveDog".equals(k) ? "hasDog" : k));
                }
                m.put("identityType", c.get("identityType"));
                m.put("rentalEndTime", c.get("rentalEndTime"));
                list.add(m);
            }
        }
        for (Map<String, Object> row : s.where("members", "houseId", houseId)) {
            list.add(new LinkedHashMap<>(row));
        }
        for (Map<String, Object> m : list) {
            m.put("cardTypeName", "3".equals(m.get("cardType")) ? "护照" : "身份证");
            m.put("familyRelationName", dictName(s, m.get("familyRelation")));
            m.put("faceImg", url(s, m.get("faceImg")));
            m.put("haveDog", m.get("haveDog") == null ? 0 : m.get("haveDog"));
            m.put("past", m.get("rentalEndTime") != null && text(m.get("rentalEndTime")).compareTo(today()) < 0);
        }
        return list;
    }

    private static Map<String, Object> member(StandInServer s, String houseId, String residentId) {
        for (Map<String, Object> m : members(s, houseId, null)) {
            if (m.get("residentId").equals(residentId)) {
                return m;
            }
        }
        throw new StandInServer.ApiError("400", "成员不存在");
    }

    /** The table row behind a member copy. */
    private static Map<String, Object> row(StandInServer s, Map<String, Object> m) {
        if (m.containsKey("certified")) {
            for (Map<String, Object> c : s.where("certified", "targetId", m.get("houseId"))) {
                if (m.get("phone").equals(c.get("phone"))) {
                    return c;
                }
            }
        }
        return s.where("members", "residentId", m.get("residentId")).get(0);
    }

    /** Pending house requests for role 2 or 3 on the houses the user owns. */
    private static List<Map<String, Object>> applies(StandInServer s, String user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : s.table("houseCertificates")) {
            boolean owner = false;
            for (Map<String, Object> o : s.where("certified", "targetId", c.get("houseId"))) {
                owner |= user.equals(o.get("phone")) && num(o.get("identityType")) == 1 && num(o.get("targetType")) == 1;
            }
            if (owner && num(c.get("certificateStatus")) == 0 && num(c.get("identityType")) != 1) {
                rows.add(c);
            }
        }
        return rows;
    }

    private static Map<String, Object> pendingApply(StandInServer s, String user, String certificateId) {
        for (Map<String, Object> c : applies(s, user)) {
            if (c.get("certificateId").equals(certificateId)) {
                return c;
            }
        }
        throw new StandInServer.ApiError("400", "申请不存在或已处理");
    }

    /** A member application as the list and the detail read it. */
    private static Map<String, Object> apply(StandInServer s, Map<String, Object> c) {
        Map<String, Object> d = house(s, (String) c.get("houseId"));
        for (String k : new String[] {"certificateId", "name", "phone", "identityType", "cardType", "cardId"}) {
            d.put(k, c.get(k));
        }
        String submit = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date((long) num(c.get("createTime"))));
        d.put("submitTime", submit);
        d.put("day", submit.substring(0, 10));
        d.put("rentalTime", c.get("checkInTime") == null ? null : text(c.get("checkInTime")));
        d.put("rentalEndTime", c.get("rentalEndTime") == null ? null : text(c.get("rentalEndTime")));
        d.put("familyRelation", dictName(s, c.get("familyRelation")));
        for (String k : new String[] {"faceImg", "cardFrontImg", "cardBackImg"}) {
            d.put(k, url(s, c.get(k)));
        }
        return d;
    }

    /**
     * The user's spaces: certified ones ("2" vacant, "4" listed, "5" leased, "6" lease stopped, "7" lease
     * expired, after the user's latest listing) and
     * requests ("0" pending, "1" rejected; delId is the request's id).
     */
    private static List<Map<String, Object>> parks(StandInServer s, String user) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> c : s.where("certified", "phone", user)) {
            if (num(c.get("targetType")) == 2) {
                Map<String, Object> l = listing(s, user, c.get("targetId"));
                String state = l == null ? "2" : "0".equals(l.get("state")) ? "4" : "3".equals(l.get("state")) ? "6"
                        : text(lease(s, l).get("endTime")).compareTo(today()) < 0 ? "7" : "5";
                rows.add(park(s, (String) c.get("targetId"), state, "", s.account(user)));
            }
        }
        for (Map<String, Object> c : s.where("parkCertificates", "phone", user)) {
            if (num(c.get("certificateStatus")) < 2) {
                rows.add(park(s, (String) c.get("parkId"), String.valueOf((int) num(c.get("certificateStatus"))),
                        (String) c.get("certificateId"), c));
            }
        }
        return rows;
    }

    /** One of the user's certified spaces (a copy, as my/park shows it). */
    private static Map<String, Object> myPark(StandInServer s, String user, String parkId) {
        for (Map<String, Object> p : parks(s, user)) {
            if (p.get("id").equals(parkId) && num(p.get("state")) >= 2) {
                return p;
            }
        }
        throw new StandInServer.ApiError("400", "车位不存在");
    }

    /**
     * The user's latest listing of the space that was not cancelled (Parking's states "0" on the market,
     * "1" rented out, "2" cancelled; "3" lease stopped here), or null.
     */
    private static Map<String, Object> listing(StandInServer s, String user, Object parkId) {
        Map<String, Object> last = null;
        for (Map<String, Object> l : s.where("rentListings", "parkId", parkId)) {
            last = user.equals(l.get("owner")) && !"2".equals(l.get("state")) ? l : last;
        }
        return last;
    }

    /** The agreed application of a listing (its lease), or null. */
    private static Map<String, Object> lease(StandInServer s, Map<String, Object> l) {
        for (Map<String, Object> a : s.where("rentApplies", "publishId", l.get("id"))) {
            if ("1".equals(a.get("state"))) {
                return a;
            }
        }
        return null;
    }

    private static Map<String, Object> publishInfo(Map<String, Object> l) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (String k : new String[] {"id", "type", "rentFee", "mgtFee", "contacts", "contactsTel", "des"}) {
            d.put(k, l.get(k));
        }
        return d;
    }

    private static boolean empty(String text) {
        return text == null || text.trim().isEmpty();
    }

    private static Map<String, Object> park(StandInServer s, String parkId, String state, String delId,
                                            Map<String, Object> holder) {
        Map<String, Object> space = s.where("spaces", "parkId", parkId).get(0);
        Map<String, Object> garage = s.where("garages", "id", space.get("garageId")).get(0);
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", parkId);
        d.put("state", state);
        d.put("delId", delId);
        d.put("parkNo", space.get("parkNo"));
        d.put("garageId", garage.get("id"));
        d.put("garageName", garage.get("name"));
        d.put("projectId", garage.get("projectId"));
        d.put("projectName", s.where("projects", "id", garage.get("projectId")).get(0).get("name"));
        for (String k : new String[] {"name", "cardType", "cardId"}) {
            d.put(k, holder.get(k));
        }
        for (String k : new String[] {"faceImg", "cardFrontImg", "cardBackImg"}) {
            d.put(k, url(s, holder.get(k)));
        }
        return d;
    }

    private static Map<String, Object> myCar(StandInServer s, String user, String id) {
        for (Map<String, Object> c : s.where("cars", "phone", user)) {
            if (c.get("id").equals(id)) {
                return c;
            }
        }
        throw new StandInServer.ApiError("400", "车辆不存在");
    }

    /** The {projectId, parkId} list of a car request; each must be a certified space of the user. */
    private static List<Map<String, Object>> carParks(StandInServer s, StandInServer.Req req) {
        List<Map<String, Object>> list = new ArrayList<>();
        JsonElement array = req.body == null ? null : req.body.get("parks");
        if (array != null && array.isJsonArray()) {
            for (JsonElement e : (JsonArray) array) {
                JsonObject o = e.getAsJsonObject();
                boolean mine = false;
                for (Map<String, Object> p : parks(s, req.user)) {
                    mine |= p.get("id").equals(o.get("parkId").getAsString()) && num(p.get("state")) >= 2;
                }
                if (!mine) {
                    throw new StandInServer.ApiError("400", "车位未认证");
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("projectId", o.get("projectId").getAsString());
                item.put("parkId", o.get("parkId").getAsString());
                list.add(item);
            }
        }
        return list;
    }
}
