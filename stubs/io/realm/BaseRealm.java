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

    BaseRealm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    public String getPath() {
        return configuration.getPath();
    }

    void checkIfValid() {
        // the in-memory store is never closed
    }

    // Realm's bytecode transformer fills this in as it makes a proxy; without it there is none
    static final class RealmObjectContext {
        private static UnsupportedOperationException transformerOnly() {
            return new UnsupportedOperationException("Object contexts need Realm's bytecode transformer");
        }

        BaseRealm getRealm() {
            throw transformerOnly();
        }

        Row getRow() {
            throw transformerOnly();
        }

        ColumnInfo getColumnInfo() {
            throw transformerOnly();
        }

        boolean getAcceptDefaultValue() {
            throw transformerOnly();
        }

        List<String> getExcludeFields() {
            throw transformerOnly();
        }
    }
}
