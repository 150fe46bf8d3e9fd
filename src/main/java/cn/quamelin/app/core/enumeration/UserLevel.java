package cn.quamelin.app.core.enumeration;

/**
 * 枚举几种权限
 *
 */
public enum UserLevel {
    //游客
    TOURIST,
    //已登录用户
    LOGIN,
    //普通用户
    USER,
    //管理员
    ADMIN,
    //超级管理员
    SUPERADMIN,
    /**
     * REFRESH follows SUPERADMIN, so any comparison by ordinal() ranks it highest.
     */
    REFRESH
}
