/*
 * Gives indexed access to one list of children of a group shape: kind 0 looks up an existing child
 * and any other kind inserts a new one at that index. Both helpers work under the group's monitor
 * and pass the same CTGroupShapeImpl.a[2] key to the group's store.
 */
package calvilin;

import com.microsoft.schemas.office.drawing.x2008.diagram.CTShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;

import java.util.function.Function;

public final class ShapeElementFunction implements Function
{
	public final int kind;
	public final CTGroupShapeImpl group;

	public ShapeElementFunction(CTGroupShapeImpl group, int kind)
	{
		this.kind = kind;
		this.group = group;
	}

	@Override
	public final Object apply(Object value)
	{
		switch (kind)
		{
		case 0:
			// The (int) cast unboxes an Integer, so a null argument throws NullPointerException
			// and a non-Integer throws ClassCastException.
			return array_element(group, (int) value);
		default:
			return insert_element(group, (int) value);
		}
	}

	private static final CTShape array_element(CTGroupShapeImpl group, int index)
	{
		synchronized (group.monitor())
		{
			group.check_orphaned();

			CTShape p = (CTShape) group.get_store().find_element_user(CTGroupShapeImpl.a[2], index);

			// A missing element becomes an IndexOutOfBoundsException, so callers never receive
			// null.
			if (p == null)
				throw new IndexOutOfBoundsException();

			return p;
		}
	}

	private static final CTShape insert_element(CTGroupShapeImpl group, int index)
	{
		synchronized (group.monitor())
		{
			group.check_orphaned();

			return (CTShape) group.get_store().insert_element_user(CTGroupShapeImpl.a[2], index);
		}
	}
}
