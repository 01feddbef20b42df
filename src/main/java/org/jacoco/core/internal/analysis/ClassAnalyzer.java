/*
 * Class visitor that also serves as a filter context and overrides seven callbacks: the a_5 probe
 * hook plus the class, annotation, attribute, field, method and source visits. Each one is final
 * and its body is `throw null`, which throws a NullPointerException, so no state is kept and no
 * call order matters.
 */
package org.jacoco.core.internal.analysis;

import org.jacoco.core.internal.analysis.filter.IFilterContext;
import org.jacoco.core.internal.flow.ClassProbesVisitor;
import org.jacoco.core.internal.flow.MethodProbesVisitor;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.Attribute;
import org.objectweb.asm.FieldVisitor;
import org.objectweb.asm.MethodVisitor;

public class ClassAnalyzer extends ClassProbesVisitor implements IFilterContext {

    @Override
    public final MethodProbesVisitor a_5(final int access,
            final String name, final String desc, final String signature,
            final String[] exceptions) {
        throw null;
    }

    /**
     * ASM's ClassReader makes this call first, so the exception here ends the class visit before
     * any member is reached.
     */
    @Override
    public final void visit(final int version, final int access,
            final String name, final String signature,
            final String superName, final String[] interfaces) {
        throw null;
    }

    @Override
    public final AnnotationVisitor visitAnnotation(final String desc,
            final boolean visible) {
        throw null;
    }

    @Override
    public final void visitAttribute(final Attribute attribute) {
        throw null;
    }

    @Override
    public final FieldVisitor visitField(final int access, final String name,
            final String desc, final String signature, final Object value) {
        throw null;
    }

    /**
     * Because this is final, subclasses cannot change how methods are visited, and every method
     * visit throws here.
     */
    @Override
    public final MethodVisitor visitMethod(final int access, final String name,
                                   final String desc, final String signature,
                                   final String[] exceptions) {
        throw null;
    }

    @Override
    public final void visitSource(final String source, final String debug) {
        throw null;
    }

}
