/*
 * Bundles an insured person, an optional partner and debit form, account type and prima ids.
 */
package com.evvifen.logic.dto;

import lombok.Data;

@Data
public class InsuredDocumentDTO {

    private InsuredPersonDTO insuredPerson;
    private InsuredPersonDTO insuredPersonPartner;
    /**
     * Primitive boolean, so it reads false unless set.
     */
    private boolean insuredPartnerActive;
    private String numberDebitForm;
    private Long accountTypeId;
    private Long primaId;
}
