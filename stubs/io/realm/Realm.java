/*
 * Stand-in for Realm Java (io.realm.Realm): Realm's native engine loads only on Android devices.
 * An in-memory store holding the model objects themselves, with the calls that App and
 * ControllerDB make. Its data lives as long as the app's process: Realm.init starts it empty.
 */
package io.realm;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm extends BaseRealm {

    public interface Transaction {
        void execute(Realm realm);
    }

    static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;
    private static final Map<Class<?>, List<RealmModel>> tables = new LinkedHashMap<>();

    private Realm(RealmConfiguration configuration) {
        super(configuration);
    }

    public static void init(Context context) {
        applicationContext = context.getApplicationContext();
        tables.clear();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new IllegalStateException("Call Realm.init(Context) and setDefaultConfiguration() first");
        }
        return new Realm(defaultConfiguration);
    }

    private static List<RealmModel> table(Class<?> clazz) {
        return tables.computeIfAbsent(clazz, c -> new ArrayList<>());
    }

    static void remove(RealmModel object) {
        table(object.getClass()).remove(object);
    }

    // the in-memory store applies each write at once: a transaction only marks where the writes are
    public void beginTransaction() {
    }

    public void commitTransaction() {
    }

    /**
     * Realm wraps execute in a write transaction and cancels it if execute throws; this stub only
     * calls execute, so writes made before a throw stay.
     */
    public void executeTransaction(Transaction transaction) {
        transaction.execute(this);
    }

    /**
     * Realm needs an open write transaction and returns a new managed copy; this stub checks
     * neither and stores and returns the given object.
     */
    public <E extends RealmModel> E copyToRealm(E object) {
        table(object.getClass()).add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        try {
            return copyToRealm(clazz.getDeclaredConstructor().newInstance());
        } catch (InstantiationException | IllegalAccessException | NoSuchMethodException
                 | InvocationTargetException e) {
            throw new IllegalArgumentException(clazz.getName() + " needs a public constructor without arguments", e);
        }
    }

    <E extends RealmModel> E createObjectInternal(Class<E> clazz, boolean acceptDefaultValue, List<String> excludeFields) {
        return createObject(clazz);
    }

    public void delete(Class<? extends RealmModel> clazz) {
        table(clazz).clear();
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>((List<E>) Collections.unmodifiableList(new ArrayList<>(table(clazz))));
    }

    io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        throw new UnsupportedOperationException("Tables belong to Realm's native engine");
    }

    RealmSchema getSchema() {
        return new RealmSchema();
    }
}
