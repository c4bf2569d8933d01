/*
 * Stand-in for Realm Java's io.realm.RealmObject (see Realm.java). Its field is transient so that
 * Gson, which reads the models' superclasses too, leaves it out.
 */
package io.realm;

public abstract class RealmObject implements RealmModel {

    private transient boolean deleted;

    public final void deleteFromRealm() {
        Realm.remove(this);
        deleted = true;
    }

    public static boolean isValid(RealmModel object) {
        return !(object instanceof RealmObject) || !((RealmObject) object).deleted;
    }
}
