package com.evvifen.logic.model;

import java.time.LocalDateTime;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

// = en Kotlin se dice data class, para no estar haciendo getters, setters, toString, equals entre otros
// = acá se ocup el @Data para realizar lo mimso en un java
@Data
@AllArgsConstructor
@NoArgsConstructor
public class Stamp {
    String nombreFirmante;
    LocalDateTime fecha;
    /**
     * Here page and start position are numbers, unlike the text fields in FilesToSignModel.
     */
    int pageNumber;
    float startX;
    float startY;
}
