/*
 * Holds a title with unit, tax and total amounts; total is stored, not computed.
 */
package com.evvifen.logic.dto;

import lombok.Data;

@Data
public class InvoiceFakeDTO {

    private String title;
    private double unitValue;
    private double taxValue;
    private double totalValue;

}
