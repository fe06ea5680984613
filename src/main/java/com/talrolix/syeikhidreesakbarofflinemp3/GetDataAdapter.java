package com.talrolix.syeikhidreesakbarofflinemp3;

/**
 * Plain holder of three strings. Fields are public, so callers can set them without the setters;
 * setPackageUrl writes TextUrl.
 */
public class GetDataAdapter {
    public String  TextUrl, ImageServerUrl, ImageTitleName;

    public String getTextUrl() {
        return TextUrl;
    }

    public void setPackageUrl(String textUrl) {
        this.TextUrl = textUrl;
    }

    public String getImageServerUrl() {
        return ImageServerUrl;
    }

    public void setImageServerUrl(String imageServerUrl) {
        this.ImageServerUrl = imageServerUrl;
    }

    public String getImageTitleName() {
        return ImageTitleName;
    }

    public void setImageTitleNamee(String Imagetitlename) {
        this.ImageTitleName = Imagetitlename;
    }
}
