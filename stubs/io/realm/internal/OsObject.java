/* Stand-in for Realm Java's io.realm.internal.OsObject: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

public final class OsObject {

    public static long createRow(Table table) {
        throw new UnsupportedOperationException("Rows belong to Realm's native engine");
    }
}
