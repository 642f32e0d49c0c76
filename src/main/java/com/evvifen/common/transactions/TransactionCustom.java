/*
 * Static factories for the common HTTP response envelope. Each call wraps a success flag, a
 * StatusTransactions code, a message and an optional payload in a ResponseResult. The ok variants
 * always return 200, and every error variant returns 400.
 */
package com.evvifen.common.transactions;

import com.evvifen.common.enums.StatusTransactions;
import com.evvifen.logic.response.ResponseResult;
import com.evvifen.utils.ValidationsApi;

import java.util.Map;
import java.util.Objects;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BindingResult;

public class TransactionCustom {
	/**
	 * Turns validation failures from the BindingResult into a field-error map through
	 * ValidationsApi and sends it as the payload with status 400.
	 */
	public static ResponseEntity<ResponseResult<?>> errorFields(BindingResult resultBinding) {
		Map<String, Object> errors = ValidationsApi.validateErrorField(resultBinding);
		return new ResponseEntity<>(
				new ResponseResult<>(false, StatusTransactions.ERROR, "ERROR IN FIELDS", errors),
				HttpStatus.BAD_REQUEST);
	}

	/**
	 * With no data to return, the payload is set to true.
	 */
	public static ResponseEntity<ResponseResult<?>> ok() {
		return ResponseEntity
				.ok(new ResponseResult<>(true, StatusTransactions.SUCCESS, "OK", true));
	}

	public static ResponseEntity<ResponseResult<?>> ok(Object payload) {
		return ResponseEntity.ok(new ResponseResult<>(true, StatusTransactions.SUCCESS, "OK", payload));
	}

	/**
	 * A null argument falls back to its default, so ok(null, null) gives SUCCESS with message OK
	 * and payload true.
	 */
	public static ResponseEntity<ResponseResult<?>> ok(StatusTransactions type, String message) {
		type = Objects.requireNonNullElse(type, StatusTransactions.SUCCESS);
		message = Objects.requireNonNullElse(message, "OK");
		return ResponseEntity
				.ok(new ResponseResult<>(true, type, message, true));
	}

	public static ResponseEntity<ResponseResult<?>> ok(StatusTransactions type, String message, Object payload) {
		type = Objects.requireNonNullElse(type, StatusTransactions.SUCCESS);
		message = Objects.requireNonNullElse(message, "OK");
		return ResponseEntity
				.ok(new ResponseResult<>(true, type, message, payload));
	}

	/**
	 * Uses 400, not 500, so callers needing another status must build the ResponseEntity
	 * themselves.
	 */
	public static ResponseEntity<ResponseResult<?>> error() {
		return new ResponseEntity<>(
				new ResponseResult<>(false, StatusTransactions.ERROR, "ERROR", null),
				HttpStatus.BAD_REQUEST);
	}

	/**
	 * The message is passed through unchanged, so a null argument stays null, unlike in the
	 * two-argument overload below.
	 */
	public static ResponseEntity<ResponseResult<?>> error(String message) {
		return new ResponseEntity<>(
				new ResponseResult<>(false, StatusTransactions.ERROR, message, null),
				HttpStatus.BAD_REQUEST);
	}

	/**
	 * ERROR and ERROR replace null arguments, and any given type, even SUCCESS, is still sent with
	 * the flag false and status 400.
	 */
	public static ResponseEntity<ResponseResult<?>> error(StatusTransactions type, String message) {
		type = Objects.requireNonNullElse(type, StatusTransactions.ERROR);
		message = Objects.requireNonNullElse(message, "ERROR");
		return new ResponseEntity<>(
				new ResponseResult<>(false, type, message, null), HttpStatus.BAD_REQUEST);
	}
}
