/*
 * Describes one cash entry as thirteen Strings: identifiers and names, then amount, party, remark,
 * category, mode, date, time, add_sub, balance and combine. The filters in FilterUtils read only
 * combine, turning it into epoch milliseconds for their range checks.
 */
package com.example.cash_book.model;

public class Entry_Model {
    String id;
    String businessname;
    String bookname;
    String enteramount;
    String partyname;
    String remark;
    String category;
    String mode;
    /**
     * The date range filters do not read these; they use combine instead.
     */
    String date;
    String time;
    String add_sub;
    String balance;
    /**
     * FilterUtils passes this to Long.parseLong, so it must hold whole milliseconds. A null or
     * non-digit value makes the filter throw NumberFormatException. An entry at 23:59:59.999 on
     * the end day still counts as inside the range.
     */
    String combine;

    /**
     * Argument order matches the field order, ending with add_sub, balance and combine.
     */
    public Entry_Model(String id, String businessname, String bookname, String enteramount, String partyname, String remark, String category, String mode, String date, String time, String add_sub,String balance,String combine) {
        this.id = id;
        this.businessname = businessname;
        this.bookname = bookname;
        this.enteramount = enteramount;
        this.partyname = partyname;
        this.remark = remark;
        this.category = category;
        this.mode = mode;
        this.date = date;
        this.time = time;
        this.add_sub = add_sub;
        this.balance = balance;
        this.combine = combine;
    }

    /**
     * Leaves every field null, so combine must be set before the entry reaches a filter.
     */
    public Entry_Model() {
    }

    public String getAdd_sub() {
        return add_sub;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setAdd_sub(String add_sub) {
        this.add_sub = add_sub;
    }

    public String getBookname() {
        return bookname;
    }

    public String getBusinessname() {
        return businessname;
    }

    public String getCategory() {
        return category;
    }

    public String getDate() {
        return date;
    }

    public String getEnteramount() {
        return enteramount;
    }

    public String getId() {
        return id;
    }

    public String getMode() {
        return mode;
    }

    public String getPartyname() {
        return partyname;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public void setBookname(String bookname) {
        this.bookname = bookname;
    }

    public void setBusinessname(String businessname) {
        this.businessname = businessname;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setEnteramount(String enteramount) {
        this.enteramount = enteramount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public void setPartyname(String partyname) {
        this.partyname = partyname;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCombine() {
        return combine;
    }

    public void setCombine(String combine) {
        this.combine = combine;
    }
}
