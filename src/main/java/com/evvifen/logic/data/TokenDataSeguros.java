/*
 * Holds a token string, its expiry as text and a user id.
 */
package com.evvifen.logic.data;

import lombok.Data;

@Data
public class TokenDataSeguros {

    private String tkn_token;
    private String tkn_fecha_vencimiento;
    private String usr_id;

}
