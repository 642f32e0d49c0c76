/*
 * Starts the application on a random port and checks its STOMP messaging from outside. A real
 * WebSocket client subscribes to destinations and must receive only the messages the broker
 * template sends there. MockMvc then checks that the notification endpoints turn away requests
 * from origins that are not allowed.
 */
package com.evvifen.WebSocket;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import java.lang.reflect.Type;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.server.LocalServerPort;
import org.springframework.messaging.converter.StringMessageConverter;
import org.springframework.messaging.simp.SimpMessagingTemplate;
import org.springframework.messaging.simp.stomp.StompFrameHandler;
import org.springframework.messaging.simp.stomp.StompHeaders;
import org.springframework.messaging.simp.stomp.StompSession;
import org.springframework.messaging.simp.stomp.StompSessionHandlerAdapter;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.socket.WebSocketHttpHeaders;
import org.springframework.web.socket.client.standard.StandardWebSocketClient;
import org.springframework.web.socket.messaging.WebSocketStompClient;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class WebSocketConfigTests {
    @LocalServerPort
    private int port;
    @Autowired
    private SimpMessagingTemplate messagingTemplate;
    @Autowired
    private MockMvc mockMvc;

    /**
     * Opens a new STOMP session to /notifications/movil on each call and returns a queue that
     * fills with every payload received on the given destination. The string converter and String
     * payload type deliver frames as plain text. The connect waits at most five seconds and throws
     * if the handshake has not finished by then.
     */
    private BlockingQueue<Object> subscribe(String destination) throws Exception {
        WebSocketStompClient client = new WebSocketStompClient(new StandardWebSocketClient());
        client.setMessageConverter(new StringMessageConverter());
        StompSession session = client.connectAsync("ws://localhost:" + port + "/notifications/movil", new WebSocketHttpHeaders(),
                new StompSessionHandlerAdapter() {}).get(5, TimeUnit.SECONDS);
        BlockingQueue<Object> received = new LinkedBlockingQueue<>();
        // subscribe returns before the server has registered the subscription, so a message sent
        // at once may be missed; the test below resends to cope with that.
        session.subscribe(destination, new StompFrameHandler() {
            @Override
            public Type getPayloadType(StompHeaders headers) {
                return String.class;
            }

            @Override
            public void handleFrame(StompHeaders headers, Object payload) {
                received.add(payload);
            }
        });
        return received;
    }

    @Test
    void eachSubscriberGetsOnlyItsDestination() throws Exception {
        BlockingQueue<Object> one = subscribe("/biometria/1");
        BlockingQueue<Object> two = subscribe("/biometria/2");
        // Resends every 100 ms until both queues hold something, for at most 50 rounds, about five
        // seconds, because a message published before the subscription is active is not delivered.
        for (int i = 0; i < 50 && (one.isEmpty() || two.isEmpty()); i++) {
            messagingTemplate.convertAndSend("/biometria/1", "uno");
            messagingTemplate.convertAndSend("/biometria/2", "dos");
            Thread.sleep(100);
        }
        // containsOnly shows that nothing sent to the other destination leaked into this queue.
        assertThat(one).isNotEmpty().containsOnly("uno");
        assertThat(two).isNotEmpty().containsOnly("dos");
    }

    @Test
    void endpointsTakeListedOriginsOnly() throws Exception {
        mockMvc.perform(get("/notifications/info").header("Origin", "http://localhost:4200"))
                .andExpect(status().isOk());
        mockMvc.perform(get("/notifications/info").header("Origin", "http://other.example"))
                .andExpect(status().isForbidden());
        mockMvc.perform(get("/notifications/movil").header("Origin", "http://other.example"))
                .andExpect(status().isForbidden());
    }
}
