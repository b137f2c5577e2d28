/*
 * Maps each lending action to the short string code that getCode returns.
 */
package com.melmetra.rfflibrary.Utils;

public enum ActionType {
	ISSUE("I"), RE_ISSUE("RI"), RETURN("R"), REISSUE_RETURN("RR");

	private String code;

	private ActionType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
