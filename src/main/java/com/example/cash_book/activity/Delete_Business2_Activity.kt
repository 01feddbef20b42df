/*
 * Shows a confirmation screen for deleting one business and all its books. The book list and the
 * business come in as JSON strings in the intent extras. The delete button only acts when the
 * typed name matches the business name; otherwise nothing changes. On a match it deletes the Note
 * rows and the cash row, queues two DeleteBookTask runs on the handler's executor, and updates the
 * Preference statics and the saved current name. It then finishes, after an interstitial ad when
 * the ad config asks for one.
 */
package com.example.cash_book.activity

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import tasks.DeleteBookTask
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.MyApplication
import com.example.cash_book.addataplace.otherd.common.ActCall
import com.example.cash_book.addataplace.otherd.interfacep.oncomplate
import com.example.cash_book.adapter.Delete_Adapter
import com.example.cash_book.dbhelper.DBHandler
import com.example.cash_book.dbhelper.NoteRepository
import com.example.cash_book.model.Book_Model
import com.example.cash_book.model.Business_Name_Model
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken

class Delete_Business2_Activity : BaseActivity() {

    lateinit var dbHandler: DBHandler
    var noteRepository: NoteRepository? = null

    lateinit var deleteButton: TextView
    lateinit var cancelButton: TextView
    lateinit var nameInput: TextInputEditText
    lateinit var recyclerView: RecyclerView
    lateinit var line: TextView
    lateinit var booknamecon: TextView
    lateinit var confirm: TextView
    lateinit var redline: TextView

    /**
     * Refilled from dbHandler.businessNames after a deletion; its first entry becomes the new
     * saved business name.
     */
    var businessList: ArrayList<Business_Name_Model>? = ArrayList()
    var businessModel: Business_Name_Model? = null
    var bookList: ArrayList<Book_Model>? = ArrayList()

