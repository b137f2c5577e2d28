/*
 * Integer request codes, 101 and 102, returned by getCode.
 */
package com.melmetra.rfflibrary.Utils;

public enum RequestCode {
	ACC_NO(101), BT_CARD(102);

	private int code;

	private RequestCode(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
}
