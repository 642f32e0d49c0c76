/*
 * Enables STOMP messaging over WebSocket. Two endpoints share one list of allowed origins, and an
 * in-memory broker relays messages on /biometria destinations to subscribed clients.
 */
package com.evvifen.WebSocket;

import org.springframework.context.annotation.Configuration;
import org.springframework.messaging.simp.config.MessageBrokerRegistry;
import org.springframework.web.socket.config.annotation.EnableWebSocketMessageBroker;
import org.springframework.web.socket.config.annotation.StompEndpointRegistry;
import org.springframework.web.socket.config.annotation.WebSocketMessageBrokerConfigurer;

@Configuration
@EnableWebSocketMessageBroker
public class WebSocketConfig implements WebSocketMessageBrokerConfigurer {
    /**
     * Used by both endpoints, so an origin added or removed here changes access to each of them.
     */
    private static final String[] ALLOWED_ORIGINS = {"https://portal-one.example",
            "http://localhost:4200",
            "http://localhost:3000",
            "https://portal-two.example",
            "http://192.168.1.86:3000"};

    @Override
    public void registerStompEndpoints(StompEndpointRegistry registry) {
        // Adds SockJS so browser clients can fall back to HTTP transports when a raw WebSocket
        // cannot be opened.
        registry.addEndpoint("/notifications")
                .setAllowedOrigins(ALLOWED_ORIGINS)
                .withSockJS();
        // Served without SockJS, so clients here must open a plain WebSocket connection.
        registry.addEndpoint("/notifications/movil")
                .setAllowedOrigins(ALLOWED_ORIGINS);
    }

    @Override
    public void configureMessageBroker(MessageBrokerRegistry registry) {
        // Uses the built-in simple broker, so subscriptions live only in this instance's memory.
        registry.enableSimpleBroker("/biometria");
        // Messages sent to /app/... go to annotated handler methods instead of going straight to
        // the broker.
        registry.setApplicationDestinationPrefixes("/app");
    }
}
