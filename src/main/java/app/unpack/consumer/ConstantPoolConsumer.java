/*
 * Consumer that passes each accepted item, together with the class constant pool fixed at
 * construction, to one of six static helpers chosen by selector. The item's expected type depends
 * on the selector: an attribute for 0 and 3, a class-file entry for 1 and 2, a bytecode for 4, and
 * an exception-table entry otherwise. A mismatch throws ClassCastException.
 */
package app.unpack.consumer;

public final class ConstantPoolConsumer implements java.util.function.Consumer {
    // Picks which constant-pool operation accept() performs.
    public final int selector;
    public final org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool pool;

    /**
     * The stored pool reference is used for every item this instance accepts, so all of them work
     * against the same pool.
     */
    public ConstantPoolConsumer(org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool pool, int selector) {
        this.selector = selector;
        this.pool = pool;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns right after its call, so exactly one helper runs per accepted item.
        switch (this.selector) {
            case 0:
                org.apache.commons.compress.harmony.unpack200.bytecode.CPMember.a(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.Attribute) obj);
                return;
            case 1:
                org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool.c(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry) obj);
                return;
            case 2:
                org.apache.commons.compress.harmony.unpack200.bytecode.ClassConstantPool.e(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.ClassFileEntry) obj);
                return;
            case 3:
                org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute.c(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.Attribute) obj);
                return;
            case 4:
                org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute.b(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.ByteCode) obj);
                return;
            default:
                org.apache.commons.compress.harmony.unpack200.bytecode.CodeAttribute.d(this.pool, (org.apache.commons.compress.harmony.unpack200.bytecode.ExceptionTableEntry) obj);
                return;
        }
    }
}
