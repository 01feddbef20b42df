package com.example.cash_book.other;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ParseException;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.FileProvider;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import com.example.cash_book.MyApplication;
import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.dbhelper.DBHandler;
import com.example.cash_book.model.Book_Model;
import com.example.cash_book.model.Preference;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

public class NewGlobe {

    public static String allFilter="ALL_FIL";
    /**
     * Formats with the user's saved date pattern (see getDatePattern) in the device's default
     * locale and time zone.
     */
    public static String formatDate(BaseActivity activity, long backupTime) {
        String dateFormat = NewGlobe.getDatePattern(activity);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(backupTime);
        String formattedDate = sdf.format(new Date(backupTime));
        return formattedDate;

    }

    /**
     * Gives month abbreviation and year, e.g. "Jan-2023", in the default locale.
     */
    public static String formatMonthYear(long timestamp) {
        String dateFormatPattern = "MMM-yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        String formattedDate = sdf.format(new Date(timestamp));
        return formattedDate;

    }
    public static String formatYear(long timestamp) {
        String dateFormatPattern = "yyyy";

        SimpleDateFormat sdf = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        String formattedDate = sdf.format(new Date(timestamp));
        return formattedDate;

    }

    /**
     * Returns the localized "Today" string when the timestamp falls on the current calendar day,
     * otherwise the date in the saved pattern.
     */
    public static String formatDateOrToday(BaseActivity activity, long timestamp) {
        // Get the date format from settings
        String dateFormat = getDatePattern(activity);
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        // Get the current date (today)
        Calendar today = Calendar.getInstance();

        // Get the timestamp date
        Calendar entryDate = Calendar.getInstance();
        // Both calendars use the device's default time zone, so "today" follows local midnight,
        // not UTC.
        entryDate.setTimeInMillis(timestamp);

        // Check if the entryDate is today (compare year and day of year)
        if (today.get(Calendar.YEAR) == entryDate.get(Calendar.YEAR) &&
                today.get(Calendar.DAY_OF_YEAR) == entryDate.get(Calendar.DAY_OF_YEAR)) {
            // If the date is today, return "Today"
            return activity.getString(R.string.today);  // Localized "Today" string
        } else {
            // If it's a different date, return the formatted date
            return sdf.format(new Date(timestamp));
        }
    }

    /**
     * Uses binary units and integer division, so values are truncated, not rounded: 1536 gives "1
     * KB" and 1048575 gives "1023 KB".
     */
    public static String formatFileSize(long size) {
        // Negative sizes also take this branch and print as bytes.
        if (size < 1024) return size + " B";
        else if (size < 1024 * 1024) return (size / 1024) + " KB";
        else if (size < 1024 * 1024 * 1024) return (size / (1024 * 1024)) + " MB";
        else return (size / (1024 * 1024 * 1024)) + " GB";
    }

    /**
     * Formats the time only, e.g. "14:05" when is24Hour is true or "02:05 PM" when it is false, in
     * the default locale.
     */
    public static String formatTime(long timestamp, boolean is24Hour) {
        String pattern = is24Hour ? "HH:mm" : "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.getDefault());
        return sdf.format(new Date(timestamp));
    }

    /**
     * Maps the stored KEY_DATE_FORMAT index (0 to 5) to a SimpleDateFormat pattern. A missing key
     * or any other value gives the default pattern.
     */
    public static String getDatePattern(Context context) {
        // Retrieve shared preferences
        int dateFormat = SharedPrefsManager.getPrefs(context)
                .getInt("KEY_DATE_FORMAT", 0);

        String dateFormatPattern;


        // Determine the date format pattern based on the saved value
        switch (dateFormat) {
            case 0: // Default
                dateFormatPattern = "dd MMM yyyy"; // Example: "01 Jan 2023"
                break;
            case 1:
                dateFormatPattern = "dd-MM-yy"; // Example: "01-01-23"
                break;
            case 2:
                dateFormatPattern = "dd-MM-yyyy"; // Example: "01-01-2023"
                break;
            case 3:
                dateFormatPattern = "MM-dd-yyyy"; // Example: "01-01-2023"
                break;
            case 4:
                dateFormatPattern = "MMM dd yyyy"; // Example: "Jan 01 2023"
                break;
            case 5:
                dateFormatPattern = "yyyy MMM dd"; // Example: "2023 Jan 01"
                break;
            default:
                dateFormatPattern = "dd MMM yyyy"; // Fallback to default
                break;
        }
        return dateFormatPattern;
    }

