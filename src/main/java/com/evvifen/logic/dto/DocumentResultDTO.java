package com.evvifen.logic.dto;

/**
 * Read-only getter view of a document: id, type, title, file id, signing flag.
 */
public interface DocumentResultDTO {

    Long getId();
    String getTypeDocument();
    String getTitle();
    String getFileDocumentId();
    Boolean getRequireSign();
}
