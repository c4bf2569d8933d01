/* Stand-in for Realm Java's io.realm.internal.Table: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

public class Table {

    private static UnsupportedOperationException nativeOnly() {
        return new UnsupportedOperationException("Tables belong to Realm's native engine");
    }

    public static void nativeSetString(long nativeTablePtr, long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw nativeOnly();
    }

    public static void nativeSetNull(long nativeTablePtr, long columnIndex, long rowIndex, boolean isDefault) {
        throw nativeOnly();
    }

    public long getNativePtr() {
        throw nativeOnly();
    }

    public String getName() {
        throw nativeOnly();
    }

    public void setString(long columnIndex, long rowIndex, String value, boolean isDefault) {
        throw nativeOnly();
    }

    public void setNull(long columnIndex, long rowIndex, boolean isDefault) {
        throw nativeOnly();
    }
}
