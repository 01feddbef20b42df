/*
 * Registers view attributes with Android's layout-inspection PropertyMapper, one static helper per
 * property. Each helper pairs a property name with an attribute resource and returns the ID the
 * mapper assigns. The caller must keep that ID to write the property's value when properties are
 * read later. Attributes come from the app's own R.attr or from android.R.attr. The mapper method
 * used (object, int, float, boolean, gravity or int enum) decides how the value is typed.
 */
package app.inspector;

import android.view.inspector.PropertyMapper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.function.IntFunction;

public abstract class LayoutTintMapping {

    /**
     * Tint and tint-mode properties go through mapObject, so their values are read as objects
     * rather than as ints.
     */
    public static int mapButtonTint(PropertyMapper props) {
        return props.mapObject("buttonTint", R.attr.buttonTint);
    }

    public static int mapButtonTintMode(PropertyMapper props) {
        return props.mapObject("buttonTintMode", R.attr.buttonTintMode);
    }

    public static int mapCheckMarkTint(PropertyMapper props) {
        return props.mapObject("checkMarkTint", R.attr.checkMarkTint);
    }

    public static int mapCheckMarkTintMode(PropertyMapper props) {
        return props.mapObject("checkMarkTintMode", R.attr.checkMarkTintMode);
    }

    public static int mapBackgroundTintMode(PropertyMapper props) {
        return props.mapObject("backgroundTintMode", R.attr.backgroundTintMode);
    }

    /**
     * The IntFunction turns each int value of the attribute into the enum name the inspector
     * displays. The mapper keeps it together with this property.
     */
    public static int mapAutoSizeTextType(PropertyMapper props, IntFunction mapping) {
        return props.mapIntEnum("autoSizeTextType", R.attr.autoSizeTextType, mapping);
    }

    public static int mapDrawableTint(PropertyMapper props) {
        return props.mapObject("drawableTint", R.attr.drawableTint);
    }

    public static int mapOrientation(PropertyMapper props, IntFunction mapping) {
        // Orientation and the other framework attributes here use android.R.attr IDs. Using the
        // app's R.attr instead would register a different attribute.
        return props.mapIntEnum("orientation", android.R.attr.orientation, mapping);
    }

    public static int mapTint(PropertyMapper props) {
        return props.mapObject("tint", R.attr.tint);
    }

    public static int mapTintMode(PropertyMapper props) {
        return props.mapObject("tintMode", R.attr.tintMode);
    }

    public static int mapAutoSizeStepGranularity(PropertyMapper props) {
        return props.mapInt("autoSizeStepGranularity", R.attr.autoSizeStepGranularity);
    }

    public static int mapBaselineAligned(PropertyMapper props) {
        return props.mapBoolean("baselineAligned", android.R.attr.baselineAligned);
    }

    public static int mapAutoSizeMinTextSize(PropertyMapper props) {
        return props.mapInt("autoSizeMinTextSize", R.attr.autoSizeMinTextSize);
    }

    public static int mapBaselineAlignedChildIndex(PropertyMapper props) {
        return props.mapInt("baselineAlignedChildIndex", android.R.attr.baselineAlignedChildIndex);
    }

    public static int mapAutoSizeMaxTextSize(PropertyMapper props) {
        return props.mapInt("autoSizeMaxTextSize", R.attr.autoSizeMaxTextSize);
    }

    public static int mapDrawableTintMode(PropertyMapper props) {
        return props.mapObject("drawableTintMode", R.attr.drawableTintMode);
    }

    /**
     * mapGravity lets the inspector show the int gravity as named flags instead of a raw number.
     */
    public static int mapGravity(PropertyMapper props) {
        return props.mapGravity("gravity", android.R.attr.gravity);
    }

    /**
     * weightSum is the only property in this group that is mapped as a float.
     */
    public static int mapWeightSum(PropertyMapper props) {
        return props.mapFloat("weightSum", android.R.attr.weightSum);
    }
}
