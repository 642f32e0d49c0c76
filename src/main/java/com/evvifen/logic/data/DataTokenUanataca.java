/*
 * Lombok data holder for a token string, its expiry date kept as text, and a user id.
 */
package com.evvifen.logic.data;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class DataTokenUanataca {

    private String tkn_token;
    private String tkn_fecha_vencimiento;
    private String usr_id;

}
