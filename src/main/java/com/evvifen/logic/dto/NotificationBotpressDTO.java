/*
 * Carries a conversation id, message, notify type and uuid with a document transaction's id and
 * status.
 */
package com.evvifen.logic.dto;

import com.evvifen.logic.entity.insurance.TDocumentTransaction;
import lombok.Data;

@Data
public class NotificationBotpressDTO {

    private String conversationId;
    private String message;
    private String typeNotify;
    private String uuid;
    /**
     * Reuses the status enum nested in TDocumentTransaction, so both share the same values.
     */
    private TDocumentTransaction.DocumentStatus documentStatus;
    private Long idDocumentTransaction;
}
