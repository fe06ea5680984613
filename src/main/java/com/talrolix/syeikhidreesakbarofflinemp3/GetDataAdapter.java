package com.talrolix.syeikhidreesakbarofflinemp3;

/**
 * Plain holder of three strings. Fields are public, so callers can set them without the setters.
 */
public class GetDataAdapter {
    public String  TextUrl, ImageServerUrl, ImageTitleName;

    public String getTextUrl() {
        return TextUrl;
    }

    public void setTextUrl(String textUrl) {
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

    public void setImageTitleName(String imageTitleName) {
        this.ImageTitleName = imageTitleName;
    }
}
