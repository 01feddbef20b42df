/*
 * Holds one book's identifier, business name, book name, balance and last update time, all kept as
 * Strings with no parsing or checks.
 */
package com.example.cash_book.model;

public class Book_Model {
    String Id;
    String Busienssname;
    String Bookname;
    String BalanceAmount;
    String Updatetime;

    /**
     * Arguments go in field order. Balance and update time are stored as given, so any number or
     * time format comes from the caller.
     */
    public Book_Model(String id, String busienssname, String bookname, String balanceAmount, String updatetime) {
        Id = id;
        Busienssname = busienssname;
        Bookname = bookname;
        BalanceAmount = balanceAmount;
        Updatetime = updatetime;
    }

    public String getBalanceAmount() {
        return BalanceAmount;
    }

    public String getBookname() {
        return Bookname;
    }

    public String getBusienssname() {
        return Busienssname;
    }

    public String getId() {
        return Id;
    }

    public String getUpdatetime() {
        return Updatetime;
    }

    /**
     * Replaces the held text only; nothing here recomputes the balance from entries.
     */
    public void setBalanceAmount(String balanceAmount) {
        BalanceAmount = balanceAmount;
    }

    public void setBookname(String bookname) {
        Bookname = bookname;
    }

    public void setBusienssname(String busienssname) {
        Busienssname = busienssname;
    }

    public void setId(String id) {
        Id = id;
    }

    public void setUpdatetime(String updatetime) {
        Updatetime = updatetime;
    }
}
