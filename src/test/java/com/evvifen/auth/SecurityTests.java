/*
 * Exercises the security setup end to end. Requests with no token, a malformed token, or a token
 * signed by an unknown key must get 401 with the JSON envelope. A token signed with the key in
 * stubs/signin must pass under its preferred_username and appear in the audit log. The JWT
 * converter and access-denied handler are also called directly, and listed open paths must reach
 * routing without any token.
 */
package com.evvifen.auth;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.evvifen.interceptors.CustomAccessDeniedHandler;
import com.nimbusds.jose.JWSAlgorithm;
import com.nimbusds.jose.JWSHeader;
import com.nimbusds.jose.crypto.RSASSASigner;
import com.nimbusds.jwt.JWTClaimsSet;
import com.nimbusds.jwt.SignedJWT;

import java.io.FileInputStream;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.security.access.AccessDeniedException;
import org.springframework.security.authentication.AbstractAuthenticationToken;
import org.springframework.security.converter.RsaKeyConverters;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.oauth2.jwt.Jwt;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class SecurityTests {
    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private JwtAuthConverter jwtAuthConverter;
    @Autowired
    private CustomAccessDeniedHandler customAccessDeniedHandler;

    /**
     * Builds an RS256 token for subject id-1 with preferred_username alice and realm role admin,
     * expiring one minute after creation and signed with the given key. The application accepts it
     * only when that key matches the public key it verifies with.
     */
    private static String token(PrivateKey key) throws Exception {
        SignedJWT jwt = new SignedJWT(new JWSHeader(JWSAlgorithm.RS256), new JWTClaimsSet.Builder()
                .subject("id-1").claim("preferred_username", "alice")
                .claim("realm_access", Map.of("roles", List.of("admin")))
                .expirationTime(new Date(System.currentTimeMillis() + 60_000)).build());
        jwt.sign(new RSASSASigner(key));
        return jwt.serialize();
    }

    @Test
    void refusesMissingOrForeignTokensWithTheEnvelope() throws Exception {
        // A freshly generated RSA key cannot match the application's verification key, so its
        // token is well formed yet must fail the signature check.
        PrivateKey otherKey = KeyPairGenerator.getInstance("RSA").generateKeyPair().getPrivate();
        // null sends no Authorization header, "Bearer abc.def" is not a parseable JWT, and the
        // last case is a valid JWT signed with the wrong key; all three must end at the entry
        // point.
        for (String header : new String[] {null, "Bearer abc.def", "Bearer " + token(otherKey)}) {
            mockMvc.perform(header == null ? get("/v1/anything") : get("/v1/anything").header("Authorization", header))
                    .andExpect(status().isUnauthorized())
                    .andExpect(jsonPath("$.success").value(false))
                    .andExpect(jsonPath("$.status").value("ERROR"))
                    .andExpect(jsonPath("$.message").isNotEmpty());
        }
    }

    @Test
    void signedTokenPassesAsItsUserAndIsAudited(CapturedOutput output) throws Exception {
        // Reads a PKCS#8 PEM private key relative to the working directory; the test passes only
        // if the application verifies with its matching public key.
        PrivateKey key = RsaKeyConverters.pkcs8().convert(new FileInputStream("stubs/signin/private.pem"));
        mockMvc.perform(get("/v1/anything").header("Authorization", "Bearer " + token(key)))
                .andExpect(status().isNotFound());
        // The name alice in the audit line shows the principal came from preferred_username, not
        // from the subject id-1.
        assertThat(output).contains("AUDIT GET /v1/anything 404 alice");
    }

    @Test
    void converterTakesNameAndRolesFromClaims() {
        // The same builder carries scope "read" into the named token, so SCOPE_read appears next
        // to the realm roles.
        Jwt.Builder jwt = Jwt.withTokenValue("t").header("alg", "RS256").subject("id-1").claim("scope", "read");
        AbstractAuthenticationToken named = jwtAuthConverter.convert(jwt.claim("preferred_username", "alice")
                .claim("realm_access", Map.of("roles", List.of("admin", "broker"))).build());
        assertThat(named.getName()).isEqualTo("alice");
        assertThat(named.getAuthorities()).extracting(GrantedAuthority::getAuthority)
                .containsExactlyInAnyOrder("SCOPE_read", "ROLE_admin", "ROLE_broker");
        // With no scope, no preferred_username and no realm_access, the name falls back to the
        // subject and no authorities are granted.
        AbstractAuthenticationToken bare = jwtAuthConverter.convert(
                Jwt.withTokenValue("t").header("alg", "RS256").subject("id-1").build());
        assertThat(bare.getName()).isEqualTo("id-1");
        assertThat(bare.getAuthorities()).isEmpty();
    }

    @Test
    void openRoutesReachTheApplicationWithoutToken(CapturedOutput output) throws Exception {
        // Each path must reach the application without a token, shown by a 404 logged as anonymous
        // instead of a 401 from the entry point.
        for (String path : List.of("/v1/token", "/callback/firma", "/sign/just-stamp", "/lhia/pregunta",
                "/v1/biometricDocument/callbackDocuments", "/v1/insurances/listInsurance",
                "/v1/files/assets/logo.png", "/v1/files/docs/x.pdf")) {
            mockMvc.perform(get(path)).andExpect(status().isNotFound());
            assertThat(output).contains("AUDIT GET " + path + " 404 anonymous");
        }
    }

    @Test
    void accessDeniedAnswers403WithTheEnvelope() throws Exception {
        MockHttpServletResponse response = new MockHttpServletResponse();
        // The handler is called directly, outside the filter chain, to check the exact body that
        // the shared writer produces.
        customAccessDeniedHandler.handle(new MockHttpServletRequest(), response, new AccessDeniedException("Denied"));
        assertThat(response.getStatus()).isEqualTo(403);
        // The exact-string comparison relies on the properties being written in the order success,
        // status, message, payload.
        assertThat(response.getContentAsString())
                .isEqualTo("{\"success\":false,\"status\":\"ERROR\",\"message\":\"Denied\",\"payload\":null}");
    }
}
