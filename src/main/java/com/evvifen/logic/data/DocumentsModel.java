/*
 * Document entry mapped by Jackson: unknown JSON properties are ignored on read, and null fields
 * are dropped on write.
 */
package com.evvifen.logic.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@NoArgsConstructor
@AllArgsConstructor
@Data
public class DocumentsModel {

    private String nombre;
    private String tipo;
    /**
     * File content travels as Base64 text, not raw bytes.
     */
    private String archivoBase64;
    private String pagina;
    private String coordenada;
    private String coordenadaStamp;
}
