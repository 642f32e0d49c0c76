/*
 * Declares an empty class with no fields or behaviour.
 */
package com.evvifen.logic.dto;

public class InsuredPersonDTO {
}
