/*
 * Realm model for one stored user account, keyed by phone. It holds the session id and token, the
 * display name, the login flag and time, an auth value, and the current room, community and owner
 * flag. On a managed object, Realm routes these accessors to the stored row. For that reason, each
 * setter call on a managed object must run inside a write transaction on the Realm's own thread.
 */
package com.smart.community.owner.database;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A signed-in (or formerly signed-in) user, one row per phone. The phone is the key: a repeat
 * login finds the row by phone and rewrites id and token in it. Field names are the Realm column
 * names used in queries ("phone", "login", "timestamp") and in DBUpdateHelper ("personAuth").
 */
public class Account extends RealmObject {
    /**
     * Realm rejects a change of primary key on an object it already stores. setPhone therefore
     * only takes effect on an unmanaged object before it is copied into the Realm.
     */
    @PrimaryKey
    private String phone;
    private String id;
    private String token;
    private String name;
    private long timestamp;
    private boolean login;
    private String personAuth;
    private String roomId;
    private String communityId;
    private boolean owner;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setLogin(boolean login) {
        this.login = login;
    }

    public String getRoomId() {
        return roomId;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public void setOwner(boolean owner) {
        this.owner = owner;
    }

    /** Whether the user owns the current house (owner-only entries of the Mine tab). */
    public boolean isOwner() {
        return owner;
    }
}
