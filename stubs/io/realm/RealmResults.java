package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Stands in for Realm's io.realm.RealmResults (Realm's native code cannot run on the JVM): the
 * objects a {@link RealmQuery} found in the in-memory store, as a read-only list, with
 * deleteAllFromRealm() to remove them from the store inside a write transaction.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {
    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = objects;
    }

    @Override
    public E get(int location) {
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    public boolean deleteAllFromRealm() {
        realm.checkIfInTransaction();
        if (objects.isEmpty()) {
            return false;
        }
        for (E object : objects) {
            realm.remove(object);
        }
        objects.clear();
        return true;
    }
}
