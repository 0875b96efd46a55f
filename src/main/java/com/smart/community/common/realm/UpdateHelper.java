/*
 * Supplies the database name, schema version and schema modules, and acts as the migration, for
 * RealmInitializer.
 */
package com.smart.community.common.realm;

import io.realm.RealmMigration;

public interface UpdateHelper extends RealmMigration {

    String getDBName();

    int getNewVersion();

    Object getSchemas();

}
