/*
 * Read-only JPA mapping of rows from the vw_document_insurance database view, one row per
 * transaction detail, linking an insurance and its premium frequency to a stored file with its
 * type, signing status, version, biometric code and role name.
 */
package com.evvifen.logic.model.view;

import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.Table;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import org.springframework.data.annotation.Immutable;

/**
 * Lombok builds equals and hashCode from every field, not only the id.
 */
@Getter @Setter
@EqualsAndHashCode
@ToString
@AllArgsConstructor
@NoArgsConstructor
@Immutable
@Entity
@Table(name = "vw_document_insurance")
public class DocumentInsuranceView {

    /**
     * The id_transaction_detail column is the entity key, so JPA treats rows sharing that value as
     * the same entity.
     */
    @Id
    @Column(name = "id_transaction_detail")
    private Long idTransactionDetail;

    @Column(name = "id_insurance")
    private Long idInsurance;

    @Column(name = "name_file")
    private String nameFile;

    @Column(name = "type_document")
    private String typeDocument;

    @Column(name = "prima_frequency_id")
    private Long primaFrequencyId;

    @Column(name = "file_document_id")
    private String fileDocumentId;

    @Column(name = "document_sign_status")
    private String documentSignStatus;

    @Column(name = "document_name")
    private String documentName;

    @Column(name = "created_at")
    private LocalDateTime createdAt;

    @Column(name = "status")
    private String status;

    @Column(name = "version_document")
    private String versionDocument;

    @Column(name = "code_biometric")
    private String codeBiometric;

    @Column(name = "role_name")
    private String roleName;
}
