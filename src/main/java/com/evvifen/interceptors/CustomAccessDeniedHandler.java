/*
 * Answers authenticated requests that lack permission with a 403. It hands off to the entry
 * point's shared writer, so the JSON error envelope matches the one sent for unauthenticated
 * requests.
 */
package com.evvifen.interceptors;

import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.IOException;

import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.web.access.AccessDeniedHandler;
import org.springframework.stereotype.Component;

@Component
public class CustomAccessDeniedHandler implements AccessDeniedHandler {
    private final ObjectMapper objectMapper;

    public CustomAccessDeniedHandler(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    @Override
    public void handle(HttpServletRequest request, HttpServletResponse response, AccessDeniedException accessDeniedException) throws IOException {
        // The exception message becomes the envelope message, so AccessDeniedException("Denied")
        // yields {"success":false,"status":"ERROR","message":"Denied","payload":null}.
        CustomAuthenticationEntryPoint.writeError(objectMapper, response, HttpServletResponse.SC_FORBIDDEN,
                accessDeniedException.getMessage());
    }
}
