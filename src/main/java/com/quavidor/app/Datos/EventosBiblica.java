/*
 * Plain holder for one event or news record with six String fields, read and written through
 * matching getters and setters. The six-argument constructor fills them in declared order: notice
 * text, nom_ministerio, fecha1, fecha2, place and ministerio. Dates stay Strings, so no parsing or
 * checking is done here.
 */
package com.quavidor.app.Datos;

public class EventosBiblica {

    String noticia;

    String nom_ministerio ;

    String fecha1;

    String fecha2;

    String lugar;

    String ministerio;

    /**
     * Leaves every field null; each getter returns null until its setter runs.
     */
    public EventosBiblica(){

    }


    /**
     * All six parameters are Strings, so passing them in the wrong order still compiles.
     */
    public EventosBiblica(String noticia, String nom_ministerio, String fecha1, String fecha2, String lugar, String ministerio){

        this.noticia = noticia;

        this.nom_ministerio = nom_ministerio;

        this.fecha1 = fecha1;

        this.fecha2 = fecha2;

        this.lugar = lugar;

        this.ministerio = ministerio;

    }//constructor

    public String getNoticia() {
        return noticia;
    }

    public void setNoticia(String noticia) {
        this.noticia = noticia;
    }

    public String getNom_ministerio() {
            return nom_ministerio;
        }

    public void setNom_ministerio(String nom_ministerio) {
            this.nom_ministerio = nom_ministerio;
        }

    public String getFecha1() {
            return fecha1;
        }

    public void setFecha1(String fecha1) {
            this.fecha1 = fecha1;
        }

    public String getFecha2() {
            return fecha2;
        }

    public void setFecha2(String fecha2) {
        this.fecha2 = fecha2;
    }

    public String getLugar() {
        return lugar;
    }

    public void setLugar(String lugar) {
        this.lugar = lugar;
    }

    public String getMinisterio() {
        return ministerio;
    }

    public void setMinisterio(String ministerio) {
        this.ministerio = ministerio;
    }
}
