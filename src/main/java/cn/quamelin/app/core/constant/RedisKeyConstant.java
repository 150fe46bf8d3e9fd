/*
 * Three string constants, one each for resources, permissions and identity, shared as fixed names.
 */
package cn.quamelin.app.core.constant;

public class RedisKeyConstant {
    /*用户资源*/
    public static final String RES= "Resources";
    /*用户权限*/
    public static final String PER="Permission";
    /*用户身份*/
    public static final String IDE="Identify";
}
