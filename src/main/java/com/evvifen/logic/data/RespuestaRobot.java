/*
 * Hand-written bean pairing a response string with a SolicitudSeguroResponse payload, with no-arg
 * and all-args constructors and plain accessors, and no equals or hashCode.
 */
package com.evvifen.logic.data;

import com.evvifen.logic.response.SolicitudSeguroResponse;

public class RespuestaRobot {

    /**
     * These fields have no access modifier, so classes in the same package can read and write them
     * directly.
     */
    String respuesta ;

    SolicitudSeguroResponse content ;

    public RespuestaRobot() {
    }

    public RespuestaRobot(String respuesta, SolicitudSeguroResponse content) {
        this.respuesta = respuesta;
        this.content = content;
    }

    public String getRespuesta() {
        return respuesta;
    }

    public void setRespuesta(String respuesta) {
        this.respuesta = respuesta;
    }

    public SolicitudSeguroResponse getContent() {
        return content;
    }

    public void setContent(SolicitudSeguroResponse content) {
        this.content = content;
    }
}
