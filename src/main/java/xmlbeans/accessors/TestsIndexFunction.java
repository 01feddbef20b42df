/*
 * Gives indexed access to a tests document's test list as a Function of an Integer position: mode
 * 0 reads the test at that position, and any other mode inserts a new test there and returns it.
 */
package xmlbeans.accessors;

import java.util.function.Function;

import org.apache.xmlbeans.impl.xb.ltgfmt.impl.TestsDocumentImpl;

/**
 * Function over an index:
 * mode 0 calls TestsDocumentImpl.TestsImpl::getTestArray(int),
 * any other mode calls TestsDocumentImpl.TestsImpl::insertNewTest(int).
 */
public final class TestsIndexFunction implements Function {
    public final int mode;
    public final TestsDocumentImpl.TestsImpl tests;

    public TestsIndexFunction(TestsDocumentImpl.TestsImpl tests, int mode) {
        this.mode = mode;
        this.tests = tests;
    }

    @Override
    public Object apply(Object o) {
        int i = (Integer) o;
        return switch (mode) {
            case 0 -> tests.getTestArray(i);
            default -> tests.insertNewTest(i);
        };
    }
}
