/*
 * Declares an empty class holding a nested DocumentStatus enum with no constants.
 */
package com.evvifen.logic.entity.insurance;

public class TDocumentTransaction {

    public enum DocumentStatus {
    }
}
