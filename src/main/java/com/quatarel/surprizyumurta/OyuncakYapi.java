/*
 * Holds a single bolum string and an int id. The id is 0 until setId is called, because the
 * constructor sets only bolum.
 */
package com.quatarel.surprizyumurta;

public class OyuncakYapi {

    private int id;
    private String bolum;


    public OyuncakYapi(String bolum_) {
        this.bolum = bolum_;

    }

    public String getBolum() {
        return this.bolum;
    }

    public void setBolum(String bolum_) {
        this.bolum = bolum_;
    }


    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }


}
