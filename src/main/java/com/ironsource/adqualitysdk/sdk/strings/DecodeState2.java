package com.ironsource.adqualitysdk.sdk.strings;

/**
 * Twenty static int slots hold paired row, column and char values under several naming schemes,
 * next to one lock. Every int starts at 0 and any caller can change it. Code that reads several of
 * them together has to hold lock across the whole use, the way EventReportTask.decodeBytes holds
 * its own state's lock.
 */
public class DecodeState2 {
    public static int charA;
    public static int charB;
    public static int col1;
    public static int col2;
    public static int colA;
    public static int colB;
    public static int first;
    public static int firstCol;
    public static int firstColumn;
    public static int firstRow;
    public static int index;
    public static Object lock = new Object();
    public static int pos;
    public static int row1;
    public static int row2;
    public static int rowA;
    public static int rowB;
    public static int second;
    public static int secondCol;
    public static int secondColumn;
    public static int secondRow;
}
