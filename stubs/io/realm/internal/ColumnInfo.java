/* Stand-in for Realm Java's io.realm.internal.ColumnInfo: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

public abstract class ColumnInfo {

    protected ColumnInfo(int columnCount) {
    }

    protected ColumnInfo(ColumnInfo src, boolean mutable) {
    }

    /**
     * Always throws, where Realm returns the new column's key.
     */
    protected final long addColumnDetails(String columnName, OsObjectSchemaInfo objectSchemaInfo) {
        throw new UnsupportedOperationException("Columns belong to Realm's native engine");
    }

    protected abstract ColumnInfo copy(boolean mutable);

    protected abstract void copy(ColumnInfo src, ColumnInfo dst);
}
