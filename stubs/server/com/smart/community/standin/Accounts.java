/*
 * Part of the stand-in REST server: captcha, SMS codes, login, registration, password reset and the
 * user info, with the rules the app's login screens rest on.
 */
package com.smart.community.standin;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every route keeps its state in the server's shared maps: captchas by session, SMS codes by key
 * (each also appended to outbox), accounts by phone, and tokens mapped to phones. A captcha is
 * removed on the first login attempt, right or wrong, while an SMS code is removed only once it
 * matches. A login marks the account's earlier tokens as superseded.
 */
final class Accounts {
    /** The alphabet the app's EncodeUtils encodes passwords with (Base64 layout, no padding). */
    private static final String ALPHABET = "KAMNWXZYSTUVOPQRabcdefgwxyzlmnopqrstuvhijk9876543210/+LBCD*FGIHJ";

    private Accounts() {
    }

    static void register(StandInServer s) {
        s.route("GET", "validCode", true, req -> {
            String code = StandInServer.randomDigits(4);
            String session = StandInServer.newId();
            s.captchas.put(session, code);
            Map<String, Object> data = new LinkedHashMap<>();
            data.put("validCodeImage", StandInServer.captchaPng(code));
            data.put("session", session);
            return data;
        });
        s.route("GET", "validCode/phone", true, req -> {
            String phone = req.param("phone");
            if (phone == null || !phone.matches("1\\d{10}")) {
                throw new StandInServer.ApiError("400", "手机号格式不正确");
            }
            String use = req.param("use");
            if ("2".equals(use) && s.accounts.containsKey(phone)) {
                throw new StandInServer.ApiError("400", "该手机号已注册");
            }
            if ("1".equals(use) && !s.accounts.containsKey(phone)) {
                throw new StandInServer.ApiError("400", "该手机号未注册");
            }
            String code = StandInServer.randomDigits(6);
            String key = StandInServer.newId();
            s.smsCodes.put(key, new String[] {phone, code});
            s.outbox.add(new String[] {phone, code});
            return key;
        });
        s.route("POST", "login/OWNER_APP", true, req -> {
            String session = req.query.get("session");
            String expected = session == null ? null : s.captchas.remove(session);
            if (expected == null || !expected.equals(req.query.get("valid-code"))) {
                throw new StandInServer.ApiError("400", "图形验证码错误");
            }
            Map<String, Object> account = s.accounts.get(req.param("userId"));
            if (account == null || !decode(req.param("password")).equals(account.get("password"))) {
                throw new StandInServer.ApiError("400", "账号或密码错误");
            }
            return login(s, (String) account.get("phone"));
        });
        s.route("POST", "smsCodeLogin/OWNER_APP", true, req -> {
            String phone = checkSms(s, req);
            if (!s.accounts.containsKey(phone)) {
                throw new StandInServer.ApiError("400", "该手机号未注册");
            }
            return login(s, phone);
        });
        s.route("POST", "regist", true, req -> {
            String phone = checkSms(s, req);
            if (s.accounts.containsKey(phone)) {
                throw new StandInServer.ApiError("400", "该手机号已注册");
            }
            Map<String, Object> account = new LinkedHashMap<>();
            account.put("id", StandInServer.newId());
            account.put("phone", phone);
            account.put("name", "");
            account.put("password", decode(req.param("password")));
            account.put("personAuth", 0);
            account.put("cardId", "");
            account.put("houseAuth", false);
            account.put("parkAuth", false);
            account.put("parkRentOut", false);
            s.accounts.put(phone, account);
            return null;
        });
        s.route("POST", "forgetpwd", false, req -> {
            String password = decode(req.param("newPwd"));
            if (!password.equals(decode(req.param("ensurePwd")))) {
                throw new StandInServer.ApiError("400", "两次输入的密码不一致");
            }
            s.accounts.get(req.user).put("password", password);
            return null;
        });
        s.route("GET", "userInfo", false, req -> {
            Map<String, Object> info = new LinkedHashMap<>(s.accounts.get(req.user));
            info.remove("password");
            return info;
        });
    }

    static Map<String, Object> login(StandInServer s, String phone) {
        // A new login ends the sessions of this account on other devices.
        for (Map.Entry<String, String> session : s.tokens.entrySet()) {
            if (session.getValue().equals(phone)) {
                s.superseded.add(session.getKey());
            }
        }
        String token = StandInServer.newId();
        s.tokens.put(token, phone);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", token);
        return data;
    }

    /** Checks phone, code and key against a code sent before; a code is used once. */
    static String checkSms(StandInServer s, StandInServer.Req req) {
        return checkSms(s, req, req.param("phone"));
    }

    /** Checks the code and key of a request against a code sent before to the phone. */
    static String checkSms(StandInServer s, StandInServer.Req req, String phone) {
        String key = req.param("key");
        String[] sent = key == null ? null : s.smsCodes.get(key);
        if (sent == null || !sent[0].equals(phone) || !sent[1].equals(req.param("code"))) {
            throw new StandInServer.ApiError("400", "验证码错误");
        }
        s.smsCodes.remove(key);
        return sent[0];
    }

    /** Decodes a password the app encoded with EncodeUtils. */
    static String decode(String encoded) {
        if (encoded == null) {
            return "";
        }
        int bits = 0, value = 0;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (char c : encoded.toCharArray()) {
            value = (value << 6) | ALPHABET.indexOf(c);
            bits += 6;
            if (bits >= 8) {
                bits -= 8;
                out.write((value >> bits) & 0xFF);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
