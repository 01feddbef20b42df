/*
 * Carries one business profile as twelve String fields: an identifier plus name, owner, and
 * several contact, location and category fields. Values are stored and returned unchanged, with no
 * checks. Getters and setters read or replace a single field, so a profile can be edited one field
 * at a time. Only the constructor's argument order needs care.
 */
package com.example.cash_book.model;

public class Business_Name_Model {
    String Id;
    String Businessname;
    String Businessownername;
    String Businessaddress;
    String Businessarea;
    String Businesscity;
    String Businessstat;
    String Businesspin;
    String Businessnumber;
    String Businessemail;
    String Businesscategory;
    String Businesstype;

    /**
     * Parameter order differs from the field order: after area come pin, stat and city, then
     * category, type, number and email. Passing values in field order would swap pin with city,
     * and swap number and email with category and type.
     */
    public Business_Name_Model(String id, String businessname, String businessownername, String businessaddress, String businessarea, String businesspin, String businessstat, String businesscity, String businesscategory, String businesstype, String businessnumber, String businessemail) {
        Id = id;
        Businessname = businessname;
        Businessownername = businessownername;
        Businessaddress = businessaddress;
        Businessarea = businessarea;
        Businesspin = businesspin;
        Businessstat = businessstat;
        Businesscity = businesscity;
        Businesscategory = businesscategory;
        Businesstype = businesstype;
        Businessnumber = businessnumber;
        // All twelve are plain assignments, so null or empty values are kept exactly as passed.
        Businessemail = businessemail;
    }

    /**
     * Returns the stored reference unchanged; the setters below replace fields with no checks.
     */
    public String getBusinessaddress() {
        return Businessaddress;
    }

    public String getBusinessarea() {
        return Businessarea;
    }

    public String getBusinesscategory() {
        return Businesscategory;
    }

    public String getBusinesscity() {
        return Businesscity;
    }

    public String getBusinessemail() {
        return Businessemail;
    }

    public String getBusinessname() {
        return Businessname;
    }

    public String getBusinessnumber() {
        return Businessnumber;
    }

    public String getBusinessownername() {
        return Businessownername;
    }

    public String getBusinesspin() {
        return Businesspin;
    }

    public String getBusinessstat() {
        return Businessstat;
    }

    public String getBusinesstype() {
        return Businesstype;
    }

    public String getId() {
        return Id;
    }

    public void setBusinessaddress(String businessaddress) {
        Businessaddress = businessaddress;
    }

    public void setBusinessarea(String businessarea) {
        Businessarea = businessarea;
    }

    public void setBusinesscategory(String businesscategory) {
        Businesscategory = businesscategory;
    }

    public void setBusinesscity(String businesscity) {
        Businesscity = businesscity;
    }

    public void setBusinessemail(String businessemail) {
        Businessemail = businessemail;
    }

    public void setBusinessname(String businessname) {
        Businessname = businessname;
    }

    public void setBusinessnumber(String businessnumber) {
        Businessnumber = businessnumber;
    }

    public void setBusinessownername(String businessownername) {
        Businessownername = businessownername;
    }

    public void setBusinesspin(String businesspin) {
        Businesspin = businesspin;
    }

    public void setBusinessstat(String businessstat) {
        Businessstat = businessstat;
    }

    public void setBusinesstype(String businesstype) {
        Businesstype = businesstype;
    }

    public void setId(String id) {
        Id = id;
    }
}
