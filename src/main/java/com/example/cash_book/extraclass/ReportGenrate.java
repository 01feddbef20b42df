/*
 * Turns a list of cash-book entries and precomputed totals into either an Excel workbook saved to
 * storage or an HTML page returned as text. writeExcelReport builds the sheet with Apache POI and
 * writes it under GlobalHer.pdfReportDir or a fallback folder. It then hands the resulting path,
 * or an empty string on a write failure, to an XlsFileCreate callback. buildHtmlReport assembles
 * the same layout as markup, embedding the logo, the store badge and the fonts as Base64 data
 * through encodeAssetToBase64 and loadFontBase64. Both builders switch their columns on a type
 * string, where "BOOK_TRANSACTION" adds a Balance column and the other layout puts a Book column
 * in its place.
 */
package com.example.cash_book.extraclass;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import com.example.cash_book.activity.BaseActivity;
import com.example.cash_book.addataplace.otherd.common.AppUtilCommon;
import com.example.cash_book.model.Entry_Model;
import com.example.cash_book.other.GlobalHer;
import com.example.cash_book.other.NewGlobe;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.helpers.ValueHelpers;
import app.common.CommonHelper;
import app.util.CommonUtils;

import org.apache.poi.ss.usermodel.CellStyle;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.Font;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Holds only static helpers, so it is used without an instance and keeps nothing between calls.
 */
public class ReportGenrate {

    /**
     * Callback through which writeExcelReport reports its outcome: onFileCreated receives the
     * absolute path of the written file, or an empty string when writing throws IOException. If
     * neither report folder can be created, the method returns before calling it, so a caller
     * waiting on this callback gets no call at all.
     */
    public interface XlsFileCreate {
        public void onFileCreated(String onXlsPath);
    }

    /**
     * Builds the sheet top to bottom in fixed rows: title in row 0, credit and link in row 1,
     * business in row 4, book in row 5 only for "BOOK_TRANSACTION", time period in row 6, totals
     * header and values in rows 8 and 9, column headers in row 12 and one row per entry from row
     * 13. gted, tgtgd and bal arrive as ready strings for Total Cash In, Total Cash Out and Final
     * Balance. account_Sms_models must be non-empty and xlsType non-null, since get(0) and equals
     * are called on them.
     */
    public static void  writeExcelReport(BaseActivity _activity,String bookname, String gted, String tgtgd, String bal, ArrayList<Entry_Model> account_Sms_models,String busname,ReportGenrate.XlsFileCreate  xlsFileCreate,String xlsType) {
        String result = "";
        // Store listing URL with referral parameters, built from this app's package name; it is
        // shown as plain text in row 1.
        String applink= "https://play.google.com/store/apps/details?id="+_activity.getPackageName()+"&referrer=utm_source%3DPDF_FROM_APP_SHARE%26utm_medium%3DPDF_SHARE_CASHBOOK%26utm_campaign%3DPDF_SHARE_CASHBOOK";
        // A null or empty book name falls back to the default title before cleaning.
        if (bookname == null || bookname.isEmpty()) {
            result = "Cash Book";
        } else {
            result = bookname; // Assign the user input
        }
        Workbook workbook = new XSSFWorkbook();
        // Strips every character outside A to Z and a to z, spaces and digits included, so "Shop
        // 2" becomes "Shop" and the default becomes "CashBook". The cleaned value names the sheet,
        // fills the Book row and starts the output file name.
        result = result.replaceAll("[^a-zA-Z]", "");
        Log.d("#REME","result="+result);
        // A name made only of non-letters cleans to an empty string, so the default is restored
        // here; this time it keeps its space because it is not cleaned again.
        if (result == null || result.isEmpty()) {
            result = "Cash Book";
        }
        Sheet sheet =    workbook.createSheet(result);
        // Column widths are in units of 1/256 of a character, so 7000 gives each of the six
        // columns about 27 characters.
        sheet.setColumnWidth(0, 7000); // Increase width of column A (index 0)
        sheet.setColumnWidth(1, 7000);
        sheet.setColumnWidth(2, 7000);
        sheet.setColumnWidth(3, 7000);
        sheet.setColumnWidth(4, 7000);
        sheet.setColumnWidth(5, 7000);
        // Centres the sheet on the printed page in both directions.
        sheet.setVerticallyCenter(true);
        sheet.setHorizontallyCenter(true);

        // Bold black label style with no fill, used for the title and the left-hand labels.
        CellStyle style = workbook.createCellStyle();
        Font font = workbook.createFont();
        font.setColor(IndexedColors.BLACK.getIndex());
        font.setBold(true);
        style.setFont(font);
        style.setFillPattern(FillPatternType.NO_FILL);

        // Repeats values the font already has; headerCellStyle below reuses this same font object,
        // so any change made to it alters both styles.
        font.setColor(IndexedColors.BLACK.getIndex()); // Set font color to black
        font.setBold(true);

        // Column-header style: the shared bold font on a solid pale blue fill, where
        // SOLID_FOREGROUND is what makes the foreground colour show.
        CellStyle headerCellStyle = workbook.createCellStyle();
        headerCellStyle.setFont(font);
        headerCellStyle.setFillForegroundColor(IndexedColors.PALE_BLUE.getIndex()); // Set fill color to pale blue
        headerCellStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);

