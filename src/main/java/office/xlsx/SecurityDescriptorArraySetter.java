/*
 * Writes the security-descriptor list of a CTProtectedRangeImpl at an Integer index. Mode 0
 * replaces the string there, mode 1 inserts a new string there, and any other mode replaces the
 * entry with an XmlString value. A value of the wrong type for the mode throws ClassCastException
 * before the list changes.
 */
package office.xlsx;

import java.util.function.BiConsumer;

import org.apache.xmlbeans.XmlString;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTProtectedRangeImpl;

public final class SecurityDescriptorArraySetter implements BiConsumer
{
	public SecurityDescriptorArraySetter(CTProtectedRangeImpl target, int mode)
	{
		this.mode = mode;
		this.target = target;
	}
	
	@Override
	public final void accept(Object index, Object value)
	{
		int i = (Integer)index;
		switch(this.mode)
		{
			case 0:
				String s = (String)value;
				this.target.setSecurityDescriptorArray(i, s);
				break;
			case 1:
				String text = (String)value;
				this.target.insertSecurityDescriptor(i, text);
				break;
			default:
				XmlString xs = (XmlString)value;
				this.target.xsetSecurityDescriptorArray(i, xs);
				break;
		}
	}

	public final int mode;
	public final CTProtectedRangeImpl target;
}
