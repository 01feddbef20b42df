/*
 * Merges two values whose type is fixed by the kind code. Kind 0 appends every range of one
 * ImmutableRangeSet builder to another, kind 1 appends one ImmutableList builder's contents to
 * another, and kind 2 delegates to ImmutableSet.Builder.e. Kind 3 and the default delegate to
 * xmlbeans helpers. In kinds 0 and 1 the left builder is mutated in place and returned, while the
 * right builder is only read.
 */
package counting;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.function.BinaryOperator;

import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;
import org.apache.xmlbeans.impl.schema.StscComplexTypeResolver;

public final class BuilderMerger implements BinaryOperator {
    public final int kind;

    public BuilderMerger(int i) {
        this.kind = i;
    }

    @Override // java.util.function.BinaryOperator, java.util.function.BiFunction
    public final Object apply(Object left, Object right) {
        switch (this.kind) {
            case 0:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) left;
                ImmutableRangeSet.Builder other = (ImmutableRangeSet.Builder) right;
                // Walks the right builder's a list as an ArrayList of Range. Each range goes
                // through Preconditions.f with its emptiness test before it is added to the left
                // builder's list, in the right builder's order.
                Iterator it = ((ArrayList<Range>) other.a).iterator();
                while (it.hasNext()) {
                    Range range = (Range) it.next();
                    Preconditions.f(!range.isEmpty(), "range must not be empty, but was %s", range);
                    builder.a.add(range);
                }
                return builder;
            case 1:
                ImmutableList.Builder listBuilder = (ImmutableList.Builder) left;
                ImmutableList.Builder otherList = (ImmutableList.Builder) right;
                // Worked case: if the left builder's b is 3 and the right's b is 2, d is called
                // with 5 first. Then the first two entries of the right's a array are copied into
                // slots 3 and 4 of the left's a array, and b becomes 5.
                Object[] contents = otherList.a;
                int count = otherList.b;
                listBuilder.d(listBuilder.b + count);
                System.arraycopy(contents, 0, listBuilder.a, listBuilder.b, count);
                listBuilder.b += count;
                return listBuilder;
            case 2:
                return ((ImmutableSet.Builder) left).e((ImmutableSet.Builder) right);
            case 3:
                return SchemaTypeSystemImpl.a((SchemaComponent.Ref) left, (SchemaComponent.Ref) right);
            default:
                return StscComplexTypeResolver.c(left, right);
        }
    }
}
