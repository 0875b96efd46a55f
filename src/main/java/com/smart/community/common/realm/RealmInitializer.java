/*
 * Starts Realm for the application and makes its default configuration come from the UpdateHelper:
 * database name, schema modules, schema version and the migration to run. init must run before any
 * Realm.getDefaultInstance call.
 */
package com.smart.community.common.realm;

import android.app.Application;

import io.realm.Realm;
import io.realm.RealmConfiguration;

public final class RealmInitializer {

    private RealmInitializer() {
    }

    public static void init(Application application, UpdateHelper updateHelper) {
        Realm.init(application);
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder()
                .name(updateHelper.getDBName())
                .modules(updateHelper.getSchemas())
                .schemaVersion(updateHelper.getNewVersion())
                .migration(updateHelper)
                .build());
    }

}
