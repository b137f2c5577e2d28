/*
 * Three scopes a result can cover: session, internal or external.
 */
package com.melmetra.nitsr.common;

public enum ResultScope {

    SESSION, INTERNAL, EXTERNAL
}
