/*
 * Response holder with public fields for a code, a message and nested content; the three constants
 * name code values.
 */
package com.cyrira.ianign.gox.entity;

public class PolicyModel {
    public static final int ERRORCODE = 0;
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public int code;
    public String msg;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