        // Plain black style for ordinary values, the final balance and the running balance column.
        CellStyle style1 = workbook.createCellStyle();
        Font font1 = workbook.createFont();
        font1.setColor(IndexedColors.BLACK.getIndex());
        font1.setBold(false);
        style1.setFont(font1);
        style1.setFont(font1);
        style1.setFillPattern(FillPatternType.NO_FILL);

        // Green style for cash-in amounts and the cash-in total.
        CellStyle style2 = workbook.createCellStyle();
        Font font2 = workbook.createFont();
        font2.setColor(IndexedColors.GREEN.getIndex());
        font2.setBold(false);
        style2.setFont(font2);
        style2.setFillPattern(FillPatternType.NO_FILL);

        // Red style for cash-out amounts and the cash-out total.
        CellStyle style3 = workbook.createCellStyle();
        Font font3 = workbook.createFont();
        font3.setColor(IndexedColors.RED.getIndex());
        font3.setBold(false);
        style3.setFont(font3);
        style3.setFillPattern(FillPatternType.NO_FILL);

        // Blue underlined style that makes the store URL text in row 1 look like a link.
        CellStyle styleLink = workbook.createCellStyle();
        Font fontLink = workbook.createFont();
        fontLink.setUnderline(Font.U_SINGLE);
        fontLink.setColor(IndexedColors.BLUE.getIndex());
        styleLink.setFont(fontLink);

        // Rows are created at fixed indexes and rows 2, 3, 7, 10 and 11 are never created, which
        // leaves blank lines between the blocks; row 5 is also blank unless the type is
        // "BOOK_TRANSACTION".
        Row header = sheet.createRow(0);
        ValueHelpers.setCellValueAndStyle(header,2,"Cash Book Report",2,style);
        Row row02 = sheet.createRow(1);
        ValueHelpers.setCellValueAndStyle(row02,0,"Powered by Cashbook App",0,style1);
        ValueHelpers.setCellValueAndStyle(row02,3,applink,3,styleLink);
        Row row3 = sheet.createRow(4);
        ValueHelpers.setCellValueAndStyle(row3,0,"Business",0,style);
        ValueHelpers.setCellValueAndStyle(row3,1,busname,1,style1);
        // Book row appears only for a single-book report and shows the cleaned name, not the raw
        // bookname.
        if(xlsType.equals("BOOK_TRANSACTION")){
            Row row4 = sheet.createRow(5);
            ValueHelpers.setCellValueAndStyle(row4,0,"Book",0,style);
            ValueHelpers.setCellValueAndStyle(row4,1,result,1,style1);
        }
        Row row5 = sheet.createRow(6);
        // Period runs from the first entry's timestamp to the entry CommonUtils.getFromEnd(1, ...)
        // selects, both formatted by NewGlobe.formatTimestamp; an empty list throws
        // IndexOutOfBoundsException at get(0), so no file is written for it.
        String timeper = CommonHelper.join3(NewGlobe.formatTimestamp(_activity, account_Sms_models.get(0).getCombine()), " to ", NewGlobe.formatTimestamp(_activity, ((Entry_Model) CommonUtils.getFromEnd(1, account_Sms_models)).getCombine()));
        ValueHelpers.setCellValueAndStyle(row5,0,"Time Period",0,style);
        ValueHelpers.setCellValueAndStyle(row5,1,timeper,1,style1);

