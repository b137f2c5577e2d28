/*
 * Maps each book category to an integer code; BOOK_BANK is 0, so the codes do not follow
 * declaration order.
 */
package com.melmetra.rfflibrary.Utils;

public enum BookCategory {
	CIRCULATION(1), REFERENCE(2), BOOK_BANK(0);

	private int code;

	private BookCategory(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
