/*
 * Search fields coded 1 to 5. getNameByCode reverses the mapping with a linear scan and returns
 * null for any other code, such as 0.
 */
package com.melmetra.rfflibrary.Utils;

public enum QueryUtils {
	TITLE(1), AUTHOR(2), PUBLISHER(3), SUBJECT(4), KEYWORD(5);

	private int code;

	private QueryUtils(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}
	
	public static String getNameByCode(int code){
		for(QueryUtils value:QueryUtils.values()){
			if(code==value.getCode()){
				return value.name();
			}
		}
		return null;
	}
}
