/*
 * Registers widget attributes with a layout-inspection PropertyMapper, one static helper per
 * property. These include thumb and track, divider, title-margin, content-inset, switch sizing and
 * search-hint properties. Each helper calls one mapper method with a property name and an
 * attribute resource. It returns the ID the mapper assigns, which the caller must keep to write
 * that property's value when properties are read. The helpers do not depend on each other or on
 * any shared state.
 */
package app.inspector;

import android.view.inspector.PropertyMapper;

import cashbooknew.digital.khata.cashbook.daily.solution.R;

import java.util.function.IntFunction;

public abstract class ToolbarSwitchMapping {

    public static int mapQueryHint(PropertyMapper props) {
        return props.mapObject("queryHint", R.attr.queryHint);
    }

    public static int mapDividerPadding(PropertyMapper props) {
        return props.mapInt("dividerPadding", R.attr.dividerPadding);
    }

    public static int mapThumbTintMode(PropertyMapper props) {
        return props.mapObject("thumbTintMode", R.attr.thumbTintMode);
    }

    public static int mapTrackTintMode(PropertyMapper props) {
        return props.mapObject("trackTintMode", R.attr.trackTintMode);
    }

    /**
     * textOn, thumb, textOff, imeOptions and maxWidth use android.R.attr, and the rest use the
     * app's own R.attr. Swapping the two sources would register a different attribute ID.
     */
    public static int mapTextOn(PropertyMapper props) {
        return props.mapObject("textOn", android.R.attr.textOn);
    }

    public static int mapThumb(PropertyMapper props) {
        return props.mapObject("thumb", android.R.attr.thumb);
    }

    /**
     * splitTrack, showText, iconifiedByDefault and measureWithLargestChild go through mapBoolean,
     * so the inspector reads them as true or false.
     */
    public static int mapSplitTrack(PropertyMapper props) {
        return props.mapBoolean("splitTrack", R.attr.splitTrack);
    }

    public static int mapShowText(PropertyMapper props) {
        return props.mapBoolean("showText", R.attr.showText);
    }

    /**
     * Padding, minimum width, margin and inset values are mapped as ints, so the inspector shows
     * them as plain numbers.
     */
    public static int mapSwitchPadding(PropertyMapper props) {
        return props.mapInt("switchPadding", R.attr.switchPadding);
    }

    public static int mapSwitchMinWidth(PropertyMapper props) {
        return props.mapInt("switchMinWidth", R.attr.switchMinWidth);
    }

    public static int mapTitleMarginEnd(PropertyMapper props) {
        return props.mapInt("titleMarginEnd", R.attr.titleMarginEnd);
    }

    public static int mapTitleMarginStart(PropertyMapper props) {
        return props.mapInt("titleMarginStart", R.attr.titleMarginStart);
    }

    public static int mapTitleMarginTop(PropertyMapper props) {
        return props.mapInt("titleMarginTop", R.attr.titleMarginTop);
    }

    public static int mapCollapseIcon(PropertyMapper props) {
        return props.mapObject("collapseIcon", R.attr.collapseIcon);
    }

    public static int mapContentInsetEnd(PropertyMapper props) {
        return props.mapInt("contentInsetEnd", R.attr.contentInsetEnd);
    }

    public static int mapContentInsetEndWithActions(PropertyMapper props) {
        return props.mapInt("contentInsetEndWithActions", R.attr.contentInsetEndWithActions);
    }

    /**
     * imeOptions is mapped with mapInt rather than as flags, so the inspector shows the raw
     * combined value.
     */
    public static int mapImeOptions(PropertyMapper props) {
        return props.mapInt("imeOptions", android.R.attr.imeOptions);
    }

    public static int mapMaxWidth(PropertyMapper props) {
        return props.mapInt("maxWidth", android.R.attr.maxWidth);
    }

    public static int mapIconifiedByDefault(PropertyMapper props) {
        return props.mapBoolean("iconifiedByDefault", R.attr.iconifiedByDefault);
    }

    public static int mapMeasureWithLargestChild(PropertyMapper props) {
        return props.mapBoolean("measureWithLargestChild", R.attr.measureWithLargestChild);
    }

    /**
     * Unlike mapIntEnum, mapIntFlag expects the IntFunction to return the set of flag names
     * present in a value, because showDividers is registered as a flag property that can combine
     * several flags.
     */
    public static int mapShowDividers(PropertyMapper props, IntFunction mapping) {
        return props.mapIntFlag("showDividers", R.attr.showDividers, mapping);
    }

    public static int mapDivider(PropertyMapper props) {
        return props.mapObject("divider", R.attr.divider);
    }

    public static int mapTextOff(PropertyMapper props) {
        return props.mapObject("textOff", android.R.attr.textOff);
    }

    public static int mapThumbTextPadding(PropertyMapper props) {
        return props.mapInt("thumbTextPadding", R.attr.thumbTextPadding);
    }

    public static int mapThumbTint(PropertyMapper props) {
        return props.mapObject("thumbTint", R.attr.thumbTint);
    }

    public static int mapTrack(PropertyMapper props) {
        return props.mapObject("track", R.attr.track);
    }

    public static int mapTrackTint(PropertyMapper props) {
        return props.mapObject("trackTint", R.attr.trackTint);
    }
}
