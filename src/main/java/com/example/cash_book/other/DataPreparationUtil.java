/*
 * Holds one public static DBHandler for other classes to share; it stays null until some caller
 * assigns it.
 */
package com.example.cash_book.other;

import com.example.cash_book.dbhelper.DBHandler;

public class DataPreparationUtil
{
    public static DBHandler dbHandler;
}
