// Stand-in for Realm Java's RealmSchema (see Realm.java): class schemas by name.
package io.realm;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {
    private final Map<String, RealmObjectSchema> schemas = new HashMap<>();

    public RealmObjectSchema get(String className) {
        RealmObjectSchema schema = schemas.get(className);
        if (schema == null) {
            // Unknown names get a new empty schema here; Realm returns null.
            schema = new RealmObjectSchema(className);
            schemas.put(className, schema);
        }
        return schema;
    }
}
