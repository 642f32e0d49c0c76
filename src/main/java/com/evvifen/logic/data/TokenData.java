/*
 * Lombok data holder with the same three token fields as DataTokenUanataca.
 */
package com.evvifen.logic.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class TokenData {
    private String tkn_token;
    private String tkn_fecha_vencimiento;
    private String usr_id;
}
