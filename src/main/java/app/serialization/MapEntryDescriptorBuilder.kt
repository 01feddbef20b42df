/*
 * Supplies the element layout for a two-field class descriptor when used as the builder lambda.
 * The element names come from the index, and the key and value serializers supply the element
 * descriptors.
 */
package app.serialization

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

/**
 * Adds two element descriptors: "key"/"value" when [index] is 0, otherwise "first"/"second".
 */
class MapEntryDescriptorBuilder(val keySerializer: KSerializer<*>, val valueSerializer: KSerializer<*>, val index: Int) : Function1<ClassSerialDescriptorBuilder, Unit> {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {

        // Any index other than 0, negative included, takes the else branch. Both branches add the
        // key element before the value element, so element 0 always carries the key descriptor and
        // element 1 the value descriptor.
        when(index){
            0 -> {
                builder.element("key", keySerializer.descriptor)
                builder.element("value", valueSerializer.descriptor)
            }else ->{
            builder.element("first", keySerializer.descriptor)
            builder.element("second", valueSerializer.descriptor)
        }

        }
    }
}
