/*
 * Defines the HTTP security filter chain. A fixed list of paths is open to everyone, and every
 * other request needs a JWT bearer token, which the injected converter turns into an
 * authentication. The server keeps no sessions. Both the general exception handling and the
 * resource server use the same entry point and access-denied handler, so authentication and
 * authorization failures produce the same responses.
 */
package com.evvifen.auth;

import com.evvifen.interceptors.CustomAccessDeniedHandler;
import com.evvifen.interceptors.CustomAuthenticationEntryPoint;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.security.config.annotation.web.builders.HttpSecurity;
import org.springframework.security.config.annotation.web.configuration.EnableWebSecurity;
import org.springframework.security.config.annotation.web.configurers.AbstractHttpConfigurer;
import org.springframework.security.config.http.SessionCreationPolicy;
import org.springframework.security.web.SecurityFilterChain;

@Configuration
@EnableWebSecurity
public class WebSecurityConfig {
    /**
     * Maps the claims of a decoded JWT to the Authentication object that access rules check.
     */
    private final JwtAuthConverter jwtAuthConverter;
    private final CustomAuthenticationEntryPoint customAuthenticationEntryPoint;
    private final CustomAccessDeniedHandler customAccessDeniedHandler;

    public WebSecurityConfig(JwtAuthConverter jwtAuthConverter, CustomAuthenticationEntryPoint customAuthenticationEntryPoint, CustomAccessDeniedHandler customAccessDeniedHandler) {
        this.jwtAuthConverter = jwtAuthConverter;
        this.customAuthenticationEntryPoint = customAuthenticationEntryPoint;
        this.customAccessDeniedHandler = customAccessDeniedHandler;
    }

    /**
     * Matchers are checked in the order written and the first match wins. anyRequest must stay
     * last, because Spring Security rejects matchers registered after it. For example, /v1/token
     * matches the first rule and skips token checks, while /v1/other reaches anyRequest and gets a
     * 401 from the entry point unless it carries a valid JWT.
     */
    @Bean
    public SecurityFilterChain securityFilterChain(HttpSecurity http) throws Exception {
        http
                .exceptionHandling(exceptionHandling -> exceptionHandling
                        .authenticationEntryPoint(customAuthenticationEntryPoint)
                        .accessDeniedHandler(customAccessDeniedHandler)
                )
                .authorizeHttpRequests(authorize -> authorize
                        .requestMatchers("/v1/token").permitAll()
                        .requestMatchers("/notifications/movil").permitAll()
                        .requestMatchers("/notifications/**").permitAll()
                        .requestMatchers("/notifications").permitAll()
                        .requestMatchers("/callback/biometria").permitAll()
                        .requestMatchers("/callback/test").permitAll()
                        .requestMatchers("/callback/biometria-firma").permitAll()
                        .requestMatchers("/callback/firma").permitAll()
                        .requestMatchers("/sign/just-stamp").permitAll()
                        .requestMatchers("lhia/pregunta").permitAll()
                        .requestMatchers("v1/biometricDocument/callbackDocuments").permitAll()
                        .requestMatchers("v1/insurances/listInsurance").permitAll()
                        .requestMatchers("v1/files/assets/**").permitAll()
                        .requestMatchers("v1/files/docs/**").permitAll()
                        .anyRequest()
                        .authenticated()
                )
                .oauth2ResourceServer(oauth2 -> oauth2
                        .jwt(jwt -> jwt.
                                jwtAuthenticationConverter(jwtAuthConverter)
                        )
                        .authenticationEntryPoint(customAuthenticationEntryPoint)
                        .accessDeniedHandler(customAccessDeniedHandler)
                )
                .sessionManagement(session -> session
                        .sessionCreationPolicy(SessionCreationPolicy.STATELESS)
                )
                .csrf(AbstractHttpConfigurer::disable);
        // Built once at startup; every matcher and handler above is fixed from then on.
        return http.build();
    }

}
