/*
 * Binds a DeletedRef3DPtg to a selector fixed at construction; get() calls static helper a for
 * kind 0 and helper b for all other kinds.
 */
package alvato;

import java.util.function.Supplier;

import org.apache.poi.ss.formula.ptg.DeletedRef3DPtg;

public final class DeletedRef3DPtgSupplier implements Supplier
{
	public final int kind;
	public final DeletedRef3DPtg ptg;

	public DeletedRef3DPtgSupplier(DeletedRef3DPtg ptg, int kind)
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
			return DeletedRef3DPtg.a(ptg);
		default:
			return DeletedRef3DPtg.b(ptg);
		}
	}
}
