/*
 * Holds one static int, a, which the static initializer sets to zero.
 */
package org.jacoco.core.runtime;

public class ModifiedSystemClassRuntime extends AbstractRuntime {

	public static final int a;

	static {
		a = 0;
	}

}
