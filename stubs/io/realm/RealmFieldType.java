/* Stand-in for Realm Java's io.realm.RealmFieldType (see BaseRealm.java): named by the generated proxies only. */
package io.realm;

/**
 * Only STRING, of Realm's many field types.
 */
public enum RealmFieldType {
    STRING
}
