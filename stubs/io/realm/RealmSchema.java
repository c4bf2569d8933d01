/* Stand-in for Realm Java's io.realm.RealmSchema (see BaseRealm.java): named by the generated proxies only. */
package io.realm;

import io.realm.internal.ColumnInfo;

class RealmSchema {

    ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        // Always throws, where Realm returns the class's column info.
        throw new UnsupportedOperationException("Column info belongs to Realm's native engine");
    }
}