        Row row7 = sheet.createRow(8);
        ValueHelpers.setCellValueAndStyle(row7,1,"Total Cash In",1,headerCellStyle);
        ValueHelpers.setCellValueAndStyle(row7,2,"Total Cash Out",2,headerCellStyle);
        ValueHelpers.setCellValueAndStyle(row7,3,"Final Balance",3,headerCellStyle);


        // Totals row sits under its headers and is coloured green, red and plain to match the
        // entry columns.
        Row row8 = sheet.createRow(9);
        ValueHelpers.setCellValueAndStyle(row8,1,gted,1,style2);
        ValueHelpers.setCellValueAndStyle(row8,2,tgtgd,2,style3);
        ValueHelpers.setCellValueAndStyle(row8,3,bal,3,style1);

        // Column header row; both layouts have six columns, with Balance last for one book and
        // Book second otherwise.
        Row row9 = sheet.createRow(12);
        ValueHelpers.setCellValueAndStyle(row9,0,"Date",0,headerCellStyle);
        if(xlsType.equals("BOOK_TRANSACTION")){
            ValueHelpers.setCellValueAndStyle(row9,1,"Party",1,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,2,"Mode",2,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,3,"Cash In",3,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,4,"Cash Out",4,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,5,"Balance",5,headerCellStyle);
        }else{
            ValueHelpers.setCellValueAndStyle(row9,1,"Book",1,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,2,"Party",2,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,3,"Mode",3,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,4,"Cash In",4,headerCellStyle);
            ValueHelpers.setCellValueAndStyle(row9,5,"Cash Out",5,headerCellStyle);
        }
        Row rowx =null;
        // Entry rows start at index 13, just below the header row, and advance one per entry;
        // three entries fill rows 13, 14 and 15.
        int row022 = 13;
        for (int i = 0; i < account_Sms_models.size(); i++) {
            rowx = sheet.createRow(row022++);
            // Cell 0: Date (String)
            Entry_Model uk = account_Sms_models.get(i);
            // Date is written as formatted text rather than a date value.
            String cellsvalue0 = NewGlobe.formatTimestamp(_activity, uk.getCombine());
            ValueHelpers.setCellValueAndStyle(rowx,0,cellsvalue0,0,style1);
            // Single-book layout: Party, Mode, one amount column and the running Balance.
            if(xlsType.equals("BOOK_TRANSACTION")){
                // Cell 1: Party (String)
                rowx.createCell(1).setCellValue(uk.getPartyname());
                rowx.getCell(1).setCellStyle(style1);
                // Cell 2: Payment Mode (String)
                rowx.createCell(2).setCellValue(uk.getMode());
                rowx.getCell(2).setCellStyle(style1);
                // Cell 3 and 4: Depending on add_sub, put Amount in either Cash In or Cash Out
                if (uk.getAdd_sub().equals("true")) {
                    // add_sub is a text flag: only the exact string "true" counts as cash in, and
                    // any other value, "True" included, puts the amount under Cash Out. Amounts go
                    // in as formatted strings, so these cells hold text, not numbers.
                    String cellsvalue3 = GlobalHer.formatStoredAmount(_activity, uk.getEnteramount());
                    rowx.createCell(3).setCellValue(cellsvalue3);  // Column 3 - Cash In
                    rowx.getCell(3).setCellStyle(style2);
                } else {
                    // The other amount column is never created, so each entry row has exactly one
                    // of Cash In or Cash Out filled.
                    String cellsvalue4 = GlobalHer.formatStoredAmount(_activity, uk.getEnteramount());
                    rowx.createCell(4).setCellValue(cellsvalue4);  // Column 4 - Cash Out
                    rowx.getCell(4).setCellStyle(style3);
                }
                // Cell 5: Balance (String)
                String cellsvalue5 = GlobalHer.formatStoredAmount(_activity, uk.getBalance());
                // Balance is read from each entry's stored value rather than summed here, so it
                // follows whatever values and order the list already has.
                rowx.createCell(5).setCellValue(cellsvalue5);
                rowx.getCell(5).setCellStyle(style1);
            }else{
                // Multi-book layout: Book right after Date, then Party, Mode and the amount, with
                // no balance column.
                rowx.createCell(1).setCellValue(uk.getBookname());
                rowx.getCell(1).setCellStyle(style1);
                // Cell 2: Party (String)
                rowx.createCell(2).setCellValue(uk.getPartyname());
                rowx.getCell(2).setCellStyle(style1);
                // Cell 3: Payment Mode (String)
                rowx.createCell(3).setCellValue(uk.getMode());
                rowx.getCell(3).setCellStyle(style1);
                // Cell 4 and 5: Depending on add_sub, put Amount in either Cash In or Cash Out
                if (uk.getAdd_sub().equals("true")) {
                    String cellsvalue4 = GlobalHer.formatStoredAmount(_activity, uk.getEnteramount());
                    rowx.createCell(4).setCellValue(cellsvalue4);  // Column 4 - Cash In
                    rowx.getCell(4).setCellStyle(style2);
                } else {
                    String cellsvalue5 = GlobalHer.formatStoredAmount(_activity, uk.getEnteramount());
                    rowx.createCell(5).setCellValue(cellsvalue5);  // Column 5 - Cash Out
                    rowx.getCell(5).setCellStyle(style3);
                }
            }
        }
        // Get current date and time
        Calendar now = Calendar.getInstance();
        // Month abbreviation uses Locale.US so it is in English whatever the device language; the
        // time format uses the default locale.
        SimpleDateFormat dateformat = new SimpleDateFormat("dd_MMM_yyyy", Locale.US);
        SimpleDateFormat timeformat = new SimpleDateFormat("HH_mm_ss", Locale.getDefault());
        String time = timeformat.format(now.getTime());
        String date = dateformat.format(now.getTime());
// File name is the cleaned name, the date and the time joined by underscores through
// CommonHelper.newBuilderTwo, so two exports of one book within the same second share a name and
// the second write replaces the first.
String pdfname = CommonHelper.newBuilderTwo(result,"_").append(date).append("_").append(time).toString();

