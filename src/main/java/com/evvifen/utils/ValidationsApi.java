/*
 * Collects a binding result's field errors into a map from field name to default message.
 */
package com.evvifen.utils;

import java.util.HashMap;
import java.util.Map;

import org.springframework.validation.BindingResult;
import org.springframework.validation.FieldError;

public class ValidationsApi {
	public static Map<String, Object> validateErrorField(BindingResult resultBinding) {
		Map<String, Object> errors = new HashMap<>();
		// If a field has several errors, only its last message is kept, because put overwrites the
		// earlier entry.
		for (FieldError error : resultBinding.getFieldErrors()) {
			errors.put(error.getField(), error.getDefaultMessage());
		}
		return errors;
	}
}
