/*
 * Stand-in for Realm Java's io.realm.BaseRealm (see Realm.java): what the generated proxies in
 * src/main/java/io/realm name. The proxies can't run without Realm's bytecode transformer.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

abstract class BaseRealm {

    static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();

    final long threadId = Thread.currentThread().getId();
    private final RealmConfiguration configuration;
    boolean inTransaction;

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    void checkIfValid() {
        // the in-memory store is never closed
    }

    static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        BaseRealm getRealm() {
            return realm;
        }

        Row getRow() {
            return row;
        }

        ColumnInfo getColumnInfo() {
            return columnInfo;
        }

        boolean getAcceptDefaultValue() {
            return acceptDefaultValue;
        }

        List<String> getExcludeFields() {
            return excludeFields;
        }
    }
}
