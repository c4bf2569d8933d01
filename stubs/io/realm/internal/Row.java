/* Stand-in for Realm Java's io.realm.internal.Row: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

public interface Row {

    String getString(long columnIndex);

    void setString(long columnIndex, String value);

    void setNull(long columnIndex);

    Table getTable();

    long getIndex();
}
