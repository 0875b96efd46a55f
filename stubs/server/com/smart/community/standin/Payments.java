/*
 * Part of the stand-in REST server: bills, prestore orders and payment records. Amounts are in fen.
 * Fee items (feeItems, unitPrice in yuan a month), the pay accounts, discount activities and unpaid
 * bills come from the seed; orders go to the "payRecords" table (status 1 unpaid, 2 paid, 3 failed,
 * 4 closed). Nothing here marks an order paid: that is the payment provider's word, which a test
 * gives by setting the status itself.
 */
package com.smart.community.standin;

import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Payments {
    private Payments() {
    }

    static void register(StandInServer s) {
        Map<String, Object> seed = StandInServer.castMap(s.seed.get("payments"));
        for (String name : new String[] {"accounts", "activities", "bills", "records"}) {
            for (Object o : (List<?>) seed.get(name)) {
                Map<String, Object> row = new LinkedHashMap<>(StandInServer.castMap(o));
                row.replaceAll((k, v) -> v instanceof Double && (Double) v == Math.floor((Double) v) ? (Object) ((Double) v).longValue() : v);
                s.table("pay" + Character.toUpperCase(name.charAt(0)) + name.substring(1)).add(row);
            }
        }

        s.route("GET", "pay/account", false, req -> account(s, req.param("projectId"), num(req.param("type"))));

        s.route("GET", "pay/prestore/actual", false, req -> quote(s, req.param("projectId"),
                target(s, req.user, req.param("projectId"), req.param("targetId")), months(req.param("month"))));

        s.route("POST", "pay/prestore/payment", false, req -> {
            String projectId = req.param("projectId");
            Map<String, Object> target = target(s, req.user, projectId, req.param("targetId"));
            long month = months(req.param("month"));
            List<String> ids = new ArrayList<>();
            if (req.body.has("standardIdList") && req.body.get("standardIdList").isJsonArray()) {
                for (JsonElement e : req.body.getAsJsonArray("standardIdList")) {
                    ids.add(e.getAsString());
                }
            }
            if (ids.isEmpty()) {
                throw new StandInServer.ApiError("400", "请选择缴费项目");
            }
            Map<String, Object> quote = quote(s, projectId, target, month);
            long total = 0;
            long discount = 0;
            for (Object o : (List<?>) quote.get("costList")) {
                Map<String, Object> cost = StandInServer.castMap(o);
                if (ids.contains(String.valueOf(cost.get("standardId")))) {
                    total += (Long) cost.get("totalAmount");
                    discount += (Long) cost.get("totalDiscount");
                    ids.remove(String.valueOf(cost.get("standardId")));
                }
            }
            if (!ids.isEmpty()) {
                throw new StandInServer.ApiError("400", "缴费项目不存在");
            }
            if (total != num(req.param("totalAmount")) || discount != num(req.param("totalDiscount"))) {
                throw new StandInServer.ApiError("400", "金额已变动，请刷新后重试");
            }
            Map<String, Object> record = record(s, req, target, 2, total - discount);
            record.put("month", month);
            return payResult(s, record);
        });

        s.route("GET", "pay/arrearage/detail", false, req -> {
            Map<String, Object> target = target(s, req.user, req.param("projectId"), req.param("targetId"));
            List<Map<String, Object>> detail = new ArrayList<>();
            long amount = 0;
            for (Map<String, Object> bill : unpaidBills(s, target)) {
                Map<String, Object> line = new LinkedHashMap<>();
                line.put("name", feeName(s, bill.get("feeId")) + " " + bill.get("month"));
                line.put("amount", bill.get("amount"));
                detail.add(line);
                amount += ((Number) bill.get("amount")).longValue();
            }
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("id", target.get("targetId"));
            data.put("type", target.get("targetType"));
            data.put("parentName", target.get("parentName"));
            data.put("parkNo", target.get("targetNo"));
            data.put("amount", amount);
            data.put("ownerInfo", s.account(req.user).get("name"));
            data.put("detail", detail);
            data.put("discount", 0);
            return data;
        });

        s.route("POST", "pay/arrearage/payment", false, req -> {
            Map<String, Object> target = target(s, req.user, req.param("projectId"), req.param("targetId"));
            long amount = 0;
            for (Map<String, Object> bill : unpaidBills(s, target)) {
                amount += ((Number) bill.get("amount")).longValue();
            }
            if (amount == 0) {
                throw new StandInServer.ApiError("400", "暂无欠费");
            }
            if (amount != num(req.param("actualMoney"))) {
                throw new StandInServer.ApiError("400", "金额已变动，请刷新后重试");
            }
            return payResult(s, record(s, req, target, 1, amount));
        });

        s.route("POST", "pay/record/close", false, req -> {
            Map<String, Object> record = ownRecord(s, req.user, req.param("payRecordId"));
            long status = ((Number) record.get("status")).longValue();
            if (status == 2) {
                throw new StandInServer.ApiError("400", "订单已支付，不能关闭");
            }
            if (status == 1) {
                record.put("status", 4L);
            }
            return null;
        });

        s.route("GET", "pay/record", false, req -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> record : s.where("payRecords", "phone", req.user)) {
                if (record.get("projectId").equals(req.param("projectId"))) {
                    list.add(0, record);
                }
            }
            return list;
        });

        s.route("GET", "pay/record/detail", false, req -> ownRecord(s, req.user, req.param("id")));
    }

    /** The fee items of the target with their amounts, unpaid bills and discounts for the months. */
    private static Map<String, Object> quote(StandInServer s, String projectId, Map<String, Object> target, long month) {
        Map<String, Object> activity = null;
        List<Map<String, Object>> activities = new ArrayList<>();
        for (Map<String, Object> a : s.where("payActivities", "projectId", projectId)) {
            boolean useful = month >= ((Number) a.get("minMonth")).longValue();
            Map<String, Object> shown = new LinkedHashMap<>();
            shown.put("name", a.get("name"));
            shown.put("type", a.get("type"));
            shown.put("useful", useful);
            activities.add(shown);
            if (useful && (activity == null || rate(a) < rate(activity))) {
                activity = a;
            }
        }
        List<Map<String, Object>> costs = new ArrayList<>();
        for (Map<String, Object> fee : fees(s, projectId, target)) {
            long amount = Math.round(((Number) fee.get("unitPrice")).doubleValue() * 100);
            Map<String, Object> cost = new LinkedHashMap<>();
            cost.put("standardId", fee.get("id"));
            cost.put("name", fee.get("name"));
            cost.put("amount", amount);
            cost.put("totalAmount", amount * month);
            cost.put("totalDiscount", discount(amount * month, activity));
            cost.put("unPayUpCost", unpaid(s, target, fee.get("id")));
            if (activity != null) {
                cost.put(((Number) activity.get("type")).intValue() == 1 ? "prestoreDiscount" : "normalDiscount",
                        java.util.Collections.singletonMap("name", activity.get("name")));
            }
            costs.add(cost);
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("activityList", activities);
        data.put("costList", costs);
        return data;
    }

    /** A house or parking space the user is certified for in the project, as auth/house/or/park/list lists it. */
    private static Map<String, Object> target(StandInServer s, String phone, String projectId, String targetId) {
        if (projectId == null || s.where("projects", "id", projectId).isEmpty()) {
            throw new StandInServer.ApiError("400", "小区不存在");
        }
        for (Map<String, Object> item : WorkOrders.certifiedTargets(s, phone, projectId, null, false)) {
            if (item.get("targetId").equals(targetId)) {
                return item;
            }
        }
        throw new StandInServer.ApiError("400", "未认证该房屋或车位，不能缴费");
    }

    private static String account(StandInServer s, String projectId, long type) {
        for (Map<String, Object> row : s.where("payAccounts", "projectId", projectId)) {
            if (((Number) row.get("type")).longValue() == type) {
                return (String) row.get("account");
            }
        }
        throw new StandInServer.ApiError("400", "该小区未开通此支付方式");
    }

    private static List<Map<String, Object>> fees(StandInServer s, String projectId, Map<String, Object> target) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> fee : s.where("feeItems", "projectId", projectId)) {
            if (((Number) fee.get("targetType")).intValue() == ((Number) target.get("targetType")).intValue()) {
                list.add(fee);
            }
        }
        return list;
    }

    private static String feeName(StandInServer s, Object feeId) {
        List<Map<String, Object>> rows = s.where("feeItems", "id", feeId);
        return rows.isEmpty() ? "" : (String) rows.get(0).get("name");
    }

    private static List<Map<String, Object>> unpaidBills(StandInServer s, Map<String, Object> target) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> bill : s.where("payBills", "targetId", target.get("targetId"))) {
            if (!Boolean.TRUE.equals(bill.get("paid"))) {
                list.add(bill);
            }
        }
        return list;
    }

    private static long unpaid(StandInServer s, Map<String, Object> target, Object feeId) {
        long sum = 0;
        for (Map<String, Object> bill : unpaidBills(s, target)) {
            if (bill.get("feeId").equals(feeId)) {
                sum += ((Number) bill.get("amount")).longValue();
            }
        }
        return sum;
    }

    private static double rate(Map<String, Object> activity) {
        return ((Number) activity.get("rate")).doubleValue();
    }

    private static long discount(long total, Map<String, Object> activity) {
        return activity == null ? 0 : Math.round(total * (1 - rate(activity)));
    }

    private static long months(String month) {
        long m = num(month);
        if (m < 1 || m > 120) {
            throw new StandInServer.ApiError("400", "缴费月数有误");
        }
        return m;
    }

    private static long num(String value) {
        try {
            return Math.round(Double.parseDouble(value));
        } catch (NullPointerException | NumberFormatException e) {
            throw new StandInServer.ApiError("400", "参数有误: " + value);
        }
    }

    /** A new unpaid order (type 1 arrears, 2 prestore) for the target. */
    private static Map<String, Object> record(StandInServer s, StandInServer.Req req, Map<String, Object> target,
                                              int type, long amount) {
        long payType = num(req.param("payType"));
        account(s, req.param("projectId"), payType);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put("id", StandInServer.newId());
        record.put("orderId", StandInServer.randomDigits(18));
        record.put("phone", req.user);
        record.put("projectId", req.param("projectId"));
        record.put("targetId", target.get("targetId"));
        record.put("billType", target.get("targetType"));
        record.put("type", type);
        record.put("parentName", target.get("parentName"));
        record.put("targetNo", target.get("targetNo"));
        record.put("payType", payType);
        record.put("status", 1L);
        record.put("amount", amount);
        record.put("remark", req.param("remark"));
        record.put("time", System.currentTimeMillis());
        s.table("payRecords").add(record);
        return record;
    }

    /** What the app hands its pay SDK: WeChat's request fields (all strings) or Alipay's order string. */
    private static Map<String, Object> payResult(StandInServer s, Map<String, Object> record) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("payRecordId", record.get("id"));
        String nonce = StandInServer.newId();
        // In this stub the sign is only the nonce in capitals and the appid and partnerid are
        // random digits, whereas WeChat Pay gives a fixed app id and merchant id and a sign
        // computed over the other fields with the merchant key, so these fields have only the
        // shape of a WeChat request.
        if (((Number) record.get("payType")).longValue() == 2) {
            Map<String, Object> trade = new LinkedHashMap<>();
            trade.put("appid", "wx" + StandInServer.randomDigits(16));
            trade.put("partnerid", StandInServer.randomDigits(10));
            trade.put("prepayid", "wx" + record.get("orderId"));
            trade.put("package", "Sign=WXPay");
            trade.put("noncestr", nonce);
            trade.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            trade.put("sign", nonce.toUpperCase());
            result.put("tradeInfo", trade);
        } else {
            // Alipay's app order string carries out_trade_no and total_amount inside a biz_content
            // parameter, along with fields such as charset, sign_type, timestamp and version, and
            // signs the whole string with the merchant key; this stub puts the two at the top
            // level, leaves the others out and uses the nonce as the sign.
            result.put("tradeInfo", "app_id=" + StandInServer.randomDigits(16) + "&method=alipay.trade.app.pay"
                    + "&out_trade_no=" + record.get("orderId") + "&total_amount=" + ((Number) record.get("amount")).longValue() / 100.0
                    + "&sign=" + nonce);
        }
        return result;
    }

    private static Map<String, Object> ownRecord(StandInServer s, String phone, String id) {
        for (Map<String, Object> record : s.where("payRecords", "id", id)) {
            if (record.get("phone").equals(phone)) {
                return record;
            }
        }
        throw new StandInServer.ApiError("404", "订单不存在");
    }
}
