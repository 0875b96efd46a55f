/*
 * Part of the stand-in REST server: doors, visitor passes and the video-intercom account. The doors
 * are a plain stand-in: a remote open is recorded as a command (table "doorCommands") and nothing
 * else. The intercom SDK's own calls (veltebex/vphone/*) are answered here too, in its {ret, msg}
 * form: ret 0 is success.
 */
package com.smart.community.standin;

import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Doors {
    private static final Gson GSON = new Gson();

    private Doors() {
    }

    static void register(StandInServer s) {
        Map<String, Object> seed = StandInServer.castMap(s.seed.get("doors"));
        for (Object o : (List<?>) seed.get("devices")) {
            Map<String, Object> row = new LinkedHashMap<>(StandInServer.castMap(o));
            row.replaceAll((k, v) -> v instanceof Double ? (Object) ((Double) v).longValue() : v);
            s.table("doorDevices").add(row);
        }
        s.route("GET", "open/bluetooth/device", false, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : doorsOf(s, req.user, req.param("villageId"))) {
                Map<String, Object> bean = new LinkedHashMap<>();
                for (String key : new String[] {"ekey", "cardno", "dev_sn", "dev_sn_simple", "dev_type", "dev_mac"}) {
                    bean.put(key, d.get(key));
                }
                bean.put("dev_name", d.get("area") + " " + d.get("name"));
                list.add(bean);
            }
            return list;
        });
        s.route("GET", "open/remote/list", false, req -> {
            Map<Object, Map<String, Object>> areas = new LinkedHashMap<>();
            for (Map<String, Object> d : doorsOf(s, req.user, req.param("villageId"))) {
                Map<String, Object> area = areas.computeIfAbsent(d.get("area"), a -> {
                    Map<String, Object> m = new LinkedHashMap<>();
                    m.put("area", a);
                    m.put("device", new ArrayList<Object>());
                    return m;
                });
                Map<String, Object> device = new LinkedHashMap<>();
                device.put("id", d.get("id"));
                device.put("name", d.get("name"));
                ((List<Object>) area.get("device")).add(device);
            }
            return new ArrayList<>(areas.values());
        });
        s.route("POST", "open/remote", false, req -> {
            Map<String, Object> door = null;
            for (Map<String, Object> d : doorsOf(s, req.user, req.param("villageId"))) {
                if (d.get("id").equals(req.param("id"))) {
                    door = d;
                }
            }
            if (door == null) {
                throw new StandInServer.ApiError("400", "无权开此门");
            }
            Map<String, Object> command = new LinkedHashMap<>();
            command.put("doorId", door.get("id"));
            command.put("dev_sn", door.get("dev_sn"));
            command.put("phone", req.user);
            command.put("command", "open");
            command.put("time", System.currentTimeMillis());
            s.table("doorCommands").add(command);
            return null;
        });
        s.route("POST", "open/guest", false, req -> guest(s, req));
        s.route("GET", "open/view", false, req -> {
            Map<String, Object> account = intercomAccount(s, req.user);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("account", account.get("account"));
            data.put("passwd", account.get("password"));
            return data;
        });
        s.route("GET", "build/auth/list", false, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object buildId : buildingsOf(s, req.user, req.param("projectId"))) {
                Map<String, Object> building = s.where("buildings", "buildingId", buildId).get(0);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", buildId);
                row.put("name", "" + building.get("buildName") + building.get("unitNo"));
                row.put("openSet", !isVideoOff(s, req.user, buildId));
                list.add(row);
            }
            return list;
        });
        s.route("GET", "device/sn/list", false, req -> {
            ownBuilding(s, req.user, req.param("buildId"));
            List<Object> sns = new ArrayList<>();
            for (Map<String, Object> d : s.where("doorDevices", "buildId", req.param("buildId"))) {
                sns.add(d.get("dev_sn"));
            }
            return sns;
        });
        s.route("POST", "open/videoIntercom/set", false, req -> {
            String buildId = req.param("buildId");
            ownBuilding(s, req.user, buildId);
            if (req.param("openSet") == null) {
                throw new StandInServer.ApiError("400", "缺少参数openSet");
            }
            s.table("videoOff").removeIf(r -> req.user.equals(r.get("phone")) && buildId.equals(r.get("buildId")));
            if (!Boolean.parseBoolean(req.param("openSet"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("phone", req.user);
                row.put("buildId", buildId);
                s.table("videoOff").add(row);
            }
            return null;
        });
        s.route("POST", "open/callForward/set", false, req -> {
            Map<String, Object> cert = ownHouse(s, req.user, req.param("houseId"));
            Map<String, Object> member = null;
            for (Map<String, Object> m : membersOf(s, req.param("houseId"))) {
                if (m.get("residentId").equals(req.param("residentId")) && m.get("phone").equals(req.param("phone"))) {
                    member = m;
                }
            }
            if (member == null) {
                throw new StandInServer.ApiError("400", "该住户不是本房屋成员");
            }
            cert.put("callForwardPhone", member.get("phone"));
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("houseId", req.param("houseId"));
            data.put("phone", member.get("phone"));
            return data;
        });
        registerVPhone(s);
    }

    /** The intercom SDK's own server (veltebex/vphone/*): open routes answering {ret, msg, ...}. */
    private static void registerVPhone(StandInServer s) {
        vroute(s, "veltebex/vphone/login", req -> {
            Map<String, Object> account = vphoneAccount(s, req.param("account"));
            if (account == null || !account.get("password").equals(req.param("password"))) {
                return ret(1, "账号或密码错误", null);
            }
            return ret(0, "success", account);
        });
        vroute(s, "veltebex/vphone/call", req -> {
            Map<String, Object> account = vphoneAccount(s, req.param("account"));
            return account == null ? ret(1, "账号不存在", null) : ret(0, "success", account);
        });
        vroute(s, "veltebex/vphone/event", req -> {
            Map<String, Object> event = new LinkedHashMap<>();
            for (String key : new String[] {"app_account", "dev_sn", "room_id", "event_type"}) {
                event.put(key, req.param(key));
            }
            s.table("vphoneEvents").add(event);
            return ret(0, "success", null);
        });
        vroute(s, "veltebex/vphone/remote_control", req -> {
            if (s.where("doorDevices", "dev_sn", req.param("dev_sn")).isEmpty()) {
                return ret(1, "设备不存在", null);
            }
            Map<String, Object> command = new LinkedHashMap<>();
            command.put("dev_sn", req.param("dev_sn"));
            command.put("command", "unlock");
            command.put("delay", req.param("delay"));
            command.put("time", System.currentTimeMillis());
            s.table("doorCommands").add(command);
            return ret(0, "success", null);
        });
        vroute(s, "veltebex/vphone/login/info", req -> {
            Map<String, Object> account = vphoneAccount(s, req.param("account"));
            if (account == null) {
                return ret(1, "账号不存在", null);
            }
            account.put("pushToken", req.param("token"));
            account.put("brands", req.param("brands"));
            Map<String, Object> answer = ret(0, "success", null);
            answer.put("data", new ArrayList<Object>());
            return answer;
        });
        vroute(s, "veltebex/vphone/whitelist", req -> {
            Map<String, Object> account = vphoneAccount(s, req.param("account"));
            if (account == null || !account.get("password").equals(req.param("password"))) {
                return ret(1, "账号或密码错误", null);
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object buildId : buildingsOf(s, (String) account.get("phone"), null)) {
                for (Map<String, Object> d : s.where("doorDevices", "buildId", buildId)) {
                    Map<String, Object> row = new LinkedHashMap<>();
                    row.put("dev_type", String.valueOf(d.get("dev_type")));
                    row.put("dev_name", d.get("area") + " " + d.get("name"));
                    row.put("dev_voip_account", d.get("dev_sn"));
                    row.put("community_code", d.get("projectId"));
                    row.put("dev_sn", d.get("dev_sn"));
                    list.add(row);
                }
            }
            Map<String, Object> answer = ret(0, "success", null);
            answer.put("data", list);
            return answer;
        });
    }

    private static Map<String, Object> ret(int ret, String msg, Map<String, Object> account) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("ret", ret);
        answer.put("msg", msg);
        if (account != null) {
            answer.put("voip_account", account.get("voip_account"));
            answer.put("voip_pwd", account.get("voip_pwd"));
        }
        return answer;
    }

    private interface VHandler {
        Map<String, Object> handle(StandInServer.Req req);
    }

    /** An open POST answered with the bare {ret, msg, ...} the SDK reads (no stateCode envelope). */
    private static void vroute(StandInServer s, String path, VHandler handler) {
        s.route("POST", path, true, req -> GSON.toJson(handler.handle(req)).getBytes(StandardCharsets.UTF_8));
    }

    private static Map<String, Object> vphoneAccount(StandInServer s, String account) {
        List<Map<String, Object>> rows = s.where("vphoneAccounts", "account", account);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The user's intercom account, made on first use; only a user with a certified house has one. */
    private static synchronized Map<String, Object> intercomAccount(StandInServer s, String phone) {
        Map<String, Object> account = vphoneAccount(s, phone);
        if (account == null) {
            if (buildingsOf(s, phone, null).isEmpty()) {
                throw new StandInServer.ApiError("400", "您还未认证房屋，无法使用可视对讲");
            }
            account = new LinkedHashMap<>();
            account.put("account", phone);
            account.put("phone", phone);
            account.put("password", StandInServer.randomDigits(8));
            account.put("voip_account", "8" + StandInServer.randomDigits(7));
            account.put("voip_pwd", StandInServer.randomDigits(8));
            s.table("vphoneAccounts").add(account);
        }
        return account;
    }

    /** The buildings of the user's certified houses (in the project, if given). */
    private static Set<Object> buildingsOf(StandInServer s, String phone, String projectId) {
        Set<Object> ids = new HashSet<>();
        for (Map<String, Object> t : WorkOrders.certifiedTargets(s, phone, projectId, "2", false)) {
            ids.add(t.get("buildId"));
        }
        return ids;
    }

    /** The doors of a project the user may open: the gates, and the doors of their buildings. */
    private static List<Map<String, Object>> doorsOf(StandInServer s, String phone, String projectId) {
        if (projectId == null || projectId.isEmpty()) {
            throw new StandInServer.ApiError("400", "缺少参数villageId");
        }
        Set<Object> buildings = buildingsOf(s, phone, projectId);
        List<Map<String, Object>> doors = new ArrayList<>();
        for (Map<String, Object> d : s.where("doorDevices", "projectId", projectId)) {
            if (!buildings.isEmpty() && (d.get("buildId") == null || buildings.contains(d.get("buildId")))) {
                doors.add(d);
            }
        }
        return doors;
    }

    private static void ownBuilding(StandInServer s, String phone, String buildId) {
        if (buildId == null || !buildingsOf(s, phone, null).contains(buildId)) {
            throw new StandInServer.ApiError("400", "未认证该楼栋的房屋");
        }
    }

    private static boolean isVideoOff(StandInServer s, String phone, Object buildId) {
        for (Map<String, Object> r : s.where("videoOff", "phone", phone)) {
            if (r.get("buildId").equals(buildId)) {
                return true;
            }
        }
        return false;
    }

    /** The user's certification row of a house (where its call forwarding is kept). */
    private static Map<String, Object> ownHouse(StandInServer s, String phone, String houseId) {
        for (Map<String, Object> cert : s.where("certified", "phone", phone)) {
            if (((Number) cert.get("targetType")).intValue() == 1 && cert.get("targetId").equals(houseId)) {
                return cert;
            }
        }
        throw new StandInServer.ApiError("400", "未认证的房屋");
    }

    /** The house's certified accounts and the members added to it (table "members", the Mine area's). */
    private static List<Map<String, Object>> membersOf(StandInServer s, String houseId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> cert : s.where("certified", "targetId", houseId)) {
            Map<String, Object> account = s.account((String) cert.get("phone"));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", account.get("name"));
            row.put("phone", account.get("phone"));
            row.put("residentId", account.get("id"));
            list.add(row);
        }
        for (Map<String, Object> m : s.where("members", "houseId", houseId)) {
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("name", m.get("name"));
            row.put("phone", m.get("phone"));
            row.put("residentId", m.get("residentId"));
            list.add(row);
        }
        return list;
    }

    /** A POST open/guest: a visitor pass for one of the user's houses. */
    private static Object guest(StandInServer s, StandInServer.Req req) {
        ownHouse(s, req.user, req.param("houseId"));
        String name = req.param("name");
        String phone = req.param("phone");
        int type = Integer.parseInt(req.param("type"));
        if (name == null || name.trim().isEmpty()) {
            throw new StandInServer.ApiError("400", "请填写访客姓名");
        }
        if (phone != null && !phone.isEmpty() && !phone.matches("1\\d{10}")) {
            throw new StandInServer.ApiError("400", "访客手机号码格式不正确");
        }
        long start = Long.parseLong(req.param("startTime"));
        long end = Long.parseLong(req.param("endTime"));
        if (end < start) {
            throw new StandInServer.ApiError("400", "结束时间不能早于开始时间");
        }
        String idCardNo = req.param("idCardNo");
        if (type == 1 && (idCardNo == null || idCardNo.trim().isEmpty())) {
            throw new StandInServer.ApiError("400", "请填写证件号码");
        }
        Map<String, Object> pass = new LinkedHashMap<>();
        pass.put("id", StandInServer.newId());
        pass.put("phone", req.user);
        for (String key : new String[] {"projectId", "houseId", "name", "licence", "num", "reason", "cardType"}) {
            pass.put(key, req.param(key));
        }
        pass.put("visitorPhone", phone);
        pass.put("startTime", start);
        pass.put("endTime", end);
        pass.put("count", Integer.parseInt(req.param("count")));
        pass.put("type", type);
        pass.put("idCardNo", idCardNo);
        // An ID-card pass opens with the card itself: its "password" is the card number.
        pass.put("pwd", type == 1 ? idCardNo : StandInServer.randomDigits(6));
        s.table("guestPasses").add(pass);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("pwd", pass.get("pwd"));
        data.put("qrcode", "guest:" + pass.get("id") + ":" + pass.get("pwd"));
        return data;
    }
}
