/*
 * Groups entries under one date string. The list starts empty, and getDatelist returns that same
 * list, so adding to it changes the model directly.
 */
package com.example.cash_book.model;

import java.util.ArrayList;

public class Recy_Model {
    String date;
    ArrayList<Entry_Model> datelist;

    public Recy_Model() {
        datelist = new ArrayList<>();  // Initialize the datelist once in the constructor
    }

    public String getDate() {
        return date;
    }

    public ArrayList<Entry_Model> getDatelist() {
        return datelist;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDatelist(ArrayList<Entry_Model> datelist) {
        this.datelist = datelist;
    }
}
