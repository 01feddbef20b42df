/*
 * Implements a Kotlin Function0 that returns one of five values chosen by the selector at
 * construction. Selector 0 returns a map built from the CharDirectionality entries, and selectors
 * 1 to 3 return the primitive, null and object serializers. Any other value returns the array
 * serializer. The map is rebuilt on every invoke, while each serializer is a static field returned
 * as it is.
 */
package serialization;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.AbstractList;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.text.CharDirectionality;

import kotlinx.serialization.json.JsonArraySerializer;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonNullSerializer;
import kotlinx.serialization.json.JsonObjectSerializer;
import kotlinx.serialization.json.JsonPrimitiveSerializer;

public final class SerializerSupplier implements Function0 {
  public final int selector;
  public SerializerSupplier(int selector) {this.selector = selector;}
  @Override
  public final Object invoke() {
    switch (this.selector) {
      case 0: return directionalityByValue();
      case 1: return primitiveSerializer();
      case 2: return nullSerializer();
      case 3: return objectSerializer();
      default: return arraySerializer();
    }
  }
  // maps each CharDirectionality entry by its value field
  private static Map directionalityByValue() {
    EnumEntries entries = CharDirectionality.d;
    // The capacity is derived from the entries through CollectionsKt.g and MapsKt.e and then
    // raised to at least 16, so a computed 5 becomes 16 while 32 stays 32.
    int capacity = MapsKt.e(CollectionsKt.g(entries, 10));
    Map destination = new LinkedHashMap(capacity < 16 ? 16 : capacity);
    for (Object element : (AbstractList) entries) {
      Object entry = element;
      // If two entries share the same value field, the later one replaces the earlier under that
      // key, and LinkedHashMap keeps the keys in first-insertion order.
      destination.put(((CharDirectionality) entry).a, element);
    }
    return destination;
  }
  // each serializer getter first reads JsonElementSerializer's static field, initialising that class
  private static JsonPrimitiveSerializer primitiveSerializer() {
    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
    return JsonPrimitiveSerializer.b;
  }
  private static JsonNullSerializer nullSerializer() {
    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
    return JsonNullSerializer.b;
  }
  private static JsonObjectSerializer objectSerializer() {
    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
    return JsonObjectSerializer.b;
  }
  private static JsonArraySerializer arraySerializer() {
    JsonElementSerializer elementSerializer = JsonElementSerializer.a;
    return JsonArraySerializer.b;
  }
}
