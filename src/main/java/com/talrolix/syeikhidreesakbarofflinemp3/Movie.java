/*
 * Immutable holder of three display strings for one list row; the number stays a String and is
 * shown exactly as given, never parsed.
 */
package com.talrolix.syeikhidreesakbarofflinemp3;

/** One track of the list: its title, the reciter and its number. */
public class Movie {
    private final String title, artist, number;

    public Movie(String title, String artist, String number) {
        this.title = title;
        this.artist = artist;
        this.number = number;
    }

    public String getTitle() {
        return title;
    }

    public String getArtist() {
        return artist;
    }

    public String getNumber() {
        return number;
    }
}
