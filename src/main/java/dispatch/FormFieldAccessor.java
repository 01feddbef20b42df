/*
 * Looks up or inserts an element of a CTFFDataImpl by index, with both the array and the operation
 * picked by the selector given at construction.
 */
package dispatch;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

/**
 * Gets or inserts the form field data element chosen by the selector at the given index.
 */
public final class FormFieldAccessor implements Function {
    public final CTFFDataImpl target;
 
    public final int selector;

    public FormFieldAccessor( CTFFDataImpl target, int selector ) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final Object apply( Object p ) {
        // Casting Object to int unboxes through Integer, so a null index throws
        // NullPointerException and a non-Integer throws ClassCastException, before any selector is
        // looked at.
        int i = (int) p;
        // Get and insert selectors do not follow one pattern. The name array is read by 0 but
        // inserted into by 9. Up to 8, even numbers insert; from 9 on, odd numbers insert. Check
        // the exact case before reusing a number.
        switch ( selector ) {
            case 0:
                return target.getNameArray( i );
            case 1:
                return target.getTabIndexArray( i );
            case 2:
                return target.insertNewTabIndex( i );
            case 3:
                return target.getLabelArray( i );
            case 4:
                return target.insertNewLabel( i );
            case 5:
                return target.getEnabledArray( i );
            case 6:
                return target.insertNewEnabled( i );
            case 7:
                return target.getCheckBoxArray( i );
            case 8:
                return target.insertNewCheckBox( i );
            case 9:
                return target.insertNewName( i );
            case 10:
                return target.getDdListArray( i );
            case 11:
                return target.insertNewDdList( i );
            case 12:
                return target.getStatusTextArray( i );
            case 13:
                return target.insertNewStatusText( i );
            case 14:
                return target.getExitMacroArray( i );
            case 15:
                return target.insertNewExitMacro( i );
            case 16:
                return target.getTextInputArray( i );
            case 17:
                return target.insertNewTextInput( i );
            case 18:
                return target.getEntryMacroArray( i );
            case 19:
                return target.insertNewEntryMacro( i );
            case 20:
                return target.getHelpTextArray( i );
            case 21:
                return target.insertNewHelpText( i );
            case 22:
                return target.getCalcOnExitArray( i );
            // Selector 23 and any unlisted value, negatives included, insert a new calc-on-exit
            // element, so an unexpected selector modifies the target instead of failing.
            default:
                return target.insertNewCalcOnExit( i );
        }
    }
}
