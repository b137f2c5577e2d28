/*
 * Unlike Realm, which hands out managed proxies backed by a database file, the store here holds
 * the model objects themselves, so data lives only in this process. Cached instances have no
 * close() or reference counting, and cancelTransaction is private rather than public.
 */
package io.realm;

import android.content.Context;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmModule;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stands in for Realm's io.realm.Realm (Realm's native code cannot run on the JVM): a small
 * in-memory object store, one per configuration name, holding a list of objects per model class.
 * init() starts every store empty, like a fresh install. Objects made by createObject() are the
 * managed ones; copyFromRealm() hands out detached copies; queries read fields by name through
 * reflection. Writes outside a write transaction throw IllegalStateException, as in Realm.
 */
public class Realm {
    static final String DEFAULT_REALM_NAME = "default.realm";

    private static final Map<String, Map<Class<?>, List<RealmModel>>> STORES = new HashMap<>();
    private static final Map<String, Realm> INSTANCES = new HashMap<>();
    private static Context applicationContext;
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final Map<Class<?>, List<RealmModel>> store;
    private Map<Class<?>, List<RealmModel>> beforeTransaction;

    public interface Transaction {
        void execute(Realm realm);
    }

    @RealmModule
    private static class DefaultRealmModule {
    }

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = STORES.computeIfAbsent(configuration.getRealmFileName(), k -> new LinkedHashMap<>());
    }

    public static synchronized void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        STORES.clear();
        INSTANCES.clear();
        defaultConfiguration = new RealmConfiguration.Builder().build();
    }

    static boolean isInitialized() {
        return applicationContext != null;
    }

    public static Object getDefaultModule() {
        return new DefaultRealmModule();
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /** Like Realm, each thread gets one cached instance per configuration. */
    public static synchronized Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            if (applicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            throw new IllegalStateException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        String key = defaultConfiguration.getRealmFileName() + "@" + Thread.currentThread().getId();
        Realm realm = INSTANCES.get(key);
        if (realm == null) {
            realm = new Realm(defaultConfiguration);
            INSTANCES.put(key, realm);
        }
        return realm;
    }

    private boolean isInTransaction() {
        return beforeTransaction != null;
    }

    /**
     * Realm blocks a second thread's beginTransaction until the first write ends. Here each
     * thread's instance keeps its own snapshot over the shared store, so two threads can be in a
     * transaction at once, and a cancel in one discards the other's writes.
     */
    public void beginTransaction() {
        synchronized (store) {
            if (isInTransaction()) {
                throw new IllegalStateException("The Realm is already in a write transaction in " + configuration.getRealmFileName());
            }
            beforeTransaction = new HashMap<>();
            for (Map.Entry<Class<?>, List<RealmModel>> entry : store.entrySet()) {
                beforeTransaction.put(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    public void commitTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        beforeTransaction = null;
    }

    private void cancelTransaction() {
        synchronized (store) {
            if (!isInTransaction()) {
                throw new IllegalStateException("Can't cancel a non-existing write transaction.");
            }
            // Only list membership is rolled back. The snapshot holds the same objects, so field
            // changes made during the transaction, including those from insertOrUpdate, stay,
            // whereas Realm reverts them.
            store.clear();
            store.putAll(beforeTransaction);
            beforeTransaction = null;
        }
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } catch (RuntimeException | Error e) {
            if (isInTransaction()) {
                cancelTransaction();
            }
            throw e;
        }
        if (isInTransaction()) {
            commitTransaction();
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz);
    }

    /**
     * Only createObject and insertOrUpdate check for a transaction. Setting a field on a managed
     * object is a plain Java write that succeeds anywhere, where Realm throws
     * IllegalStateException.
     */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        checkIfInTransaction();
        if (primaryKeyField(clazz) != null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName()
                    + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        E object = newInstance(clazz);
        add(object);
        return object;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkIfInTransaction();
        Field key = primaryKeyField(clazz);
        if (key == null) {
            throw new IllegalArgumentException("'" + clazz.getSimpleName() + "' has no primary key defined.");
        }
        if (findByPrimaryKey(clazz, key, primaryKeyValue) != null) {
            throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue + " .");
        }
        E object = newInstance(clazz);
        writeField(key, object, primaryKeyValue);
        add(object);
        return object;
    }

    /** An object this Realm already manages is left as it is; another is stored as a copy. */
    public void insertOrUpdate(RealmModel object) {
        if (object == null) {
            throw new IllegalArgumentException("Null object cannot be inserted into Realm.");
        }
        checkIfInTransaction();
        if (isManaged(object)) {
            return;
        }
        Field key = primaryKeyField(object.getClass());
        RealmModel existing = key == null ? null : findByPrimaryKey(object.getClass(), key, readField(key, object));
        if (existing != null) {
            copyFields(object, existing);
        } else {
            add(copy(object));
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        List<E> copies = new ArrayList<>();
        if (realmObjects == null) {
            return copies;
        }
        for (E object : realmObjects) {
            if (object == null || !isManaged(object)) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            copies.add(copy(object));
        }
        return copies;
    }

    // ---- the in-memory store ----

    void checkIfInTransaction() {
        if (!isInTransaction()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    List<RealmModel> objects(Class<?> clazz) {
        synchronized (store) {
            List<RealmModel> list = store.get(clazz);
            return list == null ? new ArrayList<>() : new ArrayList<>(list);
        }
    }

    private void add(RealmModel object) {
        synchronized (store) {
            store.computeIfAbsent(object.getClass(), k -> new ArrayList<>()).add(object);
        }
    }

    void remove(RealmModel object) {
        synchronized (store) {
            List<RealmModel> list = store.get(object.getClass());
            if (list != null) {
                list.removeIf(o -> o == object);
            }
        }
    }

    private boolean isManaged(RealmModel object) {
        for (RealmModel o : objects(object.getClass())) {
            if (o == object) {
                return true;
            }
        }
        return false;
    }

    private RealmModel findByPrimaryKey(Class<?> clazz, Field key, Object value) {
        for (RealmModel o : objects(clazz)) {
            if (Objects.equals(readField(key, o), value)) {
                return o;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not create an instance of " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <E extends RealmModel> E copy(E object) {
        // copyFromRealm and insertOrUpdate copy one level only: linked objects and lists are
        // shared by reference, whereas Realm copies the linked objects as well.
        E copy = (E) newInstance(object.getClass());
        copyFields(object, copy);
        return copy;
    }

    private static void copyFields(RealmModel from, RealmModel to) {
        for (Field field : fields(from.getClass())) {
            writeField(field, to, readField(field, from));
        }
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (!Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers) && !field.isSynthetic()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
        }
        return fields;
    }

    static Field findField(Class<?> clazz, String name) {
        for (Field field : fields(clazz)) {
            if (field.getName().equals(name)) {
                return field;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '"
                + clazz.getSimpleName() + "'.");
    }

    private static Field primaryKeyField(Class<?> clazz) {
        for (Field field : fields(clazz)) {
            if (field.isAnnotationPresent(PrimaryKey.class)) {
                return field;
            }
        }
        return null;
    }

    static Object readField(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void writeField(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
