/*
 * Routes a two-argument call to one of four setters chosen by kind. The runtime type of target
 * must match the kind, and a mismatch shows only as a ClassCastException when accept runs.
 */
package calvilin;

import com.microsoft.schemas.office.drawing.x2008.diagram.CTShape;
import com.microsoft.schemas.office.drawing.x2008.diagram.impl.CTGroupShapeImpl;
import com.microsoft.schemas.office.excel.CTClientData;
import com.microsoft.schemas.vml.impl.CTShapeImpl;

import java.util.HashMap;
import java.util.function.BiConsumer;

import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.xssf.usermodel.XSSFCreationHelper;

public final class ShapeSetter implements BiConsumer
{
	public final int kind;
	public final java.lang.Object target;

	public ShapeSetter(java.lang.Object target, int kind)
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void accept(java.lang.Object first, java.lang.Object second)
	{
		switch (kind)
		{
		case 0:
		{
			// first must be an Integer index; a null value fails on unboxing.
			int index = (Integer) first;
			CTShape shape = (CTShape) second;
			// replaces the array item at the given index
			((CTGroupShapeImpl) target).generatedSetterHelperImpl(shape, CTGroupShapeImpl.a[2], index, (short) 2);
			break;
		}
		case 1:
		{
			// Same pattern as kind 0, but on a CTShapeImpl target with client data, the a[21] key
			// and the same mode value 2.
			int index = (Integer) first;
			CTClientData data = (CTClientData) second;
			((CTShapeImpl) target).generatedSetterHelperImpl(data, CTShapeImpl.a[21], index, (short) 2);
			break;
		}
		// Kind 2 forwards to the wrapped BiConsumer with the two arguments swapped.
		case 2:
			((BiConsumer) target).accept(second, first);
			break;
		// Every other kind expects a HashMap target, a String first argument and a Workbook second
		// argument.
		default:
			XSSFCreationHelper.a((HashMap) target, (String) first, (Workbook) second);
			break;
		}
	}

}
