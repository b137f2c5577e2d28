/*
 * A mutable holder that pairs a text label and value with an int count. The count starts at 0 and
 * the strings start as null until their setters run.
 */
package com.melmetra.rfflibrary.model2;

public class LabelValue {
    private String label;
    private int count;
    private String value;

    public String getLabel() {
        return label;
    }

    public int getCount() {
        return count;
    }

    public String getValue() {
        return value;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
