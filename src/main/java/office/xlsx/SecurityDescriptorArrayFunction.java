/*
 * Gives indexed access to the security-descriptor list of a CTProtectedRangeImpl through a
 * Function keyed by Integer. Mode 0 returns the entry as a string, and mode 1 returns its typed
 * XML value. Any other mode inserts a new security-descriptor element at the index and returns it.
 */
package office.xlsx;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorArrayFunction implements Function
{
	public SecurityDescriptorArrayFunction(CTProtectedRangeImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final Object apply(Object index)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				return this.target.getSecurityDescriptorArray(i);
			case 1:
				return this.target.xgetSecurityDescriptorArray(i);
			default:
				return this.target.insertNewSecurityDescriptor(i);
		}
	}

	public final int mode;
	public final CTProtectedRangeImpl target;
}
