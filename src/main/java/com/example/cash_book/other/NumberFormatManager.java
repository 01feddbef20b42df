/*
 * Declares an empty public class with no fields or methods.
 */
package com.example.cash_book.other;

public class NumberFormatManager {
}
