/*
 * Unit tests for the static TransactionCustom response helpers, run without a Spring context. ok
 * wraps data in a 200 success envelope, and error gives a 400 error envelope. errorFields turns
 * binding errors into a 400 envelope whose payload maps each field to its message.
 */
package com.evvifen.common.transactions;

import static org.assertj.core.api.Assertions.assertThat;

import com.evvifen.common.enums.StatusTransactions;
import com.evvifen.logic.response.ResponseResult;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.FieldError;

class TransactionCustomTests {
	@Test
	void okCarriesTheEnvelopeAndDefaults() {
		ResponseEntity<ResponseResult<?>> ok = TransactionCustom.ok("datos");
		assertThat(ok.getStatusCode()).isEqualTo(HttpStatus.OK);
		assertThat(ok.getBody()).isEqualTo(new ResponseResult<>(true, StatusTransactions.SUCCESS, "OK", "datos"));
		// With a null message and null data, ok falls back to message "OK" and payload true.
		assertThat(TransactionCustom.ok(null, null).getBody())
				.isEqualTo(new ResponseResult<>(true, StatusTransactions.SUCCESS, "OK", true));
		// With null arguments, error falls back to message "ERROR" and a null payload, with status
		// 400.
		ResponseEntity<ResponseResult<?>> error = TransactionCustom.error(null, null);
		assertThat(error.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		assertThat(error.getBody()).isEqualTo(new ResponseResult<>(false, StatusTransactions.ERROR, "ERROR", null));
	}

	@Test
	void errorFieldsListsEachInvalidField() {
		// The field errors are added by hand on a plain Object target, so no validator runs and
		// only these two errors are present.
		BeanPropertyBindingResult binding = new BeanPropertyBindingResult(new Object(), "request");
		binding.addError(new FieldError("request", "identification", "must not be blank"));
		binding.addError(new FieldError("request", "pageNumber", "must be a number"));
		ResponseEntity<ResponseResult<?>> response = TransactionCustom.errorFields(binding);
		assertThat(response.getStatusCode()).isEqualTo(HttpStatus.BAD_REQUEST);
		assertThat(response.getBody().isSuccess()).isFalse();
		assertThat(response.getBody().getMessage()).isEqualTo("ERROR IN FIELDS");
		// The payload maps field name to default message, e.g. identification to "must not be
		// blank", one entry per field.
		assertThat(response.getBody().getPayload()).isEqualTo(
				Map.of("identification", "must not be blank", "pageNumber", "must be a number"));
	}
}
