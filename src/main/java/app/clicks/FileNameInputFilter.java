/*
 * Input filter for the backup file-name field that drops disallowed characters from each inserted
 * piece of text.
 */
package app.clicks;

import android.text.InputFilter;
import android.text.Spanned;

import com.example.cash_book.activity.Backup_Activity;

public final class FileNameInputFilter implements InputFilter {
    // Keeps only letters, digits and underscores.
    @Override // android.text.InputFilter
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        int noAction = Backup_Activity.NO_ACTION;
        // Only the inserted range from start to end is examined and dest is ignored, so text
        // already in the field is kept as is. Character.isLetterOrDigit also accepts non-ASCII
        // letters. For example, pasting "my file.txt" yields "myfiletxt".
        StringBuilder sb = new StringBuilder();
        while (start < end) {
            char charAt = source.charAt(start);
            if (Character.isLetterOrDigit(charAt) || charAt == '_') {
                sb.append(charAt);
            }
            start++;
        }
        return sb.toString();
    }
}
