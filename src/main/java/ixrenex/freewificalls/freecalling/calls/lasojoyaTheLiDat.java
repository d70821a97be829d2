/*
 * Holds one text description, set at construction and changeable later, plus an int imgd that
 * stays 0 until setImgd is called.
 */
package ixrenex.freewificalls.freecalling.calls;

public class lasojoyaTheLiDat {


    private String description;
    private int imgd ;



    public lasojoyaTheLiDat(String description) {
        this.description =description ;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription( String description) {
        this.description = description;
    }

    public int getImgd() {
        return imgd;
    }

    public void setImgd(int imgd) {
        this.imgd = imgd;
    }


}
