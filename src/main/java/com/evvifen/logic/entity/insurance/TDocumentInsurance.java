/*
 * Declares an empty class with no fields or behaviour.
 */
package com.evvifen.logic.entity.insurance;

public class TDocumentInsurance {
}
