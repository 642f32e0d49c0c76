package com.evvifen.logic.dto;

import java.time.LocalDateTime;

/**
 * Read-only getter view of a document transaction: person identification and names, biometric
 * code, notify type, detail ids and creation time.
 */
public interface DocumentTransactionDTO {

    Long getId();
    String getIdentification();
    String getFullName();
    String getFullLastName();
    String getCodeBiometric();
    String getNotifyType();
    String getDetailIds();
    LocalDateTime getCreatedAt();

}