    companion object {
        // Used both as the index into the one-slot selection-args array and as the index of the
        // first remaining business.
        const val defaultCode = 0
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutResId = R.layout.activity_delete_business2
        setContentView(layoutResId)


        findViewById<View>(R.id.ic_back).setOnClickListener {
            onBackPressed()
        }

        noteRepository = NoteRepository.getInstance(applicationContext)

        dbHandler = DBHandler(this@Delete_Business2_Activity)


        deleteButton = findViewById<TextView>(R.id.btnDelete)
        redline = findViewById<TextView>(R.id.redline)
        cancelButton = findViewById<TextView>(R.id.btnCancel)
        nameInput = findViewById<TextInputEditText>(R.id.bus_name)


        booknamecon = findViewById<TextView>(R.id.booknamecon)

        confirm = findViewById<TextView>(R.id.confirm)
        line = findViewById<TextView>(R.id.line)
        recyclerView = findViewById<RecyclerView>(R.id.recycaler)

        line!!.text = resources.getString(R.string.are_you_sure_please_type)
        confirm!!.text = resources.getString(R.string.to_confirm)




        // A malformed extra throws JsonSyntaxException, which is reported and swallowed; if the
        // book list fails to parse, the business is never parsed and stays null. Gson returns null
        // for a missing (null) extra.
        try {

            val intent = getIntent()
            val stringExtra7 = intent.getStringExtra("list1")
            val stringExtra8 = intent.getStringExtra("businessNameModel")


            val gson2: Gson = Gson()
            this.bookList = gson2.fromJson<ArrayList<Book_Model>?>(stringExtra7, object : TypeToken<ArrayList<Book_Model>?>() {
            }.getType())
            val gson3: Gson = Gson()
            this.businessModel= gson3.fromJson<Business_Name_Model?>(stringExtra8, object : TypeToken<Business_Name_Model?>() {
            }.getType())
        } catch (e: JsonSyntaxException) {
            GlobalHer.reportException(e)
        }


        // Finishing and returning here keeps the code below, which dereferences businessModel with
        // !!, from running on a null model.
        if (this.businessModel== null) {
            finish()
            return
        }





        try {


            booknamecon.setText("\"" + businessModel!!.getBusinessname() + "\"")

            val delete_adapter: Delete_Adapter = Delete_Adapter()
            delete_adapter.book_models = this@Delete_Business2_Activity.bookList
            recyclerView.setAdapter(delete_adapter)

            cancelButton.setOnClickListener(View.OnClickListener { this.finish() })

            // Count is the parsed list's size with the string appended, e.g. 3 books gives "3"
            // followed by the book-will-be-deleted text.
            redline!!.setText(bookList!!.size.toString() + resources.getString(R.string.book_will_be_deleted))

            deleteButton.setOnClickListener(View.OnClickListener {
                val obj: String = nameInput!!.getText().toString()
                // Exact, case-sensitive comparison with no trimming, so "Shop " or "shop" does not
                // match "Shop" and falls through to the toast.
                if (obj == businessModel!!.getBusinessname()) {
                    Preference.Delete = "yes"
                    Preference.Lastdelete = businessModel!!.getBusinessname()
                    val noteRepository = noteRepository
                    // One slot, defaultCode + 1 = 1, for the single "?" placeholder in the Note
                    // delete.
                    val strArr =
                        arrayOfNulls<String?>(defaultCode + 1)
                    strArr[defaultCode] = businessModel!!.getBusinessname()
                    // Notes are removed by business name through the repository's own DBHandler,
                    // not this activity's dbHandler.
                    noteRepository!!.dbHandler.getWritableDatabase()!!
                        .delete("Note", "business_name = ?", strArr)

                    // The cash row is removed by the business id, not by name, and runs
                    // synchronously before the tasks below are queued.
                    dbHandler.getWritableDatabase()
                        .delete(
                            "cash",
                            "id=?",
                            arrayOf<String?>(businessModel!!.getId())
                        )


                    val handler2: DBHandler =
                        dbHandler
                    val s: String? = businessModel!!.getBusinessname()
                    // Both tasks, with modes 2 and 1, run on the executor asynchronously, so they
                    // may still be working after this activity finishes.
                    handler2.executor.execute(DeleteBookTask(handler2.getWritableDatabase(), s, 2))
                    val handler: DBHandler =
                        dbHandler
                    val s2: String? = businessModel!!.getBusinessname()
                    handler.executor.execute(DeleteBookTask(handler.getWritableDatabase(), s2, 1))
                    GlobalHer.logAnalyticsEvent(
                        this@Delete_Business2_Activity,
                        "Delete_Business",
                        "Business Delete"
                    )
                    // Read after the synchronous deletes above. A non-empty list makes its first
                    // name the saved name, an empty list saves "", and null leaves the saved name
                    // as it was.
                    businessList =
                        dbHandler.businessNames
                    // Compared before setName below overwrites the current name; Globaladd becomes
                    // "1" only when the deleted business was the current one.
                    if (Preference(this@Delete_Business2_Activity).getCurrentBusinessName() == businessModel!!.getBusinessname()) {
                        Preference.Globaladd = "1"
                    }
                    if (businessList != null) {
                        if (businessList!!.size != 0) {
                            Preference(this@Delete_Business2_Activity).setName(
                                businessList!!.get(
                                    defaultCode
                                ).getBusinessname()
                            )
                        } else {
                            Preference(this@Delete_Business2_Activity).setName("")
                        }
                    }

                    // Stays false if reading the ad config throws, so the activity simply finishes
                    // with no ad.
                    var showAd: kotlin.Boolean = false
                    try {
                        showAd = MyApplication.getInstance()
                            .adData.getDeleteBusiness()
                    } catch (_: Exception) {
                    }
                    if (showAd) {
                        ActCall.showInterstitial(
                            this@Delete_Business2_Activity,
                            object : oncomplate {
                                override fun onComplete(adShown: Boolean) {
                                    // Finishes whether or not the ad was actually shown.
                                    finish()
                                }
                            })
                    } else {
                        this@Delete_Business2_Activity.finish()
                    }
                } else {
                    // On a mismatch no data is touched and the screen stays open, so the user can
                    // retype the name.
                    Toast.makeText(
                        this@Delete_Business2_Activity,
                        this@Delete_Business2_Activity.resources.getString(R.string.enter_valid_business_name),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            })
        } catch (e: JsonSyntaxException) {
            GlobalHer.reportException(e)
        }
    }
}
