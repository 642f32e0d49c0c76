/*
 * Transaction outcome codes, each carrying readable text returned by toString.
 */
package com.evvifen.common.enums;

public enum StatusTransactions {
	SUCCESS("Success"),
	ERROR("Error"),
	INVALID_INPUT("Invalid Input"),
	PROCESSING("Processing");

	private final String value;

	StatusTransactions(String value) {
		this.value = value;
	}

	/**
	 * String concatenation and String.valueOf show the text, for example INVALID_INPUT gives
	 * Invalid Input, while name() and valueOf still use the identifier.
	 */
	@Override
	public String toString() {
		return this.value;
	}

}
