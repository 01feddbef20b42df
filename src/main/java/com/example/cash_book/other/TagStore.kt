/*
 * Process-wide mutable holders for notes and PDF report rows passed between screens, plus constant
 * tags naming the screen that opened another.
 */
package com.example.cash_book.other

import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.NoteModel
import com.google.errorprone.annotations.Keep
import java.util.ArrayList

@Keep
object TagStore {

     @JvmField var noteList:ArrayList<NoteModel> = ArrayList()
     /**
      * Starts null until a screen assigns it; readers must handle the unset case.
      */
     var currentNote:NoteModel ?= null

     /**
      * Report rows handed to PdfPreiveActivity by the screen that opens it.
      */
     @JvmField var pdfTransactions: ArrayList<Entry_Model> = ArrayList()

     const val mainTag = "TAG_FROM_MAIN"
     const val settingTag = "TAG_FROM_SETTING"
     const val splashTag = "TAG_FROM_SPLASH"
     const val entryTag = "TAG_FROM_ENTRY"
}
