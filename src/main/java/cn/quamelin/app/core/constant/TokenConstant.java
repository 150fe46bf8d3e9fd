/*
 * String constants naming two token types, access and refresh, and two scope values.
 */
package cn.quamelin.app.core.constant;

public class TokenConstant {
    public static final String ACCESS_TYPE = "access";
    public static final String REFRESH_TYPE = "refresh";
    public static final String BD_SCOPE = "niudao";
    public static final String ONCE_SCOPE = "once";
}
