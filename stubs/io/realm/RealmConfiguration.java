/*
 * Keeps only the store name. The builder checks Realm.init, names, schema versions and modules as
 * Realm does, but build() passes nothing else on.
 */
package io.realm;

import io.realm.annotations.RealmModule;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Realm's io.realm.RealmConfiguration (Realm's native code cannot run on the JVM):
 * names the in-memory store a {@link Realm} opens. The builder checks its arguments as Realm does;
 * the store needs no schema version or migration and holds every model class.
 */
public class RealmConfiguration {
    private final String name;

    private RealmConfiguration(Builder builder) {
        // Realm's own configuration also keeps the schema version, the delete-on-migration flag
        // and the modules. Here they are dropped at build time.
        this.name = builder.name;
    }

    public String getRealmFileName() {
        return name;
    }

    public static class Builder {
        private String name = Realm.DEFAULT_REALM_NAME;
        private long schemaVersion;
        private boolean deleteRealmIfMigrationNeeded;
        private final List<Object> modules = new ArrayList<>();

        public Builder() {
            if (!Realm.isInitialized()) {
                throw new IllegalStateException("Call `Realm.init(Context)` before creating a RealmConfiguration");
            }
            modules.add(Realm.getDefaultModule());
        }

        public Builder name(String filename) {
            if (filename == null || filename.isEmpty()) {
                throw new IllegalArgumentException("A non-empty filename must be provided");
            }
            this.name = filename;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            if (schemaVersion < 0) {
                throw new IllegalArgumentException("Realm schema version numbers must be 0 (zero) or higher. Yours was: " + schemaVersion);
            }
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            this.deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public Builder modules(Object baseModule, Object... additionalModules) {
            modules.clear();
            addModule(baseModule);
            if (additionalModules != null) {
                for (Object module : additionalModules) {
                    addModule(module);
                }
            }
            return this;
        }

        private void addModule(Object module) {
            if (module == null) {
                throw new IllegalArgumentException("Module cannot be null.");
            }
            if (!module.getClass().isAnnotationPresent(RealmModule.class)) {
                throw new IllegalArgumentException(module.getClass().getCanonicalName()
                        + " is not a RealmModule. Add @RealmModule to the class definition.");
            }
            modules.add(module);
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
