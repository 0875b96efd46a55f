// Stand-in for Realm Java's DynamicRealm (see Realm.java): gives a migration the schema.
package io.realm;

public class DynamicRealm {
    private final RealmSchema schema = new RealmSchema();

    public RealmSchema getSchema() {
        return schema;
    }
}
