/*
 * Logs one audit line per handled request after it completes, with method, URI, response status
 * and principal name, or "anonymous" when no user is authenticated, e.g. "AUDIT GET /v1/anything
 * 404 alice".
 */
package com.evvifen.interceptors;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.security.Principal;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;
import org.springframework.web.servlet.HandlerInterceptor;

@Slf4j
@Component
public class AuditingInterceptor implements HandlerInterceptor {
    @Override
    public void afterCompletion(HttpServletRequest request, HttpServletResponse response, Object handler, Exception ex) {
        Principal principal = request.getUserPrincipal();
        log.info("AUDIT {} {} {} {}", request.getMethod(), request.getRequestURI(), response.getStatus(),
                principal != null ? principal.getName() : "anonymous");
    }
}
