/*
 * Class visitor that adds one Object-typed field to its delegate when the class ends.
 */
package org.jacoco.core.runtime;

import org.objectweb.asm.ClassVisitor;

class ModifiedSystemClassRuntime$2 extends ClassVisitor {
    /** {@inheritDoc} */
    @Override
    public final void visitEnd() {
        ClassVisitor cv = this.cv;
        int ignored = ModifiedSystemClassRuntime.a;
        // The field must be added before super.visitEnd, because ASM allows no member visits after
        // visitEnd.
        cv.visitField(4233, null, "Ljava/lang/Object;", null, null);
        super.visitEnd();
    }

    protected ModifiedSystemClassRuntime$2() {
        super(0);
    }
}