        // Tries the shared report folder first; only when it is missing and cannot be created does
        // the method switch to a "Pdf Report" folder under the app's external files directory.
        File dir =GlobalHer.pdfReportDir;
        // Create the directory if it doesn't exist
        if (!dir.exists()) {
           boolean created = dir.mkdirs();
            Log.d("#FOLDER", "Folder created: " + created + " | Path: " + dir.getAbsolutePath());
            if (!created) {
                Log.e("#FOLDER", "Folder creation failed. Using fallback path.");
                dir = new File(_activity.getExternalFilesDir(null), "Pdf Report");
                if (!dir.exists()) {
                    boolean fallbackCreated = dir.mkdirs();
                    Log.d("#FOLDER", "Fallback folder created: " + fallbackCreated + " | Path: " + dir.getAbsolutePath());
                    if (!fallbackCreated) {
                        Log.e("#FOLDER", "Fallback folder creation also failed. Cannot proceed.");
                        // Neither folder exists here, so the method stops without writing a file
                        // and without calling xlsFileCreate.
                        return;
                    }
                }
            }
        }

        // Create file to save the XLS
        File filePath = new File(dir, CommonHelper.join2(pdfname,".xls"));

        // try-with-resources closes the stream when the block ends, even if write throws.
        try (FileOutputStream fileOut =new FileOutputStream(filePath)) {
            workbook.write(fileOut); // Write the workbook to the file
            String onPdfPath = filePath.getAbsolutePath();
            Log.d("#PDF","-onSuccess--"+onPdfPath);
            GlobalHer.logAnalyticsEvent(_activity,"Excel_Generated","Excel Generate Successfully");
            // Callback runs only after the file is fully written and the analytics event is
            // logged; a runtime exception it throws passes the IOException handler, though finally
            // still runs.
            xlsFileCreate.onFileCreated(onPdfPath);
            workbook.close();
        } catch (IOException e) {
            // Handle exceptions
            e.printStackTrace();
            GlobalHer.logAnalyticsEvent(_activity,"Excel_Failed","Excel Generate Failed");
            // Failure is signalled with an empty path, so callers must test for "" rather than
            // null.
            xlsFileCreate.onFileCreated("");
            GlobalHer.reportException(e);
            // Records whether AppUtilCommon.getMissingPermissions returns an empty list and sends
            // that with the target path in a second exception report.
            boolean hasPermission = AppUtilCommon.getMissingPermissions(_activity).isEmpty();
            GlobalHer.reportException(new Exception("ReportGenrate\ncreateXlsFil->   " +
                    "->\n=filePath="+filePath+
                    "\n\ncheck=permission=is=allow\n"+hasPermission));
        } finally {
            // Runs on both success and IOException, closing the workbook once more after the try
            // block.
            try {
                // Close the workbook
                workbook.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    // Load a font embedded in the assets font folder and return its Base64 string
    public static String loadFontBase64(Context context, String fontFileName) {
        // Reads the whole asset into one array sized by available() and encodes it with NO_WRAP,
        // giving a single-line string that sits inside a CSS url(). Any IOException, such as a
        // missing asset, returns an empty string, leaving that @font-face with empty data.
        try {
            InputStream inputStream = context.getAssets().open("font/" + fontFileName);
            byte[] fontBytes = new byte[inputStream.available()];
            inputStream.read(fontBytes);
            inputStream.close();
            return Base64.encodeToString(fontBytes, Base64.NO_WRAP);
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Copies the asset in 1024-byte chunks until read returns -1, then encodes with
     * Base64.DEFAULT, which breaks the output into lines. Returns null on failure, and
     * StringBuilder.append writes null as the text "null", which buildHtmlReport would then place
     * in the image's data URL.
     */
    public static String encodeAssetToBase64(Context context,String assetName) {
        InputStream inputStream = null;
        try {
            // Open the Asset file
            inputStream = context.getAssets().open(assetName);

            // Read the input stream into a byte array
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int length;
            while ((length = inputStream.read(buffer)) != -1) {
                byteArrayOutputStream.write(buffer, 0, length);
            }

            // Convert byte array to Base64
            return Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // The null check covers the case where open threw before the stream was assigned.
                if (inputStream != null) inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    /**
     * Returns the report as a StringBuilder for the caller to render; nothing is written to disk
     * here. accountSmsModels supplies the rows and the entry count, while accountSmsModels1
     * supplies only the time period and must be non-empty. pdftype must be non-null, since equals
     * is called on it.
     */
    public static StringBuilder buildHtmlReport(Context context,String businessName,String bookname,String totalIn,String totalOut,String totalBalance,ArrayList<Entry_Model> accountSmsModels,ArrayList<Entry_Model> accountSmsModels1,String pdftype) {

        Context mContext = context;
        // Both images are inlined as Base64 data, so the page carries them inside itself.
        String appicon = encodeAssetToBase64(mContext,"logo.png");
        String plicon = encodeAssetToBase64(mContext,"pl.png");
       String playStoreUrl = "https://play.google.com/store/apps/details?id="+mContext.getPackageName()+"&referrer=utm_source%3DPDF_FROM_APP_SHARE%26utm_medium%3DPDF_SHARE_CASHBOOK%26utm_campaign%3DPDF_SHARE_CASHBOOK";
        StringBuilder html =  new StringBuilder("<html>");
        html.append("  <style>\n" +
                "@page {\n" +
                "  size: A4; /* Set page size to A4 */\n" +
                "}\n");

        // Each font asset is read and inlined as a TrueType data URL, so every report carries the
        // full data of all eleven fonts; a font that fails to load gives an empty url().
        html.append("@font-face { font-family: 'NotoSans'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "noto_sans.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSansArabic'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notonaskharabic_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSansGurmukhi'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notosansgurmukhi_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSansKannada'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notosanskannada_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSansTelugu'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notosanstelugu_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifBengali'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notoserifbengali.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifDevanagari'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notoserifdevanagari.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifGujarati'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notosansgujarati.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifMalayalam'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notoserifmalayalam_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifTamil'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notoseriftamil_regular.ttf")).append("') format('truetype'); }\n");
        html.append("@font-face { font-family: 'NotoSerifThai'; src: url('data:font/ttf;base64,").append(loadFontBase64(mContext, "notoserifthai_regular.ttf")).append("') format('truetype'); }\n");

        // table1 holds the totals and table2 the entries, which get smaller padding and a 120px
        // cap per cell so long text wraps.
        html.append("body { font-family: 'NotoSans', sans-serif; padding: 10px; }\n" +
                "   .table1 {\n" +
                "      border-collapse: collapse;\n" +
                "      width: 100%;\n" +
                " margin-top: 0px;\n" +
                "    }\n" +
                "    .table1 th, .table1 td {\n" +
                "      border: 1px solid #8A8A8A;\n" +
                "      text-align: center;\n" +
                "    padding: 12px;\n" +
                "word-wrap: break-word;\n" +
                "    }\n" +
                "    .table2 {\n" +
                "      border-collapse: collapse;\n" +
                "      width: 100%;\n" +
                "     table-layout: auto;\n" +
                "    overflow: hidden;\n" +
                " margin-top: -10px;\n" +
                "    }\n" +

                "    .table2 th, .table2 td {\n" +
                "      border: 1px solid #8A8A8A;\n" +
                "    padding: 8px;\n" +
                "      max-width: 120px;  \n" +
                "      text-align: center;\n" +
                "word-wrap: break-word;\n" +
                "    }\n" +
                "thead {display: table-header-group;} /* Repeat header on each page */\n" +
                "tr {page-break-inside: avoid;} /* Avoid breaking rows across pages */\n" +

                ".container {\n" +
                " width: 100%;\n" +
                "align-items: center;\n" +
                "  }\n" +

                " img {\n" +
                " margin-top: 10px;\n" +
                "    float: left;\n" +
                "  }\n" +

                " p {\n" +
                "    float: right;\n" +
                "  }\n" +

                ".text {\n" +
                "    padding-left: 20px;\n" +
                "  padding-top: 0%;\n" +
                "align-items: center;\n" +
                "    float: left;\n" +
                "  }\n" +

                ".text2 {\n" +
                "  padding-right: 10px;\n" +
                "  padding-top: 0%;\n" +
                "    float: right;\n" +
                "  }\n" +


                "    body {\n" +
                "      padding: 10px;\n" +
                "    }\n" +
                "    header {\n" +
                "      padding-left: 20px;\n" +
                "      padding-right: 20px;\n" +
                "      height: 110px;\n" +
                "      background-color: #F1F5FF;\n" +
                "      color: black;\n" +
                "align-items: center;\n" +
                "  display: flex;\n" +
                "justify-content: center;\n" +
                "    }\n" +
                "  </style>");
        // Header band: logo on the left, title beside it and the store badge floated right as a
        // link to playStoreUrl.
        html.append("<header  >");

        html.append("  <div class=\"container\">\n" +
                      "      <div class=\"image\">\n" +
                "<img src=\"data:image/png;base64,").append(appicon).append("\" alt=\"App Icon\" width=\"60\" height=\"60\">       </div> \n" +
                "      <div class=\"text\">\n" +
                "        <h2>Cash Book Report</h2>\n" +
                "      </div>\n" +
                "      <div class=\"text2\">\n" +
                "      <div class=\"image\">\n").append("          <a href=").append(playStoreUrl).append(" target=\"_blank\">\n" +
                "<img src=\"data:image/png;base64,").append(plicon).append("\" alt=\"App Icon\" width=\"125\" height=\"40\">     </a> </div> \n" +

                "      </div>\n" +
                "    </div>");
        html.append("</header>");
        // Business name and, for a single book, the book name are appended exactly as given.
        html.append("<body> <h2 style=\"margin-top:20px\">Business : ");
        html.append(businessName + "</h2> ");
        if(pdftype.equals("BOOK_TRANSACTION")){
            html.append(" <h3 style=\"margin-top:-20px\">Book : ");
            html.append(bookname + "</h3> ");
        }
        html.append(" <h3 style=\"margin-top:-20px\">Time Period : ");
        // Time period comes from accountSmsModels1, not from the rows below, using its first entry
        // and the one CommonUtils.getFromEnd(1, ...) picks, so the period can cover a different
        // range from the rows shown.
        String timeper =    CommonHelper.join3(NewGlobe.formatTimestamp(mContext,(accountSmsModels1.get(0).getCombine())), " to ", NewGlobe.formatTimestamp(mContext,((Entry_Model) CommonUtils.getFromEnd(1,accountSmsModels1)).getCombine()));
        html.append(timeper + "</h3> ");
        // Totals table: one header row and one value row, with cash in green and cash out red.
        html.append("  <table  class=\"table1\"  ><thead> <tr style=\"background-color:#F1F5FF;color:black;\"><th>Total Cash In</th><th>Total Cash Out</th><th>Final Balance</th></tr><tbody><tr><td style=\"color:green;\">");
        html.append(totalIn);
        CommonHelper.appendFourStrings(html, "</td><td style=\"color:red;\">", totalOut, "</td><td>", totalBalance);
        html.append("</td></tr>");
        html.append("</table>  <h5 style=\"margin-top:25px\">Total No. of entries: ");
        // Count is the number of rows that follow, taken from accountSmsModels.
        html.append(accountSmsModels.size() + "</h5> ");
        html.append("  <table class=\"table2\" >");
        // Header choice mirrors the sheet: Balance last for "BOOK_TRANSACTION", Book second
        // otherwise.
        if(pdftype.equals("BOOK_TRANSACTION")){
            html.append("<thead> <tr style=\"background-color:#F1F5FF;color:black;\"><th >Date</th><th>Party</th><th>Mode</th><th>Cash In</th><th>Cash Out</th><th>Balance</th></tr></thead>");
        }else{
            html.append("<thead> <tr style=\"background-color:#F1F5FF;color:black;\"><th >Date</th><th>Book</th><th>Party</th><th>Mode</th><th>Cash In</th><th>Cash Out</th></tr></thead>");
        }
        html.append("<tbody>");
        for (Entry_Model uk : accountSmsModels){
       html.append("<tr><td  >").append(NewGlobe.formatTimestamp(mContext,uk.getCombine())).append("</td>");
           // Book cell is added only when the type is exactly "ALL_TRANSACTION".
           if(pdftype.equals("ALL_TRANSACTION")){
          html.append("<td>").append(uk.getBookname()).append("</td>");
          }
      html.append("<td>").append(uk.getPartyname()).append("</td><td>").append(uk.getMode()).append("</td>");
                // Same exact "true" test as the sheet; an empty cell fills the other amount column
                // so later cells stay under their headers.
                if (uk.getAdd_sub().equals("true")) {
               html.append("<td style=\"color:green;\">").append(GlobalHer.formatStoredAmount(mContext,uk.getEnteramount())).append("</td><td></td>");
                } else {
               html.append("<td></td><td style=\"color:red;\">").append(GlobalHer.formatStoredAmount(mContext,uk.getEnteramount())).append("</td>");
                }
            // Running balance cell for single-book reports, read from each entry's stored balance.
            if(pdftype.equals("BOOK_TRANSACTION")){
             html.append("<td>").append(GlobalHer.formatStoredAmount(mContext,uk.getBalance())).append("</td>");
            }

     html.append("</tr>");
        }

        html.append("</tbody></table></body></html>");
        return html;
    }
}
