/*
 * Binds a DeletedArea3DPtg to a selector; kind 0 returns the extern sheet index, kind 1 calls
 * static helper b, and every other kind calls helper a.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedArea3DPtg;

public final class DeletedArea3DPtgSupplier implements Supplier
{
	public final int kind;
	public final DeletedArea3DPtg ptg;

	public DeletedArea3DPtgSupplier(DeletedArea3DPtg ptg, int kind)
	{
		this.kind = kind;
		this.ptg = ptg;
	}

	@Override
	public final java.lang.Object get()
	{
		switch (kind)
		{
		case 0:
			return ptg.getExternSheetIndex();
		case 1:
			return DeletedArea3DPtg.b(ptg);
		default:
			return DeletedArea3DPtg.a(ptg);
		}
	}
}
