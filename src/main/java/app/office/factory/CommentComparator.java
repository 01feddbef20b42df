/*
 * Orders XSSFComment objects for sorting by handing both comments and the fixed sortKey to a
 * static XSSFSheet helper, d for kind 0 and b for any other kind, and returning its result
 * unchanged. Arguments of any other type throw ClassCastException.
 */
package app.office.factory;

import java.util.Comparator;

import org.apache.poi.xssf.usermodel.XSSFComment;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public final class CommentComparator implements Comparator {

        public final int sortKey;
        public final int kind;

        public CommentComparator(int sortKey, int kind) {
            this.kind =  kind;
            this.sortKey =  sortKey;
        }

        @Override
        public final int compare(Object o1, Object o2) {
            int kind = this.kind;
            XSSFComment c1 = (XSSFComment) o1;
            XSSFComment c2 = (XSSFComment) o2;
            switch (kind) {
                case 0 -> {
                    return XSSFSheet.d(this.sortKey, c1, c2);
                }
                default -> {
                    return XSSFSheet.b(this.sortKey, c1, c2);
                }
            }
        }
    }
