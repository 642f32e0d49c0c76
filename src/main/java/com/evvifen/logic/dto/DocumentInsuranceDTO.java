/*
 * Describes an insurance document: title, type, file name, PDF URL and version, all strings.
 */
package com.evvifen.logic.dto;

import lombok.Data;

@Data
public class DocumentInsuranceDTO {

    private String title;
    private String typeDocument;
    private String nameFile;
    private String urlPDF;
    private String versionDocument;
}