    /**
     * Lists the same six choices in the same index order as getDatePattern, with '/' in place of
     * '-' or ' '. Index i here should stay paired with case i there.
     */
    public static ArrayList getDatePatterns(){
        ArrayList<String> datePatterns = new ArrayList<>();

        datePatterns.add("dd/MMM/yyyy"); // Example: "01/Jan/2023"
        datePatterns.add("dd/MM/yy"); // Example: "01/01/23"
        datePatterns.add("dd/MM/yyyy"); // Example: "01/01/2023"
        datePatterns.add("MM/dd/yyyy"); // Example: "01/01/2023"
        datePatterns.add("MMM/dd/yyyy"); // Example: "01/Jan/2023"
        datePatterns.add("yyyy/MMM/dd"); // Example: "2023/Jan/01"

        return datePatterns;
    }

    /**
     * The timestamp string must hold epoch milliseconds as a decimal long. Anything else throws
     * NumberFormatException, and that includes the log line before it.
     */
    public static String formatTimestamp(Context context, String timestamp) {
        Log.d("@PICK","ada-parseLong--="+Long.parseLong(timestamp));
        // Convert string timestamp to long
        long ts = Long.parseLong(timestamp);
        Date date = new Date(ts);
        String dateFormatPattern = getDatePattern(context);
        // Define the desired date format
        SimpleDateFormat dateFormat = new SimpleDateFormat(dateFormatPattern, Locale.getDefault());
        Log.d("@PICK","ada-dateFormat--="+dateFormat.format(date));
        // Format the date
        return dateFormat.format(date);
    }
    /**
     * Expects input like "01 Jan 2023 14:05", with the English month name (Locale.US) that the
     * book writers use. If parsing fails, the timestamp stays -1 and is formatted as such rather
     * than reported.
     */
    public static String parseDateTime(Activity activity,String dateTimeStr) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.US);
        long timestamp = -1;
        try {
            Date date = inputFormat.parse(dateTimeStr); // Parse the date-time string
            timestamp = date.getTime(); // Get the timestamp in milliseconds
        } catch (ParseException | java.text.ParseException e) {
            e.printStackTrace();
        }

        // Goes through formatTimestamp, so the date part follows the user's saved pattern rather
        // than the input format.
        String dateString = NewGlobe.formatTimestamp( activity, String.valueOf(timestamp));

        // The time part follows the saved 12/24-hour preference, and its formatters use the
        // default locale.
        boolean  is24HourFormat = new Preference(activity).getTimeFormatIs24Hour();

        String timeString = "";
        try {
            // Format the time to either 12-hour or 24-hour
            if (is24HourFormat) {
                new SimpleDateFormat("hh:mm a"); // 12-hour format with AM/PM

                SimpleDateFormat sdf24Hour = new SimpleDateFormat("HH:mm"); // 24-hour format
                timeString = sdf24Hour.format(new Date(timestamp));
            } else {
                // If 12-hour format is selected, format the time in 12-hour format
                SimpleDateFormat sdf12Hour = new SimpleDateFormat("hh:mm a"); // 12-hour format with AM/PM
                timeString = sdf12Hour.format(new Date(timestamp));
            }
        } catch (Exception e) {}

        // Combine date and time
       return dateString + " " + timeString;
    }

    /**
     * Returns the date in the saved pattern and the time in the saved 12/24-hour style, joined by
     * a single space.
     */
    public static String formatDateTime(Activity activity, long timestamp) {

        // Format the date according to the dateFormatPattern
        String dateString = NewGlobe.formatTimestamp(activity, String.valueOf(timestamp));

        // Retrieve the timeFormatIs24Hour boolean from settings
        boolean is24HourFormat = new Preference(activity).getTimeFormatIs24Hour();
        String timeString = "";
        // Format the time according to the timeFormatIs24Hour setting
        try {
            if (is24HourFormat) {
                new SimpleDateFormat("hh:mm a"); // 12-hour format with AM/PM
                SimpleDateFormat sdf12Hour = new SimpleDateFormat("HH:mm");
                 timeString = sdf12Hour.format(new Date(timestamp));
            } else {
                // If 12-hour format is selected, format the time in 12-hour format
                SimpleDateFormat sdf12Hour = new SimpleDateFormat("hh:mm a"); // 12-hour format with AM/PM
                timeString = sdf12Hour.format(new Date(timestamp));
            }
        }catch (Exception e){}

        // Combine date and time

        return dateString + " " + timeString;
    }

    /**
     * Returns the abbreviated weekday name in the default locale, e.g. "Mon". The input must parse
     * as a long.
     */
    public static String getDayOfWeek(String timestampStr) {
        // Convert the timestamp string to a long value (milliseconds)
        long timestamp = Long.parseLong(timestampStr);

        Date date = new Date(timestamp); // Convert milliseconds to Date

        // Use SimpleDateFormat to get the day of the week
        SimpleDateFormat dateFormat = new SimpleDateFormat("EEE", Locale.getDefault()); // "EEE" gives the day's abbreviated name (Mon, Tue, etc.)

        String dayOfWeek = dateFormat.format(date); // Get day of the week

        return dayOfWeek;
    }

    /**
     * These labels are display samples. Their list position is the index the rest of the app
     * stores for the chosen format.
     */
    public static ArrayList getNumberFormats(){
        ArrayList<String> NumberFormats = new ArrayList<>();
        NumberFormats.add("1,000,000.00");  // Common in US
        NumberFormats.add("1.000.000,00");  // Common in Europe (dot as thousands separator)
        NumberFormats.add("1 000 000.00");  // Space as thousands separator (common in some European countries)
        NumberFormats.add("1'000'000.00");  // Apostrophe as thousands separator (used in some countries)
        NumberFormats.add("10,00,000.00");  // Indian numbering system (lakhs/crores)
        NumberFormats.add("1000000.00");    // No thousand separator

        return NumberFormats;

    }
    // Check if the amount is a valid number
    public static boolean isNumeric(String amount) {
        // Optional leading minus, digits, and an optional decimal part
        return Pattern.compile("^-?\\d+(\\.\\d+)?$").matcher(amount).matches(); // Regex to check valid numeric format
    }

    /**
     * Declares no methods, so it only serves as a type marker.
     */
    public interface NumberFormatChange{

    }

    /**
     * Calls back true for OK and false for Cancel. Dismissing by tapping outside or with Back
     * calls neither.
     */
    public static void showDeleteBookDialog(Activity activity, String renamText, BookDeleted mDeleted) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_book_delete, null);
        builder.setView(dialogView);
        builder.setCancelable(true); // Allow dismissal when tapping outside

        final AlertDialog dialog = builder.create();

        TextView btnOk = dialogView.findViewById(R.id.btnOk);
        TextView btnCancel = dialogView.findViewById(R.id.btnCancel);
        TextView tvHeading = dialogView.findViewById(R.id.tvHeading);
        // The book name is wrapped in quotes between the localized "delete" and "book" strings.
        String title = activity.getResources().getString(R.string.delete)+" \""+renamText+"\" "+activity.getResources().getString(R.string.book);
        tvHeading.setText(title);
        // Clears the window background so the layout's own shape and corners show through.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
            mDeleted.onDeleted(true);
        });

        btnCancel.setOnClickListener(v -> {
            dialog.dismiss();
            mDeleted.onDeleted(false);
        });

        dialog.show();
    }

    public interface BookDeleted{
        void onDeleted(boolean isDeleted);
    }



    public interface HideFiledInterFace{
        void onSkipChanged(boolean isDeleted);
    }

    /**
     * Calls back true for Enable and false for Skip. Dismissing by tapping outside calls neither.
     */
    public static void showSkipBackupDialog(Activity activity, HideFiledInterFace mDeleted) {

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_skip_backup, null);
        builder.setView(dialogView);
        builder.setCancelable(true); // Allow dismissal when tapping outside

        final AlertDialog dialog = builder.create();

        TextView btnSkip = dialogView.findViewById(R.id.btnSkip);
        TextView btnEnable = dialogView.findViewById(R.id.btnEnable);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        btnEnable.setOnClickListener(v -> {
            dialog.dismiss();


            mDeleted.onSkipChanged(true);
        });

        btnSkip.setOnClickListener(v -> {
            dialog.dismiss();
            mDeleted.onSkipChanged(false);
        });

        dialog.show();
    }
    /**
     * Does nothing when the file is missing. The authority packageName + ".provider" must match
     * the FileProvider declared in the manifest, or getUriForFile throws.
     */
    public static void openExcelFile(Context context, File file) {
        if (file.exists()) {
            // Get the URI of the file
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

            // Create an Intent to open the Excel file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.ms-excel"); // Set MIME type for Excel files
            // The viewer app gets temporary read access to the content URI. Without this flag it
            // cannot open the file.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to read the URI

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.no_application_available_to_open_excel_file) , Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Same flow as openExcelFile but for PDFs. A missing file is ignored without any message.
     */
    public static void openPdfFile(Context context, File file) {
        if (file.exists()) {
            // Get the URI of the file
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);

            // Create an Intent to open the PDF file
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/pdf"); // Set MIME type for PDF files
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // Grant permission to read the URI

            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, context.getResources().getString(R.string.no_application_available_to_open_pdf), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Reports 1 when llRadio1 is tapped and 2 when llRadio2 is tapped. A dismissal without a
     * choice reports nothing.
     */
    public static void showSaveFormatDialog(Activity activity, SelSaveFormat fat){

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        // Inflate the dialog layout
        LayoutInflater inflater = LayoutInflater.from(activity);
        View dialogView = inflater.inflate(R.layout.dialog_repoart, null);

        // Set custom view
        builder.setView(dialogView);
        builder.setCancelable(true);

        // Create the dialog
        AlertDialog dialog = builder.create();

        // Get dialog views
        LinearLayout llRadio2 = dialogView.findViewById(R.id.llRadio2);
        LinearLayout llRadio1 = dialogView.findViewById(R.id.llRadio1);

        // Handle dialog background transparency
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        llRadio1.setOnClickListener(v -> {
            dialog.dismiss();
            fat.onFormatSelected(1);
        });

        llRadio2.setOnClickListener(v -> {
            dialog.dismiss();
            fat.onFormatSelected(2);
        });

        // Show the dialog
        dialog.show();
    }

    public interface SelSaveFormat{
        void onFormatSelected(int formatPos);
    }


    /**
     * The flag is set before launching settings, so it stays set even if the launch fails.
     */
    public static void openAppSettings(Activity sourceActivity) {
        MyApplication.isCurrencyResolved=true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", sourceActivity.getPackageName(), null));
        try {
            sourceActivity.startActivity(intent);
        } catch (Exception e) {
            // Failures are reported and not rethrown, so callers keep running.
            GlobalHer.reportException(e);
        }
    }

    public interface BookRenameStatus{
        void onRenamed(String renamText);
    }

    /**
     * Renames the book only if the trimmed name is non-empty and differs from every name in books.
     */
    public static void showRenameBookDialog(Activity activity, ArrayList<Book_Model> books, Book_Model model, BookRenameStatus status){
        DBHandler dbHandler=new DBHandler(activity);

        BottomSheetDialog dialog = new BottomSheetDialog(activity, R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.renam_bottom);

        TextInputEditText book_name=dialog.findViewById(R.id.book_name);
        ImageView btnCloseDialog=dialog.findViewById(R.id.btnCloseDialog);
        TextView btnDone=dialog.findViewById(R.id.btnDone);

        book_name.setText(model.getBookname());
        GlobalHer.showKeyboardDelayed(book_name,activity);

        btnDone.setOnClickListener(v -> {
            if (book_name.getText().toString().trim().equals("")) {
                Toast.makeText(activity, activity.getResources().getString(R.string.enter_book_name), Toast.LENGTH_SHORT).show();
            } else {



                String bookName = book_name.getText().toString().trim();

                // The match is exact and case-sensitive. If books contains the model itself,
                // re-entering the current name is rejected as a duplicate.
                for (int i = 0; i < books.size(); i++) {
                    if (books.get(i).getBookname().equals(bookName)) {
                        GlobalHer.showToast(activity,activity.getResources().getString(R.string.this_name_already_exist));
                        return;
                    }
                }

                String renamText=book_name.getText().toString().trim();

                // Both calls receive the old name and the business name to find the rows. The name
                // change is written before the balances are updated.
                dbHandler.changeBookName(book_name.getText().toString().trim(), model.getId(),model.getBookname(),model.getBusienssname());
                dbHandler.updateBalanceForBook(book_name.getText().toString().trim(), model.getBookname(), model.getBusienssname());

                GlobalHer.hideKeyboard(activity,v);
                dialog.dismiss();


                GlobalHer.logAnalyticsEvent(activity,"Rename_Book","Rename_Book_in_"+activity.getLocalClassName());
                // The callback fires only after the database writes and the dismiss, and it
                // receives the trimmed new name.
                status.onRenamed(renamText);
            }
        });

        btnCloseDialog.setOnClickListener(v -> {
            dialog.dismiss();
        });

        dialog.show();

    }

    /**
     * Swaps the primary emulated-storage prefix for a readable label. String.replace also rewrites
     * any later occurrence of that prefix in the path.
     */
    public static String displayPath(String filePath){
        String displayPath = filePath;
        if (filePath.startsWith("/storage/emulated/0")) {
            displayPath = filePath.replace("/storage/emulated/0", "/Internal storage");
        }
        return displayPath;
    }

    public static  void shareReport(Context context, File filePath) {
        Log.e("@ABS","-filePath-share-"+ filePath.getAbsolutePath());
        Intent share = new Intent(Intent.ACTION_SEND);

        Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", filePath);

        // Defaults to the PDF share text
        String shareText = "Report Generated by " + context.getResources().getString(R.string.app_name) +
                " App Play Store Link   - https://play.google.com/store/apps/details?id=" + context.getPackageName() +
                "&referrer=utm_source%3DPDF_FROM_APP_SHARE%26utm_medium%3DPDF_SHARE_CASHBOOK%26utm_campaign%3DPDF_SHARE_CASHBOOK";

        // The PDF text is the same as the default text. Only Excel shares change the campaign
        // parameter.
        if (filePath.getAbsolutePath().endsWith(".pdf")) {
            // PDF file
            share.setType("application/pdf");

            GlobalHer.logAnalyticsEvent(context,"pdf_share","pdf_share_in_OnlyBook_Activity");

            shareText = "Report Generated by " + context.getResources().getString(R.string.app_name) +
                    " App Play Store Link   - https://play.google.com/store/apps/details?id=" + context.getPackageName() +
                    "&referrer=utm_source%3DPDF_FROM_APP_SHARE%26utm_medium%3DPDF_SHARE_CASHBOOK%26utm_campaign%3DPDF_SHARE_CASHBOOK";
        }else if(filePath.getAbsolutePath().endsWith(".xls") || filePath.getAbsolutePath().endsWith(".xlsx")){
            GlobalHer.logAnalyticsEvent(context,"excel_share","excel_share_in_OnlyBook_Activity");

            share.setType("application/vnd.ms-excel");

            shareText = "Report Generated by " + context.getResources().getString(R.string.app_name) +
                    " App Play Store Link   - https://play.google.com/store/apps/details?id=" + context.getPackageName() +
                    "&referrer=utm_source%3DPDF_FROM_APP_SHARE%26utm_medium%3DPDF_SHARE_CASHBOOK%26utm_campaign%3DEXCEL_SHARE_CASHBOOK";
        } else {
            // Default to general file type
            share.setType("application/*");
        }

        share.putExtra(Intent.EXTRA_STREAM, contentUri);
        share.putExtra(Intent.EXTRA_TEXT, shareText);

        // Lets the receiving app read the content URI.
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        context.startActivity(Intent.createChooser(share, "Share using"));
    }

    /**
     * Stored mode 0 follows the system, 1 forces light and 2 forces dark. Any other value falls
     * back to light.
     */
    public static void applyThemeMode(Context context) {
        int mode = SharedPrefsManager.getThemeMode(context);
        // Apply the preferences
        switch (mode) {
            case 0:
                mode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
                break;
            case 1:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
                break;
            case 2:
                mode = AppCompatDelegate.MODE_NIGHT_YES;
                break;
            default:
                mode = AppCompatDelegate.MODE_NIGHT_NO;
        }
        AppCompatDelegate.setDefaultNightMode(mode);

    }
}
