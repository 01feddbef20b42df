/*
 * Holds one mutable static timeout of 7000 milliseconds, seven seconds.
 */
package com.example.cash_book.addataplace.otherd.api;

public class DefaultValueAds {
   public static long defaultTimeoutMillis = 7000;
}
