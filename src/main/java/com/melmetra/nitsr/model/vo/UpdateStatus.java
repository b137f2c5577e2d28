package com.melmetra.nitsr.model.vo;

public enum  UpdateStatus {

    /**
     * Renaming a constant changes name() and valueOf results, and reordering changes ordinal().
     */
    UPDATE,CLOSE,CANCEL;
}
