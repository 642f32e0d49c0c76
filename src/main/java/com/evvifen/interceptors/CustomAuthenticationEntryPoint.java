/*
 * Answers requests that fail authentication with a 401 and a JSON ResponseResult body. The static
 * writeError holds the shared body format, and the access-denied handler calls it with 403 to send
 * the same envelope.
 */
package com.evvifen.interceptors;

import com.evvifen.common.enums.StatusTransactions;
import com.evvifen.logic.response.ResponseResult;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.http.MediaType;
import org.springframework.security.core.AuthenticationException;
import org.springframework.security.web.AuthenticationEntryPoint;
import org.springframework.stereotype.Component;

@Component
public class CustomAuthenticationEntryPoint implements AuthenticationEntryPoint {
    private final ObjectMapper objectMapper;

    public CustomAuthenticationEntryPoint(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public void commence(HttpServletRequest request, HttpServletResponse response, AuthenticationException authException) throws IOException {
        writeError(objectMapper, response, HttpServletResponse.SC_UNAUTHORIZED, authException.getMessage());
    }

    /**
     * Status and content type are set before the body is written, because once the stream is
     * written and flushed the response may be committed and later header changes are lost. The
     * envelope always has success false, status ERROR, the given message and a null payload.
     */
    static void writeError(ObjectMapper objectMapper, HttpServletResponse response, int status, String message) throws IOException {
        response.setStatus(status);
        response.setContentType(MediaType.APPLICATION_JSON_VALUE);
        objectMapper.writeValue(response.getOutputStream(),
                new ResponseResult<>(false, StatusTransactions.ERROR, message, null));
    }
}
