/*
 * Carries an id, a type and a file value, with empty and all-field constructors.
 */
package com.evvifen.logic.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class CallbackDataDTO {

    private int id ;
    private String tipo ;
    private String archivo ;

}
