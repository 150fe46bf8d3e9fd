package cn.quamelin.app.core.annotation;

import cn.quamelin.app.core.enumeration.UserLevel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//需要普通用户(USER)级别权限才能访问当前接口
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Required(level = UserLevel.USER)
public @interface RoleRequired {
}
