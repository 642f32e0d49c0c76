/*
 * Wraps only the id of a document transaction to sign.
 */
package com.evvifen.logic.dto;

import lombok.Data;

@Data
public class DocumentsSignDTO {

    private Long idDocumentTransaction;

}
