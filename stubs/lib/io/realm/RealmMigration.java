// Stand-in for Realm Java's RealmMigration (see Realm.java): in-memory stores have no old schema
// to migrate, so the stand-in never calls it.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
