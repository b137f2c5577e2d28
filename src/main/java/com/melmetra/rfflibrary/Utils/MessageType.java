/*
 * Message kinds whose getCode string matches each constant's own name, so getCode and name()
 * return the same text.
 */
package com.melmetra.rfflibrary.Utils;

public enum MessageType {
	INTERNET("INTERNET"), NO_DATA("NO_DATA"), VALIDATION_ERROR(
			"VALIDATION_ERROR"), SERVER_ERROR("SERVER_ERROR"), AUTHENTICATION_ERROR(
					"AUTHENTICATION_ERROR"), SUCCESS("SUCCESS");

	private String code;

	private MessageType(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
