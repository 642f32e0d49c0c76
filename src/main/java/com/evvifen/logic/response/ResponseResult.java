/*
 * Generic response envelope of success flag, status, message and payload. Lombok supplies the
 * constructors, accessors and the value-based equals that the tests compare with.
 */
package com.evvifen.logic.response;

import com.evvifen.common.enums.StatusTransactions;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class ResponseResult<T> {
    private boolean success;
    private StatusTransactions status;
    private String message;
    private T payload;
}
