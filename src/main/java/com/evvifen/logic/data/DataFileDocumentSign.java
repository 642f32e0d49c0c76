/*
 * Pairs an authorization and a certificate insurance document record with their raw file bytes and
 * a frequency id; Lombok generates accessors, equality and constructors.
 */
package com.evvifen.logic.data;

import com.evvifen.logic.entity.insurance.TDocumentInsurance;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class DataFileDocumentSign {
    private TDocumentInsurance documentInsuranceAuthorization;
    private TDocumentInsurance documentInsuranceCertificate;
    /**
     * Lombok's equals and hashCode compare these byte arrays by content rather than by reference.
     */
    private byte[] fileDocumentAuthorization;
    private byte[] fileDocumentCertificate;
    private Long frequencyId;
}
