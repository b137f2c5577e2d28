package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stands in for Realm's @RealmModule (Realm's native code cannot run on the JVM): marks a class
 * handed to RealmConfiguration.Builder.modules(). The in-memory store keeps every model class, so
 * it carries no attributes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RealmModule {
}
