package com.example.cash_book.addataplace.otherd.interfacep;

/**
 * Told when an ad step that the caller waits on has finished.
 */
public interface oncomplate {
    /**
     * False still means the step is over, so the caller stops waiting either way.
     */
    void onComplete(boolean success);
}
