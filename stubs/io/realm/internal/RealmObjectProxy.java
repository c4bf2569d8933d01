/* Stand-in for Realm Java's io.realm.internal.RealmObjectProxy: declared for the generated proxies in src/main/java/io/realm,
 * which can't run without Realm's native engine and bytecode transformer (see io/realm/Realm.java). */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
