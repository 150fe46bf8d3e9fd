/*
 * Method annotation kept at run time, so its module and apiName values can be read by reflection.
 */
package cn.quamelin.app.core.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//日志记录注解，需指定module和apiName

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Logger {
    String module();
    String apiName();
}
