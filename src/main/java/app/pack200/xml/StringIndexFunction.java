/*
 * Turns an int into an object using a String array and one of two sources. Built with ClassBands,
 * it calls the pack200 ClassBands.e; built with an int array, it calls the unpack200 BandSet.a.
 */
package app.pack200.xml;

import java.util.function.IntFunction;

import org.apache.commons.compress.harmony.pack200.ClassBands;
import org.apache.commons.compress.harmony.unpack200.BandSet;

public final class StringIndexFunction implements IntFunction {
    public final int kind;
    public final Object source;
    public final String[] names;

    /**
     * The constructor used sets kind, and the fields are final, so the source type always matches
     * the branch apply takes.
     */
    public StringIndexFunction(ClassBands classBands, String[] stringArray) {
        this.kind = 0;
        this.source = classBands;
        this.names = stringArray;
    }

    public StringIndexFunction(int[] nArray, String[] stringArray) {
        this.kind = 1;
        this.names = stringArray;
        this.source = nArray;
    }

    @Override
    public final Object apply(int value) {
        switch (this.kind) {
            case 0: {
                return ClassBands.e((ClassBands)this.source, this.names, value);
            }
        }
        // This BandSet is the unpack200 class, not the pack200 BandSet used by the other operators
        // in this package.
        int[] nArray = (int[])this.source;
        return BandSet.a(this.names, nArray, value);
    }
}
