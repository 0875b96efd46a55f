/*
 * Part of the stand-in REST server: complaints and repair requests, and the list of the user's
 * certified houses and parking spaces (auth/house/or/park/list) that they and other areas read.
 */
package com.smart.community.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkOrders {
    private WorkOrders() {
    }

    static void register(StandInServer s) {
        s.route("GET", "auth/house/or/park/list", false, req -> certifiedTargets(s, req.user,
                req.param("projectId"), req.param("dataType"), "true".equals(req.param("callForwardData"))));
        Map<String, Object> seed = StandInServer.castMap(s.seed.get("workOrders"));
        for (String name : new String[] {"workOrderTypes", "workOrders"}) {
            for (Object o : (List<?>) seed.get(name)) {
                Map<String, Object> row = new LinkedHashMap<>(StandInServer.castMap(o));
                // Numbers as the server would send them: whole ones without a fraction.
                row.replaceAll((k, v) -> v instanceof Double ? (Object) ((Double) v).longValue() : v);
                s.table(name).add(row);
            }
        }
        s.route("GET", "workOrder/workOrderType/{projectId}", false, req -> {
            List<Map<String, Object>> types = new ArrayList<>();
            for (Map<String, Object> type : s.where("workOrderTypes", "projectId", req.pathParams.get("projectId"))) {
                if (String.valueOf(type.get("ordType")).equals(req.param("ordType"))) {
                    Map<String, Object> code = new LinkedHashMap<>();
                    code.put("code", type.get("code"));
                    code.put("name", type.get("name"));
                    types.add(code);
                }
            }
            return types;
        });
        s.route("GET", "workOrder/list/{projectId}", false, req -> {
            // The first tab (state 0) holds the pending orders, 0 and 1.
            String state = req.param("state");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> row : s.where("workOrders", "phone", req.user)) {
                String rowState = String.valueOf(row.get("state"));
                if (String.valueOf(row.get("projectId")).equals(req.pathParams.get("projectId"))
                        && String.valueOf(row.get("ordType")).equals(req.param("ordType"))
                        && (state == null || state.equals(rowState) || "0".equals(state) && "1".equals(rowState))) {
                    rows.add(row);
                }
            }
            rows.sort(Comparator.comparing((Map<String, Object> row) -> ((Number) row.get("createTime")).longValue()).reversed());
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("datas", StandInServer.page(rows, req));
            data.put("count", rows.size());
            data.put("page", req.query.containsKey("page") ? Integer.parseInt(req.query.get("page")) : 1);
            return data;
        });
        s.route("GET", "workOrder/withdraw/{id}", false, req -> {
            Map<String, Object> order = own(s, req);
            int state = ((Number) order.get("state")).intValue();
            if (state != 0 && state != 1) {
                throw new StandInServer.ApiError("400", "该工单已受理，不能撤销");
            }
            order.put("state", 5);
            return null;
        });
        s.route("GET", "workOrder/delete/{id}", false, req -> {
            Map<String, Object> order = own(s, req);
            int state = ((Number) order.get("state")).intValue();
            if (state == 0 || state == 1) {
                throw new StandInServer.ApiError("400", "待处理的工单请先撤销");
            }
            s.table("workOrders").remove(order);
            return null;
        });
        s.route("GET", "workOrder/{id}", false, req -> own(s, req));
        s.route("POST", "workOrder", false, req -> {
            String ordType = req.param("ordType");
            String projectId = req.param("projectId");
            Map<String, Object> type = null;
            for (Map<String, Object> t : s.where("workOrderTypes", "projectId", projectId)) {
                if (String.valueOf(t.get("ordType")).equals(ordType) && String.valueOf(t.get("code")).equals(req.param("type"))) {
                    type = t;
                }
            }
            if (type == null) {
                throw new StandInServer.ApiError("400", "类型不存在");
            }
            String des = req.param("des");
            if (des == null || des.trim().isEmpty()) {
                throw new StandInServer.ApiError("400", "请填写内容");
            }
            String sourceCode = req.param("sourceCode");
            Map<String, Object> target = null;
            for (Map<String, Object> t : certifiedTargets(s, req.user, projectId,
                    "2".equals(sourceCode) ? "3" : "2", false)) {
                if (t.get("targetId").equals(req.param("targetId"))) {
                    target = t;
                }
            }
            if (target == null) {
                throw new StandInServer.ApiError("400", "未认证的房屋或车位");
            }
            List<String> urls = new ArrayList<>();
            String imgs = req.param("imgs");
            for (String key : imgs == null || imgs.isEmpty() ? new String[0] : imgs.split(",")) {
                if (!s.uploads.containsKey(key)) {
                    throw new StandInServer.ApiError("400", "图片不存在");
                }
                urls.add("http://127.0.0.1:" + s.port() + "/files/" + key);
            }
            if (urls.size() > 6) {
                throw new StandInServer.ApiError("400", "最多上传6张图片");
            }
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("id", StandInServer.newId());
            order.put("phone", req.user);
            order.put("projectId", projectId);
            order.put("ordType", Integer.parseInt(ordType));
            order.put("type", type.get("code"));
            order.put("typeName", type.get("name"));
            order.put("des", des);
            order.put("state", 0);
            order.put("createTime", System.currentTimeMillis());
            order.put("imgs", String.join(",", urls));
            order.put("targetId", target.get("targetId"));
            order.put("parentName", target.get("parentName"));
            order.put("targetNo", target.get("targetNo"));
            order.put("sourceCode", sourceCode);
            order.put("processList", Collections.emptyList());
            if ("1".equals(ordType)) {
                String expectDate = req.param("expectDate");
                boolean soon = "1".equals(req.param("expect"));
                if (!soon && (expectDate == null || !expectDate.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:00-\\d{2}:00"))) {
                    throw new StandInServer.ApiError("400", "请选择期望时间");
                }
                order.put("expect", soon ? 1 : 0);
                order.put("expectDate", soon ? null : expectDate);
            }
            s.table("workOrders").add(order);
            return null;
        });
    }

    /** The user's own work order named by the path, or 404. */
    private static Map<String, Object> own(StandInServer s, StandInServer.Req req) {
        for (Map<String, Object> row : s.where("workOrders", "id", req.pathParams.get("id"))) {
            if (row.get("phone").equals(req.user)) {
                return row;
            }
        }
        throw new StandInServer.ApiError("404", "工单不存在");
    }

    /**
     * The houses (dataType 2) or spaces (dataType 3) the user is certified for, in a project (any
     * project when null): targetId, targetType (1 house, 2 space), parentName, targetNo, projectId,
     * and for houses buildId and houseNo (callForwardPhone too when asked).
     */
    static List<Map<String, Object>> certifiedTargets(StandInServer s, String phone, String projectId,
                                                      String dataType, boolean callForward) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> cert : s.where("certified", "phone", phone)) {
            int targetType = (int) Double.parseDouble(String.valueOf(cert.get("targetType")));
            if (dataType != null && !dataType.equals(String.valueOf(targetType + 1))) {
                continue;
            }
            Map<String, Object> item = new LinkedHashMap<>();
            String targetId = String.valueOf(cert.get("targetId"));
            item.put("targetId", targetId);
            item.put("targetType", targetType);
            if (targetType == 1) {
                Map<String, Object> house = one(s, "houses", "houseId", targetId);
                Map<String, Object> building = one(s, "buildings", "buildingId", house.get("buildingId"));
                item.put("projectId", building.get("projectId"));
                item.put("parentName", "" + building.get("buildName") + building.get("unitNo"));
                item.put("targetNo", house.get("houseNo"));
                item.put("buildId", building.get("buildingId"));
                item.put("houseNo", house.get("houseNo"));
                if (callForward) {
                    item.put("callForwardPhone", cert.get("callForwardPhone"));
                }
            } else {
                Map<String, Object> space = one(s, "spaces", "parkId", targetId);
                Map<String, Object> garage = one(s, "garages", "id", space.get("garageId"));
                item.put("projectId", garage.get("projectId"));
                item.put("parentName", garage.get("name"));
                item.put("targetNo", space.get("parkNo"));
            }
            if (projectId == null || projectId.equals(item.get("projectId"))) {
                list.add(item);
            }
        }
        return list;
    }

    private static Map<String, Object> one(StandInServer s, String table, String field, Object value) {
        List<Map<String, Object>> rows = s.where(table, field, value);
        if (rows.isEmpty()) {
            throw new StandInServer.ApiError("404", "数据不存在");
        }
        return rows.get(0);
    }
}
