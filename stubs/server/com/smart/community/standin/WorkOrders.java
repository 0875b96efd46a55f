/*
 * Part of the stand-in REST server: complaints and repair requests, and the list of the user's
 * certified houses and parking spaces (auth/house/or/park/list) that they and other areas read.
 */
package com.smart.community.standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class WorkOrders {
    private WorkOrders() {
    }

    static void register(StandInServer s) {
        s.route("GET", "auth/house/or/park/list", false, req -> certifiedTargets(s, req.user,
                req.param("projectId"), req.param("dataType"), "true".equals(req.param("callForwardData"))));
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
            int targetType = ((Number) cert.get("targetType")).intValue();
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
