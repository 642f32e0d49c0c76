/*
 * Lombok generates getters, setters, equals, hashCode and both constructors for a biometric code,
 * identification and two URL strings.
 */
package com.evvifen.logic.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class DataBiometriaUanataca {
    private String codigo;
    private String identificacion;
    private String url;
    private String short_url;
}
