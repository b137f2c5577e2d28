/*
 * Declares a Realm module, which a Realm configuration can name to choose the model classes it
 * holds.
 */
package com.melmetra.rfflibrary.common;

import io.realm.annotations.RealmModule;

@RealmModule
public class RFLibraryRealmModule {
}
