/*
 * Data holder for one shayari row that can be passed between Android components as a Parcelable.
 * DatabaseHelper fills it through the setters. writeToParcel and the private Parcel constructor
 * must keep the same field order for a round trip to rebuild it.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Shayari implements Parcelable {
    String id;
    /**
     * No setter exists for title, so it stays null unless it arrives through a parcel.
     */
    String title;
    String text;
    String author;
    /**
     * Holds the raw column string; addFavourite and removeFavourite write "1" and "0" into that
     * column.
     */
    String favourite;
    int index;

    public Shayari() {

    }

    public String getFavourite() {
        return favourite;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public int getIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getId() {
        return id;
    }

    public void setFavourite(String favourite) {
        this.favourite = favourite;
    }

    /**
     * Reads in exactly the order writeToParcel writes: title, text, id, author, favourite, then
     * index.
     */
    private Shayari(Parcel parcel) {
        this.title = parcel.readString();
        this.text = parcel.readString();
        this.id = parcel.readString();
        this.author = parcel.readString();
        this.favourite = parcel.readString();
        this.index = parcel.readInt();

    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<Shayari> CREATOR = new Creator<Shayari>() {
        @Override
        public Shayari createFromParcel(Parcel in) {
            return new Shayari(in);
        }

        @Override
        public Shayari[] newArray(int size) {
            return new Shayari[size];
        }
    };

    public void setText(String text) {
        this.text = text;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public void setId(String id) {
        this.id = id;
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.id);
        dest.writeString(this.author);
        dest.writeString(this.favourite);
        dest.writeInt(this.index);
    }
}
