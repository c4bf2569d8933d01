/* Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

import io.realm.RealmFieldType;

public final class OsObjectSchemaInfo {

    public static final class Builder {

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            throw new UnsupportedOperationException("The schema belongs to Realm's native engine");
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo();
        }
    }
}
