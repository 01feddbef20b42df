/*
 * Gives indexed access to a test case's file list as a Function of an Integer position: mode 0
 * reads the element at that position, and any other mode inserts a new element there and returns
 * it.
 */
package xmlbeans.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestCaseImpl;

/**
 * Function over an index:
 * mode 0 calls TestCaseImpl.FilesImpl::getFileArray(int),
 * any other mode calls TestCaseImpl.FilesImpl::insertNewFile(int).
 */
public final class FilesIndexFunction implements Function {
    public final int mode;
    public final TestCaseImpl.FilesImpl files;

    public FilesIndexFunction(TestCaseImpl.FilesImpl files, int mode) {
        this.mode = mode;
        this.files = files;
    }

    @Override
    public Object apply(Object o) {
        int i = (Integer) o;
        return switch (mode) {
            case 0 -> files.getFileArray(i);
            default -> files.insertNewFile(i);
        };
    }
}
