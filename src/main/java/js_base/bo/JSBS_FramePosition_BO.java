/*
 * Holds the saved layout of one frame: a frame class name, a user ID, a position, a size and ten
 * arrays of column widths kept as strings. copyFromJSBS_FramePosition_BO first passes the source
 * to the superclass's getJSBS_BO and then takes over every field declared here. isDifferent
 * compares those same fields in a fixed order and stops at the first mismatch. Inherited fields
 * play no part in that comparison.
 */
package js_base.bo;

import java.io.Serializable;

public class JSBS_FramePosition_BO
  extends JSBS_BO
  implements Serializable
{
    protected static final String CONST_PARAMETER_NAME = "FramePosition";

    // DATA
    public String FrameClassName = "";
    public String UserID = "";
    /**
     * Position and size are plain ints with no range check in this class. A new object starts at
     * 0,0 with a size of 700 by 500.
     */
    public int PosX = 0;
    public int PosY = 0;
    public int FrameWidth = 700;
    public int FrameHeight = 500;
    /**
     * Each array starts empty rather than null, so isDifferent can read its length on a fresh
     * object. Widths are strings, so they are compared as text, not as numbers.
     */
    public String[] ColumnWidthArray01 = new String[0];
    public String[] ColumnWidthArray02 = new String[0];
    public String[] ColumnWidthArray03 = new String[0];
    public String[] ColumnWidthArray04 = new String[0];
    public String[] ColumnWidthArray05 = new String[0];
    public String[] ColumnWidthArray06 = new String[0];
    public String[] ColumnWidthArray07 = new String[0];
    public String[] ColumnWidthArray08 = new String[0];
    public String[] ColumnWidthArray09 = new String[0];
    public String[] ColumnWidthArray10 = new String[0];
 
    /**
     * The argument must not be null, because it is passed on and then read field by field.
     */
    public void copyFromJSBS_FramePosition_BO(JSBS_FramePosition_BO parmJSBS_FramePosition_BO)
    {
        // The superclass receives the same source before the fields declared here are set.
        super.getJSBS_BO(parmJSBS_FramePosition_BO);

        this.FrameClassName = parmJSBS_FramePosition_BO.FrameClassName;
        this.UserID = parmJSBS_FramePosition_BO.UserID;
        this.PosX = parmJSBS_FramePosition_BO.PosX;
        this.PosY = parmJSBS_FramePosition_BO.PosY;
        this.FrameWidth = parmJSBS_FramePosition_BO.FrameWidth;
        this.FrameHeight = parmJSBS_FramePosition_BO.FrameHeight;
        // The arrays are assigned by reference, so afterwards both objects hold the same array
        // instances. A change to an element made through one object is seen through the other.
        this.ColumnWidthArray01 = parmJSBS_FramePosition_BO.ColumnWidthArray01;
        this.ColumnWidthArray02 = parmJSBS_FramePosition_BO.ColumnWidthArray02;
        this.ColumnWidthArray03 = parmJSBS_FramePosition_BO.ColumnWidthArray03;
        this.ColumnWidthArray04 = parmJSBS_FramePosition_BO.ColumnWidthArray04;
        this.ColumnWidthArray05 = parmJSBS_FramePosition_BO.ColumnWidthArray05;
        this.ColumnWidthArray06 = parmJSBS_FramePosition_BO.ColumnWidthArray06;
        this.ColumnWidthArray07 = parmJSBS_FramePosition_BO.ColumnWidthArray07;
        this.ColumnWidthArray08 = parmJSBS_FramePosition_BO.ColumnWidthArray08;
        this.ColumnWidthArray09 = parmJSBS_FramePosition_BO.ColumnWidthArray09;
        this.ColumnWidthArray10 = parmJSBS_FramePosition_BO.ColumnWidthArray10;

        return;
    } // end copyFromJSBS_FramePosition_BO()

    /**
     * Checks the name, user ID, position, size and then the ten arrays, returning true at the
     * first mismatch. The argument must not be null and the arrays must hold no null entries,
     * since every entry is compared with compareTo.
     */
    public boolean isDifferent(JSBS_FramePosition_BO parmJSBS_FramePosition_BO)
    {
        int intArrayLength;

        // compareTo is an exact, case-sensitive match, so "Main" and "main" count as different.
        if (this.FrameClassName.compareTo(parmJSBS_FramePosition_BO.FrameClassName) != 0) {
            return true;
        }
        if (this.UserID.compareTo(parmJSBS_FramePosition_BO.UserID) != 0) {
            return true;
        }
        if (this.PosX != parmJSBS_FramePosition_BO.PosX) {
            return true;
        }
        if (this.PosY != parmJSBS_FramePosition_BO.PosY) {
            return true;
        }
        if (this.FrameWidth != parmJSBS_FramePosition_BO.FrameWidth) {
            return true;
        }
        if (this.FrameHeight != parmJSBS_FramePosition_BO.FrameHeight) {
            return true;
        }
        // The length is checked first, so the element loop never indexes past the end of the
        // shorter array. Example: {"100", "80"} against {"100", "90"} has equal lengths, matches
        // at index 0 and returns true at index 1.
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray01.length;
        if (this.ColumnWidthArray01.length != intArrayLength) {
            return true;
        }
        // Widths compare as text, so "80" and "080" differ although they stand for the same
        // number.
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray01[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray01[intArrayIndex]) != 0) {
                return true;
            }
        }
        // The same length-then-entries check is repeated for each remaining array.
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray02.length;
        if (this.ColumnWidthArray02.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray02[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray02[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray03.length;
        if (this.ColumnWidthArray03.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray03[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray03[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray04.length;
        if (this.ColumnWidthArray04.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray04[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray04[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray05.length;
        if (this.ColumnWidthArray05.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray05[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray05[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray06.length;
        if (this.ColumnWidthArray06.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray06[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray06[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray07.length;
        if (this.ColumnWidthArray07.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray07[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray07[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray08.length;
        if (this.ColumnWidthArray08.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray08[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray08[intArrayIndex]) != 0) {
                return true;
            }
        }
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray09.length;
        if (this.ColumnWidthArray09.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray09[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray09[intArrayIndex]) != 0) {
                return true;
            }
        }
        // This is the last array, and passing its check means every compared field matched.
        intArrayLength = parmJSBS_FramePosition_BO.ColumnWidthArray10.length;
        if (this.ColumnWidthArray10.length != intArrayLength) {
            return true;
        }
        for (int intArrayIndex = 0; intArrayIndex < intArrayLength; intArrayIndex++) {
            if (this.ColumnWidthArray10[intArrayIndex].compareTo(parmJSBS_FramePosition_BO.ColumnWidthArray10[intArrayIndex]) != 0) {
                return true;
            }
        }

        // Reached only when all compared fields are equal, including when all ten arrays are empty
        // on both sides.
        return false;
    } // end isDifferent()


} // end class JSBS_FramePosition_BO()
