package com.melmetra.nitsr.model.vo;

/**
 * Three fixed outcomes. Reordering the constants changes each one's ordinal() and the order
 * values() returns.
 */
public enum  UpdateStatus {

    UPDATE,CLOSE,CANCEL;
}
