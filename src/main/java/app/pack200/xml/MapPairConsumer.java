/*
 * Takes key-value pairs and passes each one, together with two objects fixed at construction, to
 * one of three static methods chosen by kind. Kind 0 sends a Map, an ArrayList and two Integers to
 * the pack200 BandSet.a. Kind 1 sends a HashMap, an attributed character iterator, an attribute
 * and its value to DummyGraphics2d.a. Any other kind sends a schema type system, a BiConsumer, a
 * QName and a component reference to SchemaTypeSystemImpl.i.
 */
package app.pack200.xml;

import java.text.AttributedCharacterIterator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;

import javax.xml.namespace.QName;

import org.apache.commons.compress.harmony.pack200.BandSet;
import org.apache.poi.xslf.util.DummyGraphics2d;
import org.apache.xmlbeans.SchemaComponent;
import org.apache.xmlbeans.impl.schema.SchemaTypeSystemImpl;

public final class MapPairConsumer implements BiConsumer {
    public final int kind;
    public final Object map;
    public final Object extra;

    /**
     * The first argument becomes map, the second becomes extra, and kind comes last; their runtime
     * types must fit the chosen branch.
     */
    public MapPairConsumer(Object object, Object object2, int n) {
        this.kind = n;
        this.map = object;
        this.extra = object2;
    }

    @Override
    public final void accept(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                // The key and the value must both be Integers here; a pair of any other types
                // fails the cast before BandSet.a runs.
                Integer n = (Integer)object;
                Integer n2 = (Integer)object2;
                ArrayList arrayList = (ArrayList)this.extra;
                Map map = (Map)this.map;
                BandSet.a(map, arrayList, n, n2);
                return;
            }
            case 1: {
                // In this branch extra holds the iterator, not a list, and the pair's key is the
                // attribute.
                AttributedCharacterIterator attributedCharacterIterator = (AttributedCharacterIterator)this.extra;
                AttributedCharacterIterator.Attribute attribute = (AttributedCharacterIterator.Attribute)object;
                HashMap hashMap = (HashMap)this.map;
                DummyGraphics2d.a(hashMap, attributedCharacterIterator, attribute, object2);
                return;
            }
        }
        // In the default branch the fields do not match their names: map holds the
        // SchemaTypeSystemImpl and extra holds the BiConsumer passed on.
        QName qName = (QName)object;
        SchemaComponent.Ref ref = (SchemaComponent.Ref)object2;
        BiConsumer biConsumer = (BiConsumer)this.extra;
        SchemaTypeSystemImpl schemaTypeSystemImpl = (SchemaTypeSystemImpl)this.map;
        SchemaTypeSystemImpl.i(schemaTypeSystemImpl, biConsumer, qName, ref);
    }
}
