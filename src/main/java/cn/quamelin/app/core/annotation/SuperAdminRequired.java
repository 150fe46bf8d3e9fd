package cn.quamelin.app.core.annotation;

import cn.quamelin.app.core.enumeration.UserLevel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//只允许超级管理员访问
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Required(level = UserLevel.SUPERADMIN)
public @interface SuperAdminRequired {
}
