/*
 * Meta-annotation for other annotations: a caller finds the user level a method needs by reading
 * @Required off each annotation's type, not off the method itself.
 */
package cn.quamelin.app.core.annotation;

import cn.quamelin.app.core.enumeration.UserLevel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//元注解，标明接口所需的用户权限级别
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Required {
    UserLevel level();
}
