package com.quavidor.app;

import com.quavidor.app.biblia.libros_biblia;

import java.util.List;

/**
 * The 27 books of the New Testament, listed and opened as AntiguoTestamento does the Old.
 */
public class NuevoTestamento extends AntiguoTestamento {

    /**
     * Only the book list differs from AntiguoTestamento; everything else is inherited.
     */
    @Override
    List<libros_biblia> libros() {
        return myDbHelper.getNuevoTestamento();
    }
}
