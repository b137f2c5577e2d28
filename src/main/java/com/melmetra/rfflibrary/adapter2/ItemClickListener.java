/*
 * Receives the adapter position of a tapped row.
 */
package com.melmetra.rfflibrary.adapter2;

public interface ItemClickListener {
    void onItemClick(int position);
}
