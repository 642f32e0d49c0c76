/*
 * Tests two models without Spring: the signature text that SignModel builds and how
 * FilesToSignModel binds from JSON with a plain ObjectMapper.
 */
package com.evvifen.logic.model;

import static org.assertj.core.api.Assertions.assertThat;

import com.evvifen.logic.data.DocumentsModel;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class ModelTests {
    private final ObjectMapper objectMapper = new ObjectMapper();

    @Test
    void signatureTextHasOneFieldPerLine() {
        SignModel sign = new SignModel("Ana Pérez", "Aceptación de póliza", "Quito");
        // The name is upper-cased while reason and location keep their case. The date line uses
        // the model's own date field, so the test need not know its format.
        assertThat(sign.getFullData().split("\n")).containsExactly(
                "NOMBRE: ANA PÉREZ", "RAZON: Aceptación de póliza", "LOCALIZACION: Quito",
                "FECHA: " + sign.date, "VALIDAR CON: www.firmadigital.com");
    }

    @Test
    void filesBindAsDocumentsModelAndNullsAreLeftOut() throws Exception {
        // The unknown property "extra" is ignored rather than failing, and DocumentsModel fields
        // missing from the JSON bind as null.
        FilesToSignModel files = objectMapper.readValue(
                "{\"identification\":\"0912345678\",\"files\":[{\"nombre\":\"poliza.pdf\",\"extra\":1}]}",
                FilesToSignModel.class);
        assertThat(files.getFiles()).containsExactly(new DocumentsModel("poliza.pdf", null, null, null, null, null));
        // Serialization writes only non-null properties, so only nombre appears in the output.
        assertThat(objectMapper.writeValueAsString(files.getFiles().get(0))).isEqualTo("{\"nombre\":\"poliza.pdf\"}");
    }
}
