/*
 * Supplies the Realm database name, schema version 1 and the Schemas module, and migrates older
 * stores: a store at version 0 gets a String field personAuth added to the Account class.
 */
package com.smart.community.owner.realm;

import com.smart.community.common.realm.UpdateHelper;

import io.realm.DynamicRealm;
import io.realm.RealmSchema;

/**
 * Database update helper
 */

public class DBUpdateHelper implements UpdateHelper {
    private static final String DB_NAME = "SMART_COMMUNITY";

    private static final int DB_VERSION = 1;

    public DBUpdateHelper() {
    }

    @Override
    public Object getSchemas() {
        return new Schemas();
    }

    @Override
    public void migrate(DynamicRealm dynamicRealm, long current,
            long target) {
        RealmSchema schema = dynamicRealm.getSchema();

        // Only a store still at version 0 needs the new field, so any other starting version
        // passes through unchanged.
        if (0 == current) {
            schema.get("Account").addField("personAuth", String.class);
        }
    }

    @Override
    public String getDBName() {
        return DB_NAME;
    }

    @Override
    public int getNewVersion() {
        return DB_VERSION;
    }
}
