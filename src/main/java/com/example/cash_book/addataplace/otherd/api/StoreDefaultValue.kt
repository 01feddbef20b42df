/*
 * Declares an empty class with no members, state or behavior.
 */
package com.example.cash_book.addataplace.otherd.api

class StoreDefaultValue
