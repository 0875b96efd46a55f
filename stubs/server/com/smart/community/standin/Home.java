/*
 * Part of the stand-in REST server: the home tab, projects, announcements and messages. Messages
 * (seed "home".messages) belong to a project; system messages (msgType 4) also to one account. What
 * an account has read is kept per account, and opening a message marks it read.
 * (POST index/project/change is served by Certification, which the community picker shares.)
 */
package com.smart.community.standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Home {
    private Home() {
    }

    static void register(StandInServer s) {
        for (Object o : (List<?>) StandInServer.castMap(s.seed.get("home")).get("messages")) {
            s.table("messages").add(new LinkedHashMap<>(StandInServer.castMap(o)));
        }
        s.route("GET", "auth/project/list", false, req -> {
            Set<Object> ids = projectsOf(s, req.user);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> p : s.table("projects")) {
                if (ids.contains(p.get("id"))) {
                    rows.add(pick(p, "id", "name"));
                }
            }
            return rows;
        });
        s.route("GET", "index/project/{projectId}", false, req ->
                pick(project(s, req.pathParams.get("projectId")), "id", "name", "detailAddress"));
        s.route("GET", "index/announcement/{projectId}", false, req -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : messages(s, req.user, project(s, req.pathParams.get("projectId")).get("id"), 0)) {
                if (type(m) != 4) {
                    rows.add(pick(m, "msgId", "msgType", "title", "abst", "picture"));
                }
            }
            return rows;
        });
        s.route("GET", "index/pushTags", false, req -> {
            Map<String, Object> account = s.account(req.user);
            List<String> houseTags = new ArrayList<>();
            for (Map<String, Object> c : s.where("certified", "phone", req.user)) {
                if (((Number) c.get("targetType")).intValue() == 1) {
                    houseTags.add("house_" + c.get("targetId"));
                }
            }
            List<String> projectTags = new ArrayList<>();
            for (Object id : projectsOf(s, req.user)) {
                projectTags.add("project_" + id);
            }
            Map<String, Object> tags = new LinkedHashMap<>();
            tags.put("houseTags", houseTags);
            tags.put("projectTags", projectTags);
            tags.put("userTag", "user_" + account.get("id"));
            String device = req.param("registrationId");
            if (device != null && !device.isEmpty()) {
                // The push service sends to these tags on this device from now on.
                s.table("pushDevices").removeIf(d -> device.equals(d.get("registrationId")));
                Map<String, Object> row = new LinkedHashMap<>(tags);
                row.put("registrationId", device);
                row.put("phone", req.user);
                s.table("pushDevices").add(row);
            }
            return tags;
        });
        s.route("GET", "message/group/{projectId}", false, req -> {
            List<Map<String, Object>> groups = new ArrayList<>();
            for (int type = 1; type <= 3; type++) {
                List<Map<String, Object>> rows = messages(s, req.user, req.pathParams.get("projectId"), type);
                int unread = 0;
                for (Map<String, Object> m : rows) {
                    unread += read(s, req.user, m) ? 0 : 1;
                }
                Map<String, Object> group = rows.isEmpty() ? new LinkedHashMap<>() : row(s, req.user, rows.get(0));
                group.put("msgType", type);
                group.put("readStatus", unread == 0 ? 1 : 0);
                group.put("noReadCount", unread);
                groups.add(group);
            }
            return groups;
        });
        s.route("GET", "message/list/{projectId}", false, req -> {
            int type = Integer.parseInt(req.param("msgType"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> m : messages(s, req.user, req.pathParams.get("projectId"), type)) {
                rows.add(row(s, req.user, m));
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("datas", StandInServer.page(rows, req));
            data.put("count", rows.size());
            return data;
        });
        s.route("GET", "message/{messageId}", false, req -> {
            List<Map<String, Object>> found = s.where("messages", "msgId", req.pathParams.get("messageId"));
            if (found.isEmpty() || !visible(found.get(0), req.user)) {
                throw new StandInServer.ApiError("400", "消息不存在");
            }
            Map<String, Object> m = found.get(0);
            if (!read(s, req.user, m)) {
                Map<String, Object> mark = new LinkedHashMap<>();
                mark.put("phone", req.user);
                mark.put("msgId", m.get("msgId"));
                s.table("messageReads").add(mark);
            }
            Map<String, Object> data = pick(m, "msgId", "msgType", "title", "content");
            data.put("time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(time(m))));
            return data;
        });
    }

    /** The projects an account belongs to: those of its certified houses and spaces, and its current one. */
    static Set<Object> projectsOf(StandInServer s, String phone) {
        Set<Object> ids = new LinkedHashSet<>();
        for (Map<String, Object> c : s.where("certified", "phone", phone)) {
            boolean house = ((Number) c.get("targetType")).intValue() == 1;
            for (Map<String, Object> t : s.where(house ? "houses" : "spaces", house ? "houseId" : "parkId", c.get("targetId"))) {
                String parent = house ? "buildings" : "garages";
                for (Map<String, Object> p : s.where(parent, house ? "buildingId" : "id", t.get(house ? "buildingId" : "garageId"))) {
                    ids.add(p.get("projectId"));
                }
            }
        }
        Object current = s.account(phone).get("projectId");
        if (current != null && !"".equals(current)) {
            ids.add(current);
        }
        return ids;
    }

    private static Map<String, Object> project(StandInServer s, Object id) {
        List<Map<String, Object>> rows = s.where("projects", "id", id);
        if (rows.isEmpty()) {
            throw new StandInServer.ApiError("400", "小区不存在");
        }
        return rows.get(0);
    }

    /** The messages of a project the account may see, of one type (0: any), newest first. */
    private static List<Map<String, Object>> messages(StandInServer s, String phone, Object projectId, int type) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> m : s.where("messages", "projectId", projectId)) {
            if ((type == 0 || type(m) == type) && visible(m, phone)) {
                rows.add(m);
            }
        }
        rows.sort(Comparator.comparing(Home::time).reversed());
        return rows;
    }

    private static boolean visible(Map<String, Object> m, String phone) {
        return m.get("phone") == null || m.get("phone").equals(phone);
    }

    private static boolean read(StandInServer s, String phone, Map<String, Object> m) {
        for (Map<String, Object> r : s.where("messageReads", "msgId", m.get("msgId"))) {
            if (phone.equals(r.get("phone"))) {
                return true;
            }
        }
        return false;
    }

    /** A message as the lists show it: day ("今天" or the date), time, read state. */
    private static Map<String, Object> row(StandInServer s, String phone, Map<String, Object> m) {
        Map<String, Object> row = pick(m, "msgId", "msgType", "title", "subtypeName", "content", "systemMsgPage", "systemMsgData");
        String day = new SimpleDateFormat("yyyy-MM-dd").format(new Date(time(m)));
        row.put("day", day.equals(new SimpleDateFormat("yyyy-MM-dd").format(new Date())) ? "今天" : day);
        row.put("time", new SimpleDateFormat("HH:mm").format(new Date(time(m))));
        row.put("readStatus", read(s, phone, m) ? 1 : 0);
        return row;
    }

    private static int type(Map<String, Object> m) {
        return ((Number) m.get("msgType")).intValue();
    }

    private static long time(Map<String, Object> m) {
        return ((Number) m.get("createTime")).longValue();
    }

    /** A copy of the row with the named fields it has; whole numbers without a fraction. */
    private static Map<String, Object> pick(Map<String, Object> row, String... fields) {
        Map<String, Object> item = new LinkedHashMap<>();
        for (String f : fields) {
            Object v = row.get(f);
            if (v != null) {
                item.put(f, v instanceof Double ? (Object) ((Double) v).longValue() : v);
            }
        }
        return item;
    }
}
