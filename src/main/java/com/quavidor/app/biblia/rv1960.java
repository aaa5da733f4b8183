package com.quavidor.app.biblia;

/**
 * Un versículo (tabla rv1960); como texto, porque cada campo se muestra con setText.
 */
public class rv1960 {

    private String libro;
    private String capitulo;
    private String versiculo;
    private String texto;

    /**
     * Every field is text: Génesis 3:1 has capitulo "3" and versiculo "1".
     */
    public rv1960(String libro, String capitulo, String versiculo, String texto) {
        this.libro = libro;
        this.capitulo = capitulo;
        this.versiculo = versiculo;
        this.texto = texto;
    }

    public String getCapitulo() {
        return capitulo;
    }

    public String getVersiculo() {
        return versiculo;
    }

    public String getTexto() {
        return texto;
    }
}
