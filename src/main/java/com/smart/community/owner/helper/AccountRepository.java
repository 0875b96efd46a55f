/*
 * Keeps the signed-in user's Account records in Realm and works out which one is current. Every
 * query goes through the realm that realmManager hands out, and returns null when that realm is
 * missing or closed. Each write wraps its setters in a transaction and ends with
 * copyToRealmOrUpdate. The current account is the login=true row with the highest timestamp, so
 * saveLogin, updateProfile, updateToken and logout all act on whatever findLoginAccount returns at
 * that moment. Logout also clears the cached project in ProjectPrefs.
 */
package com.smart.community.owner.helper;

import androidx.lifecycle.LifecycleOwner;

import com.veltebex.vphone.inter.DMVPhoneModel;
import com.smart.community.common.realm.RealmManager;
import com.smart.community.owner.database.Account;

import io.realm.Realm;
import io.realm.Sort;

import java.util.Map;

public final class AccountRepository {

    private RealmManager realmManager;

    public AccountRepository(LifecycleOwner owner) {
        realmManager = new RealmManager(owner);
    }

    /**
     * Returns the newest row by timestamp whatever its login flag, so after logout the last
     * account to sign in is still returned, because logout does not touch the timestamp.
     */
    public Account findLatestAccount() {
        Realm realm = realmManager.getRealm();
        Account account = null;
        if (realm != null && !realm.isClosed()) {
            account = realm.where(Account.class)
                    .sort("timestamp", Sort.DESCENDING).findFirst();
        }
        return account;
    }

    /**
     * If several rows still carry login=true, the one with the latest timestamp wins.
     */
    public Account findLoginAccount() {
        Realm realm = realmManager.getRealm();
        Account account = null;
        if (realm != null && !realm.isClosed()) {
            account = realm.where(Account.class)
                    .equalTo("login", true)
                    .sort("timestamp", Sort.DESCENDING).findFirst();
        }
        return account;
    }

    public Account findAccountByPhone(String phone) {
        Realm realm = realmManager.getRealm();
        Account account = null;
        if (realm != null && !realm.isClosed()) {
            account = realm.where(Account.class)
                    .equalTo("phone", phone)
                    .findFirst();
        }
        return account;
    }

    public boolean isLoggedIn() {
        return findLoginAccount() != null;
    }

    /**
     * Reuses the row for this phone or starts a new one, then stamps it with the current time so
     * that findLoginAccount and findLatestAccount both return it. The map's id entry must be a
     * String, or the cast throws.
     */
    public Account saveLogin(String phone, Map userInfoMap, String token) {
        Account account = findAccountByPhone(phone);
        if (account == null) {
            account = new Account();
            account.setPhone(phone);
        }
        Realm realm = realmManager.getRealm();
        realm.beginTransaction();
        account.setId((String)userInfoMap.get("id"));
        account.setToken(token);
        account.setTimestamp(System.currentTimeMillis());
        account.setLogin(true);
        realm.copyToRealmOrUpdate(account);
        realm.commitTransaction();
        return account;
    }

    public void updateProfile(Map userInfoMap) {
        Account account = findLoginAccount();
        if (account != null) {
            Realm realm = realmManager.getRealm();
            realm.beginTransaction();
            account.setId((String)userInfoMap.get("id"));
            account.setName((String)userInfoMap.get("name"));
            // The current project and house of the user info (houseId, and identityType 1 for owner).
            account.setCommunityId((String)userInfoMap.get("projectId"));
            account.setRoomId((String)userInfoMap.get("houseId"));
            // The instanceof test makes a missing or non-numeric identityType count as not owner.
            // A Double 1.0 still passes through intValue, while 2 gives false.
            account.setOwner(userInfoMap.get("identityType") instanceof Number && ((Number)userInfoMap.get("identityType")).intValue() == 1);
            realm.copyToRealmOrUpdate(account);
            realm.commitTransaction();
        }
    }

    public void updateToken(String token) {
        Account account = findLoginAccount();
        if (account != null) {
            Realm realm = realmManager.getRealm();
            realm.beginTransaction();
            account.setToken(token);
            realm.copyToRealmOrUpdate(account);
            realm.commitTransaction();
        }
    }

    /**
     * The Realm step is skipped when no account is logged in, but DMVPhoneModel.exit and the
     * project cache clearing run either way.
     */
    public void logout() {
        Account account = findLoginAccount();
        if (account != null) {
            Realm realm = realmManager.getRealm();
            realm.beginTransaction();
            account.setLogin(false);
            realm.copyToRealmOrUpdate(account);
            realm.commitTransaction();
        }
        DMVPhoneModel.exit();

        ProjectPrefs.clearProject();
    }

}
