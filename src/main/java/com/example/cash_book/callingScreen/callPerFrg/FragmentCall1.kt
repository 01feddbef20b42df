/*
 * Shows the current business's recent entries in a list, or a no-data panel when there are none,
 * and hands the cash-in and cash-out buttons to a shared click listener. onCreateView builds the
 * views, then queries DBHandler on an IO coroutine using the business name stored in Preference.
 * The result is drawn through showEntries on the main thread. If the fragment is not attached when
 * the result arrives, the list stays in recentEntries and pendingRefresh is set, so onResume draws
 * it instead. A locked database gets one delayed second attempt.
 */
package com.example.cash_book.callingScreen.callPerFrg

import android.annotation.SuppressLint
import android.database.sqlite.SQLiteDatabaseLockedException
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cashbooknew.digital.khata.cashbook.daily.solution.R
import com.example.cash_book.adapter.RecentEntryAdapter
import com.example.cash_book.dbhelper.DBHandler
import com.example.cash_book.model.Entry_Model
import com.example.cash_book.model.Preference
import com.example.cash_book.other.GlobalHer
import app.callscreen.CallButtonClickListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FragmentCall1 : Fragment() {


    private var cashInButton: LinearLayout? = null
    private var cashOutButton: LinearLayout? = null
    private var recyclerView: RecyclerView? = null
    private var noDataLayout: LinearLayout? = null
    private var dbHandler: DBHandler? = null
    /**
     * Set only when a query finishes while the fragment is not added; onResume reads it and clears
     * it, so the stored list is drawn once.
     */
    private var pendingRefresh = false
    /**
     * Replaced by each query result, and null when dbHandler is null; onResume draws from this
     * field, so it must hold the latest load.
     */
    private var recentEntries: ArrayList<Entry_Model>? = arrayListOf()

    @SuppressLint("MissingInflatedId")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.fragment_call_1, container, false)

        cashInButton = root.findViewById(R.id.btnCashIn)
        cashOutButton = root.findViewById(R.id.btnCashOut)
        recyclerView = root.findViewById(R.id.rvRecentEntry)
        val cvTitle = root.findViewById<ConstraintLayout>(R.id.cvTitle)
        noDataLayout = root.findViewById(R.id.llNoData)

        recyclerView?.layoutManager = LinearLayoutManager(requireContext())

        dbHandler = DBHandler(requireActivity())

        // Indexes 0 and 1 are the only thing that tells the shared listener type which button was
        // pressed.
        cashInButton?.setOnClickListener(CallButtonClickListener(this, 0))
        cashOutButton?.setOnClickListener(CallButtonClickListener(this, 1))

        val businessName1 = Preference(requireActivity()).getCurrentBusinessName()
        var bookName = ""
        bookName = Preference(requireActivity()).isBookName().toString()
        // The query runs off the main thread, and drawing is moved back to Main because views may
        // only be changed there.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                recentEntries = dbHandler?.getRecentEntries(businessName1)
                Log.d("#RECENT", "+== ${recentEntries?.size}")
                withContext(Dispatchers.Main) {
                    // The isAdded check matters because showEntries calls requireActivity, which
                    // throws once the fragment is detached.
                    if (isAdded) {
                        showEntries(recentEntries)
                    } else {
                        pendingRefresh =
                            true // Set flag to handle the update later in onResume()
                    }
                }
            } catch (db: SQLiteDatabaseLockedException) {
                db.printStackTrace()
                Log.e("#DB_LOCK", "Database was locked. Retrying after delay.")
                // Suspends for 200 ms without holding the IO thread, then makes exactly one more
                // attempt.
                delay(200) // Wait for retry

                // If the stored business name was null, the retry is skipped.
                val retryBusinessName: String = businessName1 ?: return@launch
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        recentEntries = dbHandler?.getRecentEntries(retryBusinessName)
                        withContext(Dispatchers.Main) {
                            if (isAdded) {
                                showEntries(recentEntries)
                            } else {
                                pendingRefresh =
                                    true // Set flag to handle the update later in onResume()
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure on the second attempt, including another lock, is reported
                        // here rather than retried again.
                        GlobalHer.reportException(e)
                    }
                }
            }
        }
        return root
    }


    /**
     * Null and empty lists are treated the same and show the no-data panel. Each call builds a new
     * adapter, so the whole list is bound again.
     */
    fun showEntries(recentEntries: ArrayList<Entry_Model>?) {
        Log.d("#RECENT", "+=set= ${recentEntries?.size}")
        if (!recentEntries.isNullOrEmpty()) {
            // Data is present
            noDataLayout?.visibility = View.GONE
            recyclerView?.visibility = View.VISIBLE

            // Setup your adapter with the recentEntries list
            val adapter = RecentEntryAdapter(requireActivity(), recentEntries)
            recyclerView?.adapter = adapter
        } else {
            // No data
            recyclerView?.visibility = View.GONE
            noDataLayout?.visibility = View.VISIBLE
        }
    }

    override fun onResume() {
        if (pendingRefresh) {
            // The flag is cleared before drawing, so a later resume does not draw the same list
            // again.
            pendingRefresh = false // Reset flag
            showEntries(recentEntries) // Call this to update UI
        }
        super.onResume()
    }
}
