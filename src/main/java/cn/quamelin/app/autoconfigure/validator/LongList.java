/*
 * Declares a Bean Validation constraint usable on fields and parameters; LongListValidator does
 * the checking and reads the min, max and allowBlank attributes declared here.
 */
package cn.quamelin.app.autoconfigure.validator;

import cn.quamelin.app.autoconfigure.validator.impl.LongListValidator;

import jakarta.validation.Constraint;
import jakarta.validation.Payload;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

//校验List<Long>中每个值都在[min, max]内，空列表仅在allowBlank时通过
@Target({ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Constraint(validatedBy = LongListValidator.class)
public @interface LongList {
    String message() default "列表中的值不合法";

    Class<?>[] groups() default {};

    Class<? extends Payload>[] payload() default {};

    // The defaults span the full long range, so an unset bound places no limit on that side.
    long min() default Long.MIN_VALUE;

    long max() default Long.MAX_VALUE;

    boolean allowBlank() default false;
}
