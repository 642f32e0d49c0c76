/*
 * Lombok data holder for a Base64 payload, a sign flag, stamp text, a name and string stamp
 * options.
 */
package com.evvifen.logic.data;

import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@NoArgsConstructor
@AllArgsConstructor
@Data
public class RequestModelStampTest {
    private String base64;
    /**
     * A Boolean wrapper, so it can be null as well as true or false.
     */
    private Boolean sign;
    private String stampSign;
    private String name;
    private Map<String, String> stampOption;
}
