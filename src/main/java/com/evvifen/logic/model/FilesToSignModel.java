package com.evvifen.logic.model;

import com.evvifen.logic.data.DocumentsModel;

import java.util.List;

import lombok.Data;

@Data
public class FilesToSignModel {
    // identificador de quien firma el documento puede ser o id del cliente o del broker
    private String identification;
    // informacion para firmar
    private List<DocumentsModel> files;
    /**
     * Position and page arrive as text here, so parse them before use.
     */
    private String coordenadaX;
    private String coordenadaY;
    private String pageNumber;
}
