/*
 * Collects a signer's name, reason and location, captures the current time when constructed, and
 * joins all five values into labelled lines of text.
 */
package com.evvifen.logic.model;

import java.time.LocalDateTime;

public class SignModel {
    protected String name;
    protected String reason;
    protected LocalDateTime date;
    protected String location;
    protected String validateWith;

    public SignModel(String name, String reason, String location){
        this.name = name;
        this.reason = reason;
        this.date = LocalDateTime.now();
        this.location = location;
        this.validateWith = "www.firmadigital.com";
    }

    /**
     * Only the name is upper-cased; the lines are joined with a newline and the date prints in
     * LocalDateTime's default ISO text form.
     */
    public String getFullData(){
        return "NOMBRE: " + name.toUpperCase() + "\n" + "RAZON: " + reason + "\n" + "LOCALIZACION: " + location + "\n" + "FECHA: " + date + "\n" + "VALIDAR CON: " + validateWith;
    }
}
