/*
 * Part of the stand-in REST server: cities, communities, buildings, houses, garages, spaces, the
 * relationship dictionary, switching the current community, completing personal info and the
 * certification requests. Personal certification is decided at once (the app shows "审核通过");
 * house and space requests go to the tables "houseCertificates" and "parkCertificates" shared with
 * Mine.java (certificateStatus 0 pending, 1 rejected, 2 approved); an approved one is a row of
 * "certified", which the app reads through userInfo's houseAuth/parkAuth and the certified lists.
 */
package com.smart.community.standin;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Routes read and write the server's tables through table() and where(), and answer with pick()
 * copies that hold only the named fields. identity() checks the name and card number on every
 * identity route; with images it also checks that no other account holds the number and that each
 * image key is among the uploads. save() is the only path into the certificate tables. It refuses
 * a target the user already holds or awaits, and otherwise adds a pending row or turns the user's
 * rejected one back to pending. A card number held by another account is merged only after that
 * account's phone confirms an SMS code.
 */
final class Certification {
    private Certification() {
    }

    static void register(StandInServer s) {
        s.route("GET", "certificate/cities", false, req -> pick(s.table("cities"), "code", "name", "pinYin"));
        s.route("GET", "certificate/city", false, req -> {
            double lon = Double.parseDouble(req.param("longitude"));
            double lat = Double.parseDouble(req.param("latitude"));
            Map<String, Object> nearest = null;
            double best = 1.0; // about 100 km: farther than that is outside every served city
            for (Map<String, Object> city : s.table("cities")) {
                double d = Math.hypot(lon - ((Number) city.get("longitude")).doubleValue(),
                        lat - ((Number) city.get("latitude")).doubleValue());
                if (d < best) {
                    best = d;
                    nearest = city;
                }
            }
            if (nearest == null) {
                throw new StandInServer.ApiError("404", "当前位置暂未开通服务");
            }
            return pick(java.util.Collections.singletonList(nearest), "code", "name", "pinYin").get(0);
        });
        s.route("GET", "certificate/cities/{pCode}", false, req -> {
            Set<String> names = new LinkedHashSet<>();
            for (Map<String, Object> p : s.where("projects", "cityCode", req.pathParams.get("pCode"))) {
                names.add((String) p.get("regionName"));
            }
            List<Map<String, Object>> regions = new ArrayList<>();
            for (String name : names) {
                Map<String, Object> region = new LinkedHashMap<>();
                region.put("name", name);
                regions.add(region);
            }
            return regions;
        });
        s.route("GET", "certificate/projectList", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            String name = req.param("name");
            for (Map<String, Object> p : s.table("projects")) {
                if (matches(p, "cityCode", req.param("city")) && matches(p, "regionName", req.param("region"))
                        && (name == null || ((String) p.get("name")).contains(name))) {
                    rows.add(p);
                }
            }
            return pick(rows, "id", "name", "provinceName", "cityName", "regionName", "detailAddress");
        });
        s.route("POST", "index/project/change", false, req -> {
            Map<String, Object> project = one(s, "projects", "id", req.param("projectId"), "小区不存在");
            s.account(req.user).put("projectId", project.get("id"));
            return null;
        });
        s.route("GET", "dictCodes", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : s.table("dictCodes")) {
                if (String.valueOf(((Number) c.get("type")).intValue()).equals(req.param("type"))
                        && matches(c, "pCode", req.param("pCode"))) {
                    rows.add(c);
                }
            }
            return pick(rows, "code", "name");
        });
        s.route("GET", "certificate/buildings/{projectId}", false, req ->
                pick(s.where("buildings", "projectId", req.pathParams.get("projectId")), "buildingId", "buildName", "unitNo"));
        s.route("GET", "build/house/list", false, req ->
                pick(s.where("houses", "buildingId", req.param("buildId")), "houseId", "houseNo"));
        s.route("GET", "my/garage", false, req ->
                pick(s.where("garages", "projectId", req.param("projectId")), "id", "name", "garageNo"));
        s.route("GET", "garage/park/list", false, req ->
                pick(s.where("spaces", "garageId", req.param("garageId")), "parkId", "parkNo"));

        s.route("GET", "personalData", false, req -> {
            Map<String, Object> a = s.account(req.user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("residentId", a.get("id"));
            data.put("phone", a.get("phone"));
            data.put("name", a.get("name"));
            data.put("cardType", a.get("cardType"));
            data.put("cardTypeName", "3".equals(a.get("cardType")) ? "护照" : "身份证");
            data.put("cardId", a.get("cardId"));
            for (String image : new String[] {"faceImg", "cardFrontImg", "cardBackImg"}) {
                data.put(image, a.get(image) == null ? null : fileUrl(s, (String) a.get(image)));
            }
            data.put("personCertificate", ((Number) a.get("personAuth")).intValue());
            data.put("houseCount", String.valueOf(count(s, req.user, 1)));
            data.put("parkCount", String.valueOf(count(s, req.user, 2)));
            data.put("vehicleCount", String.valueOf(s.where("cars", "phone", req.user).size()));
            data.put("messageCount", String.valueOf(s.where("messages", "phone", req.user).size()));
            data.put("hasDog", a.containsKey("hasDog") ? a.get("hasDog") : 0);
            return data;
        });
        s.route("POST", "certificate/person", false, req -> {
            Map<String, Object> identity = identity(s, req, true);
            Map<String, Object> account = s.account(req.user);
            account.putAll(identity);
            account.put("personAuth", 1);
            return null;
        });
        s.route("POST", "user/info/complete", false, req -> {
            Map<String, Object> identity = identity(s, req, false);
            Map<String, Object> account = s.account(req.user);
            Map<String, Object> data = new LinkedHashMap<>();
            Map<String, Object> owner = holderOf(s, (String) identity.get("cardId"), req.user);
            if (owner != null) {
                // The identity belongs to an older account: its phone must confirm before the merge.
                data.put("oldPhone", owner.get("phone"));
                return data;
            }
            String before = (String) account.get("cardId");
            account.putAll(identity);
            if (before != null && !before.isEmpty() && !before.equals(identity.get("cardId"))) {
                // A changed identity ends the sessions issued for the old one.
                data.put("token", newSession(s, req.user));
            }
            return data;
        });
        s.route("POST", "user/info/complete/with/code", false, req -> {
            Map<String, Object> identity = identity(s, req, false);
            Map<String, Object> old = holderOf(s, (String) identity.get("cardId"), req.user);
            if (old == null) {
                throw new StandInServer.ApiError("400", "无需验证，请直接保存");
            }
            String oldPhone = (String) old.get("phone");
            Accounts.checkSms(s, req, oldPhone);
            // The old account (with its certifications) moves to the phone now logged in, which
            // keeps its password; the blank account of this phone is dropped.
            Map<String, Object> now = s.account(req.user);
            old.putAll(identity);
            old.put("phone", req.user);
            old.put("password", now.get("password"));
            s.accounts.remove(oldPhone);
            s.accounts.put(req.user, old);
            for (String table : new String[] {"certified", "houseCertificates", "parkCertificates"}) {
                for (Map<String, Object> row : s.where(table, "phone", oldPhone)) {
                    row.put("phone", req.user);
                }
            }
            s.tokens.values().removeIf(oldPhone::equals);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("token", newSession(s, req.user));
            return data;
        });

        s.route("POST", "certificate/house", false, req -> {
            Map<String, Object> project = one(s, "projects", "id", req.param("projectId"), "请选择小区");
            Map<String, Object> building = one(s, "buildings", "buildingId", req.param("buildingId"), "请选择楼栋单元");
            if (!project.get("id").equals(building.get("projectId"))) {
                throw new StandInServer.ApiError("400", "楼栋不属于该小区");
            }
            Map<String, Object> house = null;
            for (Map<String, Object> h : s.where("houses", "buildingId", building.get("buildingId"))) {
                if (h.get("houseNo").equals(req.param("houseNo"))) {
                    house = h;
                }
            }
            if (house == null) {
                throw new StandInServer.ApiError("400", "请选择房屋");
            }
            int role = req.param("identityType") == null ? 0 : (int) Double.parseDouble(req.param("identityType"));
            if (role < 1 || role > 3) {
                throw new StandInServer.ApiError("400", "请选择角色");
            }
            Map<String, Object> cert = new LinkedHashMap<>(identity(s, req, true));
            cert.put("houseId", house.get("houseId"));
            cert.put("projectId", project.get("id"));
            cert.put("buildingId", building.get("buildingId"));
            cert.put("houseNo", house.get("houseNo"));
            cert.put("identityType", role);
            Long checkIn = date(req.param("checkInTime"), "请选择入住日期");
            cert.put("checkInTime", checkIn);
            if (role == 2) {
                String relation = req.param("familyRelation");
                boolean known = false;
                for (Map<String, Object> c : s.where("dictCodes", "type", 46.0)) {
                    known |= c.get("code").equals(relation);
                }
                if (!known) {
                    throw new StandInServer.ApiError("400", "请选择与业主关系");
                }
                cert.put("familyRelation", relation);
            }
            if (role == 3) {
                Long end = date(req.param("rentalEndTime"), "请选择租约到期日期");
                if (end <= checkIn) {
                    throw new StandInServer.ApiError("400", "租约到期日期应晚于入住日期");
                }
                cert.put("rentalEndTime", end);
            }
            save(s, req, "houseCertificates", req.param("certificateId"), "houseId", cert);
            return null;
        });
        s.route("GET", "house/certificate/{houseId}", false, req -> {
            Map<String, Object> cert = null;
            for (Map<String, Object> c : s.where("houseCertificates", "houseId", req.pathParams.get("houseId"))) {
                if (req.user.equals(c.get("phone"))) {
                    cert = c;
                }
            }
            if (cert == null) {
                throw new StandInServer.ApiError("404", "认证信息不存在");
            }
            Map<String, Object> data = new LinkedHashMap<>(cert);
            data.remove("phone");
            Map<String, Object> building = one(s, "buildings", "buildingId", cert.get("buildingId"), "楼栋不存在");
            data.put("projectName", one(s, "projects", "id", cert.get("projectId"), "小区不存在").get("name"));
            data.put("buildingName", "" + building.get("buildName") + building.get("unitNo"));
            for (Map<String, Object> c : s.where("dictCodes", "type", 46.0)) {
                if (c.get("code").equals(cert.get("familyRelation"))) {
                    data.put("familyRelationName", c.get("name"));
                }
            }
            return data;
        });
        s.route("POST", "my/carplace", false, req -> {
            save(s, req, "parkCertificates", null, "parkId", parkCertificate(s, req));
            return null;
        });
        s.route("POST", "my/carplace/update", false, req -> {
            if (req.param("delId") == null) {
                throw new StandInServer.ApiError("400", "缺少要修改的认证");
            }
            save(s, req, "parkCertificates", req.param("delId"), "parkId", parkCertificate(s, req));
            return null;
        });
    }

    /** A space request's fields: the space named by garage and number, and the identity. */
    private static Map<String, Object> parkCertificate(StandInServer s, StandInServer.Req req) {
        Map<String, Object> garage = one(s, "garages", "id", req.param("garageId"), "请选择车库");
        if (!garage.get("projectId").equals(req.param("projectId"))) {
            throw new StandInServer.ApiError("400", "车库不属于该小区");
        }
        Map<String, Object> space = null;
        for (Map<String, Object> p : s.where("spaces", "garageId", garage.get("id"))) {
            if (p.get("parkNo").equals(req.param("parkNo"))) {
                space = p;
            }
        }
        if (space == null) {
            throw new StandInServer.ApiError("400", "请选择车位");
        }
        Map<String, Object> cert = new LinkedHashMap<>(identity(s, req, true));
        cert.put("parkId", space.get("parkId"));
        cert.put("projectId", garage.get("projectId"));
        cert.put("garageId", garage.get("id"));
        cert.put("garageName", garage.get("name"));
        cert.put("parkNo", space.get("parkNo"));
        return cert;
    }

    /**
     * Stores a request as pending: a new one, or (with an id) the user's earlier rejected one
     * replaced. A target the user already holds or waits for is refused.
     */
    private static void save(StandInServer s, StandInServer.Req req, String table, String id, String target,
                             Map<String, Object> cert) {
        Map<String, Object> row = null;
        if (id != null) {
            row = one(s, table, "certificateId", id, "认证信息不存在");
            if (!req.user.equals(row.get("phone"))) {
                throw new StandInServer.ApiError("403", "无权修改该认证");
            }
            if (((Number) row.get("certificateStatus")).intValue() != 1) {
                throw new StandInServer.ApiError("400", "只有未通过的认证可以修改");
            }
        }
        for (Map<String, Object> c : s.where("certified", "targetId", cert.get(target))) {
            if (req.user.equals(c.get("phone"))) {
                throw new StandInServer.ApiError("400", "您已认证过该" + ("houseId".equals(target) ? "房屋" : "车位"));
            }
        }
        for (Map<String, Object> c : s.where(table, target, cert.get(target))) {
            if (c != row && req.user.equals(c.get("phone")) && ((Number) c.get("certificateStatus")).intValue() == 0) {
                throw new StandInServer.ApiError("400", "已提交认证，请耐心等待审核");
            }
        }
        if (row == null) {
            row = new LinkedHashMap<>();
            row.put("certificateId", StandInServer.newId());
            row.put("phone", req.user);
            s.table(table).add(row);
        }
        row.putAll(cert);
        row.put("certificateStatus", 0);
        row.put("createTime", System.currentTimeMillis());
    }

    /**
     * The identity fields of a request, checked: name, card type (1 ID card, 3 passport), a card
     * number of that type not held by another account, and with images the uploaded keys (the
     * back of a passport is optional).
     */
    private static Map<String, Object> identity(StandInServer s, StandInServer.Req req, boolean images) {
        String name = req.param("name");
        String cardType = req.param("cardType");
        String cardId = req.param("cardId");
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.ApiError("400", "请输入姓名");
        }
        if ("1".equals(cardType) ? cardId == null || !cardId.matches("\\d{17}[\\dXx]")
                : !"3".equals(cardType) || cardId == null || !cardId.matches("[A-Za-z0-9]{5,17}")) {
            throw new StandInServer.ApiError("400", "证件号码格式不正确");
        }
        Map<String, Object> identity = new LinkedHashMap<>();
        identity.put("name", name.trim());
        identity.put("cardType", cardType);
        identity.put("cardId", cardId.toUpperCase());
        if (images) {
            if (holderOf(s, cardId.toUpperCase(), req.user) != null) {
                throw new StandInServer.ApiError("400", "该证件号已被其他账号使用");
            }
            String[][] slots = {{"faceImg", "请上传人脸照片"}, {"cardFrontImg", "请上传证件正面照片"},
                    {"cardBackImg", "请上传证件反面照片"}};
            for (String[] slot : slots) {
                String key = req.param(slot[0]);
                // The forms send the key, or (prefilled from personalData) the file's URL.
                key = key == null ? null : key.substring(key.lastIndexOf('/') + 1);
                if (key == null && "cardBackImg".equals(slot[0]) && "3".equals(cardType)) {
                    continue;
                }
                if (key == null || !s.uploads.containsKey(key)) {
                    throw new StandInServer.ApiError("400", slot[1]);
                }
                identity.put(slot[0], key);
            }
        }
        return identity;
    }

    /** The account other than the user's that holds this card number, or null. */
    private static Map<String, Object> holderOf(StandInServer s, String cardId, String user) {
        for (Map<String, Object> a : s.accounts.values()) {
            if (cardId.equalsIgnoreCase(String.valueOf(a.get("cardId"))) && !user.equals(a.get("phone"))) {
                return a;
            }
        }
        return null;
    }

    /** Ends the user's sessions and issues a new one. */
    private static String newSession(StandInServer s, String phone) {
        s.tokens.values().removeIf(phone::equals);
        return s.tokenFor(phone);
    }

    private static int count(StandInServer s, String phone, int targetType) {
        int n = 0;
        for (Map<String, Object> c : s.where("certified", "phone", phone)) {
            n += ((Number) c.get("targetType")).intValue() == targetType ? 1 : 0;
        }
        return n;
    }

    private static String fileUrl(StandInServer s, String key) {
        return "http://127.0.0.1:" + s.port() + "/files/" + key;
    }

    private static Long date(String value, String missing) {
        if (value == null) {
            throw new StandInServer.ApiError("400", missing);
        }
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            format.setLenient(false);
            return format.parse(value).getTime();
        } catch (ParseException e) {
            throw new StandInServer.ApiError("400", "日期格式不正确");
        }
    }

    private static boolean matches(Map<String, Object> row, String field, String value) {
        return value == null || value.equals(String.valueOf(row.get(field)));
    }

    private static Map<String, Object> one(StandInServer s, String table, String field, Object value, String missing) {
        List<Map<String, Object>> rows = value == null ? new ArrayList<Map<String, Object>>() : s.where(table, field, value);
        if (rows.isEmpty()) {
            throw new StandInServer.ApiError("400", missing);
        }
        return rows.get(0);
    }

    /** Copies of the rows with only the named fields. */
    private static List<Map<String, Object>> pick(List<Map<String, Object>> rows, String... fields) {
        List<Map<String, Object>> list = new ArrayList<>();
        synchronized (rows) {
            for (Map<String, Object> row : rows) {
                Map<String, Object> item = new LinkedHashMap<>();
                for (String f : fields) {
                    item.put(f, row.get(f));
                }
                list.add(item);
            }
        }
        return list;
    }
}
