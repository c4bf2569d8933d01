/* Stand-in for Realm Java's io.realm.RealmConfiguration (see Realm.java). */
package io.realm;

import java.io.File;

public class RealmConfiguration {

    private final String path = new File(Realm.applicationContext.getFilesDir(), "default.realm").getAbsolutePath();

    public String getPath() {
        return path;
    }

    public static class Builder {
        // an in-memory store starts empty with each process: it has nothing to migrate
        public Builder deleteRealmIfMigrationNeeded() {
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration();
        }
    }
}
